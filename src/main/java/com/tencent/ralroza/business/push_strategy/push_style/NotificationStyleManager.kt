/*
 * Decides how an incoming push is shown. Lock-screen styles 5 and 6 can be shown through a
 * full-screen activity, downgraded to style 3, or reset to style 0, while big-picture and live
 * styles go to helper objects. processMusicPush runs applyPushStyle first and then
 * preShowMusicPush, which loads the lock-screen image on a background coroutine and starts an
 * activity once the image loads. When the screen is neither off nor locked, the push is kept in a
 * disk parcelable cache under "lock_push". The screen-off receiver registered in init takes it
 * back out and replays it through onPushReceived.
 */
package com.tencent.ralroza.business.push_strategy.push_style

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.os.Build
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.util.DeviceUtil2
import com.tencent.ralroza.business.PushContext
import com.tencent.ralroza.business.push_strategy.push_style.big_picture_style.BigPicNotificationStyleHelper
import com.tencent.ralroza.business.push_strategy.push_style.live_style.LiveAndRoomNotificationHelper
import com.tencent.ralroza.business.push_strategy.push_style.music_lock_style.VeldeDorActivity
import com.tencent.ralroza.business.push_strategy.push_style.music_lock_style.VeldeDorActivity2
import com.tencent.ralroza.business.reporter.PushReporter
import com.tencent.ralroza.business.source.data.PushInfo
import com.tencent.ralroza.business.utils.PushDownloadSource
import com.tencent.ralroza.business.utils.PushDrawableLoader
import com.tencent.ralroza.business.utils.TimeUtils
import app.diskcache.ParcelableCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.audio.GlobalRuntime

/**
 * Every launch in this object runs on Dispatchers.Default, so callers return before the launched
 * work finishes.
 */
object NotificationStyleManager : CoroutineScope by CoroutineScope(Dispatchers.Default) {
    /**
     * Assigned by the coroutine in preShowMusicPush with the latest lock-screen image result,
     * including null when loading fails; the value stays here between pushes.
     */
    var pushDrawable: Drawable? = null

    /**
     * Created lazily on the first save or pop; saveVeldeDorPush keeps at most one PushInfo per
     * key.
     */
    private val lruCacheHelper by lazy { ParcelableCache(GlobalRuntime.getAppContext(), "style_push_cache") }

