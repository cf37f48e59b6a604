// Stands in for DataStore's SharedPreferencesMigration as PrefsUpdate (kind 0) runs it: whether the data
// needs it, the migration itself from a snapshot of the old preferences, and those preferences (made on first
// use) with the keys to move.
package unnamed

import android.content.SharedPreferences

class PrefsMigration(
    prefs: () -> SharedPreferences,
    val keySet: Set<String>?,
    private val needed: (Any?) -> Boolean,
    private val move: suspend (PrefsSnapshot, Any?) -> Any?,
) {
    val sharedPreferences = lazy(prefs)

    fun shouldMigrate(data: Any?) = needed(data)

    suspend fun migrate(snapshot: PrefsSnapshot, data: Any?): Any? = move(snapshot, data)
}
