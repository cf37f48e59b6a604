// Stands in for the running total of scroll consumed inside one scroll block.
package unnamed

class ScrollAccumulator {
    var value = 0f
}
