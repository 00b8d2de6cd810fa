/*
 * Tracks how long each backpack gift stays valid and keeps bound TextViews showing a coarse
 * countdown. updateBagGiftList replaces the tracked gifts and starts a single background loop.
 * Each tick, the loop sleeps, subtracts the tick from every gift and drops expired ones. It then
 * refreshes labels on the main thread and calls the sync callback if anything expired. Gifts and
 * views are kept in concurrent maps keyed by gift id, which the caller's thread and the loop
 * share. release cancels the whole scope, not just the loop.
 */
package com.tencent.karaoke.module.quadelio.backpack

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.annotation.MainThread
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.quadelio.ui.GiftItem
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import meltezo.Gift

/**
 * The constructor callback is kept as syncBagGiftCallback and is invoked whenever a tick removes
 * expired gifts.
 */
class GiftExpirationTipsController(onBagGiftOperateUnit: () -> Unit) {
    companion object {
        const val TAG: String = "GiftExpirationController"
    }
    /**
     * The loop runs on the Default dispatcher, so every view update has to hop to Main.
     */
    private val coroutineScope: CoroutineScope =
        CoroutineScope(
            Job() + Dispatchers.Default
        )

    /**
     * tryStartTimeCountdown launches a new loop only while this is null, and the loop resets it to
     * null when it finishes.
     */
    @Volatile
    private var countdownJob: Job? = null
    private var lastLogTime = 0L
    private var syncBagGiftCallback: (() -> Unit)? = onBagGiftOperateUnit


    /**
     * Views are held weakly, so an entry whose view was collected silently updates nothing.
     */
    private var viewMap: ConcurrentHashMap<Long, WeakReference<TextView>> =
        ConcurrentHashMap<Long, WeakReference<TextView>>()
    private var giftDataMap: ConcurrentHashMap<Long, GiftItem> =
        ConcurrentHashMap<Long, GiftItem>()

    /**
     * This is the tick length in seconds; the loop reads it once at the start of each iteration.
     */
    @Volatile
    private var maxDelaySecond = 1L


    /**
     * For an untracked id, a new view is stored only if the id already has a view, and "1 sec" is
     * written to whatever view that id holds, if any.
     */
    fun bindCountdownView(view: TextView, giftId: Long) {
        val giftData: GiftItem? = giftDataMap[giftId]
        if(giftData != null) {
            viewMap[giftId] = WeakReference<TextView>(view)
            setCountdownText(giftData.giftId, giftData.validSeconds)
        } else {
            if(viewMap.containsKey(giftId)) {
                viewMap[giftId] = WeakReference<TextView>(view)
            }
            setCountdownText(giftId, 1)
        }
    }

    // The further away the nearest expiry is, the coarser the countdown tick.
    private fun setMaxDelaySecond(value:Long) {
        // For example, a nearest expiry of 7300 s gives a 3600 s tick, 300 s gives 60 s, and 90 s
        // gives 1 s.
        maxDelaySecond = if(value >= 2*3600)
            3600
        else if(value >= 2*60)
            60
        else 1
    }

    private fun tryStartTimeCountdown() {
        if (countdownJob == null) {
            countdownJob = coroutineScope.launch {
                    while (isActive) {
                        // Taking a local copy keeps the sleep and the subtraction on the same
                        // value even if updateBagGiftList changes maxDelaySecond meanwhile.
                        val tickSeconds = maxDelaySecond
                        delay(tickSeconds * 1000)
                        var shouldSyncBagGift = false
                        // Starting at one day means gifts with longer validity still yield a 3600
                        // s tick, since a day is at least two hours.
                        var minValidSeconds: Long = 24 * 3600L
                        val iterator: MutableIterator<MutableMap.MutableEntry<Long, GiftItem>> =
                            giftDataMap.entries.iterator()
                        while (iterator.hasNext()) {
                            val mapEntry: MutableMap.MutableEntry<Long, GiftItem> = iterator.next()
                            val giftData: GiftItem = mapEntry.value
                            // Every tracked gift loses the full tick length at once, because the
                            // loop has just slept for that tick.
                            giftData.validSeconds -= tickSeconds
                            minValidSeconds = minValidSeconds.coerceAtMost(giftData.validSeconds)
                            if(giftData.validSeconds <= 0) {
                                LogUtil.d(TAG, "tryStartTimeCountdown remove gift:${giftData.giftName}")
                                shouldSyncBagGift = true
                                // Removing through the iterator is allowed on a ConcurrentHashMap
                                // while it is being iterated.
                                iterator.remove()
                            } else {
                                // setCountdownText is main-thread only because it writes view
                                // text, so the loop suspends here once for each surviving gift.
                                withContext(Dispatchers.Main) {
                                    setCountdownText(giftData.giftId, giftData.validSeconds)
                                }
                            }
                        }
                        if(shouldSyncBagGift) {
                            // The callback runs at most once per tick, on the Default dispatcher
                            // thread, no matter how many gifts expired.
                            retrySyncBagGift()
                            LogUtil.d(TAG, "tryStartTimeCountdown shouldSyncBagGift")
                        }
                        // Expired gifts still count toward the minimum here, and any value of 120
                        // s or less gives a 1 s tick.
                        setMaxDelaySecond(minValidSeconds)
                        logLimited(minValidSeconds)
                        // When the map is empty the loop exits, and cancelCountdownJob clears
                        // countdownJob so a later update can launch a fresh loop.
                        if (giftDataMap.isEmpty()) break
                    }
                    LogUtil.d(TAG, "tryStartTimeCountdown complete cancelGiftTimeCountdownJob")
                    cancelCountdownJob()
            }
        }
    }


