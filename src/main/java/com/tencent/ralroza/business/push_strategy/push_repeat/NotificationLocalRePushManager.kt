/*
 * Keeps a persisted queue of notification ids and, on a timer, re-sends one cached push for them
 * locally. addNotificationId and removeNotificationId update the id list, which is stored in
 * shared preferences, and a per-id RePushInfo kept in a parcelable disk cache. Both run on an IO
 * coroutine. Each timer tick calls startRePushDelay, which waits ten seconds; startRePush then
 * checks the config and the last push time before pollPushInfo takes ids from the front of the
 * queue until one has a usable cached push. That push is marked rePush and handed to the push
 * business as if newly received.
 */
package com.tencent.ralroza.business.push_strategy.push_repeat

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.business.PushContext
import com.tencent.ralroza.business.source.data.PushInfo
import app.audio.GlobalRuntime
import app.audio.PrefsUtil as SharedPreferenceCache
import push.config.PushModuleConfig
import app.diskcache.ParcelableCache
import push.getLastPushTime
import push.recordPushTime
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

object NotificationLocalRePushManager : CoroutineScope {
    private const val TAG = "NotificaitonLocalRePush"
    @Volatile
    private var notifications: CopyOnWriteArrayList<String> = CopyOnWriteArrayList()
    private var rePushTimer: Timer? = null

    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Coroutines launched by this object run on the IO dispatcher, so the cache and preference
     * work happens there rather than on the caller's thread.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private val lruCacheHelper by lazy {
        ParcelableCache(GlobalRuntime.getAppContext(), "repeat_cache")
    }

    init {
        val newList = CopyOnWriteArrayList<String>()
        var saveStr = SharedPreferenceCache.openPrefs("local_repeat_push_sp", 0).
            getString("local_repeat_push_key", null)
        LogUtil.d(TAG, "mNotifications sp get from value : $saveStr")

        if (!saveStr.isNullOrEmpty()) {
            // Each id is stored followed by a semicolon, so "12;34;" splits into "12", "34" and a
            // trailing empty piece that the check below drops.
            saveStr.split(";").forEach {
                if (it.isNotEmpty()) {
                    newList.add(it)
                }
            }
            LogUtil.d(TAG, "mNotifications sp get from sp : $newList")
        }

        notifications = newList
    }

    fun addNotificationId(id: String?, pushInfo: PushInfo) {
        launch {
            if (id.isNullOrEmpty()) {
                return@launch
            }
            // An id already in the queue is ignored, so seeing it again while queued neither
            // replaces nor bumps its cached entry.
            if (!notifications.contains(id)) {
                notifications.add(id)
                val rePushInfo = lruCacheHelper.getParcelable(id.toString()) as RePushInfo?
                if (rePushInfo != null) {
                    lruCacheHelper.remove(id)
                    // an id seen again keeps its stored push and counts one more repeat
                    lruCacheHelper.put(id, RePushInfo(rePushInfo.time + 1, rePushInfo.pushInfo))
                } else {
                    // On first sighting the repeat count starts at zero.
                    lruCacheHelper.put(id, RePushInfo(0, pushInfo))
                }
                saveNotifications()
            }
        }
    }

    fun removeNotificationId(id: String?) {
        launch {
            if (id.isNullOrEmpty()) {
                return@launch
            }
            if (notifications.contains(id)) {
                notifications.remove(id)
                lruCacheHelper.remove(id.toString())
                saveNotifications()
            }
        }
    }

    fun scheduleRePushIfAllowed() {
        if (GlobalRuntime.isDebug()) {
            return
        }
        scheduleRePushTimer()
    }

    fun startRePushDelay() {
        launch {
            kotlinx.coroutines.delay(10000L)
            startRePush()
        }
    }

    private suspend fun startRePush() {
        val lastTs = getLastPushTime()
        if (!PushModuleConfig.isLocalRepeatEnabled()) {
            LogUtil.d(TAG, "config local repeat push is close so return")
            return
        }

        // 900000 ms is 15 minutes. A positive last push time inside that window skips this round,
        // while zero or less lets it proceed.
        if (lastTs > 0L &&
            System.currentTimeMillis() - lastTs < 900000L
        ) {
            LogUtil.d(TAG, "last repush time is less than one hour so return")
            return
        }
        try {
            val info = async {
                pollPushInfo()
            }.await()

            if (info == null) {
                LogUtil.d(TAG, "no valid push")
                return
            }

            LogUtil.d(TAG, "startRePush push info : $info")
            // Recorded before delivery, so a run within the next 15 minutes returns early at the
            // check above.
            recordPushTime()
            info.rePush = true
            PushContext.pushBusiness.onPushReceived(info)
        } catch (e: Exception) {
            e.toString()
        }
    }

    fun scheduleRePushTimer() {
        rePushTimer?.cancel()
        rePushTimer = null
        // Non-daemon thread named rePush; any earlier timer was cancelled just above before this
        // one replaces it.
        val timer = Timer("rePush", false)
        rePushTimer = timer
        // The first run comes after 1000*60*15 = 900000 ms, then every 890000 ms. Each run only
        // launches startRePushDelay, which waits a further 10000 ms before any check.
        timer.schedule(object : TimerTask() {
            override fun run() {
                startRePushDelay()
            }
        }, 1000L * 60 * 15, 1000L * 60 * 15 - 10000)
    }

    private fun pollPushInfo(): PushInfo? {
        // Every popped id leaves the queue and is persisted whether or not it yields a push. An id
        // with no cache entry, no push, or a repeat count of 2 or more is dropped for good
        // together with its cache entry.
        while (true) {
            val id = popNotificationId()
            if (id == -1) return null

            val rePushInfo = lruCacheHelper.getParcelable(id.toString()) as RePushInfo?
            if (rePushInfo != null && rePushInfo.pushInfo != null && rePushInfo.time < 2) {
                return rePushInfo.pushInfo
            }
            lruCacheHelper.remove(id.toString())
        }
    }

    class RePushInfo(
        @SerializedName("time") val time: Int = 0,
        @SerializedName("pushinfo") val pushInfo: PushInfo? = null
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Value equality over both fields, consistent with hashCode below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RePushInfo) return false

            if (this.time != other.time) {
                return false
            }
            if (this.pushInfo != other.pushInfo) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = time
            result = 31 * result + (pushInfo?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "RePushInfo(time=$time, pushInfo=$pushInfo)"
        }

        /**
         * Writes time and then pushInfo; createFromParcel reads them in the same order, so both
         * must change together.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(time)
            out.writeParcelable(pushInfo, flags)
        }

        companion object CREATOR : Parcelable.Creator<RePushInfo> {
            override fun createFromParcel(parcel: Parcel): RePushInfo {
                return RePushInfo(parcel.readInt(), parcel.readParcelable(RePushInfo::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<RePushInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns -1 for an empty queue, which pollPushInfo treats as no more ids.
     */
    fun popNotificationId(): Int {
        if (notifications.size <= 0) {
            return -1
        }
        // Persisted at once so a popped id is not restored from preferences on the next start.
        val id = notifications.removeAt(0)
        saveNotifications()
        return id.toInt()
    }

    private fun saveNotifications() {
        val sp = SharedPreferenceCache.openPrefs("local_repeat_push_sp", 0).edit()
        val builder = StringBuilder()
        for (notification in notifications) {
            builder.append(notification)
            builder.append(";")
        }
        // The file name and key match those read in init; apply writes in the background.
        sp.putString("local_repeat_push_key", builder.toString()).apply()
    }
}
