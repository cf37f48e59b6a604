// Stands in for a ComposeUiNode setter as HomeScreenContent names its type (qv).
package unnamed;

public abstract class NodeSetter extends qv {
}
