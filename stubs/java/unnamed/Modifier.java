// Stands in for androidx.compose.ui.Modifier: the root of every modifier type the files name (Modifier,
// ModifierChain, UiModifier). Every modifier object is a UiModifier (then joins two into one chain).
package unnamed;

import java.util.List;

public interface Modifier {
    UiModifier then(Modifier other);

    /** Adds this modifier's elements, outermost first. */
    void collect(List<Object> out);
}
