/*
 * Builds the media-style playback notification for the current song. createNotification fetches
 * the channel, which is created on API 26+, and then buildNotification does the work.
 * buildNotification replaces the shared media session, attaches broadcast PendingIntents for
 * previous, play/pause and next, and adds a content intent chosen by the song's channelCount. It
 * then suspends while the cover image loads. The image loader's callback is bridged to the
 * coroutine through a CompletableDeferred, which DrawableLoadListener completes.
 */
package com.tencent.karaoke.common.media.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.support.v4.media.session.MediaSessionCompat

import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.media.app.NotificationCompat.MediaStyle

import app.config4.AppConfig2 as AppConfig
import app.imageloader.ImageLoader
import imageoptions.ImageOptions
import app.audio.GlobalRuntime

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.media.bean.PlayInfo
import com.tencent.karaoke.common.media.service.KaraMediaButtonReceiver
import com.belrinor.singpal.R

import kotlinx.coroutines.CompletableDeferred

object PlayerNotificationHelper {

    /**
     * Shared across calls and replaced by every initMediaSession. buildNotification reads its
     * token with !!, so it must be non-null by the time the style is set.
     */
    private var mediaSession: MediaSessionCompat? = null

    /**
     * FLAG_IMMUTABLE exists only from API 23; below that it is 0, so pendingIntentFlags reduces to
     * FLAG_UPDATE_CURRENT.
     */
    private val immutableFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
    private val pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT or immutableFlag

    /**
     * Request code 0 is also used by the previous and next intents. They stay distinct
     * PendingIntents because their actions differ, and setPackage keeps the broadcast inside this
     * app.
     */
    fun getPlayPauseIntent(): PendingIntent {
        val intent = Intent("Notification_International_action_play_pause")
        intent.setPackage(GlobalRuntime.getContext().packageName)
        return PendingIntent.getBroadcast(
            GlobalRuntime.getContext(), 0, intent, pendingIntentFlags
        )
    }

