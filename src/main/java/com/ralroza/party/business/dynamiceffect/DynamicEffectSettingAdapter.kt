/*
 * Shows setting beans as switch rows inflated from one layout. Each bound row gets a check
 * listener that updates its bean and forwards the change to the supplied listener. Toggling the
 * main switch first copies the new state to every bean, enables or disables every sub-switch, then
 * redraws the whole list.
 */
package com.ralroza.party.business.dynamiceffect

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belrinor.singpal.R

class DynamicEffectSettingAdapter(
    effectSwitches: List<DynamicEffectSettingBean>,
    private val listener: DynamicEffectCheckChangeListener
) : RecyclerView.Adapter<DynamicEffectViewHolder>() {
    /**
     * The list is kept as given, and the check listener mutates its beans in place, so the
     * caller's beans reflect the switch states.
     */
    private val effectSwitches: List<DynamicEffectSettingBean> = effectSwitches

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DynamicEffectViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_dynamic_effect_setting, parent, false)
        return DynamicEffectViewHolder(view)
    }

    override fun getItemCount(): Int {
        return effectSwitches.size
    }

    override fun onBindViewHolder(holder: DynamicEffectViewHolder, position: Int) {
        val selectEffectSettingBean: DynamicEffectSettingBean = effectSwitches.get(position)
        holder.bind(selectEffectSettingBean)
        holder.switchButton.setOnCheckedChangeListener { switch, isChecked ->
            // 主开关-啟用子開關
            if (selectEffectSettingBean.isMainSwitch()) {
                for (settingBean in effectSwitches) {
                    settingBean.isSwitchOn = isChecked
                    if (!settingBean.isMainSwitch()) {
                        settingBean.isSwitchEnable = isChecked
                    }
                }
                // Redraws every row so the cascaded on and enabled states become visible.
                notifyDataSetChanged()
            }
            // 當前開關-更新當前開關狀態
            selectEffectSettingBean.isSwitchOn = isChecked
            listener.onCheckChanged(switch, selectEffectSettingBean, isChecked)
        }
    }
}
