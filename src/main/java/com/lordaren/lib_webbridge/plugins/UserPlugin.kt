/*
 * Serves two page actions through the user proxy. getUserInfo builds a JSON profile of the current
 * user and replies at once. showCrossUserDialog parses identifiers from the request and opens a
 * dialog whose result comes back later through a ProxyCallback. Each branch returns true once the
 * reply is sent or the dialog is handed off, and any other action returns false.
 */
package com.lordaren.lib_webbridge.plugins

import android.os.Bundle
import android.util.Base64
import com.lordaren.lib_webbridge.core.ProxyCallback
import com.lordaren.lib_webbridge.core.WebBridgePlugin
import com.lordaren.lib_webbridge.util.NumberUtils
import org.json.JSONObject

/**
 * 用户插件
 */
class UserPlugin : WebBridgePlugin() {

    private val ACTION_GET_USERINFO = "getUserInfo"
    val SHOW_CROSS_USER_DIALOG = "showCrossUserDialog"

    override fun getActionSet(): Set<String> {
        val actionHashSet = HashSet<String>()
        actionHashSet.add(SHOW_CROSS_USER_DIALOG)
        actionHashSet.add(ACTION_GET_USERINFO)
        return actionHashSet
    }

    override fun onEvent(action: String, data: Bundle): Boolean {
        if (ACTION_GET_USERINFO == action) {
            val bridgeProxyUser = proxy.sBridgeProxyUser
            val userInfo = bridgeProxyUser.getUserInfo()
            // The avatar URL is read here and encoded below under the key "avatar".
            val logo = userInfo.avatarUrl
            val userJson = JSONObject().apply {
                put("gender", userInfo.gender)
                put("province", userInfo.province)
                put("country", userInfo.country)
                put("city", userInfo.city)
                put("age", userInfo.age)
                put("userLevel", userInfo.userLevel)
                put("moneyLevel", userInfo.moneyLevel)
                put("uid", userInfo.uid)
                //nickName Base64编码
                userInfo.nickName?.let {
                    val utf8Bytes = it
                        .toByteArray(Charsets.UTF_8)
                    put("nickName", Base64.encodeToString(utf8Bytes, Base64.DEFAULT))
                }

                //logo Base64编码
                logo?.apply {
                    val logUtf8Bytes = logo
                        .toByteArray(Charsets.UTF_8)
                    put("avatar", Base64.encodeToString(logUtf8Bytes, Base64.DEFAULT))
                }
            }
            val json = JSONObject().apply {
                put("code", 0)
                put("data", userJson)
            }
            callback(getCallBackCmd(data), json.toString())
            return true
        }

        if (SHOW_CROSS_USER_DIALOG == action) {
            // Each numeric field arrives as a string and is parsed with a default. appId uses -1
            // where the others use 0.
            val uid = NumberUtils.parseLong(data.getString("uid"), 0)
            val appId = NumberUtils.parseLong(data.getString("appId"), -1)
            val rightMask = NumberUtils.parseLong(data.getString("rightMask"), 0)
            val anchorId = NumberUtils.parseLong(data.getString("anchorId"), 0)
            // roomId stays a nullable string and is passed through without parsing.
            val roomId: String? = data.getString("roomId")
            proxy.sBridgeProxyUser.showCrossUserDialog(
                data, uid, appId, rightMask, anchorId, roomId,
                object : ProxyCallback<String> {
                    override fun callbackErr(errCode: Int, message: String) {
                    }

                    override fun callback(result: String) {
                        // The this@UserPlugin label is needed because the anonymous ProxyCallback
                        // has its own callback method, which a bare call would reach instead.
                        this@UserPlugin.callback(getCallBackCmd(data), result)
                    }
                })
            return true
        }
        return false
    }

}
