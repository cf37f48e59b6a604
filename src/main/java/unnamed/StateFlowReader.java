package unnamed;

public final class StateFlowReader extends jt2 {
    public t61 delegate;

    @Override
    public final boolean a(bq1 observer) {
        return observer == yt2.a;
    }

    @Override
    public final Object b() {
        bq1 observer = yt2.a;
        // If js2.a is not yt2.a, Errors.illegalState("Check failed.") is called before the delegate is read.
        if (js2.a != observer) {
            Errors.illegalState("Check failed.");
        }
        return this.delegate.a.getValue();
    }
}
