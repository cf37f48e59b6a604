package unnamed

class OffsetContinuation(
    private val target: OffsetStateNode,
    private val extraOffset: Float,
    private val offset: Float
) {
    suspend operator fun invoke() {
        // Both floats packed into one long, the first in the high 32 bits.
        val packed = (extraOffset.toRawBits().toLong() shl 32) or
            (offset.toRawBits().toLong() and 0xffffffffL)
        // The mask stops a negative offset's sign extension from overwriting the high half.
        LongStates.set(target.offset, packed)
    }
}