    // 熄屏时处理缓存的锁屏push
    private val StyleManagerPushReceiver = object : BroadcastReceiver() {
        // Only screen-off is handled. A cached lock push is removed and fed back into
        // onPushReceived as if it had just arrived.
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                Intent.ACTION_SCREEN_OFF -> {
                    launch {
                        popPushInfo("lock_push")?.let { pushInfo ->
                            PushContext.pushBusiness.onPushReceived(pushInfo)
                        }
                    }
                }
            }
        }
    }

    /**
     * Registration happens when the object is first touched, so no cached push is replayed before
     * the first use of NotificationStyleManager.
     */
    init {
        registerScreenOffReceiver(StyleManagerPushReceiver, GlobalRuntime.getContext())
    }

    /**
     * Styles 5 and 6 survive only when isPushLocked is false, the SDK is below Q, VeldeDorActivity
     * is not showing, and the last recorded show was not today. Otherwise the style is cleared.
     * For example, on Android 10 every style 5 or 6 push becomes style 0.
     */
    fun applyPushStyle(pushInfo: PushInfo?, intent: Intent?) {
        if (pushInfo?.pushStyle == 5 || pushInfo?.pushStyle == 6) {
            // 如果数据库没有初始化，SDK版本号 < Android 10，锁屏页面不显示，并且今天没有展示过锁屏push，则保留锁屏样式
            if (!KaraokeProvider.getDbManager().isPushLocked && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (!VeldeDorActivity.IS_SHOWING) {
                    if (TimeUtils.isSameDay(PushStyleSettings.getVeldeDorPushTime()).not()) {
                        return
                    }
                }
            }
            // With style 0, preShowMusicPush falls to its else branch and returns false.
            pushInfo?.pushStyle = 0
            intent?.putExtra("push_style", 1)
        }
    }

    /**
     * 获取push_type = 5 / 6 锁屏样式的图片
     * 优先加载主图，宽度不足 480 或加载失败时加载备用图
     */
    private suspend fun getMusicPushDrawable(imageUrl: String?, backUrl: String?): Drawable? {
        // Event code 1 means neither address was given; codes 2 and 3 below cover a failed
        // download and an image that is too narrow.
        if (imageUrl.isNullOrEmpty() && backUrl.isNullOrEmpty()) {
            PushReporter.forwardEvent("ralroza.music.push.image.error", 1, "image_url_null")
            return null
        }
        // The main image is requested at size 500. If it fails or its intrinsic width is below
        // 480, the backup address is tried instead.
        var drawable: Drawable? = imageUrl?.let {
            PushDrawableLoader.loadPushDrawable(500.appendSizeToUrl(it), PushDownloadSource.FROM_LOCK_SCREEN_DOWNLOAD)
        }
        drawable?.let {
            if (it.intrinsicWidth < 480) {
                drawable = backUrl?.let { url ->
                    PushDrawableLoader.loadPushDrawable(500.appendSizeToUrl(url), PushDownloadSource.FROM_LOCK_SCREEN_DOWNLOAD)
                }
            }
        } ?: run {
            drawable = backUrl?.let { url ->
                PushDrawableLoader.loadPushDrawable(500.appendSizeToUrl(url), PushDownloadSource.FROM_LOCK_SCREEN_DOWNLOAD)
            }
        }
        // The width check applies again to whichever image remains. For example, a backup only 400
        // wide is reported as code 3 and yields null, while no image at all is reported as code 2.
        val result = drawable?.let {
            if (it.intrinsicWidth < 480) {
                PushReporter.forwardEvent("ralroza.music.push.image.error", 3, "image_size_smaller_480")
                null
            } else {
                PushReporter.forwardEvent("ralroza.music.push.image.error", 0, "image_is_success")
                it
            }
        }
        if (result != null) {
            return result
        }
        if (drawable == null) PushReporter.forwardEvent("ralroza.music.push.image.error", 2, "download_fail")
        return null
    }

    // 把地址最后一段替换为尺寸，保留查询参数
    private fun Int.appendSizeToUrl(url: String): String {
        return if (url.contains('?')) {
            val urlPart = url.substringAfter('?')
            url.replaceAfterLast('/', this.toString()) + "?" + urlPart
        } else {
            url.replaceAfterLast('/', this.toString())
        }
    }

    // 样式为 3 时把图片地址替换为 480 尺寸，其他样式不做适配
    fun resizeImageUrl(url: String?, pushStyle: Int?): String? {
        // An empty or null address gives null for every style.
        if (url.isNullOrEmpty()) return null
        return when (pushStyle) {
            3 -> {
                val size = "480"
                if (url.contains('?')) {
                    val urlPart = url.substringAfter('?')
                    url.replaceAfterLast('/', size) + "?" + urlPart
                } else {
                    url.replaceAfterLast('/', size)
                }
            }
            else -> url
        }
    }

    // 按push样式加载远程图片
    suspend fun loadPushImage(url: String?, pushStyle: Int?, imageSource: PushDownloadSource?): Drawable? {
        // Returns null when url or pushStyle is null; otherwise the address adapted by
        // resizeImageUrl is loaded from the given source.
        if (url == null) return null
        return pushStyle?.run {
            resizeImageUrl(url, pushStyle)?.run {
                PushDrawableLoader.loadPushDrawable(this, imageSource)
            }
        }
    }

    // 处理锁屏样式push，返回是否显示锁屏push
    fun processMusicPush(pushInfo: PushInfo?, intent: Intent?): Boolean {
        // The order matters: applyPushStyle may reset styles 5 and 6 to 0 before preShowMusicPush
        // reads the style.
        applyPushStyle(pushInfo, intent)
        return preShowMusicPush(pushInfo, intent)
    }

    // 是否显示锁屏push,（如果可以显示，进行图片下载）
    private fun preShowMusicPush(pushInfo: PushInfo?, intent: Intent?): Boolean {
        // Any style other than 5 or 6 returns false, so the caller shows the push another way.
        if (pushInfo == null || intent == null) return false
        val pushStyle = pushInfo.pushStyle
        LogUtil.d("NotificationStyleManager", "preShowMusicPush ${pushInfo.pushStyle}")
        return when (pushStyle) {
            5, 6 -> {
                // When the screen is on and unlocked, the push is not shown now. It is cached
                // until the next screen-off broadcast, and true is returned.
                if (isLockScreenEnabled()) {
                    // On success this starts the activity, reports the show, and records the time
                    // that the same-day check in applyPushStyle reads.
                    launch {
                        pushDrawable = getMusicPushDrawable(pushInfo.rightImageUrl, pushInfo.backAvatarUrl)
                        if (pushDrawable != null) {
                            handleLowActivePush(pushInfo, intent)
                            PushContext.pushNewReporter.reportPushShow(pushInfo)
                            PushStyleSettings.setVeldeDorPushTime(System.currentTimeMillis())
                        }
                    }
                    // This reads pushDrawable as it stands when launch returns. Null downgrades
                    // the push to style 3, in both pushInfo and the intent extra, and returns
                    // false.
                    if (pushDrawable == null) {
                        pushInfo.pushStyle = 3
                        intent.putExtra("push_style", 3)
                        false
                    } else {
                        true
                    }
                } else {
                    // Saving also replays any push already cached under this key.
                    saveVeldeDorPush(pushInfo, "lock_push")
                    true
                }
            }
            else -> false
        }
    }

    /**
     * Style 5 opens VeldeDorActivity2, and any other style opens VeldeDorActivity. Exceptions
     * are logged and not rethrown, so the launched coroutine does not fail.
     */
    private fun handleLowActivePush(pushInfo: PushInfo?, intent: Intent?) {
        pushInfo ?: return
        intent ?: return
        try {
            // The intent is prepared by buildSchemaPushIntent2 before either activity is given it.
            PushContext.pushBusiness.buildSchemaPushIntent2(pushInfo, intent)
            if (pushInfo.pushStyle == 5) {
                VeldeDorActivity2.start(GlobalRuntime.getContext(), pushInfo, intent)
            } else {
                VeldeDorActivity.start(GlobalRuntime.getContext(), pushInfo, intent)
            }
        } catch (e: Exception) {
            LogUtil.e("NotificationStyleManager", "handleLowActivePush have exception")
        }
    }

    private fun isLockScreenEnabled(): Boolean {
        // Either condition alone allows the lock-screen style.
        return DeviceUtil2.isScreenOff() || DeviceUtil2.isLockScreen()
    }

    /**
     * An older push under the key is replayed and removed before the new one is stored. A null
     * pushInfo only flushes the old entry.
     */
    @Synchronized
    fun saveVeldeDorPush(pushInfo: PushInfo?, key: String) {
        val oldPush = lruCacheHelper.getParcelable(key) as PushInfo?
        oldPush?.let {
            // The replay is launched, so it runs outside the lock held by this method.
            launch { PushContext.pushBusiness.onPushReceived(it) }
            lruCacheHelper.remove(key)
        }
        pushInfo?.let {
            lruCacheHelper.putParcelable(key, pushInfo)
        }
    }

    /**
     * Shares the object lock with saveVeldeDorPush, so a read-and-remove never interleaves with a
     * save on the same key.
     */
    @Synchronized
    fun popPushInfo(key: String): PushInfo? {
        // The key is removed only when a push was found; a missing entry returns null with no
        // change.
        val pushInfo = lruCacheHelper.getParcelable(key) as PushInfo?
        pushInfo?.let {
            lruCacheHelper.remove(key)
        }
        return pushInfo
    }

    /**
     * 注册锁屏广播
     */
    private fun registerScreenOffReceiver(receiver: BroadcastReceiver, context: Context) {
        // ACTION_SCREEN_OFF reaches only receivers registered at runtime, which is why this is
        // done in code.
        val pushIntentFilters = IntentFilter()
        with(pushIntentFilters) {
            addAction(Intent.ACTION_SCREEN_OFF)
        }
        // If registration throws, the stack trace is printed and cached lock pushes are only
        // replayed by a later saveVeldeDorPush on the same key.
        try {
            context.registerReceiver(receiver, pushIntentFilters)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 富文案样式push
     */
    fun showBigPicturePush(
        title: String?,
        content: String?,
        bigPictureUrl: String?,
        smallPictureUrl: String?,
        pendingIntent: PendingIntent
    ) {
        // smallPictureUrl may be null; a missing title, content or big picture silently shows
        // nothing.
        if (title == null || content == null || bigPictureUrl == null) return
        BigPicNotificationStyleHelper.bigPicNotification(title, content, bigPictureUrl, smallPictureUrl, pendingIntent)
    }

    /**
     * 直播在线样式push
     */
    fun showLiveNotification(title: String?, content: String?, pictureUrl: String?, pendingIntent: PendingIntent) {
        // All three values are required, otherwise nothing is shown.
        if (title == null || content == null || pictureUrl == null) return
        LiveAndRoomNotificationHelper.instance.startMediasTylePush(title, content, pictureUrl, pendingIntent)
    }
}
