/*
 * Bridges web-game JS actions to the main process over IPC and sends each result back to the page
 * through GameMessageListener, as JSON together with the JS callback name. For a login, the app ID
 * and login state are checked first; the manager then connects to the main-process service and
 * registers two callbacks, one for the login result and one shared refresh-token callback. The
 * open-SDK call copies the intent's fields into a bundle and relays the reply. onDestroy sends
 * action 116 with the refresh callback's hash code, the same code that login registers with action
 * 115.
 */
package com.tencent.wesing.web.h5.game.net

import android.content.Intent
import android.os.Bundle
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.StringUtils
import com.tencent.ralroza.lib.process.ipc.IPCResult
import com.tencent.ralroza.lib.process.ipc.child.ChildIPCCenter
import com.tencent.ralroza.web.h5.game.GameMessageListener
import com.tencent.ralroza.web.h5.game.GameResultInfo
import com.tencent.wesing.web.h5.game.common.GameLoginInfo
import com.tencent.ralroza.web.h5.process.SelreVelIPCApiImpl
import com.tencent.ralroza.web.h5.process.SelreVelService
import process.ipc.IpcCallback

class WebGameNetMgrForSelreVel(private val resultCallback: GameMessageListener?) {

    companion object {
        private const val TAG = "WebGameNetManager"
    }

    /**
     * js 登录请求
     */
    suspend fun handleWebGameLogin(
        data: Intent?,
        actName: String?,
        jsCallback: String?
    ) {

        // A null intent gives a null ID, which fails the empty check below.
        val gameId: String? = data?.getStringExtra("gameAppId")
        val hasLogin = SelreVelIPCApiImpl.isLogined()
        LogUtil.i(TAG, "handleWebGameLogin gameAppId: $gameId  actName: $actName  hasLogin: $hasLogin")
        // The ID check comes before the login check, so an empty ID with no login yields -1, not
        // 10.
        if (StringUtils.isEmpty(gameId)) {
            val result: GameResultInfo<Unit> = GameResultInfo()
            result.code = -1
            result.message = "gameAppId is empty"

            resultCallback?.onMessage(jsCallback, result.toJsonString())
            return
        }
        // Code 10 tells the page the user is not logged in, and no IPC is attempted.
        if (!hasLogin) {
            val result: GameResultInfo<Unit> = GameResultInfo()
            result.code = 10
            result.message = "not login"

            resultCallback?.onMessage(jsCallback, result.toJsonString())
            return
        }
        // If the service is null, neither callback is registered and the page gets no reply, only
        // an error log.
        val connectedService = ChildIPCCenter.getInstanceLazy().connect("main", Global.getContext(), SelreVelService::class.java.name)
        if (connectedService.service != null) {
            val params = Bundle()
            // Action 122 carries the game app ID, and GameLoginCallback relays the login result to
            // this jsCallback.
            params.putInt("key_action", 122)
            params.putString("gameAppId", gameId)
            connectedService.service!!.registerCallback(params, GameLoginCallback(jsCallback, resultCallback))
            val refreshParams = Bundle()
            refreshParams.putInt("key_action", 115)
            // The service identifies the refresh callback by its hash code, and onDestroy later
            // sends the same code with action 116.
            refreshParams.putInt("callback_code", refreshCallback.hashCode())
            // This overwrites the shared callback's target, so after a second login a refresh
            // reply goes only to the latest jsCallback.
            refreshCallback.jsCallback = jsCallback
            connectedService.service!!.registerCallback(refreshParams, refreshCallback)
        } else {
            LogUtil.e(TAG, "handleWebGameLogin, service is null")
        }
    }

    /**
     * There is one instance per manager, and it must stay the same object so its hashCode matches
     * between registration and onDestroy.
     */
    private val refreshCallback: RefreshTokenCallback = RefreshTokenCallback(resultCallback)

    private class RefreshTokenCallback(private val resultCallback: GameMessageListener?) : IpcCallback.Stub() {

        var jsCallback: String? = null

        override fun onFail(code: Int, message: String?) {
            val result: GameResultInfo<GameLoginInfo?>
            // A cancel (-100010) and any other failure differ only in the log line; both send code
            // 11 with an empty GameLoginInfo.
            if (code == -100010) { //用户取消
                LogUtil.i(TAG, "RefreshTokenIPCCallback onCancel!!")
                result = GameResultInfo()
            } else {
                LogUtil.i(TAG, "RefreshTokenIPCCallback onFailed code: $code")
                result = GameResultInfo()
            }
            result.data = GameLoginInfo()
            result.code = 11

            resultCallback?.onMessage(jsCallback, result.toJsonString())
        }

