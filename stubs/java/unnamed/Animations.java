// Stands in for Compose animation's Animations: the float animation spec of each vector dimension.
package unnamed;

public interface Animations {
    FloatAnimationSpec get(int index);
}
