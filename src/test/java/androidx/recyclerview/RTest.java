/*
 * Checks by reflection that the R constants agree with each other. The attr, dimen and id values
 * must carry package byte 0x7f and a type byte that is shared within each class and differs across
 * classes, with no value repeated. The styleable indices must fill the RecyclerView attribute
 * array once each and point at the matching ids.
 */
package androidx.recyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreDistinctAndShareTheTypeOfTheirClass() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> resourceTypes = new HashSet<>();
        for (Class<?> resourceClass : new Class<?>[] {R.attr.class, R.dimen.class, R.id.class}) {
            Field[] fields = resourceClass.getFields();
            // The type sits in bits 16 to 23, so 0x7f040001 gives 0x00040000; the first field
            // fixes it for the whole class.
            int resourceType = fields[0].getInt(null) & 0x00ff0000;
            assertTrue(resourceClass.getSimpleName(), resourceTypes.add(resourceType));
            for (Field field : fields) {
                int id = field.getInt(null);
                assertTrue(field.getName(), ids.add(id));
                assertEquals(field.getName(), 0x7f, id >>> 24);
                assertEquals(field.getName(), resourceType, id & 0x00ff0000);
            }
        }
    }

    @Test
    public void styleableIndicesPickTheirAttributes() throws Exception {
        int[] attributes = R.styleable.RecyclerView;
        boolean[] taken = new boolean[attributes.length];
        for (Field field : R.styleable.class.getFields()) {
            if (field.getType() != int.class) {
                continue;
            }
            // Dropping the prefix turns RecyclerView_x into x, which names an R.attr field unless
            // it starts with android_.
            String name = field.getName().substring("RecyclerView_".length());
            int index = field.getInt(null);
            assertFalse(field.getName(), taken[index]);
            taken[index] = true;
            if (name.startsWith("android_")) {
                // Framework attribute ids lie below the app package's 0x7f range.
                assertTrue(field.getName(), attributes[index] < 0x7f000000);
            } else {
                assertEquals(field.getName(), R.attr.class.getField(name).getInt(null), attributes[index]);
            }
        }
        for (int i = 0; i < attributes.length; i++) {
            assertTrue("slot " + i, taken[i]);
            // Every slot must be claimed, and the ids must rise strictly from slot to slot.
            assertTrue("slot " + i, i == 0 || attributes[i - 1] < attributes[i]);
        }
    }
}
