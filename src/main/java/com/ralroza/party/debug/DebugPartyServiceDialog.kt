/*
 * Shows a bottom-sheet dialog that lists the micro-service configs from MicroServiceConfigManager
 * with a toggle per row, and closes from a confirm button. onCreate sets the layout first and then
 * calls initViews, which needs those inflated views to find the recycler and the button. initViews
 * hands the manager's sortedConfigs, as class-to-config pairs, to
 * DebugPartyServiceRecyclerAdapter, which does all the toggling, so the dialog itself only
 * dismisses. Each method first tests a bit in the shared switch table and lets the proxy take over
 * the call when it reports support.
 */
package com.ralroza.party.debug

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.micro.service.MicroServiceConfigItem
import app.micro.service.MicroServiceConfigManager
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBaseBottomSheetDialog
import com.belrinor.singpal.R

class DebugPartyServiceDialog(private val mContext : Context) : CommonBaseBottomSheetDialog(mContext) {

    /**
     * 友玩服务管理界面
     */

    private var recyclerView : RecyclerView? = null
    private var adapter : DebugPartyServiceRecyclerAdapter? = null


    /**
     * Returning early here skips super.onCreate, setContentView and initViews, so the proxy then
     * owns the whole setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[195].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyOneArg(savedInstanceState, this, 11162).isSupported) {
            return
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.debug_party_service_dialog_layer)
        initViews()
    }

    private fun initViews(){
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[195].toInt() shr 3 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 11164).isSupported) {
            return
        }
        recyclerView = findViewById(R.id.debug_party_service_recycler_view)
        recyclerView?.run {
            layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        }
        adapter = DebugPartyServiceRecyclerAdapter()
        recyclerView?.adapter = adapter

        // 数据初始化
        var items: List<Pair<Class<*>, MicroServiceConfigItem>>? = null
        // If getInstance or sortedConfigs is null, items stays null and the adapter is given null.
        MicroServiceConfigManager.getInstance()?.sortedConfigs?.let {
            items = it.toList()
        }
        adapter?.setItems(items)

        // 完成按钮
        findViewById<View>(R.id.debug_btn_service_sure)?.setOnClickListener {
            // Routes the click through the static onConfirmClick, where the proxy check receives
            // both the dialog and the view before dismissing.
            onConfirmClick(this, it)
        }
    }

    companion object {
        @JvmStatic
        private fun onConfirmClick(dialog: DebugPartyServiceDialog, v: View) {
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && (switches5[196].toInt() shr 6 and 1) > 0
                && SwordProxy.proxyMoreArgs(
                    arrayOf(dialog, v),
                    null,
                    11175
                ).isSupported
            ) {
                return
            }
            dialog.dismiss()
        }
    }

}
