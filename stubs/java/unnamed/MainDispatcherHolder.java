// Stands in for a frame callback run on the main dispatcher (a Function0).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface MainDispatcherHolder extends Function0<Object> {
}
