// Stands in for the factory of a hosted composition's content (ComposeCallbackAdapter, ScreenHost).
package unnamed;

public interface ContentFactory {
}
