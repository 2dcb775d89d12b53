// Stand-in for the migration flags of androidx.room.DatabaseConfiguration under the renamed name app.room.RangeFilter:
// descending = allowDestructiveMigrationOnDowngrade, excluded = migrationNotRequiredFrom, enabled = requireMigration.
package app.room

class RangeFilter(
    @JvmField val descending: Boolean,
    @JvmField val excluded: Set<Int>?,
    @JvmField val enabled: Boolean,
)
