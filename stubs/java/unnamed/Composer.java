// Stands in for the Compose runtime's composer as CallScreensKt, ClearDoneMessage, ComponentRenderer,
// ComposableLambda and VerificationCodeSection name it: all members live in ek0.
package unnamed;

public class Composer extends ek0 {
    protected Composer(Group previousRoot, LocalValueMap locals) {
        super(previousRoot, locals);
    }
}
