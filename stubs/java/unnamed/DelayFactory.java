// Stands in for a lifecycle/coroutines internal type named DelayFactory by DelayUtils.kt.
package unnamed;

public interface DelayFactory {
}
