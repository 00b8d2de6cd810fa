/*
 * Connects a web game's native calls to network requests and returns each result to the game
 * through the listener, tagged with the caller's message key. handleWebGameLogin checks the intent
 * and the login state, sends a GetAuthCodeRequest and registers one shared token-refresh callback.
 * handleOpenGameWebSdkUnite forwards a game command as an OpenGameWebSdkRequest. The network
 * sender calls onReply or onError on this object, and these pick a reply handler by request type;
 * the handler builds a GameResultInfo JSON string and then reports the outcome. Each request
 * carries its own message key, so only the refresh callback keeps a key, and
 * unregisterTokenListener detaches it.
 */
package com.tencent.wesing.web.h5.game.net

import app.account.AccountFacade
import android.content.Intent
import com.velrato.interface_.open_game_web_sdk.OpenGameWebSdkOuterClass
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.RequestListener2
import com.tencent.karaoke.common.network.sender.Response
import com.tencent.karaoke.util.StringUtils
import com.tencent.ralroza.web.h5.game.GameMessageListener
import com.tencent.ralroza.web.h5.game.GameResultInfo
import com.tencent.wesing.web.h5.game.common.GameLoginInfo
import com.tencent.ralroza.web.h5.game.report.WebGameReporter
import jalraro.WebappGetAuthCodeRsp
import app.login.LoginApi
import service.ServiceLocator

/**
 * 小游戏网络管理器
 */
class WebGameNetManager(private val callback: GameMessageListener?) : RequestListener2 {

    companion object {
        private const val TAG = "WebGameNetManager"
    }

    /**
     * 监听拉起相关
     */
    private val refreshTokenCallback = TokenCallback()

    /**
     * One instance is shared across all login calls, so each handleWebGameLogin overwrites its
     * key, and refresh results go to the most recent caller's key.
     */
    private inner class TokenCallback : TokenCallbackBase() {
        override fun onSuccess(code: Int, msg: String?) {
            LogUtil.i(TAG, "mRefreshTokenCallback success key: $msg")
            val resultInfo = GameResultInfo<GameLoginInfo>()
            resultInfo.setData(GameLoginInfo())
            resultInfo.setCode(12)
            // Success sends code 12, while cancel and failure both send code 11; each carries an
            // empty GameLoginInfo.
            callback?.onMessage(getKey(), resultInfo.toJsonString())
        }

        override fun onCancel() {
            LogUtil.i(TAG, "mRefreshTokenCallback onCancel!!")
            val resultInfo = GameResultInfo<GameLoginInfo>()
            resultInfo.setData(GameLoginInfo())
            resultInfo.setCode(11)
            callback?.onMessage(getKey(), resultInfo.toJsonString())
        }

        override fun onFailed(code: Int) {
            LogUtil.i(TAG, "mRefreshTokenCallback onFailed code: $code")
            val resultInfo = GameResultInfo<GameLoginInfo>()
            resultInfo.setData(GameLoginInfo())
            resultInfo.setCode(11)
            callback?.onMessage(getKey(), resultInfo.toJsonString())
        }
    }

    /**
     * 唤起登录请求
     *  @param intent Intent对象
     *  @param actName 动作名称
     *  @param key 消息Id，跟消息互相关联，Native Call JS时候使用，需要使用这个值
     */
    fun handleWebGameLogin(
        intent: Intent?,
        actName: String?,
        key: String?,
    ) {
        // Only gameAppId is read here; actName is used only for logging.
        val gameAppId = intent?.getStringExtra("gameAppId")
        val accountFacade = AccountFacade
        LogUtil.i(TAG, "handleWebGameLogin gameAppId: $gameAppId  actName: $actName  hasLogin: ${accountFacade.isAuthorized}")
        // An empty app id stops the call with code -1, so no request is sent and no refresh
        // callback is registered.
        if (StringUtils.isEmpty(gameAppId)) {
            val resultInfo = GameResultInfo<GameLoginInfo>()
            resultInfo.setCode(-1)
            resultInfo.setMessage("gameAppId is empty")
            callback?.onMessage(key, resultInfo.toJsonString())
            return
        }
        // A caller that is not logged in gets code 10 and "not login", and no request goes out.
        if (!accountFacade.isAuthorized) {
            val resultInfo = GameResultInfo<GameLoginInfo>()
            resultInfo.setCode(10)
            resultInfo.setMessage("not login")
            callback?.onMessage(key, resultInfo.toJsonString())
            return
        }

        // This non-null assertion relies on the empty check above.
        val request = GetAuthCodeRequest(gameAppId!!)
        // The message key is stored on the request so that handleLoginReply can get it back with
        // getAuthCode and route the reply to the same JS call.
        request.setAuthCode(key)
        KaraokeProvider.getNetworkSender().sendRequest(request, this)

        // 注册刷新票据回调，结果通过 key 回传给 JS
        refreshTokenCallback.setKey(key)
        // Registration happens on every successful login call with the same callback object, and
        // unregisterTokenListener is its only removal.
        ServiceLocator.getInstance().getService(LoginApi::class.java).registerRefreshCallback(refreshTokenCallback)
    }

