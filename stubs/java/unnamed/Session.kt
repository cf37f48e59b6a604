// Stands in for the snapshot map of unread counts (device or chat id -> count) CallScreensKt remembers;
// unreadCounts is its live values view.
package unnamed

class Session : SnapshotStateMap<Any?, Any?>() {
    @JvmField val unreadCounts: MutableCollection<Any?> = values
}
