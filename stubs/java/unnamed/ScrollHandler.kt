// Stands in for Compose foundation's scrolling logic: runs a scroll block under a mutation priority,
// scrolls by a packed offset (returning what was consumed along its axis), and turns an amount on
// its axis back into an offset.
package unnamed

interface ScrollHandler {
    suspend fun scroll(priority: MutationPriority, block: ScrollByStep)

    fun scrollBy(offset: Long): Float

    fun toOffset(value: Float): PackedOffset
}
