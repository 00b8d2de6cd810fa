/*
 * Keeps one StatsSnapshot per uid and reports it through QualityReporter. pushBundle and pushEvent
 * update a snapshot and schedule checkAll on LMFReporter's IO thread. checkAll reports each uid
 * that holds a bundle and then clears its bundle and mask. The mutating methods are synchronized
 * on this object, so pushes and the IO-thread scan do not interleave.
 */
package com.lordaren.rtc.trtc.report.metrics.cdn

import android.os.Bundle
import android.util.LongSparseArray
import androidx.lifecycle.MutableLiveData
import com.lordaren.rtc.base.utils.RTCLog
import com.lordaren.rtc.report.lmf.LMFReporter

object TXStatistics {
    private var interval = 2000
    private val statsByUid = LongSparseArray<StatsSnapshot>()
    private var hwDecode = false
    val isHwDecode: Boolean get() = hwDecode

    private val statusLiveData = MutableLiveData<LongSparseArray<String>>()


    /**
     * Creates the snapshot on first use, and callers hold the object lock.
     */
    private fun getStats(uid: Long): StatsSnapshot {
        return statsByUid[uid] ?: StatsSnapshot().also { statsByUid.put(uid, it) }
    }

    /**
     * Not synchronized itself, since the lock is taken by checkAll on the IO thread.
     */
    fun check() {
        LMFReporter.runOnIoThread {
            checkAll()
        }
    }

    @Synchronized
    fun pushBundle(uid: Long, bundle: Bundle) {
        // A newer bundle replaces an unreported one, so only the latest bundle per uid is sent.
        getStats(uid).bundle = bundle
        check()
    }

    @Synchronized
    fun pushEvent(uid: Long, event: Int) {
        RTCLog.i("TXStatistics", "LMF", "pushEvent", "push event uid $uid, event $event")
        // Events for a uid of 0 or less are dropped, but bundles for such uids are still kept.
        if (uid <= 0) return
        val eventRecord = getStats(uid)
        // Example: events 1 and then 4 give mask 5, which is reported as one cdn_event once a
        // bundle arrives.
        eventRecord.eventMask = (eventRecord.eventMask or event.toLong())
        check()
    }

    @Synchronized
    fun checkAll() {
        var i = 0
        val size: Int = statsByUid.size()
        while (i < size) {
            val uid = statsByUid.keyAt(i)
            val stats = statsByUid[uid]
            // Event-only snapshots are skipped and keep their mask until a bundle comes.
            if (stats.bundle != null) {
                reportSingle(uid, stats)
            }
            i++
        }
    }

    private fun reportSingle(uid: Long, stats: StatsSnapshot) {
        stats.buildSnapshot()?.let { quality ->
            quality.realtimeData?.timestamp = uid
            // Bundle.getInt returns 0 when VIDEO_FPS is missing or not an Int. QualityReporter
            // then sends this value as real_fps.
            quality.realtimeData?.quality = (stats.bundle?.getInt("VIDEO_FPS")?.toShort() ?: 0).toShort()
            RTCLog.i("TXStatistics", "LMF", "reportSingle", "report single -> uid $uid, ${StatsSnapshot.describe(quality)}")
            QualityReporter.reportRTCKit(quality)
        }
        // Cleared whether or not QualityReporter sent the report, so a skipped report is not
        // retried.
        stats.eventMask = 0
        stats.bundle = null
    }
}
