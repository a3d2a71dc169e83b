package util;

/**
 * Joins a message and a value, the message first.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(Object value, String message) {
        return message + value;
    }
}
