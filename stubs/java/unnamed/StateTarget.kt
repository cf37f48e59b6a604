// Stands in for the receiver of a collected state in CoroutineStateMachine (kind 0): CollectorLambda hands it
// each value.
package unnamed

fun interface StateTarget {
    fun accept(value: Any?)
}