        override fun onSuccess(result: IPCResult?) {
            // A null result, missing data, or a missing or non-String newOpenKey throws here; the
            // key itself is only logged.
            val newKey = result?.data!!["newOpenKey"] as String
            LogUtil.i(TAG, "RefreshTokenIPCCallback success key: $newKey")

            val resultInfo: GameResultInfo<GameLoginInfo?> = GameResultInfo()
            val info = GameLoginInfo()
            // The integer code reaches the page as a string under result code 12; for example, 0
            // becomes "0".
            val retCode = result.data!!["code"] as Int
            info.code = retCode.toString()
            resultInfo.data = info
            resultInfo.code = 12

            resultCallback?.onMessage(jsCallback, resultInfo.toJsonString())
        }
    }

    private class GameLoginCallback(
        private val jsCallback: String?,
        private val resultCallback: GameMessageListener?
    ) : IpcCallback.Stub() {
        // 这里的回调是主进程的回调
        override fun onFail(code: Int, message: String?) {

            // Every failure maps to -1 with the service's message, and the service's own failure
            // code is dropped.
            val result: GameResultInfo<Unit> = GameResultInfo()
            result.code = -1
            result.message = message

            resultCallback?.onMessage(jsCallback, result.toJsonString())
        }

        override fun onSuccess(result: IPCResult?) {
            val resultInfo: GameResultInfo<GameLoginInfo?> = GameResultInfo()
            if (result != null) {
                // A null result yields -1 with "error"; otherwise the code, the message and
                // business_code are copied from the reply data.
                resultInfo.code = result.data!!["code"] as Int
                resultInfo.message = result.data!!["mesage"] as String
                resultInfo.data = GameLoginInfo()
                // business_code may be absent, which leaves the GameLoginInfo code null.
                resultInfo.data!!.code = result.data!!["business_code"] as String?
            } else {
                resultInfo.code = -1
                resultInfo.message = "error"
            }

            resultCallback?.onMessage(jsCallback, resultInfo.toJsonString())
        }
    }

    suspend fun handleOpenGameWebSdkUnite(
        data: Intent?,
        actName: String?,
        jsCallback: String?
    ) {
        // Every field may be null; unlike login, there is no empty-ID or login check here.
        val gameAppId = data?.getStringExtra("gameAppId")
        val cmd = data?.getStringExtra("cmd")
        val webSdkQua = data?.getStringExtra("webSdkQua")
        val gameData = data?.getStringExtra("data")

        LogUtil.i(TAG, "handleOpenGameWebSdkUnite actName: $actName  gameAppId: $gameAppId" +
                "  cmd: $cmd  webSdkQua: $webSdkQua  data: $gameData")
        val connectedService = ChildIPCCenter.getInstanceLazy().connect("main", Global.getContext(), SelreVelService::class.java.name)
        if (connectedService.service != null) {
            val datas = Bundle()
            // Action 123 forwards the extras as read, and null values are stored in the bundle as
            // null.
            datas.putInt("key_action", 123)
            datas.putString("gameAppId", gameAppId)
            datas.putString("cmd", cmd)
            datas.putString("webSdkQua", webSdkQua)
            datas.putString("data", gameData)

            connectedService.service!!.registerCallback(datas, GameDataCallback(jsCallback, resultCallback))
        } else {
            LogUtil.e(TAG, "handleOpenGameWebSdkUnite, service is null")
        }
    }

    private class GameDataCallback(
        private val jsCallback: String?,
        private val resultCallback: GameMessageListener?
    ) : IpcCallback.Stub() {
        override fun onFail(code: Int, message: String?) {

            val result: GameResultInfo<Unit> = GameResultInfo()
            // Every failure maps to -1 with the service's message, and the failure code is
            // dropped.
            result.code = -1
            result.message = message

            resultCallback?.onMessage(jsCallback, result.toJsonString())
        }

        override fun onSuccess(result: IPCResult?) {
            val resultInfo: GameResultInfo<String?> = GameResultInfo()
            if (result != null) {
                resultInfo.code = result.data!!["code"] as Int
                resultInfo.message = result.data!!["mesage"] as String
                // business_data is passed to the page as a plain string without parsing.
                resultInfo.data = result.data!!["business_data"] as String?
            } else {
                resultInfo.code = -1
                resultInfo.message = "error"
            }

            resultCallback?.onMessage(jsCallback, resultInfo.toJsonString())
        }
    }

    fun isLoginAction(actName: String?): Boolean {
        // Returns true only for the two action names this manager handles; null gives false.
        return "wsgame_login" == actName || "wsgame_openGameWebSdkUniteReq" == actName
    }

    fun onDestroy() {
        // Looks up the service binder; if none is returned, nothing is sent and only an error is
        // logged.
        val serviceBinder = ChildIPCCenter.getInstanceLazy().getServiceBinder(SelreVelService::class.java.name)
        if (serviceBinder != null) {
            val data = Bundle()
            data.putInt("key_action", 116)
            // Matches the callback_code sent with action 115 at login, identifying the refresh
            // callback to the service.
            data.putInt("callback_code", refreshCallback.hashCode())
            serviceBinder.invokeCall(data)
        } else {
            LogUtil.e(TAG, "onDestroy, service is null")
        }
    }
}