    private fun cancelCountdownJob() {
        LogUtil.d(TAG, "cancelGiftTimeCountdownJob")
        countdownJob?.cancel()
        countdownJob = null
    }


    /**
     * Only gifts whose uValidSeconds lies in 1 until 1576800000 are tracked; the rest are dropped
     * by the clear.
     */
    fun updateBagGiftList(giftDataList: List<Gift>) {
        giftDataMap.clear()
        var minValidSeconds: Long = 24 * 3600L
        giftDataList.forEach {
            if (it.uValidSeconds in 1 until 1576800000) {
                val giftData = GiftItem(it, 1)
                giftDataMap[it.uGiftId] = giftData
                LogUtil.d(
                    TAG,
                    "filterBagGift giftId:${it.uGiftId} uValidSeconds:${it.uValidSeconds} uNum:${it.uNum}",
                )
                minValidSeconds = minValidSeconds.coerceAtMost(giftData.validSeconds)
            }
        }

        // For example, gifts with 500 s and 10000 s give a minimum of 500 and so a 60 s tick.
        setMaxDelaySecond(minValidSeconds)

        if (giftDataMap.isNotEmpty()) {
            // If a loop is already running, nothing new is launched; that loop simply sees the new
            // map contents on its next tick.
            tryStartTimeCountdown()
        }
        LogUtil.d(TAG, "updateBagGiftDataListByServer giftDataList.Size:${giftDataList.size}\r\n" +
                    "minValidSeconds:${minValidSeconds} maxDelaySecond:${maxDelaySecond}")
    }


    /**
     * Returns false for untracked ids, and otherwise true only when the remaining seconds lie in
     * the same open range used by updateBagGiftList.
     */
    fun isCountdownValid(giftId: Long): Boolean {
        val giftData = giftDataMap[giftId]
        return if (giftData != null) {
            giftData.validSeconds > 0 && giftData.validSeconds < 1576800000
        } else {
            false
        }
    }

    private fun logLimited(minValidSeconds: Long) {
        val currentTime = System.currentTimeMillis()
        // This limits the log to at most one line per 5 s of wall-clock time, whatever the tick
        // length.
        if (currentTime - lastLogTime >= 5000L) {
            lastLogTime = currentTime
            LogUtil.d(
                TAG,
                "limitLog invoke viewMapSize:${giftDataMap.size} minValidSeconds:${minValidSeconds} maxDelaySecond:${maxDelaySecond}"
            )
        }
    }


    @SuppressLint("StringFormatInvalid")
    @MainThread
    private fun setCountdownText(giftId: Long, secondsRemaining: Long) {
        // Only the largest fitting unit is shown, truncated: 90000 s shows "1 day", 7199 s shows
        // "1 hour" and 150 s shows "2 mins".
        when {
            secondsRemaining >= 86400 -> {
                val days = secondsRemaining / 86400
                viewMap[giftId]?.get()?.text = "$days ${if (days > 1) "days" else "day"}"
            }
            secondsRemaining >= 3600 -> {
                val hours = secondsRemaining / 3600
                viewMap[giftId]?.get()?.text = "$hours ${if (hours > 1) "hours" else "hour"}"
            }
            secondsRemaining >= 60 -> {
                val minutes = (secondsRemaining % 3600) / 60
                viewMap[giftId]?.get()?.text = "$minutes ${if (minutes > 1) "mins" else "min"}"
            }
            else -> {
                viewMap[giftId]?.get()?.text =
                    "$secondsRemaining ${if (secondsRemaining > 1) "secs" else "sec"}"
            }
        }
    }


    private fun retrySyncBagGift() {
        LogUtil.d(TAG, "retrySyncBagGiftFromServer")
        // After release has cleared the callback, this call does nothing.
        syncBagGiftCallback?.invoke()
    }

    /**
     * Clearing the callback last ensures that no loop still finishing can reach the owner
     * afterwards.
     */
    fun release() {
        countdownJob?.cancel()
        countdownJob = null
        coroutineScope.cancel()
        viewMap.clear()
        giftDataMap.clear()
        syncBagGiftCallback = null
    }
}
