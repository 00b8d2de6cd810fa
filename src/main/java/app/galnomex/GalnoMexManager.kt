/*
 * Decides whether the ear-feedback feature counts as active, and stores the user's on/off choice
 * in default preferences under one key. isActive reads that key. When the key has been written,
 * the stored flag and the negation of DeviceUtil2.u() must both hold. When it was never written,
 * that same negation plus a model match in isHardwareFeedbackSupported decide instead. Because
 * setActive writes the key, the model list stops mattering after its first call. addListener and
 * removeListener share a single HeadsetPlugReceiver whose filter covers wired and Bluetooth
 * headset events.
 */
package app.galnomex

import android.content.IntentFilter
import android.media.AudioManager
import android.os.Build
import app.audio.PrefsUtil
import audiofocus.HeadsetEvent
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.media.strategy.HeadsetPlugReceiver
import com.lordaren.base.util.DeviceUtil2

open class GalnoMexManager : StatefulHost {
    /**
     * Null until addListener builds it and again after removeListener, so it doubles as the
     * "receiver in use" marker.
     */
    private var receiver: HeadsetPlugReceiver? = null

    private fun isGalnoMexOpened(): Boolean {
        val hasSettingKey = PrefsUtil.defaultPrefs().contains(AUDIO_EDITOR_EAR_FEEDBACK_KEY)

        // 设置过耳返开关时按用户的选择，否则按机型是否支持硬件耳返

        if (hasSettingKey) {
            // Both branches require !DeviceUtil2.u(); they differ only in the second condition.
            val isPlugged = !DeviceUtil2.u()
            // The key is known to exist in this branch, so the stored boolean is read and the
            // default true is not used.
            val isEarFeedPlugged =
                PrefsUtil.defaultPrefs().getBoolean(AUDIO_EDITOR_EAR_FEEDBACK_KEY, true)
            LogUtil.d(TAG, "isGalnoMexOpened isEarFeedPlugin:$isPlugged oldSetEarFeedback:$isEarFeedPlugged")
            if (isPlugged && isEarFeedPlugged) return true
        } else {
            val isEarFeedPlugin = !DeviceUtil2.u()
            val isSupportHardwareFeedback = isHardwareFeedbackSupported()
            LogUtil.d(TAG, "isGalnoMexOpened default isEarFeedPlugin:$isEarFeedPlugin isSupportHardwareFeedback:$isSupportHardwareFeedback")
            if (isEarFeedPlugin && isSupportHardwareFeedback) return true
        }
        return false
    }

    override fun setActive(isOpen: Boolean) {
        PrefsUtil.defaultPrefs().edit().putBoolean(AUDIO_EDITOR_EAR_FEEDBACK_KEY, isOpen).apply()
    }

    override fun isActive(): Boolean = isGalnoMexOpened()

    override fun addListener(l: HeadsetEvent?) {
        // Only a call made while receiver is null builds the receiver, passes it with its filter
        // to Global.z and attaches l; later calls do nothing until removeListener clears the
        // field.
        if (receiver == null) {
            receiver = HeadsetPlugReceiver()
            val intentFilter = IntentFilter().apply {
                addAction(AudioManager.ACTION_HEADSET_PLUG)
                addAction("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED")
            }
            Global.z(receiver, intentFilter)
            l?.let { receiver?.addListener(it) }
        }
    }

    override fun removeListener(l: HeadsetEvent?) {
        // With no receiver this does nothing; otherwise it detaches a non-null l, passes the
        // receiver to Global.L and nulls the field so the next addListener starts fresh.
        receiver?.let {
            l?.let { receiver?.removeListener(it) }
            Global.L(receiver)
            receiver = null
        }
    }

    companion object {
        private const val TAG = "GalnoMexManager"
        private const val AUDIO_EDITOR_EAR_FEEDBACK_KEY = "av_edit_feedback"

        fun isHardwareFeedbackSupported(): Boolean {
            return (Build.MODEL.contains("OPPO A57") ||
                Build.MODEL.contains("OPPO PBEM00") ||
                Build.MODEL.contains("OPPO PACM00") ||
                Build.MODEL.contains("OPPO R11") ||
                Build.MODEL.contains("OPPO R11s") ||
                Build.MODEL.contains("OPPO A37M") || Build.MODEL.contains("OPPO A7X") || Build.MODEL.contains("OPPO A59S") || Build.MODEL.contains(
                "OPPO PADM00"
            ) || Build.MODEL.contains("OPPO R9M") || Build.MODEL.contains("OPPO PBAT00") || Build.MODEL.contains(
                "OPPO A83T"
            ) || Build.MODEL.contains("OPPO R11T") || Build.MODEL.contains(
                "OPPO A33"
            ) || Build.MODEL.contains("OPPO R9S\u00A0PLUS") || Build.MODEL.contains(
                "OPPO A83"
            ) || Build.MODEL.contains("VIVO Y51A") || Build.MODEL.contains(
                "VIVO V1813A"
            ) || Build.MODEL.contains("VIVO Y67") || Build.MODEL.contains(
                "HUAWEI MHA-AL00"
            ) || Build.MODEL.contains("HUAWEI ALP-AL00") || Build.MODEL.contains(
                "HUAWEI VTR-AL00"
            ) || Build.MODEL.contains("MI\u00A06X") || Build.MODEL.contains("MI\u00A06") || Build.MODEL.contains(
                "HONOR BND-AL10"
            ) || Build.MODEL.contains("HONOR COL-AL10") || Build.MODEL.contains("HONOR BKL-AL20") || Build.MODEL.contains(
                "HONOR PRA-AL00X"
            ))
                .also { LogUtil.d(TAG, "isSupportHardwareFeedback support:$it") }
        }
    }
}
