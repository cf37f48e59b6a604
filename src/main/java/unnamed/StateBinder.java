package unnamed;

public final class StateBinder extends ModifierNode implements FocusEventModifierNode {
    public FocusState value;
    public ij0 sink;

    @Override
    public final void onFocusEvent(FocusState value) {
        // A value is stored and sent to sink only when tp2.c reports a difference. sink must be
        // set before the first such change.
        if (!tp2.c(this.value, value)) {
            this.value = value;
            sink.i(value);
        }
    }
}
