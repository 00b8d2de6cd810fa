/*
 * Hosts a vertical list of dynamic-effect switches in a bottom sheet and reports the state of each
 * known switch whenever it is dismissed. The caller supplies the switch beans and the change
 * listener, which are handed to the adapter in onCreate. The report reads whatever isSwitchOn
 * values the beans hold at the moment dismiss runs.
 */
package com.ralroza.party.business.dynamiceffect

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBaseBottomSheetDialog
import com.belrinor.singpal.R
import app.party2.EvbeRoHub
import app.audio.GlobalRuntime

class DynamicEffectSettingDialog(
    context: Context,
    val switchList: MutableList<DynamicEffectSettingBean>,
    val dynamicEffectCheckChangeListener: DynamicEffectCheckChangeListener,
    isDark: Boolean
) : CommonBaseBottomSheetDialog(context, isDark) {

    /**
     * Added to mContainer at construction, before onCreate gives it a layout manager and adapter.
     */
    var recyclerView: RecyclerView = RecyclerView(context)

    init {
        mContainer.addView(recyclerView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
    }

    fun submitSwitches() {
        // -1 is reported for any switch whose key is missing from switchList. Keys not listed
        // below are ignored, and if a key repeats, the last bean wins. For example, a list holding
        // only the main and gift beans reports -1 for entry and theme.
        var dynamicMainSwitch = -1L
        var dynamicGiftSwitch = -1L
        var dynamicEntrySwitch = -1L
        var dynamicThemeSwitch = -1L
        switchList.forEach {
            when (it.effectKey) {
                "dynamic_effect_main_switch" -> {
                    dynamicMainSwitch = DynamicEffectCodeMapper.toCode(it.isSwitchOn)
                }
                "dynamic_effect_entry_switch" -> {
                    dynamicEntrySwitch = DynamicEffectCodeMapper.toCode(it.isSwitchOn)
                }
                "dynamic_effect_gift_switch" -> {
                    dynamicGiftSwitch = DynamicEffectCodeMapper.toCode(it.isSwitchOn)
                }
                "dynamic_effect_theme_switch" -> {
                    dynamicThemeSwitch = DynamicEffectCodeMapper.toCode(it.isSwitchOn)
                }
            }
        }
        EvbeRoHub.getReporter().reportDynamicEffectSettings(dynamicMainSwitch, dynamicGiftSwitch, dynamicEntrySwitch, dynamicThemeSwitch)
    }

    override fun dismiss() {
        // Reports once per dismiss call, before the dialog is torn down.
        submitSwitches()
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val adapter = DynamicEffectSettingAdapter(switchList, dynamicEffectCheckChangeListener)
        recyclerView.adapter = adapter
    }

    override fun initBgColor() {
        if (isDark) {
            setupThemeColor(
                GlobalRuntime.getResources().getColor(R.color.new_dialog_bg_color),
                GlobalRuntime.getResources().getColor(R.color.white_transparent_20_percent)
            )
        } else {
            super.initBgColor()
        }
    }
}
