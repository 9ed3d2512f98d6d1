/*
 * The parts of a config import (runConfigBackupWriter) that its callers see: what the import did,
 * the failure it throws after rolling back, and the per-file changes it writes and rolls back.
 */
package unnamed

/**
 * What an import did: the assignments written and skipped, the scenarios, the settings changed,
 * the file the configuration before the import was saved to, and the targets of the imported
 * sections that no channel here carries.
 */
internal data class ConfigBackupResult(
    val imported: Int,
    val scenarios: Int,
    val skipped: Int,
    val settingChanges: Int,
    val backupPath: String,
    val unavailableTargets: List<String>,
)

/** An import that failed and was rolled back (the cause is the first failure). */
internal class ConfigBackupException(cause: Throwable) : Exception(cause)

/**
 * The changed keys of each preference file. apply writes them file by file and keeps, in write
 * order, the values those keys had before (null: absent) in entries, which a rollback writes back.
 */
internal class ConfigDiff(private val changes: Map<android.content.SharedPreferences, Map<String, Any?>>) {
    val entries = ArrayList<Map.Entry<android.content.SharedPreferences, Map<String, Any?>>>()

    fun apply(
        read: (android.content.SharedPreferences) -> Map<String, *>,
        write: (android.content.SharedPreferences, Map<String, Any?>) -> Boolean,
    ) {
        for ((preferences, values) in changes) {
            if (values.isEmpty()) continue
            val current = read(preferences)
            entries.add(java.util.AbstractMap.SimpleEntry(preferences, values.keys.associateWith { current[it] }))
            check(write(preferences, values))
        }
    }
}
