// Stands in for a Compose runtime base (a merged class): a reader that accepts an observer (accepts) and reads
// its value (read). Its static roleSwitchLabel is a composable-singletons lambda: the pairing screen's role-switch
// button label (PairingScreen: Buttons.textButton(..., StateReader.roleSwitchLabel, ...)).
package unnamed;

public abstract class StateReader {
    public static final ComposableLambdaImpl roleSwitchLabel = new ComposableLambdaImpl(-1630146918, false, new OnboardingContent((byte) 6));

    public abstract boolean accepts(ReadObserver observer);

    public abstract Object read();
}
