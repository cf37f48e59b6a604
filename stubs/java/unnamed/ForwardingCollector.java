// Stands in for the collector wrapper kotlinx.coroutines' flow operators make (a merged class: kind selects
// the role): hands each value on to the wrapped collector.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ForwardingCollector implements FlowCollector<Object> {
    private final FlowCollector collector;
    public final byte kind;

    public ForwardingCollector(FlowCollector collector, byte kind) {
        this.collector = collector;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return collector.emit(value, continuation);
    }
}
