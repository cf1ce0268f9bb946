// Stand-in for the library's string helper.
package util;

public final class Strings {
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
