// Stands in for DataStore's SharedPreferencesView as PrefsUpdate hands it to a migration: the old preferences
// and the keys to move (all of them when null).
package unnamed

import android.content.SharedPreferences

class PrefsSnapshot(val prefs: SharedPreferences, val keys: Set<String>?)
