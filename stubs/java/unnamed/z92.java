// Stands in for an obfuscated holder whose action (a) a kind-19 TypedHolder runs on its callback.
package unnamed;

public final class z92 {
    public final Action a;

    public z92(Action a) {
        this.a = a;
    }

    public interface Action {
        void m();
    }
}
