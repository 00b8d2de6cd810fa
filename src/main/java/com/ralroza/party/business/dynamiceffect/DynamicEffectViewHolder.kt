/*
 * Shows one dynamic effect setting as a list row. It finds the start view, the name text and the
 * toggle once, when the holder is built. bind then copies a bean's name, on state and enabled
 * state onto those views.
 */
package com.ralroza.party.business.dynamiceffect

import android.view.View
import android.widget.TextView
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R

class DynamicEffectViewHolder constructor(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val startView: View
    private val nameText: TextView
    /**
     * Public so callers can reach the toggle; bind only sets its state.
     */
    val switchButton: ToggleButton

    init {
        startView = itemView.findViewById(R.id.v_start)
        nameText = itemView.findViewById(R.id.tv_dynamic_effect_name)
        switchButton = itemView.findViewById(R.id.tb_dynamic_effect)
    }

    fun bind(dynamicEffectSettingBean: DynamicEffectSettingBean) {
        // Hotfix hook: a patch may take over this call
        val switches4 = SwordSwitches.switches4
        // When the proxy handles bind, no view is touched, so a recycled row keeps the previous
        // bean's look.
        if (switches4 != null && ((switches4[123].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(dynamicEffectSettingBean, this, 8186).isSupported
        ) {
            return
        }
        // The main switch row hides its start view.
        startView.visibility = if (dynamicEffectSettingBean.isMainSwitch()) { View.GONE } else { View.VISIBLE }
        // A disabled setting dims to 0.2 alpha but still shows its on state.
        nameText.alpha = if (dynamicEffectSettingBean.isSwitchEnable) { 1.0f } else { 0.2f }
        startView.alpha = if (dynamicEffectSettingBean.isSwitchEnable) { 1.0f } else { 0.2f }
        nameText.text = dynamicEffectSettingBean.effectName
        // Setting isChecked notifies any OnCheckedChangeListener already attached to the toggle.
        switchButton.isChecked = dynamicEffectSettingBean.isSwitchOn
        switchButton.isEnabled = dynamicEffectSettingBean.isSwitchEnable
    }

}
