// Stands in for the obfuscated channel a subscription manager tracks subscriptions for.
package unnamed;

public interface r02 {
}
