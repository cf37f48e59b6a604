// Stands in for Compose's empty default callback (SyncCoroutine's drag detection: nothing on start).
package unnamed

class PlainCallback(@Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
