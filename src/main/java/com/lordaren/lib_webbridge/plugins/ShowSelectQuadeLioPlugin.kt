/*
 * Shows the gift-selection panel for two page actions, which are handled the same way, using the
 * base fragment's child fragment manager. showSelectQuadeLio hands the request to the proxy. When
 * the proxy returns a JSONObject, the plugin adds the page's callback command to it and sends it
 * back, so the reply can arrive after onEvent has returned.
 */
package com.lordaren.lib_webbridge.plugins

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lordaren.lib_webbridge.core.WebBridgePlugin
import com.lordaren.lib_webbridge.util.WebLog
import org.json.JSONObject

/**
 * 选择礼物
 */

class ShowSelectQuadeLioPlugin : WebBridgePlugin() {

    companion object{
        private const val TAG = "ShowSelectQuadeLioPlugin"
        private const val ACTION_SHOW_SELECT_GIFT_PANEL = "showGiftSelectPanel"
        private const val ACTION_SHOW_SELECT_GIFT_PANEL_PAID_SONG = "showPaidSongGiftPannel"
    }

    /**
     * Using childFragmentManager ties the panel to the base fragment's lifecycle rather than the
     * activity's.
     */
    private fun showSelectQuadeLio(params: Bundle, fragment: Fragment){
        proxy.sBridgeProxyShowSelectQuadeLio.showSelectQuadeLio(params, fragment.childFragmentManager) { jsonObject: JSONObject ->
            jsonObject.put("callback", getCallBackCmd(params))
            callback(jsonObject)
        }
    }


    override fun getActionSet(): Set<String> {
        return setOf(ACTION_SHOW_SELECT_GIFT_PANEL,
            ACTION_SHOW_SELECT_GIFT_PANEL_PAID_SONG)
    }

    override fun onEvent(action: String, data: Bundle): Boolean {
        when(action) {
            ACTION_SHOW_SELECT_GIFT_PANEL ->{
                // showSelectQuadeLio returns Unit, which is non-null, so the run branch runs only
                // when baseFragment is null. Its return false then exits onEvent.
                baseFragment?.let {
                    showSelectQuadeLio(data, it)
                } ?: run {
                    WebLog.e(TAG, "fragment is null")
                    return false
                }
                return true
            }

            ACTION_SHOW_SELECT_GIFT_PANEL_PAID_SONG -> {
                // Same null handling as the plain selection panel.
                baseFragment?.let {
                    showSelectQuadeLio(data, it)
                } ?: run {
                    WebLog.e(TAG, "fragment is null")
                    return false
                }
                return true
            }

        }
        return false
    }
}
