/*
 * Handles the raise and fall buttons of a tone-tuning popup through onClick, which asks shiftTone
 * to move the tone by one step. shiftTone reports the new value to toneListener only when it stays
 * within minTone..maxTone. It never changes currentTone itself, so the owner has to write the
 * accepted value back.
 */
package com.tencent.ralroza.record.module.recording.ui.voice

import android.content.Context
import android.view.View
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.popupWindow.KaraCommonPopupWindow
import com.belrinor.singpal.R

/**
 * The popup is built on the context it is shown in (KaraCommonPopupWindow's Context constructor
 * needs one); nothing in the app creates it yet.
 */
class TuningFramePopupWindow protected constructor(context: Context) : KaraCommonPopupWindow(context), View.OnClickListener {

    /**
     * Receives each accepted tone value from shiftTone.
     */
    interface ToneChangeListener {
        fun onToneChanged(tone: Int)
    }
    @JvmField
    var toneListener: ToneChangeListener? = null
    /**
     * Not updated by shiftTone, so repeated taps with no write-back keep proposing the same value.
     */
    @JvmField
    var currentTone: Int = 0
    @JvmField
    var minTone: Int = 0
    /**
     * With the default bounds of 0, only a tone of 0 is accepted.
     */
    @JvmField
    var maxTone: Int = 0

    override fun onClick(v: View) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[56].toInt() shr 2 and 1) > 0 && SwordProxy.proxyOneArg(
                v,
                this,
                24451
            ).isSupported
        ) {
            return
        }

        // Clicks from any other view id are ignored.
        when (v.id) {
            R.id.recording_tuning_tone_raise -> {
                shiftTone(1)
            }
            R.id.recording_tuning_tone_fall -> {
                shiftTone(-1)
            }
        }
    }

    fun shiftTone(step: Int) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[58].toInt() shr 2 and 1) > 0 && SwordProxy.proxyOneArg(
                step,
                this,
                24467
            ).isSupported
        ) {
            return
        }

        val newTone = currentTone + step
        // Both bounds are inclusive. With currentTone 3 and maxTone 3, a step of +1 gives 4, so
        // the listener is not called.
        if (newTone <= maxTone && minTone <= newTone) {
            toneListener?.onToneChanged(newTone)
        }
    }
}
