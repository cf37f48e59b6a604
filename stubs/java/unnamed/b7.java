// Stands in for the obfuscated collector wrapper (a merged class: kind selects the role): hands each
// value on to the wrapped collector.
package unnamed;

import kotlin.coroutines.Continuation;

public final class b7 implements if0 {
    private final if0 collector;
    public final byte kind;

    public b7(if0 collector, byte kind) {
        this.collector = collector;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return collector.emit(value, continuation);
    }
}
