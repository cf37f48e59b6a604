// Stands in for androidx.compose.ui.Modifier as HomeScreenContent and ComponentRenderer name it.
package unnamed;

public interface ModifierChain extends Modifier {
}
