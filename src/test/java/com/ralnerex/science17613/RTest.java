/*
 * Checks by reflection that every static int field in R's nested classes is distinct and shares
 * its class's high 16 bits, which must differ between classes and start with byte 0x7f.
 */
package com.ralnerex.science17613;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void eachIdIsUniqueAndInItsTypeRange() throws Exception {
    Set<Integer> ids = new HashSet<>();
    Set<Integer> types = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Field[] fields = type.getDeclaredFields();
      // The first field sets the class's range: 0x7f020001 >>> 16 gives 0x7f02, whose top byte is
      // 0x7f.
      int range = fields[0].getInt(null) >>> 16;
      assertEquals(type.getSimpleName(), 0x7f, range >>> 8);
      assertTrue(type.getSimpleName(), types.add(range));
      for (Field field : fields) {
        int id = field.getInt(null);
        assertEquals(field.getName(), range, id >>> 16);
        assertTrue(field.getName(), ids.add(id));
      }
    }
    // Keeps the test from passing when no ids were checked.
    assertFalse(ids.isEmpty());
  }
}
