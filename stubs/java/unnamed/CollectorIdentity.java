// Stands in for an obfuscated coroutines internal singleton object named CollectorIdentity by DelayUtils.kt.
package unnamed;

public final class CollectorIdentity {
}
