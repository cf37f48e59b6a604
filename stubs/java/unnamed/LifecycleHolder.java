// Stands in for the lifecycle a hosted composition follows (ComposeCallbackAdapter, ScreenHost).
package unnamed;

public interface LifecycleHolder {
}
