// Stands in for Compose runtime's attachComposeStackTrace: adds where in the composition the failure
// happened to the exception, as a suppressed one.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComposeStackTraceKt {
    private ComposeStackTraceKt() {
    }

    public static void attachComposeStackTrace(Throwable exception, Function0 trace) {
        exception.addSuppressed(new IllegalStateException("Composition: " + trace.invoke()));
    }
}
