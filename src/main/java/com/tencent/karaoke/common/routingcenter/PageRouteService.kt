package com.tencent.karaoke.common.routingcenter

import app.activity.result.ActivityResultListener
import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * 页面路由模块
 */
interface PageRouteService : BaseService {
    /**
     * 打开指定页面
     * @param route 具体参见[PageRoute]
     * @param bundle bundle参数
     */
    fun gotoPage(context: Context?, route: PageRoute, bundle: Bundle? = null)

    /**
     * 打开指定页面
     * @param route 具体参见[PageRoute]
     * @param bundle bundle参数
     */
    fun gotoPageWithExtras(
        context: Context?,
        route: PageRoute,
        bundle: Bundle?,
        extra: Bundle?
    )

    /**
     * bundle defaults to null here, as in gotoPage. The variants below have no default and must
     * pass it, although null is allowed.
     */
    fun gotoActivityPage(
        context: Context?,
        route: PageRoute,
        bundle: Bundle? = null
    )

    /**
     * requestCode is chosen by the caller to tell this page's result apart from others started by
     * the same activity.
     */
    fun gotoActivityPageForResult(
        activity: Activity?,
        route: PageRoute,
        requestCode: Int,
        bundle: Bundle?
    )

    fun gotoActivityPageFromActivity(
        activity: Activity?,
        route: PageRoute,
        bundle: Bundle?
    )

    fun gotoFragmentPageForResult(
        fragment: Fragment?,
        route: PageRoute,
        requestCode: Int,
        bundle: Bundle?
    )

    /**
     * Takes a callback for the result instead of a requestCode.
     */
    fun gotoActivityPageWithCallback(
        activity: Activity?,
        route: PageRoute,
        bundle: Bundle?,
        callback: ActivityResultListener
    )

    fun gotoFragmentPage(fragment: Fragment?, route: PageRoute, bundle: Bundle?)

    // The name that callers use for gotoPage and gotoFragmentPage.
    fun openPage(context: Context, route: PageRoute, bundle: Bundle?) = gotoPage(context, route, bundle)

    /** gotoPage under the name the contact list opens a user's page by. */
    fun navigate(context: Context, route: PageRoute, bundle: Bundle?) = gotoPage(context, route, bundle)

    fun jumpTo(context: Context, route: PageRoute, bundle: Bundle?) = gotoPage(context, route, bundle)

    fun openPage(fragment: Fragment, route: PageRoute, bundle: Bundle?) = gotoFragmentPage(fragment, route, bundle)

    /** gotoFragmentPage, under the name the user pages call it from a fragment. */
    fun gotoPage(fragment: Fragment, route: PageRoute, bundle: Bundle?) = gotoFragmentPage(fragment, route, bundle)

    fun openFragmentPage(fragment: Fragment, route: PageRoute, bundle: Bundle?) = gotoFragmentPage(fragment, route, bundle)

    fun openActivityPage(activity: Activity, route: PageRoute, bundle: Bundle?) = gotoActivityPage(activity, route, bundle)

    // A module's page by the module's name: the pay bridges open "pay", the K-coin recharge screen.
    fun openPage(module: String) = com.lordaren.ralroza.pay.bridge.PayModuleEntry.openPage(module)

    // The name that the detail route (shared-element transition) uses for gotoPageWithExtras.
    fun Jh(context: Context, route: PageRoute, bundle: Bundle?, extra: Bundle?) = gotoPageWithExtras(context, route, bundle, extra)
    // The short name that the user-list fragments use for gotoFragmentPage.
    fun sc(fragment: Fragment, route: PageRoute, bundle: Bundle?) = gotoFragmentPage(fragment, route, bundle)

    /** gotoFragmentPage under the name that the song tab's banner calls. */
    fun startPage(fragment: Fragment, route: PageRoute, bundle: Bundle?) = gotoFragmentPage(fragment, route, bundle)

    /** gotoActivityPageForResult, under the name the web album picker calls. */
    fun startPageForResult(activity: Activity, route: PageRoute, requestCode: Int, bundle: Bundle?) =
        gotoActivityPageForResult(activity, route, requestCode, bundle)

    /** gotoFragmentPageForResult, under the name the party cover page opens the user's photos by. */
    fun startFragmentForResult(fragment: Fragment, route: PageRoute, requestCode: Int, bundle: Bundle?) =
        gotoFragmentPageForResult(fragment, route, requestCode, bundle)

    /** gotoFragmentPageForResult, under the name the recommended users' row calls. */
    fun openPageForResult(fragment: Fragment, route: PageRoute, requestCode: Int, bundle: Bundle?) =
        gotoFragmentPageForResult(fragment, route, requestCode, bundle)
}
