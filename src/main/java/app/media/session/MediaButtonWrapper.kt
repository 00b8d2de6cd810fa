/*
 * Routes media-button presses and audio-becoming-noisy broadcasts to a single
 * KaraMediaButtonReceiver. registerMediaButton enables that receiver's component and builds a
 * MediaSessionCompat around a broadcast PendingIntent. It advertises play, pause, skip and stop
 * actions, registers the receiver for ACTION_AUDIO_BECOMING_NOISY, and forwards each session
 * media-button event to the receiver on the main thread. unregisterMediaButton removes the
 * receiver registration and releases the session, so it belongs after a matching
 * registerMediaButton call.
 */
package app.media.session

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import app.audio.GlobalRuntime
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.media.service.KaraMediaButtonReceiver
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

class MediaButtonWrapper(
    private val context: Context,
) {
    /**
     * Null until registerMediaButton creates it. It stays null, or keeps an earlier session, if
     * construction throws IllegalArgumentException. It is not cleared after release.
     */
    var mediaSession: MediaSessionCompat? = null
    /**
     * One instance serves both the noisy-audio registration and the forwarded media-button events,
     * which is why unregisterMediaButton can remove it.
     */
    private val receiver = KaraMediaButtonReceiver()

    fun registerMediaButton() {
        val switches19 = SwordSwitches.switches19
        // When bit 5 of byte 264 in switches19 is set and the proxy call is supported, the whole
        // registration is skipped.
        if (switches19 != null &&
            (switches19[264].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 45318).isSupported
        ) {
            return
        }
        try {
            val componentName =
                ComponentName(
                    GlobalRuntime.getContext(),
                    KaraMediaButtonReceiver::class.java.name,
                )
            LogUtil.d("MediaButtonWrapper", "register ComponentName -> $componentName")
            // Enables the component explicitly before it becomes the session's media-button
            // target. DONT_KILL_APP keeps the process running while the setting changes.
            GlobalRuntime.getContext().packageManager.setComponentEnabledSetting(
                componentName,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP,
            )
            val intent = Intent(Intent.ACTION_MEDIA_BUTTON)
            intent.component = componentName
            // Request code 0 with FLAG_CANCEL_CURRENT replaces any earlier PendingIntent for the
            // same intent. FLAG_IMMUTABLE is added only on API 23 (M) and later.
            val mediaPendingIntent: PendingIntent =
                PendingIntent.getBroadcast(
                    GlobalRuntime.getContext(),
                    0,
                    intent,
                    PendingIntent.FLAG_CANCEL_CURRENT or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0,
                )
            // A failed construction is only logged, and setup continues. The ?. calls below then
            // do nothing, or they act on an earlier session.
            try {
                mediaSession =
                    MediaSessionCompat(
                        GlobalRuntime.getContext(),
                        "Karaoke media button",
                        componentName,
                        mediaPendingIntent,
                    )
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
            mediaSession?.setFlags(MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS or MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS)
            mediaSession?.setMediaButtonReceiver(mediaPendingIntent)

            // 设置播放状态
            val state =
                PlaybackStateCompat
                    .Builder()
                    .setActions(
                        (
                            PlaybackStateCompat.ACTION_PLAY
                                or PlaybackStateCompat.ACTION_PAUSE
                                or PlaybackStateCompat.ACTION_PLAY_PAUSE
                                or PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                                or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                                or PlaybackStateCompat.ACTION_STOP
                            ),
                    ).build()
            // The actions mask lists the transport controls that the session reports as supported.
            mediaSession?.setPlaybackState(state)
            // Session callbacks run on the main looper, whichever thread calls
            // registerMediaButton.
            val handler = Handler(Looper.getMainLooper())
            val intentFilter = IntentFilter()

            intentFilter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
            // Registered on the constructor's context, while the component and session use
            // GlobalRuntime's context. unregisterMediaButton uses the same constructor context.
            context.registerReceiver(receiver, intentFilter)
            mediaSession?.setCallback(
                object : MediaSessionCompat.Callback() {
                    // Unless the switch check returns a proxy result, the intent goes to the
                    // receiver first. The default handling then runs, and its result is returned.
                    override fun onMediaButtonEvent(mediaButtonIntent: Intent): Boolean {
                        val switches = SwordSwitches.switches19
                        if (switches != null && (switches[263].toInt() shr 5 and 1) > 0) {
                            val result: SwordProxyResult = SwordProxy.proxyOneArg(mediaButtonIntent, this, 45310)
                            if (result.isSupported) {
                                return result.result as Boolean
                            }
                        }
                        receiver.onReceive(GlobalRuntime.getContext(), mediaButtonIntent)
                        return super.onMediaButtonEvent(mediaButtonIntent)
                    }
                },
                handler,
            )
            // A null session gives null == false, which is false, so activation runs only for an
            // existing, inactive session.
            if (mediaSession?.isActive == false) {
                mediaSession?.isActive = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Skipped when bit 2 of byte 267 in switches19 is set and the proxy call is supported.
     */
    fun unregisterMediaButton() {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null &&
            (switches19[267].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 45339).isSupported
        ) {
            return
        }
        // If the receiver was never registered, unregisterReceiver throws. The catch logs the
        // error, and release is never reached.
        try {
            context.unregisterReceiver(receiver)
            mediaSession?.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
