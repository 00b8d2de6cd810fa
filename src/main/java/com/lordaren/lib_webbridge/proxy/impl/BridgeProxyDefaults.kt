/*
 * Provides a fallback for each bridge proxy interface, each built on BridgeProxyBaseDefault for
 * lifecycle and result handling. Calls that would show UI either log a line or do nothing, and
 * they leave their callbacks uncalled. Getters return fresh empty entities or fixed values. Only
 * the user dialog reports a failure to its caller, and only the log upload does real work, a
 * flush.
 */
package com.lordaren.lib_webbridge.proxy.impl

import android.content.Context
import android.os.Bundle
import android.os.Process
import android.view.View
import androidx.fragment.app.FragmentManager
import com.lordaren.lib_webbridge.core.ProxyCallback
import com.lordaren.lib_webbridge.proxy.BridgeProxyCommon
import com.lordaren.lib_webbridge.proxy.BridgeProxyInputKeyBoard
import com.lordaren.lib_webbridge.proxy.BridgeProxyLiveNormal
import com.lordaren.lib_webbridge.proxy.BridgeProxyMedia
import com.lordaren.lib_webbridge.proxy.BridgeProxySendGift
import com.lordaren.lib_webbridge.proxy.BridgeProxyShowSelectQuadeLio
import com.lordaren.lib_webbridge.proxy.BridgeProxyUI
import com.lordaren.lib_webbridge.proxy.BridgeProxyUgcDetail
import com.lordaren.lib_webbridge.proxy.BridgeProxyUser
import com.lordaren.lib_webbridge.proxy.BridgeProxyWebLog
import com.lordaren.lib_webbridge.proxy.entity.UgcDetailInfo
import com.lordaren.lib_webbridge.proxy.entity.UserInfo
import com.lordaren.lib_webbridge.util.WebLog
import org.json.JSONObject

// The proxies the bridge uses until the app sets its own: each logs and does nothing.

private const val TAG = "BridgeProxyDefault"

class BridgeProxyUIDefault : BridgeProxyBaseDefault(), BridgeProxyUI {
    /**
     * The callback is not called, so a caller waiting for a click or a cancel gets no answer.
     */
    override fun showDialog(context: Context, title: String?, message: String?, negativeText: String?, positiveText: String?, callback: BridgeProxyUI.OnClickCallback) {
        WebLog.i(TAG, "showDialog: no UI proxy, $title")
    }
    override fun setFloatShow(show: Boolean) {}
    /**
     * Only the game id is logged; the other float fields are dropped.
     */
    override fun showFloat(gameId: String?, link: String?, gameName: String?, cover: String?, extra: String?, clear: Boolean, type: Int) {
        WebLog.i(TAG, "showFloat: no UI proxy, $gameId")
    }
    override fun closeFloat() {}
}

class BridgeProxyInputKeyBoardDefault : BridgeProxyBaseDefault(), BridgeProxyInputKeyBoard {
    override fun initKeyboard(extras: Bundle, listener: BridgeProxyInputKeyBoard.KeyBoardViewListener) {}
    /**
     * None of the settings are used, and initKeyboard stored no listener, so no result is ever
     * reported.
     */
    override fun showKeyboard(extras: Bundle, placeholder: String?, defaultText: String?, btnText: String?, btnColor: String?, btnBgColor: String?, content: String?, inputType: Int, actionType: Int, btnSwitch: String?, maxCount: Int) {
        WebLog.i(TAG, "showKeyboard: no keyboard proxy")
    }
    override fun hideKeyboard() {}
}

class BridgeProxyUgcDetailDefault : BridgeProxyBaseDefault(), BridgeProxyUgcDetail {
    /**
     * The getter builds a new UgcDetailInfo on each read, so changes made to one result are not
     * kept.
     */
    override val ugcDetail: UgcDetailInfo
        get() = UgcDetailInfo()
}

class BridgeProxySendGiftDefault : BridgeProxyBaseDefault(), BridgeProxySendGift {
    /**
     * The listener is not called, so no send result reaches the page.
     */
    override fun showSendGift(data: Bundle, view: View, listener: BridgeProxySendGift.SendGiftResultListener) {
        WebLog.i(TAG, "showSendGift: no gift proxy")
    }
}

class BridgeProxyMediaDefault : BridgeProxyBaseDefault(), BridgeProxyMedia {
    override fun pausePlayer(from: Int) {}
}

class BridgeProxyWebLogDefault : BridgeProxyBaseDefault(), BridgeProxyWebLog {
    /**
     * Nothing is uploaded and the dialog flag is ignored; it only flushes WebLog, which does
     * nothing until a log proxy is set.
     */
    override fun uploadWebLog(context: Context?, showShareDialog: Boolean) {
        WebLog.flush()
    }
    override fun dismissDialog() {}
}

class BridgeProxyCommonDefault : BridgeProxyBaseDefault(), BridgeProxyCommon {
    /**
     * Process.is64Bit reports the running process, so a 32-bit process on a 64-bit device counts
     * as arm32.
     */
    override fun isArm32(): Boolean = !Process.is64Bit()
    override fun getBenchMarkScores(): FloatArray? = null
}

class BridgeProxyLiveNormalDefault : BridgeProxyBaseDefault(), BridgeProxyLiveNormal {
    override fun isRecordLive(): Boolean = false
}

class BridgeProxyUserDefault : BridgeProxyBaseDefault(), BridgeProxyUser {
    override fun getUserInfo(): UserInfo = UserInfo()
    override fun showCrossUserDialog(data: Bundle, uid: Long, appId: Long, rightMask: Long, anchorId: Long, roomId: String?, callback: ProxyCallback<String>) {
        // Unlike the other defaults, this one answers: the callback gets error code -1 with a
        // message, so the request fails instead of waiting.
        callback.callbackErr(-1, "no user proxy")
    }
}

class BridgeProxyShowSelectQuadeLioDefault : BridgeProxyBaseDefault(), BridgeProxyShowSelectQuadeLio {
    override fun showSelectQuadeLio(params: Bundle, fragmentManager: FragmentManager, callback: (json: JSONObject) -> Unit) {
        WebLog.i(TAG, "showSelectQuadeLio: no proxy")
    }
}
