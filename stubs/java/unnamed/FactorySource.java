// Stands in for a lifecycle/coroutines internal type named FactorySource by DelayUtils.kt.
package unnamed;

public interface FactorySource {
}
