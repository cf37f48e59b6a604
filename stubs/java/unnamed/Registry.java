// Stands in for the saveable-state registry of a hosted composition (ComposeCallbackAdapter, ScreenHost).
package unnamed;

public interface Registry {
}
