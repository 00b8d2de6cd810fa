/*
 * Binds each class-to-config pair into a row and turns a row tap into a change of that service's
 * enabled state. onCreateViewHolder inflates the item layout, onBindViewHolder fills the title,
 * class name and checkbox and stores the holder in the row's tag, and the one shared clickListener
 * reads that tag back in onCheckBoxClick. A tap flips the checkbox, writes the new value into the
 * config item and then reports it to MicroServiceConfigManager keyed by the service class, so the
 * item and the manager get the same value.
 */
package com.ralroza.party.debug

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import adapter.ItemAdapter
import app.micro.service.MicroServiceConfigItem
import app.micro.service.MicroServiceConfigManager
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R

/**
 * Each row shows the service description, the simple name of its class, and a checkbox bound to
 * isEnableService.
 */
class DebugPartyServiceRecyclerAdapter : ItemAdapter<Pair<Class<*>, MicroServiceConfigItem>, DebugPartyServiceViewHolder>() {
    /**
     * One listener object serves every row; the row is found at click time through the view's tag,
     * not captured at bind time.
     */
    private val clickListener = View.OnClickListener { v -> onCheckBoxClick(this@DebugPartyServiceRecyclerAdapter, v) }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DebugPartyServiceViewHolder {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[197].toInt() shr 3 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyMoreArgs(
                arrayOf<Any>(parent, viewType),
                this,
                11180
            )
            // When the proxy reports support, its result is cast to the holder type and used
            // instead of inflating a layout.
            if (result.isSupported) {
                return result.result as DebugPartyServiceViewHolder
            }
        }
        return DebugPartyServiceViewHolder(inflateLayout(R.layout.debug_party_service_dialog_item_layer, parent))
    }

    override fun onBindViewHolder(holder: DebugPartyServiceViewHolder, position: Int) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[198].toInt() shr 3 and 1) > 0
            && SwordProxy.proxyMoreArgs(
                arrayOf<Any>(holder, position),
                this,
                11188
            ).isSupported
        ) {
            return
        }
        val item = getItem(position)
        val title = holder.itemView.findViewById<TextView>(R.id.debug_party_service_title_view)
        val tips = holder.itemView.findViewById<TextView>(R.id.debug_party_service_tips_class_name)
        val checkBox = holder.itemView.findViewById<CheckBox>(R.id.debug_party_service_checkbox)
        val configItem = item.second
        title.text = configItem.getServiceDescription()
        tips.text = item.first.simpleName
        checkBox.isChecked = configItem.isEnableService()
        // The tag lets onCheckBoxClick recover the holder, and through it the current
        // adapterPosition, from the clicked view.
        holder.itemView?.tag = holder
        holder.itemView?.setOnClickListener(clickListener)
    }


    companion object {
        @JvmStatic
        private fun onCheckBoxClick(adapter: DebugPartyServiceRecyclerAdapter, v: View) {
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && (switches5[200].toInt() shr 1 and 1) > 0
                && SwordProxy.proxyMoreArgs(
                    arrayOf<Any>(adapter, v),
                    null,
                    11202
                ).isSupported
            ) {
                return
            }
            // A view whose tag is not a holder is ignored and nothing changes.
            val holder = v.tag as? DebugPartyServiceViewHolder
            holder?.let {
                val item = adapter.getItem(holder.adapterPosition)
                val configItem = item.second
                val checkBox = holder.checkBox
                // If the checkbox was not found, setEnableService is skipped, yet the log and the
                // manager call still run with the item's existing value.
                checkBox?.let {
                    checkBox.isChecked = !checkBox.isChecked
                    configItem.setEnableService(checkBox.isChecked)
                }

                LogUtil.d("DebugPartyServiceRecyclerAdapter", "serviceEnableBox serviceName:" + configItem.getServiceDescription() + " isChecked:" + configItem.isEnableService())
                // Example: tapping a row shown checked unchecks the box, runs
                // setEnableService(false), and setServiceEnabled receives that row's class with
                // false.
                MicroServiceConfigManager.getInstance()
                    ?.setServiceEnabled(item.first, configItem.isEnableService())
            }
        }
    }
}
