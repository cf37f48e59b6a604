// Stands in for a coroutines internal singleton object named CollectorIdentity by DelayUtils.kt.
package unnamed;

public final class CollectorIdentity {
}
