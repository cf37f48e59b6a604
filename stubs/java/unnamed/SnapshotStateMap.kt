// Stands in for androidx.compose.runtime.snapshots.SnapshotStateMap as ChatScreens.kt names it in package
// unnamed (the real one is final): the snapshot map of a52.
package unnamed

open class SnapshotStateMap<K, V> : a52<K, V>()
