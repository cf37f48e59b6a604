// Stands in for a lifecycle/coroutines internal type named SelectQuery by DelayUtils.kt.
package unnamed;

public interface SelectQuery {
}
