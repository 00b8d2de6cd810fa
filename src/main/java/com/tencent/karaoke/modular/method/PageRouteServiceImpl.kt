/*
 * Maps PageRoute values to activity or fragment classes and opens the matching page from a
 * context, an activity or a fragment. Two tables built once in init feed every goto method, and
 * which entries they hold depends on whether the BASE_ROUTER flavor point is alienated. Each
 * method first checks one bit of SwordSwitches.switches1 and returns early when SwordProxy reports
 * support for that call. Otherwise activity pages are looked up in activityRoutes and started
 * through an Intent that carries the bundle as extras. Most methods fall back to fragmentRoutes
 * when the activity lookup misses, and a miss in both only logs a warning.
 */
package com.tencent.karaoke.modular.method

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.activityresult.ActivityResultRequest
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.common.performance.pageswitch.Page
import com.tencent.karaoke.common.routingcenter.PageRoute
import com.tencent.karaoke.common.routingcenter.PageRouteService
import com.tencent.karaoke.common.ui.BaseHostFragment
import com.tencent.karaoke.module.chorus.invite.InviteChorusActivity
import com.tencent.karaoke.module.detail.ui.DetailActivity
import com.tencent.karaoke.module.detail.ui.DetailFragment
import com.tencent.karaoke.module.inviting.ui.InvitingFragment
import com.tencent.karaoke.module.mail.ui.mail.MailFragment
import com.tencent.karaoke.module.main.ui.MainTabActivity
import com.tencent.karaoke.module.message.mvp.presenter.MessageContainerFragment
import com.tencent.karaoke.module.search.ui.SearchBaseFragment
import com.tencent.karaoke.module.splash.ui.SplashBaseActivity
import com.tencent.karaoke.module.user.ui.NewUserPageFragment
import com.tencent.karaoke.module.user.ui.UserInfoMngFrament
import com.tencent.karaoke.module.user.ui.UserPhotoFragment
import com.tencent.karaoke.util.isAlienated
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wesing.album.ui.AlbumListFragment
import com.tencent.wesing.share.ShareLoadingVideoActivity
import com.tencent.ralroza.uiframework.container.DispatchingFragmentJumper
import com.tencent.ralroza.uiframework.container.KtvBaseActivity
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import app.monitor.api.PerformanceMonitorWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.activity.result.ActivityResultListener

/**
 * Registered under this ARouter path, so the router can hand this class out as the
 * PageRouteService implementation.
 */
@Route(path = "/mainpage/page_route_service")
class PageRouteServiceImpl : PageRouteService {

    /**
     * Pages opened as fragments. Every method that falls back from activityRoutes looks pages up
     * here, and this class never writes to the map after init.
     */
    private val fragmentRoutes: MutableMap<PageRoute, Class<out KtvBaseFragment>>
    /**
     * Pages opened as activities through an explicit Intent. Depending on the method, a page whose
     * isActivity() is true but has no entry here either falls through to fragmentRoutes or only
     * logs a warning.
     */
    private val activityRoutes: MutableMap<PageRoute, Class<out Activity>>

    // 创建时按 flavor 建好页面路由对照表
    init {
        // In the alienated flavor only UserPhoto and Search can be opened as fragments, so every
        // other page, including User, misses here.
        fragmentRoutes = if (FlavorAlienationPoint.BASE_ROUTER.isAlienated()) {
            mutableMapOf<PageRoute, Class<out KtvBaseFragment>>(
                PageRoute.UserPhoto to UserPhotoFragment::class.java,
                PageRoute.Search to SearchBaseFragment::class.java
            )
        } else {
            mutableMapOf<PageRoute, Class<out KtvBaseFragment>>(
                PageRoute.User to NewUserPageFragment::class.java,
                PageRoute.UserPhoto to UserPhotoFragment::class.java,
                PageRoute.Inviting to InvitingFragment::class.java,
                PageRoute.AlbumList to AlbumListFragment::class.java,
                PageRoute.Mail to MailFragment::class.java,
                PageRoute.Detail to DetailFragment::class.java,
                PageRoute.Message to MessageContainerFragment::class.java,
                PageRoute.Search to SearchBaseFragment::class.java,
                PageRoute.UserInfoMng to UserInfoMngFrament::class.java
            )
        }
        /********************************  activityRoutes ****************************************/
        activityRoutes = if (FlavorAlienationPoint.BASE_ROUTER.isAlienated()) {
            // Empty in the alienated flavor, so every activity lookup misses. For example,
            // gotoPage(ctx, PageRoute.MainTab) then tries fragmentRoutes, misses again and only
            // logs a warning.
            LinkedHashMap()
        } else {
            mutableMapOf(
                PageRoute.Splash to SplashBaseActivity::class.java,
                PageRoute.ShareLoadingVideo to ShareLoadingVideoActivity::class.java,
                PageRoute.MainTab to MainTabActivity::class.java,
                PageRoute.InviteChorus to InviteChorusActivity::class.java,
                PageRoute.DetailActivity to DetailActivity::class.java
            )
        }
    }

