// Stands in for the obfuscated lambda (a merged class: kind selects the role) that describes where a
// failing effect ran: the composition element's description.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class k4 implements Function0 {
    private final sw element;
    public final Object owner;
    public final byte kind;

    public k4(sw element, Object owner, byte kind) {
        this.element = element;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return String.valueOf(element);
    }
}
