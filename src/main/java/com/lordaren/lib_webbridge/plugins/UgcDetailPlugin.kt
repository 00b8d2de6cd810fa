/*
 * Returns the current UGC detail held by the detail proxy to the page as a flat JSON string of
 * seven fields, sent through the request's callback command.
 */
package com.lordaren.lib_webbridge.plugins

import android.os.Bundle
import com.lordaren.lib_webbridge.core.WebBridgePlugin
import org.json.JSONObject

/**
 * UGC 详情信息
 */
class UgcDetailPlugin : WebBridgePlugin() {
    private val TAG = "UgcDetailPlugin"
    private val ACTION_DETAIL_INFO = "findDetailInfo"

    override fun getActionSet(): Set<String> {
        val actionHashSet = HashSet<String>()
        actionHashSet.add(ACTION_DETAIL_INFO)
        return actionHashSet
    }

    override fun onEvent(action: String, data: Bundle): Boolean {
        when(action){
            ACTION_DETAIL_INFO ->{
                val jsonObj = JSONObject()
                // Values are copied as they are at call time. If a property is null,
                // JSONObject.put removes that key, so the field is missing from the reply.
                val bean = proxy.sBridgeProxyUgcDetail.ugcDetail
                jsonObj.put("ugcId", bean.ugcId)
                jsonObj.put("ugcUid",  bean.ugcUid)
                jsonObj.put("uid", bean.uid)
                jsonObj.put("songName", bean.songName)
                jsonObj.put("nickName", bean.nickName)
                jsonObj.put("songMid", bean.songMid)
                jsonObj.put("albumId", bean.albumId)
                callback(getCallBackCmd(data), jsonObj.toString())
                return true
            }
        }
        return false
    }
}