    override fun gotoPage(context: Context?, page: PageRoute, bundle: Bundle?) {
        val switches1 = SwordSwitches.switches1
        // When this method's bit (bit 3 of switches1[44]) is set and the proxy, given the three
        // arguments, reports isSupported, the routing below is skipped entirely. The other goto
        // methods follow the same pattern with their own bit and id.
        if (switches1 != null && ((switches1[44].toInt() shr 3) and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf(context, page, bundle), this, 356)
            if (proxyMoreArgs.isSupported) {
                return
            }
        }
        // An activity page found in activityRoutes returns here even when context is null, and in
        // that case nothing is started. An activity page without an entry falls through to the
        // fragment lookup.
        if (page.isActivity()) {
            activityRoutes[page]?.let {
                LogUtil.i(TAG, "gotoPage $page")
                context?.startActivity(Intent(context, it).apply { bundle?.let { putExtras(it) } })
                return
            }
        }
        fragmentRoutes[page]?.let {
            LogUtil.i(TAG, "gotoPage $page")
            // The jumper is built from the given context as passed, which may be null, and
            // receives the bundle unchanged.
            DispatchingFragmentJumper(context).startFragment(it, bundle)
        } ?: LogUtil.w(TAG, "gotoPage with activity page $page not found")
    }

    override fun gotoPageWithExtras(context: Context?, page: PageRoute, bundle: Bundle?, options: Bundle?) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[51].toInt() shr 4) and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf(context, page, bundle, options), this, 413)
            if (proxyMoreArgs.isSupported) {
                return
            }
        }

        // Unlike gotoPage, this method has no fragment fallback. Non-activity pages are rejected
        // up front, because options can only be handed to an activity start.
        if (!page.isActivity()) {
            // 只处理 activity 页面
            LogUtil.w(TAG, "gotoActivityPage page $page not activity")
            return
        }
        activityRoutes[page]?.let {
            LogUtil.i(TAG, "gotoActivityPage $page")
            // A null context returns from the whole method here, so neither a start nor the
            // not-found warning happens.
            val intent = Intent(context ?: return, it).apply {
                bundle?.let {
                    putExtras(it)
                }
            }
            // ContextCompat passes options through as the activity start options. Context is
            // smart-cast to non-null because of the elvis return above.
            ContextCompat.startActivity(context, intent, options)
            return
        } ?: LogUtil.w(TAG, "gotoActivityPage page $page not found")
    }

    override fun gotoActivityPage(context: Context?, page: PageRoute, bundle: Bundle?) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[49].toInt() shr 6) and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf(context, page, bundle), this, 399)
            if (proxyMoreArgs.isSupported) {
                return
            }
        }
        if (!page.isActivity()) {
            // 只处理 activity 页面
            LogUtil.w(TAG, "gotoActivityPage page $page not activity")
            return
        }
        // context 为空时同样按未找到记录
        activityRoutes[page]?.let {
            // The Intent and the start happen only inside the context let, so a null context
            // leaves the outer let with a null result and triggers the warning.
            LogUtil.i(TAG, "gotoActivityPage $page")
            context?.let { ctx ->
                val intent = Intent(ctx, it).apply {
                    bundle?.let {
                        putExtras(it)
                    }
                }
                ctx.startActivity(intent)
            }
        } ?: LogUtil.w(TAG, "gotoActivityPage page $page not found")
    }

    override fun gotoActivityPageForResult(activity: Activity?, page: PageRoute, requestCode: Int, bundle: Bundle?) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[48].toInt() shr 6) and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf(activity, page, requestCode, bundle), this, 391)
            if (proxyMoreArgs.isSupported) {
                return
            }
        }
        if (page.isActivity()) {
            activityRoutes[page]?.let {
                // A null activity starts nothing, but the return below still runs, so there is no
                // fragment fallback and no warning.
                activity?.let { fromActivity ->
                    LogUtil.i(TAG, "gotoPageForResult $page")
                    fromActivity.startActivityForResult(Intent(fromActivity, it).apply {
                        bundle?.let {
                            putExtras(it)
                        }
                    }, requestCode)
                }
                return
            }
        }
        fragmentRoutes[page]?.let {
            LogUtil.i(TAG, "gotoPageForResult $page")
            // For fragment pages, requestCode travels with the bundle through a jumper built from
            // the calling activity, which may be null.
            DispatchingFragmentJumper(activity).startFragmentForResult(it, bundle, requestCode)
        } ?: LogUtil.w(TAG, "gotoPageForResult(from activity) page $page not found")
    }

    override fun gotoActivityPageFromActivity(fromActivity: Activity?, page: PageRoute, bundle: Bundle?) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[42].toInt() shr 2) and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf(fromActivity, page, bundle), this, 339)
            if (proxyMoreArgs.isSupported) {
                return
            }
        }
        if (page.isActivity()) {
            activityRoutes[page]?.let {
                LogUtil.i(TAG, "gotoPage $page")
                fromActivity?.startActivity(Intent(fromActivity, it).apply {
                    bundle?.let {
                        putExtras(it)
                    }
                })
                return
            }
        }
        fragmentRoutes[page]?.let {
            LogUtil.i(TAG, "gotoPage $page")
            (fromActivity as KtvBaseActivity).startFragment(it, bundle)
            // The user-home timing starts only after the fragment start call returns. In the
            // alienated flavor, User has no fragment entry, so this branch is never reached there.
            if (page == PageRoute.User) {
                PerformanceMonitorWrapper.startPage(Page.USER_HOME_PAGE)
            }
        } ?: LogUtil.w(TAG, "gotoPage with activity page $page not found")
    }

    override fun gotoFragmentPage(fromFragment: Fragment?, page: PageRoute, bundle: Bundle?) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[40].toInt() shr 0) and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf(fromFragment, page, bundle), this, 321)
            if (proxyMoreArgs.isSupported) {
                return
            }
        }
        if (page.isActivity()) {
            activityRoutes[page]?.let {
                // A fragment with no host activity starts nothing, yet the return below still
                // skips the fragment fallback.
                fromFragment?.activity?.let { activity ->
                    LogUtil.i(TAG, "gotoPage $page")
                    // The Intent is built from the host activity but started through the fragment,
                    // so the fragment is the caller.
                    fromFragment.startActivity(Intent(activity, it).apply {
                        bundle?.let {
                            putExtras(it)
                        }
                    })
                }
                return
            }
        }
        fragmentRoutes[page]?.let {
            (fromFragment as KtvBaseFragment).startFragment(it, bundle)
            // Same timing hook as gotoActivityPageFromActivity, but this path logs nothing on a
            // successful fragment start.
            if (page == PageRoute.User) {
                PerformanceMonitorWrapper.startPage(Page.USER_HOME_PAGE)
            }
        } ?: LogUtil.w(TAG, "gotoPage page $page not found")
    }

    override fun gotoFragmentPageForResult(fromFragment: Fragment?, page: PageRoute, requestCode: Int, bundle: Bundle?) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[46].toInt() shr 4) and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf(fromFragment, page, requestCode, bundle), this, 373)
            if (proxyMoreArgs.isSupported) {
                return
            }
        }
        if (page.isActivity()) {
            activityRoutes[page]?.let {
                fromFragment?.activity?.let { activity ->
                    LogUtil.i(TAG, "gotoPageForResult $page")
                    // Started through the fragment, so the result for requestCode is delivered to
                    // the fragment's onActivityResult rather than the activity's.
                    fromFragment.startActivityForResult(Intent(activity, it).apply {
                        bundle?.let {
                            putExtras(it)
                        }
                    }, requestCode)
                }
                return
            }
        }
        fragmentRoutes[page]?.let {
            LogUtil.i(TAG, "gotoPageForResult $page")
            (fromFragment as KtvBaseFragment).startFragmentForResult(it, bundle, requestCode)
        } ?: LogUtil.w(TAG, "gotoPageForResult page $page not found")
    }

    override fun gotoActivityPageWithCallback(activity: Activity?, page: PageRoute, param: Bundle?, onActivityResult: ActivityResultListener) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[55].toInt() shr 2) and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf(activity, page, param, onActivityResult), this, 443)
            if (proxyMoreArgs.isSupported) {
                return
            }
        }
        if (!page.isActivity()) {
            // 只处理 activity 页面
            LogUtil.w(TAG, "gotoActivityPageForResult page $page not activity")
            return
        }
        // A null activity ends the call silently, with no log and no launch.
        activity?.apply {
            // The lookup and the request launch run in a coroutine dispatched to the main thread,
            // so they happen after this method has already returned. The onActivityResult listener
            // is handed to ActivityResultRequest together with the target class and param.
            GlobalScope.launch(Dispatchers.Main) {
                activityRoutes[page]?.let {
                    LogUtil.i(TAG, "gotoActivityPageForResult $page")
                    ActivityResultRequest(activity, it, param, onActivityResult).launch()
                } ?: LogUtil.w(TAG, "gotoActivityPageForResult page $page not found")
            }
        }
    }

    companion object {
        /**
         * Log tag used by every message this class writes.
         */
        const val TAG = "PageRouteServiceImpl"
    }
}
