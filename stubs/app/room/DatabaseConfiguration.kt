// Stand-in for androidx.room.DatabaseConfiguration, only its migration flags:
// descending = allowDestructiveMigrationOnDowngrade, excluded = migrationNotRequiredFrom, enabled = requireMigration.
package app.room

class DatabaseConfiguration(
    @JvmField val descending: Boolean,
    @JvmField val excluded: Set<Int>?,
    @JvmField val enabled: Boolean,
)
