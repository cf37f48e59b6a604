// Stands in for the animated colour state an AnimationSource gives: its current value.
package unnamed;

public interface AnimatedValue<T> extends StateCell<T> {
}
