// Stands in for a lifecycle/coroutines internal type named ViewModelFactory by DelayUtils.kt.
package unnamed;

public interface ViewModelFactory {
}
