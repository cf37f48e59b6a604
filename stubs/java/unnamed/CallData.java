// Stands in for the content ComposableLambda (kind 1) recomposes through CallContent: a composable lambda
// (composer, changed).
package unnamed;

public final class CallData {
    public final Object content;

    public CallData(Object content) {
        this.content = content;
    }
}
