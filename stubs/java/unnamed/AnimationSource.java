// Stands in for the colour animator a drawing node animates with: animates towards the colour the
// target function gives, from initial (or its current value when null), calling onFinished at the end.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface AnimationSource {
    AnimatedValue animate(Function0 target, ColorValue initial, Object animationSpec, Function0 onFinished);
}
