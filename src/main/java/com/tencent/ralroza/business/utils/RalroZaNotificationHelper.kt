/*
 * Sets up the app's notifications: it registers the push and room notification channels, builds
 * custom-view notification builders, and reads sound and vibration defaults from per-account
 * preferences. createPushChannel also mutes the ring stream when shouldAdjustVolume holds, meaning
 * the interruption filter lets everything through and the time lies between midnight and 9:00; it
 * first saves the old level in defaultVolume, and resetVolume restores that level one second later
 * on the IO scope. The audioManager, defaultVolume and volumeAdjusted fields are shared across
 * these calls, so resetVolume does nothing until a volume has been saved. Most public methods
 * first test a bit of SwordSwitches.switches15 and return SwordProxy's result when it reports the
 * call as supported.
 */
package com.tencent.ralroza.business.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.account.AccountFacade
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.business.push_strategy.push_style.NotificationRemoteViewHelper
import com.belrinor.singpal.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import push.notification.NotificationGroupManager
import java.util.Calendar
import kotlin.coroutines.CoroutineContext

object RalroZaNotificationHelper : CoroutineScope {
    @Volatile
    private var volumeAdjusted = false
    /**
     * Backs coroutineContext, so launch in resetVolume runs on Dispatchers.IO; CoroutineScope adds
     * its own Job, and nothing in this object cancels it.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Fetched lazily from the global context by whichever of resetVolume, adjustVolume or
     * getCurrentVolume runs first, then reused by all three.
     */
    private var audioManager: AudioManager? = null
    /**
     * Every volume read and write in this object targets this stream, and nothing here changes it.
     */
    private var streamType = AudioManager.STREAM_RING
    /**
     * -100 means no level has been saved yet, and resetVolume skips restoring while it holds this
     * value; createPushChannel overwrites it each time shouldAdjustVolume returns true.
     */
    private var defaultVolume = -100
    /**
     * This field and quietEndMillis are recomputed for the current day on every shouldAdjustVolume
     * call, and no other method reads them.
     */
    private var todayStartMillis: Long = 0
    private var quietEndMillis: Long = 0

