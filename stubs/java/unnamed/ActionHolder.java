// Stands in for a holder whose action a kind-19 TypedHolder runs on its callback.
package unnamed;

public final class ActionHolder {
    public final Action action;

    public ActionHolder(Action action) {
        this.action = action;
    }

    public interface Action {
        void run();
    }
}
