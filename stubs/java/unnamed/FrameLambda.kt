// Stands in for a Compose frame callback under the name CoroutineStateMachine (kind 0) gives it: hands the
// frame time to the wrapped one-argument lambda.
package unnamed

class FrameLambda(private val onFrame: (Any?) -> Any?, @Suppress("unused") private val kind: Int) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        onFrame(frameTimeNanos)
    }
}
