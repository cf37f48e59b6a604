// Stands in for androidx.compose.ui.Modifier.Node under its obfuscated name: the node a modifier element
// (v61) creates. The stand-in renders modifiers itself, so nodes are only made, never attached.
package unnamed;

public class p61 {
}
