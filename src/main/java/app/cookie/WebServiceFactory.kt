/*
 * Builds the web service presenter and supplies the navigator that opens web content for it. The
 * factory wraps a nested navigator around the service manager. That navigator creates embedded H5
 * views and fragments, launches pages through the router or straight into the Evvivo activity, and
 * hands out request cookies and login checks. Every method first tests a bit in
 * SwordSwitches.switches6; when the bit is set and SwordProxy reports support, the proxy's result
 * is returned, or the method just returns, and the body is skipped. Launch methods that have a URL
 * pass it through isSpecialUrl before doing anything else, and that check shows a toast and files
 * a report when it rejects a URL.
 */
package app.cookie

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.fragment.app.Fragment
import app.account.AccountFacade
import app.login5.LoginState
import app.login5.ProgressCallback
import app.selrevel.SelreVelHelper
import app.ralroza.webservice.WebNavigator
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.CommonTechReport
import com.tencent.karaoke.common.reporter.click.report.ReportItem
import com.tencent.kg.evvivo.loader.EvvivoConfig
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.crashservice_interface.ICrashServiceInterface
import com.tencent.ralroza.module.loginbusiness.loginmanager.RalrozaLoginWindowManager
import com.tencent.ralroza.web.h5.ui.RalroZaWebView
import com.tencent.ralroza.web.evvivo.ui.EvvivoInstanceActivity
import com.tencent.ralroza.web.webrouter.WebUrlInfo
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import performance.DowngradeService
import router.Router
import services.BasePresenter
import services.Service2
import services.ServiceBuilder
import services.ServiceManager2
import webservice.WebServiceImpl as WebServicePresenter

private const val TAG = "WebServiceBuilder"

/**
 * Holds no state, so each build call returns a new presenter with its own navigator.
 */
