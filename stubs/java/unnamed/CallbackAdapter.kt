// Stands in for the adapter SyncCoroutine wraps its drag-start listener in.
package unnamed

class CallbackAdapter(private val listener: StateListener, @Suppress("unused") private val kind: Int) : (PointerChange) -> Unit {
    override fun invoke(change: PointerChange) = listener(change)
}
