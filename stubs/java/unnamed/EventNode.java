// Stands in for a modifier node holding an event handler (onEvent).
package unnamed;

import kotlin.jvm.functions.Function1;

public class EventNode extends NodeLink {
    public Function1<Object, Object> onEvent;
}
