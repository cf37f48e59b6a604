// Stands in for the lambda (a merged class: kind selects the role) that describes where a failing effect
// ran: the composition error context's description.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComposeStackTraceLambda implements Function0 {
    private final CompositionErrorContext element;
    public final Object owner;
    public final byte kind;

    public ComposeStackTraceLambda(CompositionErrorContext element, Object owner, byte kind) {
        this.element = element;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return String.valueOf(element);
    }
}
