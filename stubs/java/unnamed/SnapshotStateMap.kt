// Stands in for androidx.compose.runtime.snapshots.SnapshotStateMap in package unnamed, open (the real one is
// final) so Session can extend it: a map whose reads and writes go to a real SnapshotStateMap from
// runtime-desktop (a write schedules recomposition).
package unnamed

open class SnapshotStateMap<K, V> : MutableMap<K, V> by androidx.compose.runtime.snapshots.SnapshotStateMap<K, V>()
