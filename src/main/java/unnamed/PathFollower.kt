/*
 * Collects pointer positions into a channel and turns them into applied deltas and velocity
 * output. hasPendingPoint offers the negated historical and current positions of the first change
 * to the channel. processUpdate adds the incoming sample and a merge of everything queued to the x
 * and y velocity trackers. It then applies the merged delta through perform and emits the packed
 * velocity. The channel is the state the two paths share.
 */
package unnamed

internal class PathFollower(
    owner: ReplayBuilder,
    list: EventList,
    loop: EventLoop,
) : PointerDeltaHandler(owner, list, loop) {
    var job: CoroutineJob? = null
    val channel: PointChannel = PathBuilder.channel(Int.MAX_VALUE, 6, null)

    suspend fun processUpdate(owner: ReplayBuilder, sample: SampleStats) {
        val trackers = this.trackers
        var delta = sample
        val time = sample.time
        val offset = sample.offset
        // Offsets are two floats packed into one Long: x in the high bits, y in the low bits
        trackers.x.addSample(Float.fromBits((offset shr 32).toInt()), time)
        trackers.y.addSample(Float.fromBits((offset and 0xffffffffL).toInt()), time)
        // Queued samples feed the trackers too, so the velocity covers every point received since
        // the last update, not only sample.
        val pending = mergePending(channel)
        if (pending != null) {
            val pendingTime = pending.time
            val pendingOffset = pending.offset
            trackers.x.addSample(Float.fromBits((pendingOffset shr 32).toInt()), pendingTime)
            trackers.y.addSample(Float.fromBits((pendingOffset and 0xffffffffL).toInt()), pendingTime)
            delta = delta.merge(pending)
        }
        perform { applyDelta(owner, delta) }
        val velocity = packFloats(trackers.x.velocity(Float.MAX_VALUE), trackers.y.velocity(Float.MAX_VALUE))
        output.emit(PackedVelocity(velocity))
    }

    fun hasPendingPoint(event: PointerEventData): Boolean {
        val change = event.changes.firstOrNull()
        var consumed: Boolean
        if (change != null) {
            val history = change.history()
            val size = history.size
            consumed = false
            var index = 0
            while (index < size) {
                val point = history[index]
                // Flipping both sign bits negates the packed x and y
                val flipped = point.position xor (Long.MIN_VALUE or 0x80000000L)
                if (target.project(target.orient(flipped)) != 0f) {
                    // offer runs before the ||, so every point is offered, and consumed becomes
                    // true once any offer is not a FailedResult.
                    consumed = channel.offer(SampleStats(flipped, point.uptime, false)) !is FailedResult || consumed
                }
                index++
            }
            val flipped = change.position xor (Long.MIN_VALUE or 0x80000000L)
            val isEnd = event.type == 12
            // The end point is offered even when its projection is zero, so its end flag still
            // reaches the channel.
            if (target.project(target.orient(flipped)) != 0f || isEnd) {
                consumed = channel.offer(SampleStats(flipped, change.uptime, isEnd)) !is FailedResult || consumed
            }
        } else {
            consumed = false
        }
        // consumeAll forces true even when nothing was queued or every offer failed.
        return consumed || consumeAll
    }

    companion object {
        // Drains everything queued in the channel and merges it into one sample
        @JvmStatic
        fun mergePending(channel: PointChannel): SampleStats? {
            val poll = { channel.poll() }
            var merged: SampleStats? = null
            val iterator = iterator<SampleStats> {
                while (true) {
                    yield(poll() ?: break)
                }
            }
            while (iterator.hasNext()) {
                var next = iterator.next()
                if (merged != null) {
                    // Folds left, so queued a, b, c become a.merge(b).merge(c), and an empty
                    // channel yields null, which makes processUpdate skip its pending branch.
                    next = merged.merge(next)
                }
                merged = next
            }
            return merged
        }
    }
}
