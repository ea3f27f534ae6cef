/*
 * Prints the value of each R field named on the command line as type/name, finding the nested
 * class by reflection; a styleable value is an index, so the RecyclerView attribute id at that
 * index is printed as well.
 */
import androidx.recyclerview.R;
import java.lang.reflect.Field;

public class Lookup {
    public static void main(String[] args) throws IllegalAccessException {
        for (String argument : args) {
            String[] parts = argument.split("/", 2);
            Field field = null;
            try {
                if (parts.length == 2) {
                    field = Class.forName(R.class.getName() + "$" + parts[0]).getField(parts[1]);
                }
            } catch (ReflectiveOperationException e) {
                field = null;
            }
            // A missing slash, an unknown class or field, and array fields all print not found.
            if (field == null || field.getType() != int.class) {
                System.out.println(argument + ": not found");
            } else if (parts[0].equals("styleable")) {
                int index = field.getInt(null);
                System.out.printf("%s = %d -> 0x%08x%n", argument, index, R.styleable.RecyclerView[index]);
            } else {
                System.out.printf("%s = 0x%08x%n", argument, field.getInt(null));
            }
        }
    }
}
