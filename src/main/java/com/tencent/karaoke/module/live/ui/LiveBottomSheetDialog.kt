/*
 * Bottom-sheet dialog that LiveBottomFragment creates: back presses can be claimed by a listener,
 * dragging the sheet to the hidden state dismisses the dialog, and the window dimming is removed.
 * Each override first checks a switch bit and asks SwordProxy; when the proxy reports the call
 * supported, the override returns without running its body, including the super call.
 */
package com.tencent.karaoke.module.live.ui

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.util.CallbackHub
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBaseBottomSheetDialog
import com.tencent.ralroza.uiframework.container.KtvBaseActivity
import app.audio.GlobalRuntime
import com.belrinor.singpal.R

open class LiveBottomSheetDialog(val activity: KtvBaseActivity) : CommonBaseBottomSheetDialog(activity) {

    companion object {
        private const val TAG = "LiveBottomSheetDialog"
    }

    /**
     * Set by LiveBottomFragment.onViewCreated from the wrapped fragment; while it is null, back
     * presses go straight to default handling.
     */
    var backPressListener: BackPressListener? = null

    override fun onBackPressed() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[219].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 16159).isSupported) return
        LogUtil.d(TAG, "onBackPressed")
        // A null listener yields null, which is not true, so super runs; only an explicit true
        // from the listener consumes the press.
        if (backPressListener?.interceptBackPress() != true) {
            super.onBackPressed()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[217].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(bundle, this, 16138).isSupported) return
        super.onCreate(bundle)
    }

    override fun onStart() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[218].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 16149).isSupported) return
        super.onStart()
        LogUtil.d(TAG, "onStart")
    }

    override fun onStop() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[219].toInt() shr 0 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 16153).isSupported) return
        super.onStop()
        LogUtil.d(TAG, "onStop")
    }

    override fun setupBottomSheetBehavior(behavior: BottomSheetBehavior<*>) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[218].toInt() shr 0 and 1) > 0 && SwordProxy.proxyOneArg(behavior, this, 16145).isSupported) return
        // setBottomSheetCallback replaces any callback set earlier, and super is not called, so
        // only this callback reacts to sheet changes.
        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // Sliding is not acted on beyond the switch check.
            override fun onSlide(view: View, p1: Float) {
                val switches = SwordSwitches.switches7
                if (switches != null && (switches[212].toInt() shr 0 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(view, p1), this, 16097).isSupported) return
            }

            override fun onStateChanged(view: View, newState: Int) {
                val switches = SwordSwitches.switches7
                if (switches != null && (switches[212].toInt() shr 4 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(view, newState), this, 16101).isSupported) return
                LogUtil.d(TAG, "onStateChanged p1 = $newState")
                // Together with skipCollapsed, set in LiveBottomFragment, a single downward swipe
                // hides the sheet, and hiding closes the whole dialog.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }
        })
    }

    override fun setupThemeColor(primaryColor: Int, accentColor: Int) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[220].toInt() shr 1 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(primaryColor, accentColor), this, 16162).isSupported) return
        // The dynamic background colour is applied only when this flavor check passes; otherwise
        // super.setupThemeColor is not called at all, so the base colouring is skipped.
        if (CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_SHARE_THEME_URL)) {
            super.setupThemeColor(ContextCompat.getColor(GlobalRuntime.getContext(), R.color.dynamic_dialog_color_background), accentColor)
        }
        window?.apply {
            attributes = attributes.apply {
                // A dim amount of zero leaves the screen behind the sheet undarkened; this runs
                // whether or not the flavor check passed.
                dimAmount = 0.0f
            }
        }
    }

    /**
     * Lets content inside the dialog claim the back key; returning true stops the dialog's default
     * back handling, and false passes the press on to it.
     */
    interface BackPressListener {
        // 是否拦截
        // true 则拦截， false，不拦截，进入下一级处理
        fun interceptBackPress() : Boolean
    }

}
