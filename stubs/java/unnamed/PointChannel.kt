// Stands in for a kotlinx Channel of samples: offer() queues one (FailedResult when full), poll() takes the
// oldest or null.
package unnamed

class PointChannel(private val capacity: Int) {
    private val queue = ArrayDeque<SampleStats>()

    fun offer(sample: SampleStats): Any? {
        if (queue.size >= capacity) return FailedResult()
        queue.addLast(sample)
        return kotlin.Unit
    }

    fun poll(): SampleStats? = queue.removeFirstOrNull()
}
