/*
 * Shows a cancelable bottom sheet offering two buttons: one declines the offer of dynamic-effect
 * settings and one opens them. An exposure is reported each time the content is built, and a click
 * code is reported for whichever button is pressed. Declining dismisses the sheet, while the
 * settings action is handed to the caller.
 */
package com.ralroza.party.business.dynamiceffect

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBaseBottomSheetDialog
import com.belrinor.singpal.R
import app.party2.EvbeRoHub
import app.audio.GlobalRuntime

class DynamicEffectAlertDialog(context: Context, isDark: Boolean) : CommonBaseBottomSheetDialog(context, isDark) {

    /**
     * Called from the settings button, which does not dismiss the sheet itself, so this listener
     * decides whether to close it; while null, that click is only reported.
     */
    public var settingClickListener: View.OnClickListener? = null

    init {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LayoutInflater.from(context).inflate(R.layout.alert_dialog_dynamic_effect, mContainer, true)

        findViewById<View>(R.id.tv_no_thanks)?.setOnClickListener {
            // 2: "no thanks" button
            EvbeRoHub.getReporter().reportDynamicEffectAlertClick(2L)
            dismiss()
        }

        findViewById<View>(R.id.tv_go_to_setting)?.setOnClickListener {
            // 1: "go to setting" button
            EvbeRoHub.getReporter().reportDynamicEffectAlertClick(1L)
            settingClickListener?.onClick(it)
        }

        // Cancelling with back or an outside touch reports no click, only this exposure.
        EvbeRoHub.getReporter().reportDynamicEffectAlertExposure()
    }

    override fun initBgColor() {
        if (isDark) {
            setupThemeColor(
                GlobalRuntime.getResources().getColor(R.color.color_272727),
                GlobalRuntime.getResources().getColor(R.color.white_transparent_40_percent)
            )
        } else {
            super.initBgColor()
        }
    }
}