    /**
     * 获取授权码返回数据
     */
    private fun handleLoginReply(request: GetAuthCodeRequest, response: Response? = null, errCode: Int = 0, errMsg: String? = null) {
        LogUtil.i(TAG, "handleLoginReply  appId: ${request.appId}  resultCode: ${response?.getResultCode()}  errCode: $errCode   msg: $errMsg")
        val messageKey = request.getAuthCode()
        val resultInfo = GameResultInfo<GameLoginInfo>()
        var webGetAuthCodeRsp: WebappGetAuthCodeRsp? = null
        // The result starts as a failure with code -1 and the error text; only a server iRet of 0
        // turns it into code 0. On the onError path, response is null, so the game gets code -1
        // with errMsg.
        resultInfo.setCode(-1)
        resultInfo.setMessage(errMsg)
        if (response != null) {
            // A result code of 0 with a business body counts as a transport success. Any other
            // case falls back to the response's own message, if it has one.
            if (response.getResultCode() == 0 && response.getBusiRsp() != null) {
                webGetAuthCodeRsp = response.getBusiRsp() as? WebappGetAuthCodeRsp
                LogUtil.i(TAG, "handleLoginReply WebappGetAuthCodeRsp iRet: ${webGetAuthCodeRsp?.iRet}  strCode: ${if (webGetAuthCodeRsp?.strCode.isNullOrEmpty()) "empty" else "***"}  strMsg: ${webGetAuthCodeRsp?.strMsg}")
                // If the body is not a WebappGetAuthCodeRsp, the safe cast yields null, this test
                // fails, and the message becomes null.
                if (webGetAuthCodeRsp?.iRet == 0) {
                    resultInfo.setCode(0)
                    val gameLoginInfo = GameLoginInfo()
                    gameLoginInfo.setCode(webGetAuthCodeRsp.strCode)
                    resultInfo.setData(gameLoginInfo)
                } else {
                    resultInfo.setMessage(webGetAuthCodeRsp?.strMsg)
                }
            } else {
                // On the onReply path errMsg is null, so an empty result message leaves the
                // message null with code -1.
                if (!StringUtils.isEmpty(response.getResultMsg())) {
                    resultInfo.setMessage(response.getResultMsg())
                }
            }
        }
        callback?.onMessage(messageKey, resultInfo.toJsonString())

        // 上报
        WebGameReporter.getInstance().reportAuthCodeResponse(request, response, webGetAuthCodeRsp, errCode, errMsg)
    }


    /**
     * 游戏转发请求
     * @param intent Intent对象
     * @param actName 动作名称
     * @param key 消息Id，跟消息互相关联，Native Call JS时候使用，需要使用这个值
     */
    fun handleOpenGameWebSdkUnite(
        intent: Intent?,
        actName: String?,
        key: String?,
    ) {
        val gameAppId = intent?.getStringExtra("gameAppId")
        val gameCmd = intent?.getStringExtra("cmd")
        val webSdkQua = intent?.getStringExtra("webSdkQua")
        val gameData = intent?.getStringExtra("data")
        LogUtil.i(TAG, "handleOpenGameWebSdkUnite actName: $actName  gameAppId: $gameAppId  cmd: $gameCmd  webSdkQua: $webSdkQua  data: $gameData")

        // The key travels in the request and comes back as request.callback in the reply handler.
        val request = OpenGameWebSdkRequest(gameAppId, gameCmd, webSdkQua, gameData, key)
        KaraokeProvider.getNetworkSender().sendRequest(request, this)
    }

