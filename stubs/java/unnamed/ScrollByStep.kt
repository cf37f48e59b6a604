// Stands in for the scroll block of scrollBy(offset): one scroll step, its consumption added up.
package unnamed

class ScrollByStep(
    private val handler: ScrollHandler,
    private val offset: Long,
    private val consumed: ScrollAccumulator,
) {
    operator fun invoke() {
        consumed.value += handler.scrollBy(offset)
    }
}
