/*
 * Base fragment for a main tab that hosts an evvivo instance. A tab refresh becomes a "tabrefresh"
 * event sent to the page, and on each return to visibility the cookie config is resent, but only
 * if the account name has changed since the last check. handleBridge answers a fixed set of page
 * actions. It returns true when it has handled an action and false otherwise, so unknown actions
 * fall through. onCreate, and onResume while visible, record this tab as the current page.
 */
package com.tencent.ralroza.uiframework.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.account.AccountFacade
import app.ralroza.webservice.WebBridge
import com.tencent.component.utils.LogUtil
import com.tencent.kg.evvivo.loader.EvvivoLoaderContext
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise
import service.ServiceLocator2
import tab.TabLifecycle
import tab.TabRefresher
import app.monitor.api.FromPageManager
import app.monitor.api.PerformanceMonitorWrapper

/**
 * hippy生命周期管理
 * 需要处理cookie传入
 */
abstract class EvvivoMainTabFragment : EvvivoInstanceFragment<RelativeLayout>(), TabLifecycle, TabRefresher {

    /**
     * 发现页开放好友权限回调
     */
    private var openFriendPromise: Promise? = null


    /**
     * Captured when the fragment is constructed, so the first visible call sends cookies only if
     * the account changed after that.
     */
    private var lastLoginState: String = AccountFacade.accountName

    /**
     * The page the evvivo tab shows; it stands for the fragment's page name, which is empty until
     * the page names one.
     */
    override var pageName: String = ""

    companion object {
        private const val TAG = "EvvivoMainTabFragment"
    }

    override fun onFirstFrameReady() {
        super.onFirstFrameReady()
    }

    override fun onTabHidden() {

    }

    override fun getTabRefresher(): TabRefresher = this

    override fun onFragmentRefresh() {
        // A refresh with no container or controller is dropped silently.
        if (rootContainer != null && rootViewController != null) {
            LogUtil.d(TAG, "onFragmentRefresh sent to evvivo : ${super.rootViewId}")
            val map = HippyMap()
            map.pushString("result", "evvivo from ralroza")
            // The event name carries the root view id; for example, id 12 gives "tabrefresh.12".
            rootViewController?.sendEventMap("tabrefresh." + super.rootViewId, map)
        }
    }

    override fun onFragmentVisible() {
        refreshCookieIfLoginChanged()
        EvvivoLoaderContext.logger = businessBundleInfo
    }

    protected fun refreshCookieIfLoginChanged() {
        val currentAccount = AccountFacade.accountName
        if (currentAccount != lastLoginState) {
            LogUtil.d(TAG, "iLoginStatusChange curren is $currentAccount")
            rootViewController?.sendEventMap("updatecookie", ServiceLocator2.get<WebBridge>(WebBridge::class).getEvvivoConfig())
            // Updated only after sending, so becoming visible again with the same account sends
            // nothing.
            lastLoginState = currentAccount
        }
    }

    override fun handleBridge(action: String, data: HippyMap, promise: Promise): Boolean {
        LogUtil.d(TAG, "handleBridge action : $action")
        if ("getWebPageVisibility" == action) {
            // Answers with code 0 and "visible" or "hidden" from the fragment's current
            // visibility.
            promise?.resolve(HippyMap().apply { pushInt("code", 0); pushString("data", if (isFragmentVisible) "visible" else "hidden") })
            return true
        }
        if ("openfriendcb" == action) {
            // The promise is only kept for a later answer, and it replaces any earlier one.
            openFriendPromise = promise
            return true
        }
        if ("visitorlogin" == action) {
            ServiceLocator2.get<WebBridge>(WebBridge::class).callEvvivoPromise(activity, data, promise)
            return true
        }
        if ("jumpTo" == action) {
            // A missing data map becomes an empty one, and a missing root view id becomes 0.
            ServiceLocator2.get<WebBridge>(WebBridge::class).openEvvivoPage(activity, data ?: HippyMap(), rootViewController, rootViewId ?: 0)
            return true
        } else if ("onPageScroll" == action) {
            // Null data still counts as handled.
            data ?: return true
            val pageName = data.getString("page")
            val scrollType = data.getInt("type")
            LogUtil.d(TAG, "pageScroll $pageName type $scrollType")
            // Only scroll type 2 resolves the promise (with an empty map); other types leave it
            // unanswered.
            if (scrollType == 2) {
                promise?.resolve(HippyMap())
            }
            return true
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FromPageManager.currentPage = 1399
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // A tab resumed while hidden does not claim the current page.
        if (isVisible) {
            FromPageManager.currentPage = 1399
        }
        with(PerformanceMonitorWrapper) {
            // The count is raised only from 0 to 1; any nonzero value is left unchanged.
            if (getEnterDiscoveryPageCount() == 0) {
                setEnterDiscoveryPageCount(1)
            }
        }
    }
}
