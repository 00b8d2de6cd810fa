/*
 * Builds, posts and cancels a media-style notification that opens a live room or KTV room. The
 * public entry points launch coroutines on the main dispatcher through the scope field, which
 * backs coroutineContext. Each one builds a PendingIntent from a room schema or takes one from the
 * caller, gets the room channel id, and passes both to one shared builder. That builder loads the
 * large icon, attaches the player's media session, and posts the notification under a fixed id or
 * a title-and-content hash. buildNotification returns the same notification without posting it.
 */
package com.tencent.ralroza.business.push_strategy.push_style.live_style

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.graphics.drawable.toBitmap
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.business.utils.PushDrawableLoader
import com.tencent.ralroza.business.utils.RalroZaNotificationHelper
import com.lordaren.base.util.ScreenUtil
import com.belrinor.singpal.R
import app.config4.AppConfig2 as AppConfig
import app.audio.GlobalRuntime
import karaoke.player.KaraokePlayerController
import url.UrlParamUtil as SchemaUtils
import service.ServiceLocator2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 通知栏样式
 */
@SuppressLint("StaticFieldLeak")
class LiveAndRoomNotificationHelper private constructor() : CoroutineScope {

    /**
     * Backs the coroutineContext override, so every launch in this class runs on the main thread.
     */
    val scope = CoroutineScope(Dispatchers.Main)

    /**
     * * 启动直播/房间通知
     */
    fun startLiveOrRoomNotification(
        title: String,
        content: String,
        type: Int,
        imageUrl: String,
        roomId: String?
    ) {
        // The request code 30579 is the same id used to post non-push notifications and the one
        // that cancelNotification removes.
        launch {
            val intent = pendingIntentForRoomOrLive(type, roomId, 30579)
            val channelId = channelId()
            notificatonForRoomOrLive(channelId, title, content, imageUrl, intent)
        }
    }

    /**
     * Suspends while the icon loads. It always returns the built notification, even when isShow is
     * false and nothing is posted.
     */
    @SuppressLint("StaticFieldLeak")
    private suspend fun notificatonForRoomOrLive(
        notificationChannelId: String?,
        title: String?,
        content: String?,
        imageUrl: String?,
        pendingIntent: PendingIntent,
        fromPush: Boolean = false,
        isShow: Boolean = true
    ): Notification {
        // 构建customBuild
        val builder: NotificationCompat.Builder =
            if (notificationChannelId != null) {
                // channelId() never returns null, so callers in this class always take this
                // branch.
                NotificationCompat.Builder(appContext, notificationChannelId)
            } else {
                NotificationCompat.Builder(appContext)
            }

        val playerController = ServiceLocator2.get(KaraokePlayerController::class)

        // If no media session exists, a null token is passed, and the style shows no session
        // controls.
        val mediaSession = playerController.getMediaSession()

        // 默认图
        val drawableUrl = imageUrl
            ?: "http://images.example/music/photo_new/T001R90x90M000003zsGTb2kbe6q.jpg"

        // The default URL replaces only a null imageUrl. An empty string is passed on to the
        // loader unchanged.
        val image = PushDrawableLoader
            .loadPushDrawable(drawableUrl)

        // setVibrate is called twice, and the later pattern, a single zero delay, is the one that
        // takes effect.
        builder.setSmallIcon(R.drawable.notification_icon)
            .setContentIntent(pendingIntent)
            .setStyle(
                androidx.media.app.NotificationCompat
                    .MediaStyle()
                    .setShowCancelButton(true)
                    .setMediaSession(mediaSession?.sessionToken)
            )
            .setCategory(NotificationCompat.CATEGORY_TRANSPORT)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setShowWhen(false)
            .setContentTitle(title)
            .setContentText(content)
            .setVibrate(null)
            .setVibrate(longArrayOf(0L))
            .setWhen(0L)
            .setAutoCancel(true)
            .setLargeIcon(image?.toBitmap())
            .setColorized(true)

        val notificationManager = NotificationManagerCompat.from(appContext)
        // Push notifications take their id from the combined text, so identical pushes replace
        // each other. For example, title "A" with content "B" gives "AB".hashCode() = 65*31+66 =
        // 2081. cancelNotification does not remove these ids.
        val notifyId = if (fromPush) {
            "$title$content".hashCode()
        } else {
            30579
        }
        val notification = builder.build()
        // buildNotification sets this to false, leaving posting to the caller.
        if (isShow) {
            notificationManager.notify(notifyId, notification)
        }
        return notification
    }

