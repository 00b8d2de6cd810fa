/*
 * Bridge proxy contract extending BridgeProxyBase, with one method that takes a Bundle and a
 * FragmentManager.
 */
package com.lordaren.lib_webbridge.proxy

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.lordaren.lib_webbridge.core.BridgeProxyBase
import org.json.JSONObject

interface BridgeProxyShowSelectQuadeLio : BridgeProxyBase {
    /**
     * The method returns Unit, so its result reaches the caller only as the JSONObject passed to
     * callback.
     */
    fun showSelectQuadeLio(params: Bundle, fragmentManager: FragmentManager, callback: (json: JSONObject) -> Unit)
}
