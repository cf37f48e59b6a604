// Stands in for the consumer the scroll search reports scrollable nodes to.
package unnamed

fun interface CandidateSink {
    fun accept(candidate: ScrollCandidate)
}
