// Stands in for SyncCoroutine's drag end (kind 0: the offset stays) and cancel (kind 1: the offset becomes
// unspecified, both halves NaN).
package unnamed

class StateAction(private val state: GestureState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1) state.offset = 0x7fc000007fc00000L
    }
}
