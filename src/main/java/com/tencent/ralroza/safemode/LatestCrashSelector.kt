package com.tencent.ralroza.safemode

/**
 * Picks the last run's crash for the "last crash" report: the newest status that ended in a crash
 * after the last time one was read (the lcht_ marker of CrashDataSource).
 */
class LatestCrashSelector(private val dataSource: CrashDataSource) {

    /** Null when no unread crash is stored; marking it read moves the marker to now. */
    fun findLatestUnread(isMarkRead: Boolean): CrashStatus? {
        val latest = dataSource.crashStatusList.firstOrNull { status ->
            status.crashInfo.hasCrashTime() && status.crashInfo.crashTime > dataSource.lastCrashTime
        } ?: return null
        if (isMarkRead) {
            dataSource.readLastCrash()
        }
        return CrashStatus(latest)
    }
}
