// Stands in for androidx.compose.ui.Modifier as PaddingModifiers names it: every modifier object is one, so
// it is also a Modifier and a ModifierChain. Applied to a node's view by decorate (ViewDecorator): each
// element that is a ModElement applies itself (padding, size, background, click); the rest are carried.
package unnamed;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

public interface UiModifier extends ModifierChain, ViewDecorator {
    @Override
    default UiModifier then(Modifier other) {
        return other == null || other instanceof EmptyModifier ? this : new ModChain(this, other);
    }

    @Override
    default void decorate(View view) {
        List<Object> elements = new ArrayList<>();
        collect(elements);
        for (Object element : elements) {
            if (element instanceof ModElement) {
                ((ModElement) element).apply(view);
            }
        }
    }

    /** The first element of the given class in this chain, or null. */
    default <T> T find(Class<T> type) {
        List<Object> elements = new ArrayList<>();
        collect(elements);
        for (Object element : elements) {
            if (type.isInstance(element)) {
                return type.cast(element);
            }
        }
        return null;
    }
}