    /**
     * 恢复音量
     */
    @JvmStatic
    fun resetVolume() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[272].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, null, 35781).isSupported
        ) {
            return
        }
        // The caller returns at once, and the restore runs on the IO scope after a one-second
        // delay.
        launch {
            delay(1000L)
            if (defaultVolume == -100) {
                return@launch
            }
            // The restore runs only after adjustVolume has set the flag, and clearing it
            // afterwards keeps a second resetVolume from writing the level again.
            if (isVolumeAdjusted()) {
                LogUtil.d("RalroZaNotificationHelper", "reset defaultVolume $defaultVolume")
                try {
                    if (audioManager == null) {
                        audioManager =
                            GlobalRuntime.getContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    }
                    // Flag 0 asks the system to change the level without showing UI or playing a
                    // sound.
                    audioManager?.setStreamVolume(streamType, defaultVolume, 0)
                    setVolumeAdjusted(false)
                } catch (e: Exception) {
                    // The flag stays true when setStreamVolume throws, so a later resetVolume
                    // tries the restore again.
                    LogUtil.e("RalroZaNotificationHelper", "resetVolume $e")
                }
            }
        }
    }

    @JvmStatic
    fun createPushChannel(context: Context, sound: String?): String? {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[263].toInt() shr 3) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(context, sound), null, 35708)
            if (result.isSupported) {
                return result.result as String?
            }
        }
        // Muting is attempted even below API 26, where the method ends up returning null, and a
        // thrown exception is only printed, so channel creation still goes on.
        try {
            if (shouldAdjustVolume()) {
                // The current level must be saved before adjustVolume(0) overwrites it, or
                // resetVolume would have nothing to restore. If getCurrentVolume throws, the catch
                // below also skips the mute.
                defaultVolume = getCurrentVolume()
                LogUtil.d("RalroZaNotificationHelper", "start defaultVolume $defaultVolume")
                adjustVolume(0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Notification channels exist only from API 26; below that the method returns null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 消息通知栏
            // 重要性级别：4 => 重要性较高，有提示音，可产生折叠显示
            val CHANNEL_PUSH_ID = "com.tencent.ralroza.push"
            // 唯一的通知通道的名称
            val CHANNEL_PUSH_NAME = GlobalRuntime.getResources().getString(R.string.push_setting_channel_push)
            // 关于该通知通道的描述
            val CHANNEL_PUSH_DESCRIPTION =
                GlobalRuntime.getResources().getString(R.string.push_setting_channel_push_desc)
            val notificationChannelPush =
                NotificationChannel(CHANNEL_PUSH_ID, CHANNEL_PUSH_NAME, NotificationManager.IMPORTANCE_HIGH)
            notificationChannelPush.description = CHANNEL_PUSH_DESCRIPTION
            notificationChannelPush.enableVibration(true) // 设置渠道是否震动
            notificationChannelPush.lockscreenVisibility = Notification.VISIBILITY_PUBLIC // 设置锁屏 显示图标
            val attributes: AudioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
            // The custom sound is attached only when sound equals "AlertSound", and any other
            // value, including null, keeps the channel's default sound. Android keeps a channel's
            // sound once that id exists, so a later call with a different sound value does not
            // change it.
            if (!StringUtils.isEmpty(sound) && sound == "AlertSound") {
                notificationChannelPush.setSound(
                    Uri.parse("android.resource://" + context.getPackageName() + "/2131755008"),
                    attributes
                )
            }
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                notificationChannelPush
            )
            return CHANNEL_PUSH_ID
        }
        return null
    }

    fun getNotificationDefaults(): Int {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[268].toInt() shr 6) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 35751)
            if (result.isSupported) {
                return result.result as Int
            }
        }

        // Preferences are kept per account, keyed by the account name, and both options default to
        // on when unset.
        val prefs: SharedPreferences =
            PrefsUtil.openPrefs("user_config_" + AccountFacade.getAccountName(), Context.MODE_PRIVATE)
        var def = 0
        if (prefs.getBoolean("user_config_sound", true)) {
            def = def or Notification.DEFAULT_SOUND
        }
        if (prefs.getBoolean("user_config_vibrate", true)) {
            def = def or Notification.DEFAULT_VIBRATE
        }
        // For example, sound on and vibrate off gives DEFAULT_SOUND alone (1), both on give 3, and
        // both off give 0, which requests no default sound or vibration.
        return def
    }

    fun adjustVolume(volume: Int) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[270].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(volume, this, 35765).isSupported
        ) {
            return
        }
        try {
            if (audioManager == null) {
                audioManager = GlobalRuntime.getContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
            }
            audioManager?.setStreamVolume(streamType, volume, 0)
            // Set only when setStreamVolume returned without throwing, so resetVolume restores
            // only after this call went through.
            volumeAdjusted = true
        } catch (e: Exception) {
            LogUtil.e("RalroZaNotificationHelper", "adjustVolume $e")
        }
    }

    fun getCurrentVolume(): Int {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[271].toInt() shr 7) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 35776)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        if (audioManager == null) {
            audioManager = GlobalRuntime.getContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }
        // Returns 0 when no manager is available. Unlike adjustVolume this method catches nothing,
        // so an exception reaches the caller; in createPushChannel that is the surrounding try.
        return audioManager?.getStreamVolume(streamType) ?: 0
    }

    fun isVolumeAdjusted(): Boolean {
        return volumeAdjusted
    }

    fun setVolumeAdjusted(value: Boolean) {
        volumeAdjusted = value
    }

    fun shouldAdjustVolume(): Boolean {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[273].toInt() shr 3) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 35788)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val notificationManager =
                GlobalRuntime.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // From API 23, any filter other than INTERRUPTION_FILTER_ALL, such as a Do Not Disturb
            // mode, leaves the volume untouched.
            if (notificationManager.getCurrentInterruptionFilter() != NotificationManager.INTERRUPTION_FILTER_ALL) {
                return false
            }
        }

        val calendar = Calendar.getInstance()
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), 0, 0, 0)
        todayStartMillis = calendar.timeInMillis
        val calendarQuiet = Calendar.getInstance()
        calendarQuiet.set(
            calendarQuiet.get(Calendar.YEAR),
            calendarQuiet.get(Calendar.MONTH),
            calendarQuiet.get(Calendar.DATE),
            9,
            0,
            0
        )
        quietEndMillis = calendarQuiet.timeInMillis
        // The range excludes the exact midnight mark and ends before 9:00, so the method returns
        // true at 08:30 and false at 14:30, and only early-morning pushes are muted.
        return System.currentTimeMillis() in (todayStartMillis + 1) until quietEndMillis
    }

    suspend fun createNotificationBuilder(context: Context, params: NotificationParams): NotificationCompat.Builder {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[265].toInt() shr 3) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(context, params), this, 35724)
            if (result.isSupported) {
                return result.result as NotificationCompat.Builder
            }
        }

        val defaults = getNotificationDefaults()

        // The fields are mapped crosswise: the helper's title gets the content, appName gets the
        // title, pushTime gets the image, cover gets the icon and album gets the icon resource id,
        // so any change on either side must keep this pairing.
        val remoteViewParams = NotificationRemoteViewHelper.RemoteViewParams(
            title = params.content,
            appName = params.title,
            pushTime = params.image,
            cover = params.icon,
            album = params.iconResId,
            desc = params.description,
            pushId = params.pushId,
        )

        val remoteViews: RemoteViews = NotificationRemoteViewHelper.createRemoteViews(remoteViewParams)

        // setViewLayoutHeight exists only from API 31, so earlier versions keep the layout's own
        // height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // 将通知的高度设置为48dp
            remoteViews.setViewLayoutHeight(R.id.notification_root, 48F, TypedValue.COMPLEX_UNIT_DIP)
        }

        // 创建Notification对象
        val builder: NotificationCompat.Builder =
            if (params.channelId.isNullOrEmpty()) {
                // A null or empty channel id falls back to the deprecated one-argument builder;
                // from API 26 the system needs a channel id to post the notification.
                NotificationCompat.Builder(context)
            } else {
                NotificationCompat.Builder(context, params.channelId!!)
            }
        // The same RemoteViews serves the collapsed, expanded and heads-up layouts, while title
        // and text are also set for surfaces that show standard fields.
        builder.setSmallIcon(R.drawable.notification_icon)
            .setLargeIcon(BitmapFactory.decodeResource(GlobalRuntime.getResources(), R.drawable.app_icon))
            .setTicker(params.content) // 通知首次出现在通知栏，带上升动画效果的
            .setContentIntent(params.contentIntent) // 通知被点击之后的跳转
            .setOngoing(false) // ture，设置他为一个正在进行的通知，他们通常是用来表示一个后台任务,用户积极参与(如播放音乐)或者以某种方式正在等待,因此占用设备(如一个文件下载,同步操作,主动网络连接)
            .setShowWhen(true)
            .setAutoCancel(true)
            .setDefaults(defaults)
            .setPriority(5)
            .setWhen(System.currentTimeMillis())
            .setCustomContentView(remoteViews)
            .setCustomBigContentView(remoteViews)
            .setCustomHeadsUpContentView(remoteViews)
            .setContentTitle(params.title)
            .setContentText(params.content)

        if (params.channelId != null) {
            builder.setChannelId(params.channelId!!)
        }

        // The group key comes from NotificationGroupManager for params.groupType, and the system
        // bundles notifications posted with equal keys.
        builder.setGroup(NotificationGroupManager.getGroupDescription(params.groupType))

        // The builder's sound takes effect only below API 26; from API 26 the sound set on the
        // channel in createPushChannel applies instead.
        if (params.sound == "AlertSound") {
            builder.setSound(
                Uri.parse("android.resource://" + context.packageName + "/2131755008")
            )
        }

        return builder
    }

    /**
     * Registers a second channel with its own id, low importance and no vibration, reusing the
     * push channel's name and description strings. Its sound is set unconditionally, but
     * IMPORTANCE_LOW channels do not make sound.
     */
    fun createRoomChannel(): String? {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[260].toInt() and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 35681)
            if (result.isSupported) {
                return result.result as String?
            }
        }
        val context: Context = GlobalRuntime.getContext()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val CHANNEL_PUSH_ID = "com.tencent.ralroza.room"
            // 唯一的通知通道的名称
            val CHANNEL_PUSH_NAME = GlobalRuntime.getResources().getString(R.string.push_setting_channel_push)

            // 关于该通知通道的描述
            val CHANNEL_PUSH_DESCRIPTION =
                GlobalRuntime.getResources().getString(R.string.push_setting_channel_push_desc)
            val notificationChannelPush =
                NotificationChannel(CHANNEL_PUSH_ID, CHANNEL_PUSH_NAME, NotificationManager.IMPORTANCE_LOW)
            notificationChannelPush.description = CHANNEL_PUSH_DESCRIPTION
            notificationChannelPush.enableVibration(false) // 设置渠道是否震动
            notificationChannelPush.lockscreenVisibility = Notification.VISIBILITY_PUBLIC // 设置锁屏 显示图标
            val attributes: AudioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
            notificationChannelPush.setSound(
                Uri.parse("android.resource://" + context.getPackageName() + "/2131755008"),
                attributes
            )
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                notificationChannelPush
            )
            return CHANNEL_PUSH_ID
        }
        return null
    }

    /**
     * Makes the object itself a CoroutineScope, which lets resetVolume call launch directly.
     * Without the proxy it resolves to the IO scope's context, including that scope's Job.
     */
    override val coroutineContext: CoroutineContext
        get() {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && ((switches15[259].toInt() shr 4) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 35677)
                if (result.isSupported) {
                    return result.result as CoroutineContext
                }
            }

            return scope.coroutineContext
        }
}
