/*
 * Renders an object's declared fields by reflection as a header line, one indented 'name: value'
 * line per field and a closing brace. A subclass gets this through the overridden toString, and
 * any object gets it through the static one, e.g. 'Point Object {', '  x: 1', '}'.
 */
package hien.code.android.booksvoicereader.worker.helper;

import java.lang.reflect.Field;

public class ClassHelper {
    /**
     * A subclass lists its own declared fields, static ones included, but none it inherits. The
     * header uses the fully qualified class name, unlike the static form's simple name.
     */
    @Override
    public String toString() {
        StringBuilder outStr = new StringBuilder();
        String endOfLine = System.getProperty("line.separator");

        outStr.append(this.getClass().getName());
        outStr.append(" Object {").append(endOfLine);

        Field[] fields = this.getClass().getDeclaredFields();
        for (Field field : fields) {
            outStr.append("  ");
            try {
                outStr.append(field.getName());
                outStr.append(": ");
                // Makes private fields readable. If reading still fails, the exception is printed
                // to standard output and that line ends after 'name: '.
                field.setAccessible(true);
                outStr.append(field.get(this));
            }
            catch (IllegalAccessException ex) {
                System.out.println(ex);
            }
            outStr.append(endOfLine);
        }
        outStr.append("}");

        return outStr.toString();
    }

    public static String toString(Object obj) {
        // Null input returns null rather than a string.
        if(obj == null) {
            return null;
        }
        StringBuilder outStr = new StringBuilder();
        String endOfLine = System.getProperty("line.separator");

        outStr.append(obj.getClass().getSimpleName());
        outStr.append(" Object {").append(endOfLine);

        Field[] fields = obj.getClass().getDeclaredFields();
        for (Field field : fields) {
            outStr.append("  ");
            try {
                outStr.append(field.getName());
                outStr.append(": ");
                field.setAccessible(true);
                outStr.append(field.get(obj));
            }
            catch (IllegalAccessException ex) {
                System.out.println(ex);
            }
            outStr.append(endOfLine);
        }
        outStr.append("}");

        return outStr.toString();
    }
}