class WebServiceFactory : ServiceBuilder {
    override fun build(serviceManager: ServiceManager2): BasePresenter<out Service2> {
        // When this switch bit is set, SwordProxy is offered the service manager first, and a
        // supported result is returned as the presenter without building one.
        if (SwordSwitches.switches6 != null && (SwordSwitches.switches6!![250].toInt() shr 2 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(serviceManager, this, 14003)
            if (proxyResult.isSupported) {
                return proxyResult.result as BasePresenter<out Service2>
            }
        }
        // Inside this class the plain name WebServiceImpl means the nested navigator below, while
        // the imported webservice.WebServiceImpl is reached through its WebServicePresenter alias.
        // The presenter gets a fresh navigator bound to the same service manager.
        return WebServicePresenter().apply {
            setServiceAdapter(WebServiceImpl(serviceManager))
        }
    }


    /**
     * This class routes web page requests to an H5 view, the web process activity, or the Evvivo
     * activity. Every launch path first drops URLs flagged for lowest-end devices.
     */
    class WebServiceImpl(private val serviceManager: ServiceManager2) : WebNavigator {

        override fun createWebView(activity: Activity, urlInfo: WebUrlInfo?): RalroZaWebView? {
            if (SwordSwitches.switches6 != null && (SwordSwitches.switches6!![265].toInt() shr 3 and 1) > 0) {
                val proxyResult = SwordProxy.proxyMoreArgs(arrayOf(activity, urlInfo), this, 14124)
                if (proxyResult.isSupported) {
                    return proxyResult.result as RalroZaWebView
                }
            }
            // A rejected URL returns null after isSpecialUrl has already shown its toast and sent
            // its report. A null urlInfo or URL skips the check and still yields a view.
            if (urlInfo?.url != null && isSpecialUrl(urlInfo.url)) {
                LogUtil.e(
                    TAG,
                    "createH5View failed: Lowest Device, url = ${urlInfo.url}"
                )
                return null
            }

            return try {
                // The concrete view class is loaded by name. A missing class, a missing (Activity,
                // WebUrlInfo) constructor, or a throwing constructor all land in the catch and
                // fall back to a plain RalroZaWebView.
                val aClass = Class.forName("com.tencent.ralroza.web.h5.game.GameWebView")
                val constructor = aClass.getConstructor(Activity::class.java, WebUrlInfo::class.java)
                constructor.newInstance(activity, urlInfo) as RalroZaWebView
            } catch (e: Exception) {
                e.printStackTrace()
                // The stack trace is printed and not rethrown, so callers get the fallback view
                // rather than an error.
                RalroZaWebView(activity, true)
            }
        }

        override fun createFragment(webUrlInfo: Bundle?): Fragment {
            if (SwordSwitches.switches6 != null && (SwordSwitches.switches6!![261].toInt() shr 1 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(webUrlInfo, this, 14090)
                if (proxyResult.isSupported) {
                    return proxyResult.result as Fragment
                }
            }

            // The fragment is built by reflective no-arg instantiation, and unlike createWebView
            // there is no catch, so a failing lookup or constructor throws to the caller. No
            // lowest-device check runs here, and the bundle becomes the fragment's arguments as
            // given, null included.
            val fragment = Class.forName("com.tencent.ralroza.web.h5.ui.RalroZaWebViewFragment").newInstance() as Fragment
            fragment.arguments = webUrlInfo
            return fragment
        }

        override fun isSpecialUrl(url: String): Boolean {
            if (SwordSwitches.switches6 != null && (SwordSwitches.switches6!![267].toInt() shr 1 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(url, this, 14138)
                if (proxyResult.isSupported) {
                    return proxyResult.result as Boolean
                }
            }
            // isLowestDevice decides the answer, and apply keeps that Boolean as the return value
            // while adding side effects. Each true result shows the lowest_device_for_game toast
            // and files a GAME_FORBID_OPEN report whose only non-empty field is the URL.
            return serviceManager.getService(DowngradeService::class.java).isLowestDevice(url).apply {
                if (this) {
                    ToastUtils.showShortRes(R.string.lowest_device_for_game)
                    CommonTechReport.reportForbiddenOpen(CommonTechReport.GAME_FORBID_OPEN, 0, 0, 0, 0, 0, 0, 0, 0, 0, url, null, null, null, null, null, null, null, null, null)
                }
            }
        }

        override fun openWebPage(context: Context, webUrlInfo: Bundle?, urlInfo: WebUrlInfo?) {
            if (SwordSwitches.switches6 != null && (SwordSwitches.switches6!![261].toInt() shr 7 and 1) > 0) {
                if (SwordProxy.proxyMoreArgs(arrayOf(context, webUrlInfo, urlInfo), this, 14096).isSupported) {
                    return
                }
            }
            // The check only runs when a URL is present; a null urlInfo goes on to the plain H5
            // route below.
            if (urlInfo?.url != null && isSpecialUrl(urlInfo.url)) {
                LogUtil.e(
                    TAG,
                    "startH5Activity failed: Lowest Device, url = ${urlInfo.url}"
                )
                return
            }
            // A bundle passed in by the caller is changed in place, not copied, so these extras
            // stay in it after the call. elapsedRealtime counts from boot and ignores wall-clock
            // changes, so the opened page can measure launch time even if it runs in another
            // process.
            val bundle = webUrlInfo ?: Bundle()
            bundle.putLong("process_start_time", SystemClock.elapsedRealtime())
            LogUtil.i(TAG, "  url: ${urlInfo?.url} urlInfo = $urlInfo")
            val remoteUserDebugList = EvvivoConfig.remoteUserDebugList

            // Tag matching pages with a remote debug token for each configured debug id
            remoteUserDebugList?.takeIf {
                it.isNotEmpty()
            }?.let { list ->
                val url = bundle.getString("url", "")
                list.forEach { uid ->
                    if (url.contains(uid)) {
                        bundle.putString("url", "$url&remote_debug_token=${AccountFacade.lastLoginTime}-$uid")
                    }
                }
            }
            val selreVelHelper = SelreVelHelper
            // The separate web process is chosen only when the helper enables it and accepts this
            // URL. The running state is reported and stored in the bundle, so the target can tell
            // whether the process was already up. Every other case, including a null urlInfo, uses
            // the standard H5 page.
            val postcard = if (selreVelHelper.isWebviewProcessEnabled && urlInfo != null && selreVelHelper.isUseWebviewProcess(urlInfo.url)) {
                val running = selreVelHelper.isSelreVelRunning
                ReportItem(
                    code = 240289001,
                    int1 = if (running) 1 else 0,
                    str1 = urlInfo.url
                ).report()
                bundle.putInt("isWebviewProcessRunning", if (running) 1 else 0)
                // Half-height pages slide in with translate_dialog_in, applied only for an
                // Activity context. The web-process route passes the bundle's entries directly,
                // while the H5 route nests the whole bundle under extra_bundle, so the two targets
                // read their extras differently.
                if (context is Activity && urlInfo.isHalf == true) {
                    Router.getInstance().build("/webpage/webprocessactivity").with(bundle).withTransition(R.anim.translate_dialog_in, 0)
                } else {
                    Router.getInstance().build("/webpage/webprocessactivity").with(bundle)
                }
            } else {
                if (context is Activity && urlInfo?.isHalf == true) {
                    Router.getInstance().build("/webpage/web_h5").withBundle("extra_bundle", bundle).withTransition(R.anim.translate_dialog_in, 0)
                } else {
                    Router.getInstance().build("/webpage/web_h5").withBundle("extra_bundle", bundle)
                }
            }
            // Navigation happens only here, after all bundle edits, so the target sees
            // process_start_time, any debug token and the running flag.
            postcard.navigation(context)
        }

        override fun openWebPageForResult(activity: Activity, webUrlInfo: Bundle?, urlInfo: WebUrlInfo?, reqCode: Int) {
            if (SwordSwitches.switches6 != null && (SwordSwitches.switches6!![266].toInt() shr 4 and 1) > 0) {
                if (SwordProxy.proxyMoreArgs(arrayOf(activity, webUrlInfo, urlInfo, reqCode), this, 14133).isSupported) {
                    return
                }
            }

            if (urlInfo?.url != null && isSpecialUrl(urlInfo.url)) {
                LogUtil.e(
                    TAG,
                    "startEvvivoActivityForResult failed: Lowest Device, url = ${urlInfo.url}"
                )
                return
            }
            // The Evvivo activity is started directly, with no router or web-process choice, and
            // its result returns to activity under reqCode.
            val intent = Intent(activity, EvvivoInstanceActivity::class.java)
            // Both the bundle entries and the WebUrlInfo object travel as extras, so the Evvivo
            // activity can read either.
            intent.putExtras(webUrlInfo ?: Bundle())
            intent.putExtra("WebUrlInfo", urlInfo)
            activity.startActivityForResult(intent, reqCode)
            // overridePendingTransition takes effect only if it is called right after the start
            // call. Passing (0, 0) turns off the default animation for full pages.
            if (urlInfo?.isHalf == true) {
                activity.overridePendingTransition(R.anim.translate_dialog_in, 0)
            } else {
                activity.overridePendingTransition(0, 0)
            }
        }

        override fun openWebPageFromContext(context: Context, webUrlInfo: Bundle?, urlInfo: WebUrlInfo) {
            if (SwordSwitches.switches6 != null && (SwordSwitches.switches6!![266].toInt() shr 0 and 1) > 0) {
                if (SwordProxy.proxyMoreArgs(arrayOf(context, webUrlInfo, urlInfo), this, 14129).isSupported) {
                    return
                }
            }
            // urlInfo cannot be null here, so the lowest-device check always runs.
            val specialUrl = isSpecialUrl(urlInfo.url)
            if (specialUrl) {
                LogUtil.e(TAG, "startEvvivoActivity failed: Lowest Device, url = ${urlInfo.url}")
                return
            }
            try {
                val intent = Intent(context, EvvivoInstanceActivity::class.java)
                intent.putExtras(webUrlInfo ?: Bundle())
                intent.putExtra("WebUrlInfo", urlInfo)
                // Starting an activity from a non-Activity context, such as the application
                // context, needs FLAG_ACTIVITY_NEW_TASK. Assigning flags replaces any flags on
                // this fresh intent.
                if (context !is Activity) {
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(intent)
                if (context is Activity) {
                    if (urlInfo.isHalf == true) {
                        context.overridePendingTransition(R.anim.translate_dialog_in, 0)
                    } else {
                        context.overridePendingTransition(0, 0)
                    }
                }
            } catch (e: Exception) {
                // Launch failures, such as no matching activity, are printed and swallowed, so the
                // caller gets no sign that nothing opened.
                e.printStackTrace()
            }
        }

        override fun openWebPageInNewTask(activity: Activity, webUrlInfo: Bundle?, urlInfo: WebUrlInfo?, requestCode: Int) {
            if (SwordSwitches.switches6 != null && (SwordSwitches.switches6!![264].toInt() shr 3 and 1) > 0) {
                if (SwordProxy.proxyMoreArgs(arrayOf(activity, webUrlInfo, urlInfo, requestCode), this, 14116).isSupported) {
                    return
                }
            }
            if (urlInfo?.url != null && isSpecialUrl(urlInfo.url)) {
                LogUtil.e(
                    TAG,
                    "startH5ActivityForResult failed: Lowest Device, url = ${urlInfo.url}"
                )
                return
            }
            // Follows the same routing as openWebPage but skips the remote debug token step. There
            // is no Activity check before the half-page transition, because the receiver is always
            // an Activity.
            val bundle = webUrlInfo ?: Bundle()
            bundle.putLong("process_start_time", SystemClock.elapsedRealtime())
            val selreVelHelper = SelreVelHelper
            val postcard = if (selreVelHelper.isWebviewProcessEnabled && urlInfo != null && selreVelHelper.isUseWebviewProcess(urlInfo.url)) {
                val running = selreVelHelper.isSelreVelRunning
                ReportItem(
                    code = 240289001,
                    int1 = if (running) 1 else 0,
                    str1 = urlInfo.url
                ).report()
                bundle.putInt("isWebviewProcessRunning", if (running) 1 else 0)
                if (urlInfo.isHalf == true) {
                    Router.getInstance().build("/webpage/webprocessactivity").with(bundle).withTransition(R.anim.translate_dialog_in, 0)
                } else {
                    Router.getInstance().build("/webpage/webprocessactivity").with(bundle)
                }
            } else {
                if (urlInfo?.isHalf == true) {
                    Router.getInstance().build("/webpage/web_h5").withBundle("extra_bundle", bundle).withTransition(R.anim.translate_dialog_in, 0)
                } else {
                    Router.getInstance().build("/webpage/web_h5").withBundle("extra_bundle", bundle)
                }
            }
            // Navigating with requestCode lets the opened page return a result to activity.
            postcard.navigation(activity, requestCode)
        }

        override fun loadUrl(url: String?) {
            if (SwordSwitches.switches6 != null && (SwordSwitches.switches6!![267].toInt() shr 4 and 1) > 0) {
                if (SwordProxy.proxyOneArg(url, this, 14141).isSupported) {
                    return
                }
            }
            // Only forwards url, which may be null, to the crash service as its channel; no page
            // is loaded here.
            serviceManager.getService(ICrashServiceInterface::class.java).setChannel(url)
        }

        override fun getRequestHeaders(needParseCookie: Boolean): Map<String, String> {
            if (SwordSwitches.switches6 != null && (SwordSwitches.switches6!![261].toInt() shr 5 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(needParseCookie, this, 14094)
                if (proxyResult.isSupported) {
                    // The proxy result is cast to MutableMap, which also satisfies the read-only
                    // Map return type.
                    return proxyResult.result as MutableMap<String, String>
                }
            }
            // The header map comes from the cookie manager, with needParseCookie and the service
            // manager passed through unchanged.
            return RalrozaCookieManager.getCookies(needParseCookie, serviceManager)
        }

        override fun checkAndShowLoginDialog(activity: Activity?, state: LoginState?, listener: ProgressCallback?): Boolean {
            if (SwordSwitches.switches6 != null && (SwordSwitches.switches6!![266].toInt() shr 7 and 1) > 0) {
                val proxyResult = SwordProxy.proxyMoreArgs(arrayOf(activity, state, listener), this, 14136)
                if (proxyResult.isSupported) {
                    return proxyResult.result as Boolean
                }
            }
            // Returns whatever the login window manager decides for the nullable activity, state
            // and listener.
            return RalrozaLoginWindowManager.checkAndShowLoginDialog(activity, state, listener)
        }
    }
}
