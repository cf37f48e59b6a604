// Stands in for a coroutines internal singleton object named ActiveStepNoopListener by DelayUtils.kt.
package unnamed;

public final class ActiveStepNoopListener {
}
