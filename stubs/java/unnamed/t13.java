// Stands in for Compose runtime's attachComposeStackTrace under its obfuscated name (c): adds where
// in the composition the failure happened to the exception, as a suppressed one.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class t13 {
    private t13() {
    }

    public static void c(Throwable exception, Function0 trace) {
        exception.addSuppressed(new IllegalStateException("Composition: " + trace.invoke()));
    }
}
