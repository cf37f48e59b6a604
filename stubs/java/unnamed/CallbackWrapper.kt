// Stands in for the wrapper SyncCoroutine puts around its drag-end action.
package unnamed

class CallbackWrapper(private val action: StateAction, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() = action()
}
