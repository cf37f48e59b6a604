// Stands in for Compose UI's TextRange: a text selection packed as start (high 32 bits) and end
// (low 32 bits), with its smaller and larger end, and whether it is collapsed (a cursor).
package unnamed

@JvmInline
value class SelectionRange(val packedValue: Long) {
    val start: Int get() = (packedValue shr 32).toInt()
    val end: Int get() = packedValue.toInt()
    val min: Int get() = minOf(start, end)
    val max: Int get() = maxOf(start, end)
    val collapsed: Boolean get() = start == end
}

fun selectionRange(start: Int, end: Int): SelectionRange {
    require(start >= 0 && end >= 0) { "start and end cannot be negative. [start: $start, end: $end]" }
    return SelectionRange((start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL))
}
