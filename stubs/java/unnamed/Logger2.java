// Kotlin's error(message) under the name the files call: throws IllegalStateException.
package unnamed;

public final class Logger2 {
    private Logger2() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