    /**
     * Returns null below API 26, where channels do not exist and buildNotification falls back to
     * the channel-less builder. Re-creating a channel with the same id only updates its name and
     * description, so the sound and vibration settings from the first call remain.
     */
    fun createChannel(): String? {
        val context = GlobalRuntime.getContext()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null
        }
        // 通知渠道的id
        val id = "com.tencent.ralroza.music"
        // 用户可以看到的通知渠道的名字.
        val name: CharSequence = GlobalRuntime.getResources3().getString(R.string.push_setting_channel_play)
        // 用户可以看到的通知渠道的描述
        val description: String = GlobalRuntime.getResources3().getString(R.string.push_setting_channel_play_desc)
        val importance = NotificationManager.IMPORTANCE_LOW
        val mChannel = NotificationChannel(id, name, importance)
        // 配置通知渠道的属性
        mChannel.description = description
        mChannel.enableVibration(false)
        mChannel.vibrationPattern = longArrayOf(0L)
        mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()
        // The sound is addressed as an android.resource URI built from this package name and a
        // numeric resource id.
        val soundUri = Uri.parse("android.resource://" + context.packageName + "/2131755008")
        mChannel.setSound(soundUri, audioAttributes)
        // 最后在notificationmanager中创建该通知渠道
        val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        mNotificationManager.createNotificationChannel(mChannel)
        return id
    }

    // 加载通知图标使用（同步）
    suspend fun downloadDrawable(url: String): Drawable? {
        LogUtil.d("PlayNotificationHelper", "DownloadPushDrawable url is $url")
        // An empty url returns at once with null, so the notification is built without a large
        // icon.
        if (url.isEmpty()) {
            return null
        }
        // DrawableLoadListener completes the deferred from the loader's success or failure
        // callback. await suspends the caller until one of them runs.
        val deferred = CompletableDeferred<Drawable?>()
        ImageLoader.getInstance().preloadImage(GlobalRuntime.getContext(), url, null, DrawableLoadListener(deferred))
        return deferred.await()
    }

    // 获取应用的启动页面的类名
    fun getLauncherActivityName(context: Context): String {
        var packageInfo: PackageInfo?
        try {
            packageInfo = context.packageManager.getPackageInfo(
                context.packageName, 0
            )
        } catch (e: PackageManager.NameNotFoundException) {
            LogUtil.w("PlayNotificationHelper", e)
            packageInfo = null
        }
        // When the package lookup fails, the launcher class name is an empty string.
        if (packageInfo == null) {
            return ""
        }
        // Queries this package's MAIN/LAUNCHER activities and takes the first match's class name.
        // If there are several, the package manager's order decides which one is used.
        val resolveIntent = Intent(Intent.ACTION_MAIN, null)
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        resolveIntent.setPackage(packageInfo.packageName)
        val resolveInfos = context.packageManager.queryIntentActivities(resolveIntent, 0)
        val resolveinfo = resolveInfos.iterator().next()
        return resolveinfo?.activityInfo?.name ?: ""
    }

    /**
     * Lazily creates the session on first access. Later calls return the same instance until
     * initMediaSession replaces it.
     */
    fun getMediaSession(): MediaSessionCompat? {
        if (mediaSession == null) initMediaSession()
        return mediaSession
    }

    fun initMediaSession() {
        try {
            val mRemoteComponentName = ComponentName(GlobalRuntime.getContext(), PlayNotifyReceiver::class.java)
            // The new session is built before the old one is released. If the constructor throws,
            // the catch leaves the previous session in place and unreleased.
            val oldSession = mediaSession
            mediaSession = MediaSessionCompat(GlobalRuntime.getContext(), "MediaTAG", mRemoteComponentName, null)
                .apply { setCallback(null) }
            oldSession?.release()
            mediaSession?.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)
            val mediaButtonIntent = Intent(Intent.ACTION_MEDIA_BUTTON)
            mediaButtonIntent.setClass(
                GlobalRuntime.getContext(),
                KaraMediaButtonReceiver::class.java
            )
            // Mutable: the system fills in the KeyEvent extra that KaraMediaButtonReceiver reads.
            val mbr = PendingIntent.getBroadcast(GlobalRuntime.getContext(), 0, mediaButtonIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0)
            mediaSession?.setMediaButtonReceiver(mbr)
            // The session must be active to receive media buttons and transport controls; button
            // events go to KaraMediaButtonReceiver through the PendingIntent above.
            mediaSession?.isActive = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getPlayNextIntent(): PendingIntent {
        val intent = Intent("Notification_International_action_play_next_song")
        intent.setPackage(GlobalRuntime.getContext().packageName)
        return PendingIntent.getBroadcast(
            GlobalRuntime.getContext(), 0, intent, pendingIntentFlags
        )
    }

    /**
     * Delegates to createChannel, so every call re-registers the channel on API 26+.
     */
    fun getChannelId(): String? {
        return createChannel()
    }

    suspend fun buildNotification(
        notificationChannelId: String?,
        content: String,
        title: String,
        imageUrl: String,
        songInfo: PlayInfo<*>,
        playState: Int
    ): Notification {
        // Without a channel id, which happens below API 26, the single-argument builder is used.
        val builder =
            if (notificationChannelId != null) NotificationCompat.Builder(GlobalRuntime.getContext(), notificationChannelId)
            else NotificationCompat.Builder(GlobalRuntime.getContext())
        // Each build creates a fresh session and releases the previous one, so the token set below
        // belongs to the newest session.
        initMediaSession()
        val contentPendingIntent = getContentIntent(songInfo)
        val artist = songInfo.artistName ?: ""
        // Suspends here until the cover load finishes. A null drawable leaves the large icon unset
        // through drawable?.toBitmap().
        val drawable = downloadDrawable(imageUrl)
        // Actions are added in the order previous, play/pause, next, which is why
        // setShowActionsInCompactView(0, 1, 2) shows all three in the collapsed view.
        builder.addAction(R.drawable.noticebar_icon_last, "Play", getPlayPreIntent())
        // The middle icon is pause when playState equals 8 and play for any other value.
        builder.addAction(
            if (playState == 8) R.drawable.noticebar_icon_pause
            else R.drawable.noticebar_icon_play, "Play", getPlayPauseIntent()
        )
        builder.addAction(R.drawable.noticebar_icon_next, "Play", getPlayNextIntent())
        builder.setSmallIcon(R.drawable.notification_icon)
            .setContentIntent(contentPendingIntent)
            .setStyle(
                MediaStyle().setShowActionsInCompactView(0, 1, 2)
                    .setShowCancelButton(true)
                    .setMediaSession(mediaSession!!.sessionToken)
            ).setCategory(NotificationCompat.CATEGORY_TRANSPORT)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setShowWhen(false)
            .setContentTitle(songInfo.songName)
            .setContentText(songInfo.albumName)
            .setVibrate(null)
            .setVibrate(longArrayOf(0))
            .setWhen(0)
            .setAutoCancel(true)
            .setLargeIcon(drawable?.toBitmap())
            .setColorized(true)
        val notification = builder.build()
        return notification
    }

    /**
     * The url is schemePrefix + "kege.com?" followed by an action and an id. For example,
     * channelCount 2 with play id 42 gives schemePrefix + "kege.com?action=local&local_id=42".
     */
    fun getContentIntent(currSong: PlayInfo<*>): PendingIntent? {
        var intent = Intent("com.tencent.karaoke.action.PLAYER")
        intent.setData(Uri.parse(AppConfig.schemePrefix))
        val urlBuilder = StringBuilder(AppConfig.schemePrefix + "kege.com?")
        // channelCount 0, 9 and 11..25 open the detail route with ugc_id, and 2 opens the local
        // route. Every other value starts the launcher activity with only the bare schemePrefix +
        // "kege.com?" as url.
        when (currSong.channelCount) {
            0, 9, in 11..25 -> {
                urlBuilder.append("action=detailback")
                urlBuilder.append("&")
                urlBuilder.append("ugc_id=" + currSong.getPlayId())
                intent.putExtra("_router_url", urlBuilder.toString())
                intent.putExtra("url", urlBuilder.toString())
                // All branches use request code 30578 with FLAG_UPDATE_CURRENT. The first two
                // branches build intents that differ only in extras, so they share one
                // PendingIntent whose extras are overwritten by the latest call.
                return PendingIntent.getActivity(
                    GlobalRuntime.getContext(), 30578, intent, pendingIntentFlags
                )
            }
            2 -> {
                urlBuilder.append("action=local")
                urlBuilder.append("&")
                urlBuilder.append("local_id=" + currSong.getPlayId())
                intent.putExtra("_router_url", urlBuilder.toString())
                intent.putExtra("url", urlBuilder.toString())
                return PendingIntent.getActivity(
                    GlobalRuntime.getContext(), 30578, intent, pendingIntentFlags
                )
            }
            else -> {
                intent = Intent(Intent.ACTION_MAIN)
                intent.setClassName(
                    GlobalRuntime.getContext(),
                    getLauncherActivityName(GlobalRuntime.getContext())
                )
                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                // These are the flags of a launcher start, so an existing task of the app is
                // brought forward instead of a new one being started.
                intent.flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                intent.putExtra("url", urlBuilder.toString())
                return PendingIntent.getActivity(
                    GlobalRuntime.getContext(), 30578, intent, pendingIntentFlags
                )
            }
        }
    }

    fun getPlayPreIntent(): PendingIntent? {
        val intent = Intent("Notification_International_action_play_pre_song")
        intent.setPackage(GlobalRuntime.getContext().packageName)
        return PendingIntent.getBroadcast(
            GlobalRuntime.getContext(), 0, intent, pendingIntentFlags
        )
    }

    suspend fun createNotification(
        content: String,
        title: String,
        imageUrl: String,
        songInfo: PlayInfo<*>,
        playState: Int
    ): Notification {
        // Fetches the channel id on every call before building; on API 26+ this also creates or
        // updates the channel.
        return buildNotification(
            getChannelId(), title, content, imageUrl, songInfo, playState
        )
    }

    /**
     * Adapts the loader's two callbacks to the deferred. complete takes effect only once, so any
     * callback after the first is ignored.
     */
    class DrawableLoadListener(private val deferred: CompletableDeferred<Drawable?>) : ImageLoader.ImageLoadListener {

        override fun onImageLoadFail(url: String, exception: ImageLoader.ImageException?, options: ImageOptions?) {
            LogUtil.i("PlayNotificationHelper", "DownloadPushDrawable fail $url")
            // A failure completes with null instead of an exception, so await in downloadDrawable
            // returns null rather than throwing for a failed load.
            deferred.complete(null)
        }

        override fun onImageLoaded(url: String, drawable: Drawable, options: ImageOptions?, extra: Any?) {
            LogUtil.d("PlayNotificationHelper", "DownloadPushDrawable success $url")
            deferred.complete(drawable)
        }
    }
}
