// Stands in for the clean-up DataStore records for a migration that ran (PrefsUpdate kind 0).
package unnamed

class MigrationCleanUp(val migration: PrefsMigration, @Suppress("unused") private val kind: Int)
