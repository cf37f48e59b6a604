// Stands in for small Kotlin runtime helpers the lowered code calls by name.
package unnamed;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    /** prefix + number + suffix (a string template around an Int). */
    public static String surround(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    /** The error an encoder throws for a value it cannot encode. */
    public static RuntimeException unsupportedValue(Object value) {
        return new UnsupportedOperationException("Unsupported value: " + value);
    }
}
