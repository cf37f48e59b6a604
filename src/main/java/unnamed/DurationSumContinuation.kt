/*
 * Runs a velocity through three scrolling-logic steps and returns the velocity minus what remains.
 */
package unnamed

class DurationSumContinuation(private val logic: ScrollingLogic) {
    suspend operator fun invoke(velocity: Velocity): Velocity {
        val preConsumed = logic.f.b(velocity)
        val available = velocity - preConsumed
        val velocityLeft = logic.a(available)
        val postConsumed = logic.f.a(available - velocityLeft, velocityLeft)
        // For example, 100 with pre 20, left 50 and post 10 gives 60.
        return velocity - (velocityLeft - postConsumed)
    }
}
