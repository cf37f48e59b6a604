// Stands in for the colour animator a drawing node animates with: animates towards the colour the
// target function gives, from initial (or its current value when null), calling onFinished at the end.
package unnamed;

public interface AnimationSource {
    AnimatedValue animate(xi0 target, ColorValue initial, Object animationSpec, xi0 onFinished);
}
