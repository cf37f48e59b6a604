// Stands in for the Compose runtime's composer as HomeScreenContent and ComposeCallbackAdapter name it. The
// one composer object of a composition is a ComposeContext, so it is also a Composer and an ek0.
package unnamed;

public final class ComposeContext extends Composer {
    public ComposeContext(Group previousRoot, LocalValueMap locals) {
        super(previousRoot, locals);
    }
}
