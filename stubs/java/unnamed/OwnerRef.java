// Stands in for the owner of a hosted composition (ComposeCallbackAdapter, ScreenHost).
package unnamed;

public interface OwnerRef {
}
