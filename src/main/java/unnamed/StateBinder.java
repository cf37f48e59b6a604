package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateBinder extends ModifierNode implements FocusEventModifierNode {
    public FocusState value;
    public Function1 sink;

    @Override
    public final void onFocusEvent(FocusState value) {
        // A value is stored and sent to sink only when Intrinsics.areEqual reports a difference. sink must be
        // set before the first such change.
        if (!Intrinsics.areEqual(this.value, value)) {
            this.value = value;
            sink.invoke(value);
        }
    }
}
