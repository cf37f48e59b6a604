// Stands in for a holder of an event handler (onEvent).
package unnamed;

import kotlin.jvm.functions.Function1;

public class EventHost {
    public Function1<Object, Object> onEvent;
}
