/*
 * Supplies pay identity values from the AccountFacade state, which is checked in three branches:
 * isOnline with isExtended, then isRemembered with isLoggedIn, then everything else. The
 * synchronous getters return constants or strings joined from a prefix, the pay id and the last
 * login time. In the second branch, observePayInfo sends a "flower.buy_item" request inside a
 * callbackFlow. It emits the returned strAccessToken, or closes with an AccessTokenException that
 * carries a negative code. A token received that way is also kept in the volatile accessToken
 * field.
 */
package com.lordaren.ralroza.pay.provider

import app.account.AccountFacade
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.payservice.PayServiceHolder
import com.lordaren.base.util.JsonUtils
import com.lordaren.module.network.core.NetClientHolder
import com.lordaren.module.network.core.catchResult
import com.lordaren.module.network.core.collectResult
import com.lordaren.module.network.response.ResultException
import kotlin.jvm.Volatile
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retry
import net.NetResponse
import obdevex.BuyItemReq
import obdevex.BuyItemRsp
import obdevex.Item

class PayDefaultOpenParamProvider : PayInfoSource {

    @Volatile
    private var accessToken: String? = null

    /**
     * The second and third branches both return HY_GAME_ID, so only the first branch returns
     * "openid".
     */
    override fun getUid(): String {
        val a = AccountFacade
        return if (a.isOnline && a.isExtended) "openid"
        else if (a.isRemembered && a.isLoggedIn) HY_GAME_ID
        else HY_GAME_ID
    }

    override fun getAccessToken(): String {
        val a = AccountFacade
        return if (a.isOnline && a.isExtended) KP_ACTOKEN
        else if (a.isRemembered && a.isLoggedIn) WX_ACTOKEN
        else "st_dummy"
    }

    /**
     * Each branch joins its prefix, the pay id, the "|-" suffix and lastLoginTime; for example,
     * pay id "X" with lastLoginTime 5 ends in "X|-5".
     */
    override fun getPayInfo(payAid: String): String {
        val a = AccountFacade
        return if (a.isOnline && a.isExtended) "${QQ_OPEN_PARAM_PREFIX}$payAid${QQ_OPEN_PARAM_SUFFIX}${a.lastLoginTime}"
        else if (a.isRemembered && a.isLoggedIn) "${WX_OPEN_PARAM_PREFIX}$payAid${WX_OPEN_PARAM_SUFFIX}${a.lastLoginTime}"
        else "${GUEST_OPEN_PARAM_PREFIX}$payAid${GUEST_OPEN_PARAM_SUFFIX}${a.lastLoginTime}"
    }

    /**
     * The branch is picked when this method is called, but the flows are cold, so the payToken
     * lookup runs only when the flow is collected; a null service or token falls back to
     * DEFAULT_TOKEN.
     */
    override fun observePayInfo(): Flow<String> {
        val a = AccountFacade
        return if (a.isOnline && a.isExtended) flow {
            val token = (PayServiceHolder.payService?.payToken ?: DEFAULT_TOKEN)
            emit(token)
        } else if (a.isRemembered && a.isLoggedIn) handleRefreshPayAccessToken()
        else flow {
            emit(DEFAULT_TOKEN)
        }
    }


    override fun getCurrency(): String? {
        val a = AccountFacade
        // && binds tighter than ||, so either logged-in pair returns the service's payToken, which
        // may be null; every other state returns DEFAULT_TOKEN.
        return if (a.isOnline && a.isExtended || a.isRemembered && a.isLoggedIn) PayServiceHolder.payService?.payToken else DEFAULT_TOKEN
    }

    private fun handleRefreshPayAccessToken(): Flow<String> {
        // callbackFlow needs awaitClose, so the producer stays open until handleWxTokenResult or
        // retrySetupFailed calls close.
        return callbackFlow {
            val buyItemReq = BuyItemReq(
                "",
                WX_ACTOKEN,
                buildWxParam(
                    aid = "musicstardiamond.kg.android.mine.1"
                ),
                0,
                HY_GAME_ID,
                Item(2, 1L, 9, ""),
                0L
            )
            LogUtil.d(
                TAG,
                "tryRefreshPayAccessToken buyItemReq:${JsonUtils.toJson(buyItemReq)}"
            )
            // retry(2) re-collects the upstream on up to two exceptions that reach it, so at most
            // three attempts in all.
            NetClientHolder.client.request(
                "flower.buy_item",
                buyItemReq
            ).responseFlow(
                BuyItemRsp::class.java
            ).catchResult {
                retrySetupFailed(it)
            }.retry(2)
                .collectResult {
                    handleWxTokenResult(it)
                }
            awaitClose {
                LogUtil.d(TAG, "tryInitPayToken awaitClose")
            }
        }
    }

    /**
     * Error code -32105 maps to -900103 and any other code maps to -900104, keeping errorMsg;
     * closing with a cause makes collectors of observePayInfo receive that exception.
     */
    private fun ProducerScope<String>.retrySetupFailed(e: ResultException) {
        LogUtil.e(TAG, "retrySetupWxPayToken catchResult: $e")
        close(
            if (e.errorCode == -32105) {
                AccessTokenException(
                    -900103,
                    e.errorMsg
                )
            } else {
                AccessTokenException(
                    -900104,
                    e.errorMsg
                )
            }
        )
    }

    /**
     * A non-empty token is stored, sent and followed by a normal close, so the flow completes
     * after one value; an empty token closes with -900102 and a null response with -900101.
     */
    private fun ProducerScope<String>.handleWxTokenResult(result: NetResponse<BuyItemRsp>) {
        result.response?.let {
            LogUtil.e(TAG, "handleWxTokenResult result accessToken isEmpty=${it.strAccessToken.isNullOrEmpty()}")
            if (!it.strAccessToken.isNullOrEmpty()) {
                accessToken = it.strAccessToken
                trySend(it.strAccessToken)
                close()
            } else close(
                AccessTokenException(
                    -900102,
                    "wx pay token is empty"
                )
            )
        }
            ?: run {
                LogUtil.e(TAG, "handleWxTokenResult result data is null")
                close(
                    AccessTokenException(
                        -900101,
                        "wx pay token data is null"
                    )
                )
            }

    }

    /**
     * Uses the same layout as the getPayInfo strings, but with its own prefix and accountName in
     * place of lastLoginTime.
     */
    private fun buildWxParam(aid: String): String {
        return "wechat_wx-2001-android-2011-|aid=$aid$WX_OPEN_PARAM_SUFFIX${AccountFacade.accountName}"
    }

    companion object {
        private const val TAG = "RalroZaPay-PayWxOpenParamProvider"

        private const val DEFAULT_TOKEN = "openKey"
        private const val KP_ACTOKEN = "kp_actoken"
        private const val WX_ACTOKEN = "wc_actoken"
        // 当前游戏的gameid，固定值
        private const val HY_GAME_ID = "hy_gameid"
        // qq的token params prefix
        private const val QQ_OPEN_PARAM_PREFIX = "desktop_m_qq-2001-android-2001-|aid="
        private const val QQ_OPEN_PARAM_SUFFIX = "|-"

        // weixin token params prefix
        private const val WX_OPEN_PARAM_PREFIX = "desktop_m_wx-2001-android-2001-|aid="
        private const val WX_OPEN_PARAM_SUFFIX = "|-"

        // 游客的token params prefix
        private const val GUEST_OPEN_PARAM_PREFIX = "desktop_m_guest-2001-android-2001-|aid="
        private const val GUEST_OPEN_PARAM_SUFFIX = "|-"

    }
}
