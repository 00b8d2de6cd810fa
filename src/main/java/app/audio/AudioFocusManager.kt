/*
 * Requests and releases Android audio focus for media playback. On API 26 and above it uses an
 * AudioFocusRequest; below that it uses the older stream-based call. The AudioManager is fetched
 * on the first request. The built request is kept so that abandonAudioFocus releases that same
 * request. Focus changes go to the stored listener, which by default forwards to onFocusChange,
 * where any loss abandons focus. A caller-supplied listener replaces the default for every later
 * request and abandon.
 */
package app.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import com.tencent.component.utils.LogUtil

public class AudioFocusManager {

    /**
     * Stays null until the first requestFocusWithHint call, so an earlier abandon does nothing
     * through the safe call.
     */
    private var audioManager: AudioManager? = null

    /**
     * Rebuilt on every request made on API 26 and above; abandon on those versions releases only
     * the most recent one.
     */
    private var focusRequest: AudioFocusRequest? = null

    /**
     * Feeds system focus callbacks into onFocusChange, so the default listener abandons focus
     * whenever focus is lost.
     */
    private val focusChangeDispatcher = AudioManager.OnAudioFocusChangeListener {
        onFocusChange(it)
    }

    /**
     * Listener passed with focus requests; defaults to [focusChangeDispatcher].
     */
    private var focusListener: AudioManager.OnAudioFocusChangeListener =
        focusChangeDispatcher

    /**
     * On API 26 and above this returns without any call until a request has been built. Below that
     * it passes the current listener, which the system matches against the one given when focus
     * was requested.
     */
    public fun abandonAudioFocus() {
        LogUtil.i(TAG, "abandonAudioFocus")
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val request = focusRequest ?: return
                audioManager?.abandonAudioFocusRequest(request)
            } else {
                audioManager?.abandonAudioFocus(focusListener)
            }
        } catch (t: Throwable) {
            // Failures are only logged; the caller gets no signal.
            LogUtil.e(TAG, "abandonAudioFocus failed.", t)
        }
    }

    public fun requestFocus(context: Context): Int {
        // Uses the current listener and AUDIOFOCUS_GAIN.
        return requestFocusWithHint(context)
    }

    public fun requestFocusWithListener(
        context: Context,
        listener: AudioManager.OnAudioFocusChangeListener?
    ): Int {
        // A null listener keeps whichever listener is already stored; it does not restore the
        // default.
        return requestFocusWithHint(context, listener)
    }

    /**
     * Requests audio focus, replacing the focus change listener if one is given.
     *
     * @return the request result, or [AudioManager.AUDIOFOCUS_REQUEST_FAILED] on failure.
     */
    public fun requestFocusWithHint(
        context: Context,
        focusChangeListener: AudioManager.OnAudioFocusChangeListener? = null,
        durationHint: Int = AudioManager.AUDIOFOCUS_GAIN
    ): Int {
        // The replacement persists, so later calls without a listener reuse it and the default
        // dispatcher is never restored.
        if (focusChangeListener != null) {
            focusListener = focusChangeListener
        }
        var result: Int? = null

        try {
            if (audioManager == null) {
                audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val audioAttributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
                // Request audio focus for playback
                focusRequest = AudioFocusRequest.Builder(durationHint)
                    .setAudioAttributes(audioAttributes)
                    .setAcceptsDelayedFocusGain(true)
                    .setOnAudioFocusChangeListener(focusListener)
                    .build()
                // Delayed gain is accepted, so the system may return AUDIOFOCUS_REQUEST_DELAYED,
                // and it is passed through unchanged. A null AudioManager leaves result null,
                // which becomes FAILED at the return.
                result = focusRequest?.let { audioManager?.requestAudioFocus(it) }
            } else {
                result = @Suppress("DEPRECATION") audioManager?.requestAudioFocus(
                    focusListener,
                    AudioManager.STREAM_MUSIC,
                    durationHint
                )
            }

            LogUtil.i(TAG, "requestAudioFocus result: $result")
        } catch (t: Throwable) {
            // Any exception, including from getSystemService or a builder, maps to
            // AUDIOFOCUS_REQUEST_FAILED.
            LogUtil.i(TAG, "requestAudioFocus failed.", t)
            return AudioManager.AUDIOFOCUS_REQUEST_FAILED
        }

        return result ?: AudioManager.AUDIOFOCUS_REQUEST_FAILED
    }

    /**
     * All three loss states abandon focus, including transient and duckable losses. The three gain
     * states only log, and any other value is ignored.
     */
    public fun onFocusChange(focusState: Int) {
        when (focusState) {
            AudioManager.AUDIOFOCUS_LOSS,
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT,
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                LogUtil.i(TAG, "onAudioFocusLoss $focusState")
                abandonAudioFocus()
            }
            AudioManager.AUDIOFOCUS_GAIN,
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT,
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK -> {
                LogUtil.i(TAG, "onAudioFocusGain $focusState")
            }
        }
    }

    companion object {
        private const val TAG = "AudioFocusManager"
    }
}
