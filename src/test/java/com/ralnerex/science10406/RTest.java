/*
 * Reflects over R's nested classes, checking that every int constant is unique and shares its
 * class's own upper 16 bits, whose top byte is 0x7f.
 */
package com.ralnerex.science10406;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsAreUniqueAppIdsWithOneTypeBytePerClass() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            // The first field's upper half sets the class's expected prefix, e.g. 0x7f040001 gives
            // 0x7f04.
            int type = c.getFields()[0].getInt(null) >>> 16;
            assertTrue(c.getName(), type >>> 8 == 0x7f && types.add(type));
            for (Field f : c.getFields()) {
                int id = f.getInt(null);
                // The ids set spans all classes, so a value repeated in two classes also fails.
                assertTrue(c.getName() + "." + f.getName(), id >>> 16 == type && ids.add(id));
            }
        }
    }
}
