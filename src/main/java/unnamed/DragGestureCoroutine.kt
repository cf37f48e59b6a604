package unnamed

/** Waits for pointer [pointerId] to move. Returns [DragOutcome.Drag] when it did and [id] holds a
 * specified offset; otherwise [DragOutcome.Up] if the current change was released (and consumes
 * it), else [DragOutcome.Cancel]. */
internal suspend fun PointerScope.awaitDragGesture(
    pointerId: Long,
    id: OffsetRef,
): DragOutcome {
    val moved = awaitMovement(pointerId, GestureCallback(id, 20))
    // Both packed float halves being NaN marks an unspecified offset.
    if (moved != null && (id.offset and 0x7fffffff7fffffffL) != 9205357640488583168L) return DragOutcome.Drag

    // Reached when there was no movement or the offset was unspecified; only the first change
    // decides between Up and Cancel.
    val change = firstChange(owner.node.event.changes)
    return when {
        change.isReleased() -> {
            change.consume()
            DragOutcome.Up
        }
        else -> DragOutcome.Cancel
    }
}

/** Waits for the next down that comes at least 40 ms after [start]. */
internal suspend fun PointerScope.awaitNextPosition(start: PointerChange): PointerChange {
    // With start at 1000 ms, downs before 1040 ms are skipped; there is no timeout.
    val minimumTimestamp = start.timeMillis + 40L
    while (true) {
        val change = awaitDown()
        if (change.timeMillis >= minimumTimestamp) return change
    }
}
