// Stands in for a Compose runtime base (a merged class): a reader that accepts an observer (a) and reads its
// value (b). Its static roleSwitchLabel is a composable-singletons lambda: the pairing screen's role-switch
// button label (PairingScreen: Buttons.textButton(..., StateReader.roleSwitchLabel, ...)).
package unnamed;

public abstract class StateReader {
    public static final ComposableLambdaImpl roleSwitchLabel = new ComposableLambdaImpl(-1630146918, false, new OnboardingContent((byte) 6));

    public abstract boolean a(ReadObserver observer);

    public abstract Object b();
}