    /**
     * 游戏转发返回数据
     */
    private fun handleOpenGameWebSdkUniteReply(request: OpenGameWebSdkRequest, response: Response? = null, errCode: Int = 0, errMsg: String? = null) {
        LogUtil.i(TAG, "handleOpenGameWebSdkUniteReply  gameId: ${request.gameId}  mGameCmd ${request.gameCmd}   resultCode: ${response?.getResultCode()}  errCode: $errCode   msg: $errMsg")
        val messageKey = request.callback
        val resultInfo = GameResultInfo<String>()
        var rsp: OpenGameWebSdkOuterClass.OpenGameWebSdkUniteRsp? = null
        // The defaults here match handleLoginReply: code -1 with the error text, which is null
        // when onReply calls this.
        resultInfo.setCode(-1)
        resultInfo.setMessage(errMsg)
        if (response != null) {
            // do/while(false) acts as a block that can be left early: break skips the
            // result-message fallback once a non-empty body has been parsed.
            do {
                if (response.getResultCode() == 0 && response.getPbBytes() != null) {
                    // An empty byte array does not reach the break, so it falls through to the
                    // result-message fallback, just like a non-zero result code.
                    if (response.getPbBytes().isNotEmpty()) {
                        rsp = OpenGameWebSdkOuterClass.OpenGameWebSdkUniteRsp.parseFrom(response.getPbBytes())
                        LogUtil.i(TAG, "handleOpenGameWebSdkUniteReply code: ${rsp?.head?.errorCode}" +
                                "  errMsg: ${rsp?.head?.errorMsg}  gameCmd: ${rsp?.head?.cmd}  data: ${rsp?.data}",)
                        val head = rsp?.head
                        // A parsed response without a head keeps code -1 and the default message.
                        if (head != null) {
                            if (head.errorCode == 0) {
                                resultInfo.setCode(0)
                                // The payload string is passed to the game as it is, and the
                                // head's error code decides success.
                                resultInfo.setData(rsp?.data)
                            } else {
                                resultInfo.setMessage(head.errorMsg)
                            }
                        }
                        break
                    }
                }

                if (!StringUtils.isEmpty(response.getResultMsg())) {
                    resultInfo.setMessage(response.getResultMsg())
                } else {
                    LogUtil.i(TAG, "handleOpenGameWebSdkUniteReply resultMsg is empty")
                }
            } while (false)
        }
        // The game gets exactly one message for each reply or error, before the report is sent.
        callback?.onMessage(messageKey, resultInfo.toJsonString())

        // 上报
        WebGameReporter.getInstance().reportSdkResponse(request, response, rsp, errCode, errMsg)
    }

    /**
     * This returns true only for the exact action names "wsgame_login" and
     * "wsgame_openGameWebSdkUniteReq"; null or any other name gives false.
     */
    fun isLoginAction(actName: String?): Boolean {
        return actName == "wsgame_login" || actName == "wsgame_openGameWebSdkUniteReq"
    }

    /**
     * This should be paired with the registration done in handleWebGameLogin, so that the shared
     * callback stops sending refresh results.
     */
    fun unregisterTokenListener() {
        ServiceLocator.getInstance().getService(LoginApi::class.java).unregisterRefreshCallback(refreshTokenCallback)
    }

    /**
     * The error text goes to the reply handler with a null response, so the game sees code -1 with
     * errMsg. Other request types are ignored, but the method still returns true.
     */
    override fun onError(request: Request?, errCode: Int, errMsg: String?): Boolean {
        if (request is GetAuthCodeRequest) {
            handleLoginReply(request, null, errCode, errMsg)
        } else if (request is OpenGameWebSdkRequest) {
            handleOpenGameWebSdkUniteReply(request, null, errCode, errMsg)
        }
        return true
    }

    /**
     * The reply handler for the request type receives the response with errCode 0 and a null
     * errMsg.
     */
    override fun onReply(request: Request?, response: Response?): Boolean {
        if (request is GetAuthCodeRequest) {
            handleLoginReply(request, response)
        } else if (request is OpenGameWebSdkRequest) {
            handleOpenGameWebSdkUniteReply(request, response)
        }
        return true
    }
}
