// Stands in for the one try RefreshLoopCoroutine repeats: hands a zero delta to the consumer, which fails by
// throwing.
package unnamed

class RefreshRequest(private val data: DeviceInfo, @Suppress("unused") private val owner: RefreshOwner, @Suppress("unused") private val kind: Int) :
    suspend () -> Unit {
    override suspend fun invoke() {
        data.update(0f)
    }
}
