package com.tencent.karaoke.module.live.service.enter

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.StringUtil
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import app.ralroza.webservice.WebBridge
import service.ServiceLocator2
import live.controller.BaseController
import java.lang.ref.WeakReference

/**
 * 进入派对房后，有进房动作
 */
class LiveEnterActionService : BaseController() {
    /**
     * Checked in order; the first interceptor that returns true stops the search.
     */
    private val evvivoInterceptors: ArrayList<LiveEnterAction> = ArrayList()

    /**
     * Runs at construction, before attach, so fragment?.activity is read then. The interceptor
     * is rebuilt in attach once the fragment is set.
     */
    init {
        evvivoInterceptors.add(LiveEnterFansClubAction(fragment?.activity, isLiveEnded()))
    }

    /**
     * Clearing before adding keeps a single fan club interceptor, now built from the attached
     * fragment's activity.
     */
    override fun attach(isFloat: Boolean, fragment: WeakReference<KtvBaseFragment>, pageMain: WeakReference<ViewGroup>) {
        super.attach(isFloat, fragment, pageMain)
        evvivoInterceptors.clear()
        evvivoInterceptors.add(LiveEnterFansClubAction(this.fragment?.activity, isLiveEnded()))
    }

    /**
     * 调度动作，延时2秒执行
     */
    private fun scheduleAction(actionSchema: String?) {
        if (!isFragmentReady()) {
            return
        }

        val child = fragment ?: return
        // The activity is captured here and used after the delay; it is not read again from the
        // fragment.
        val activity = child.activity ?: return
        if (StringUtil.isEmpty(actionSchema)) {
            return
        }
        postDelayed({ doActionAfterEnterRoom(actionSchema, activity) }, 2000)
    }

    private fun doActionAfterEnterRoom(actionSchema: String?, activity: FragmentActivity) {
        val action = parseEvbeRoAction(actionSchema)
        LogUtil.d("LiveEnterActionService", "doSomeActionAfterEnterRoom action = $action")
        if (action == "openEvvivoPage") {
            val evvivoUrl = parseEvvivoUrl(actionSchema)
            if (isEvvivoUrlIntercepted(evvivoUrl)) {
                return
            }
            val bundle = Bundle().apply { putString("url", evvivoUrl) }
            ServiceLocator2.get<WebBridge>(WebBridge::class)
                .startWebActivity(activity, bundle)
        } else {
            LogUtil.e("LiveEnterActionService", "doSomeActionAfterEnterRoom -> actionSchema = $actionSchema")
        }
    }

    private fun parseEvbeRoAction(actionSchema: String?): String {
        if (actionSchema == null) {
            return ""
        }
        if (actionSchema.startsWith("party://activity=")) {
            val start = 17
            val hasEvvivoUrl = actionSchema.indexOf("&")
            val end = if (hasEvvivoUrl == -1) actionSchema.length else hasEvvivoUrl
            val action = actionSchema.substring(start, end)
            if (action.isNotEmpty()) {
                LogUtil.i("LiveEnterActionService", "parseEvbeRoActionSchema -> actionSchema = $actionSchema, action = $action")
                return action
            }
        }
        return ""
    }

    private fun parseEvvivoUrl(actionSchema: String?): String {
        if (actionSchema == null) {
            return ""
        }
        var evvivoUrl = ""
        if (actionSchema.startsWith("party://activity=")) {
            val hasEvvivoUrl = actionSchema.indexOf("evvivoUrl")
            if (hasEvvivoUrl != -1) {
                // The offset skips "evvivoUrl" plus one separator character. Everything after it is
                // kept, so "evvivoUrl=abc&x=1" gives "abc&x=1".
                evvivoUrl = actionSchema.substring(hasEvvivoUrl + "evvivoUrl=".length)
            }
        }
        // Without the prefix or an evvivoUrl key the result is "", which is still passed to the
        // interceptors.
        return evvivoUrl
    }

    /**
     * 拦截Hippy页面跳转
     */
    private fun isEvvivoUrlIntercepted(evvivoUrl: String): Boolean {
        for (item in evvivoInterceptors) {
            if (item.intercept(evvivoUrl)) {
                LogUtil.i("LiveEnterActionService", "intercept evvivo url by $item")
                return true
            }
        }
        return false
    }

    override fun onShowPanel() {
        super.onShowPanel()
        val mAction = liveDataManager.startLiveParam?.mAction
        LogUtil.i(
            "LiveEnterActionService",
            "onGetRoomInfo roomId: ${liveDataManager.roomInfo?.strRoomId}" +
                "  action: $mAction" +
                "  isFloat: ${isVisible}"
        )
        if (mAction != null) {
            // This early return also skips the clearing below, so an empty action, or one seen
            // before the fragment is ready, stays in startLiveParam for a later onShowPanel.
            if (mAction.isEmpty() || !isFragmentReady()) {
                return
            }
            scheduleAction(mAction)
        }
        // Clearing after scheduling keeps a later onShowPanel from running the same action again.
        liveDataManager.startLiveParam?.mAction = null
    }
}
