// Stands in for an obfuscated lifecycle/coroutines internal type named SelectQuery by DelayUtils.kt.
package unnamed;

public interface SelectQuery {
}