    /**
     * 只构建通知，不展示
     */
    suspend fun buildNotification(
        title: String?,
        content: String?,
        type: Int,
        imageUrl: String?,
        roomId: String?
    ): Notification {
        val intent = pendingIntentForRoomOrLive(
            type, roomId, 30579
        )
        // Positional arguments give fromPush = false and isShow = false.
        return notificatonForRoomOrLive(
            channelId(), title, content, imageUrl, intent, false, false
        )
    }

    /**
     * Uses the caller's PendingIntent as is and posts with a hash-based id, so it can coexist with
     * the room notification.
     */
    fun startMediasTylePush(
        title: String,
        content: String,
        imageUrl: String,
        pendingIntent: PendingIntent
    ) {
        launch {
            val channelId = channelId()
            notificatonForRoomOrLive(channelId, title, content, imageUrl, pendingIntent, true)
        }
    }

    /**
     * 构建PendingIntent
     */
    private fun pendingIntentForRoomOrLive(type: Int, roomId: String?, notifyId: Int): PendingIntent {
        var schema = ""
        // Any type other than 1 or 2 leaves the schema empty, and the parameters are still
        // appended to that empty string.
        if (type == 1) {
            // String.format writes a null roomId as the text "null". The fromreport value is
            // always empty.
            schema = String.format(liveRoomSchemaFormat, roomId, "")
        } else if (type == 2) {
            schema = String.format(ktvRoomSchemaFormat, roomId, "")
        }

        val closeSchema = SchemaUtils.addSchemaParam(schema, "needClose", "1")

        val routerSchema = SchemaUtils.addSchemaParam(closeSchema, "_router_from", "push")

        // If parsing fails, the intent still carries the raw schema, with a null URI.
        val uri = try {
            Uri.parse(routerSchema)
        } catch (e: Exception) {
            LogUtil.i("LiveAndRoomNotificationHelper", "pendingIntentForRoomOrLive url ex: $e")
            null
        }

        // schema 传的是未追加参数的原始 schema
        val intent2 = PushIntentBuilder("com.tencent.karaoke.action.LIVE_AND_ROOM")
            .setUri(uri)
            .setSchema(schema)
            .toIntent()

        // FLAG_IMMUTABLE exists only from API 23. FLAG_UPDATE_CURRENT, added below, replaces the
        // extras of an existing PendingIntent with the same request code.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            0
        }

        return PendingIntent.getActivity(appContext ?: GlobalRuntime.getContext(), notifyId, intent2, flags or PendingIntent.FLAG_UPDATE_CURRENT)
    }

    fun cancelNotification() {
        try {
            val notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Removes only id 30579, the non-push notification.
            notificationManager.cancel(30579)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private fun channelId(): String {
        // Below Android O there is no channel; the builder ignores the empty id there.
        val channelId = RalroZaNotificationHelper.createRoomChannel() ?: ""
        return channelId
    }

    companion object {
        /**
         * The private constructor makes this the only instance.
         */
        val instance = LiveAndRoomNotificationHelper()

        var appContext = GlobalRuntime.getContext()

        var sdkVersion = ScreenUtil.getRealScreenWidth()

        /**
         * The two %s placeholders take the room id and the fromreport value, in that order.
         */
        val liveRoomSchemaFormat = AppConfig.schemePrefix + "app.example?action=live&roomid=%s&fromreport=%s"

        val ktvRoomSchemaFormat = AppConfig.schemePrefix + "app.example?action=ktvroom&roomid=%s&fromreport=%s"
    }
}
