/*
 * Fetches data for guide popups and opens web pages for them. checkRecharge asks for the room gift
 * box page's recharge activity and hands the reply to a callback from an IO coroutine.
 * fetchTipInfo wraps a listener-based request in a suspend call that returns the first tip of a
 * given type, or null. openWebPage and openTipsPage start a web activity only when the fragment's
 * activity is a BusyAwarePage that is not busy; when it is busy they only log.
 */
package com.ralroza.module_partylive_common.guide

import android.os.Bundle
import page.BusyAwarePage
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.RequestListener2
import com.tencent.karaoke.common.network.sender.Response
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.module.network.core.NetClientHolder
import com.lordaren.module.network.core.catchResult
import com.cynora.interface_.recharge_activity.RechargeActivityOuterClass
import service.ServiceLocator2
import app.ralroza.webservice.WebBridge
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import mimevik.GetAllTipConfRsp
import mimevik.TipsInfo
import ralroza.common.recharge_activity.RechargeActivity

class PopupFetcher {

    companion object {
        private const val TAG = "PopupFetcher"
    }

    fun checkRecharge(callback: (RechargeActivityOuterClass.GetUserRechargeActivityRsp) -> Unit) {
        LogUtil.d(TAG, "checkRecharge")

        val flow = NetClientHolder.getInstance().createProtoCall(
            "interface.recharge_activity.RechargeActivity/GetUserRechargeActivity",
            RechargeActivityOuterClass.GetUserRechargeActivityReq.newBuilder()
                .setPageType(RechargeActivity.PageType.PAGE_TYPE_ROOM_GIFT_BOX)
                .build()
        ).toFlow(RechargeActivityOuterClass.GetUserRechargeActivityRsp::class.java).catchResult { e ->
            LogUtil.e(TAG, "checkRecharge error ${e.errorCode}, ${e.errorMsg}")
        }

        // The collection is launched in GlobalScope, so no lifecycle is tied to it. The callback
        // runs on an IO thread, so a caller that touches UI must switch threads itself. Errors are
        // logged by the catchResult block above.
        GlobalScope.launch(Dispatchers.IO) {
            flow.collect {
                LogUtil.i(TAG, "checkRecharge ok")
                callback.invoke(it.response as RechargeActivityOuterClass.GetUserRechargeActivityRsp)
            }
        }
    }

    /**
     * Both listener paths resume the continuation, so a network error or a missing tip gives null
     * rather than an exception.
     */
    suspend fun fetchTipInfo(targetTipType: Int): TipsInfo? {
        return suspendCancellableCoroutine { continuation ->
            val request = GetAllTipConfigRequest(targetTipType)
            KaraokeProvider.getNetworkSender().sendRequest(request, TipsListener(targetTipType, continuation))
        }
    }

    private class TipsListener(val targetType: Int, val continuation: CancellableContinuation<TipsInfo?>): RequestListener2 {
        override fun onReply(request: Request?, response: Response?): Boolean {
            if (request is GetAllTipConfigRequest) {
                (response?.busiRsp as? GetAllTipConfRsp)?.also {
                    // With types 2, 5, 5 and a targetType of 5, the first type-5 entry is
                    // returned.
                    it.vctTipsInfo.forEach { info ->
                        if (info.eType == targetType) {
                            continuation.resumeWith(Result.success(info))
                            // Returning here ends onReply after the first match, so the
                            // continuation is resumed once and the null resume below is never
                            // reached.
                            return true
                        }
                    }
                }
            }
            // Reached when the request is of another type, when busiRsp is not a GetAllTipConfRsp,
            // or when no entry has the target type.
            continuation.resumeWith(Result.success(null))
            return true
        }

        override fun onError(request: Request?, errCode: Int, err: String?): Boolean {
            continuation.resumeWith(Result.success(null))
            return true
        }

    }

    fun openWebPage(url: String, fragmentFrom: KtvBaseFragment?) {
        val activity = fragmentFrom?.activity

        // All four conditions must hold to open the page: a non-null fragment, an attached
        // activity, an activity that is a BusyAwarePage, and a page that is not busy.
        if (fragmentFrom != null && activity != null && activity is BusyAwarePage && !activity.isPageBusy()) {
            //  打开指定的页面
            val bundle = Bundle()
            LogUtil.i("openWebPage", "[openWebPage] evvivoUrl:$url")
            bundle.putString("url", url)
            bundle.putBoolean("needPostEventWhenFinish", true)
            bundle.putBoolean("disable_back", false)
            ServiceLocator2.getService(WebBridge::class).startWebActivity(activity, bundle)
        } else if (activity is BusyAwarePage) {
            if ((activity as BusyAwarePage).isPageBusy()) {
                LogUtil.i("openWebPage", "block openWebPage, page is Busy.")
            }
        }
    }

    fun openTipsPage(tipsInfo: TipsInfo, fragmentFrom: KtvBaseFragment?) {
        val activity = fragmentFrom?.activity

        if (fragmentFrom != null && activity != null && activity is BusyAwarePage && !activity.isPageBusy()) {
            var evvivoUrl = tipsInfo.strEvvivoUrl

            val bundle = Bundle()

            // Each mapExt entry is appended as &key=value, so the tip URL is expected to carry a
            // query string already. For example, p?a=1 with {b=2} becomes p?a=1&b=2.
            if (tipsInfo.mapExt != null) {
                val stringBuilder = StringBuilder()
                stringBuilder.append(evvivoUrl)

                for ((key, value) in tipsInfo.mapExt) {
                    stringBuilder.append("&")
                    stringBuilder.append(key)
                    stringBuilder.append("=")
                    stringBuilder.append(value)
                }

                evvivoUrl = stringBuilder.toString()
            }

            LogUtil.i(TAG, "evvivoUrl:${evvivoUrl}")

            bundle.putString("url", evvivoUrl)
            bundle.putBoolean("needPostEventWhenFinish", true)
            // Back is disabled only when uForceTips equals 1. A null strategy, a null field or any
            // other value leaves back enabled.
            bundle.putBoolean("disable_back", tipsInfo.stShowStrategy?.uForceTips?.toInt() == 1)
            ServiceLocator2.getService(WebBridge::class).startWebActivity(activity, bundle)
        } else if (activity is BusyAwarePage) {
            if ((activity as BusyAwarePage).isPageBusy()) {
                LogUtil.i(TAG, "block openWebPage, page is Busy.")
            }
        }
    }


}
