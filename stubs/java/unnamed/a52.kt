// Stands in for androidx.compose.runtime.snapshots.SnapshotStateMap under its obfuscated name: a map whose
// reads and writes go to a real SnapshotStateMap from runtime-desktop (a write schedules recomposition).
// SnapshotStateMap (as ChatScreens.kt names it) and Session are the same map.
package unnamed

open class a52<K, V> : MutableMap<K, V> by androidx.compose.runtime.snapshots.SnapshotStateMap<K, V>()
