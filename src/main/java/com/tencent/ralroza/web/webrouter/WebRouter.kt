/*
 * Routes web URLs to either Evvivo pages or plain web pages, for whole activities and for embedded
 * views. Each entry point rewrites the URL with EvvivoUrlReplacer and parses it into WebUrlInfo.
 * WebEntryHelper.validateUrl then chooses the path, and the WebNavigator adapter does the opening.
 * createView stores each created view with its creator in a list, which findEntry, dispatchEvent
 * and destroyView search by view. downToH5 is the fallback that reopens a failed Evvivo page as H5
 * and closes the current activity.
 */
package com.tencent.ralroza.web.webrouter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.util.CallbackHub
import com.tencent.mtt.hippy.common.HippyMap
import com.lordaren.base.extension.getSimpleClassName
import com.belrinor.singpal.R
import app.aldazo.EvvivoCgiManager
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import util.text.StringUtils
import app.bridge.WebEntryHelper
import app.ralroza.webservice.WebNavigator
import app.ralroza.webservice.WebBridge

object WebRouter : CoroutineScope {
    private const val TAG = "WebRouter"
    /**
     * Must be assigned before any routing or createView call.
     */
    lateinit var adapter: WebNavigator

    @JvmStatic
    fun downToH5(activity: Activity?, url: String?, message: String?, param: Bundle? = null) {
        LogUtil.d(TAG, "$url downToHs for $message")
        if (activity == null) {
            return
        }

        // From createView this receives a project name rather than a URL. EvvivoViewCreator.create
        // registers projectName to url through EvvivoCgiManager.putUrl.
        val originUrl = EvvivoCgiManager.instance.getOriginUrl(url)

        val downInfo = "evvivo="
        val failInfo = "hippyfail=$message&unused="

        // Replaces every occurrence and keeps the old value under "unused". For example,
        // "a?evvivo=x" with message "err" becomes "a?hippyfail=err&unused=x".
        val finalUrl = originUrl.replace(
            downInfo, failInfo, false
        )

        // The caller's bundle is reused and changed. The url key is set only when the rewritten
        // URL is non-empty, so an empty result leaves any url already in param.
        val bundle = param ?: Bundle()
        if (!StringUtils.instance.isEmpty(finalUrl)) {
            bundle.putString("url", finalUrl)
        }
        openWeb(activity, bundle, null)

        // With the flavor point on, the main tab activity stays open. Any other activity, or the
        // flag off, is finished after the page opens.
        if (CallbackHub.isFlavorPointEnabled(FlavorAlienationPoint.BASE_ROUTER_LOST) && activity.getSimpleClassName() == "MainTabActivity") {
            LogUtil.e(TAG, "downToH5 ignore activity:$activity")
        } else {
            activity.finish()
        }
    }

    @JvmStatic
    fun startWebActivity(context: Context?, bundle: Bundle?) {
        if (context == null) {
            return
        }
        val originUrl = bundle?.getString("url")

        if (originUrl.isNullOrEmpty()) {
            return
        }

        val resultUrl = EvvivoUrlReplacer.replaceEvvivoUrl(originUrl)
        LogUtil.d(
            TAG,
            "startWebActivity origin url:$originUrl\r\nresultUrl:$resultUrl"
        )

        // Writes the rewritten URL back so the adapter reads it from the bundle as well as from
        // urlInfo.
        bundle?.putString("url", resultUrl)

        val urlInfo = WebUrlInfo.parse(resultUrl)
        val webEntryHelper = WebEntryHelper
        // URLs that pass validateUrl open as Evvivo pages; all others go through the plain web
        // path.
        if (webEntryHelper.validateUrl(urlInfo)) {
            webEntryHelper.reportClickEnter()
            adapter.openWebPageFromContext(context, bundle, urlInfo)
        } else {
            openWeb(context, bundle, urlInfo)
            if (context is Activity && urlInfo.isHalf == true) {
                // 半屏时人为设置进入动效
                context.overridePendingTransition(R.anim.translate_dialog_in, 0)
            }
        }
    }

    suspend fun createView(activity: Activity, url: String, config: WebBridge.WebConfig2?): WebCreateResultInfo? {
        LogUtil.i(TAG, "createView url $url")
        val resultUrl = EvvivoUrlReplacer.replaceEvvivoUrl(url)
        val webInfo = WebUrlInfo.parse(resultUrl)
        val webEntryHelper = WebEntryHelper

        // The same validateUrl check as the activity entry points decides between an Evvivo view
        // and a WebView.
        val creator = if (webEntryHelper.validateUrl(webInfo)) {
            webEntryHelper.reportClickEnter()
            EvvivoViewCreator(webInfo, activity)
        } else {
            WebViewRouter(webInfo, activity)
        }

        if (creator is EvvivoViewCreator) {
            // Only Evvivo creators with needDownToH5 get a listener, so a failed create falls back
            // to H5 through downToH5. A null config means no fallback.
            if (config?.needDownToH5 ?: false) {
                creator.viewCreatedListener =
                    { act: Activity?, moduleName: String?, message: String? ->
                        WebRouter.downToH5(act, moduleName, message, null)
                    }
            }
        }

        val createResult = creator.create()

        // Added even when the view is null, for example after a failed create, so a later
        // findEntry(null) can match this entry.
        entries.add(
            ViewCreatorPair(
                createResult?.view,
                creator
            )
        )
        LogUtil.d(TAG, "lyfresult view = ${createResult?.view}")
        return createResult
    }

    fun destroyView(view: View?) {
        // The entry leaves the list before run tears the creator down.
        findEntry(view)?.also {
            entries.remove(it)
            it.creator?.run()
        }
    }

    /**
     * Compares views with == and keeps the last match. When two entries share a view, such as two
     * null views, the most recently added one is returned.
     */
    fun findEntry(view: View?): ViewCreatorPair? {
        var ret: ViewCreatorPair? = null
        val size = entries.size
        for (i in 0 until size) {
            if (entries[i].view == view) {
                ret = entries[i]
            }
        }
        return ret
    }

    /**
     * Only Evvivo creators can receive events; any other creator, or no match, returns false.
     */
    fun dispatchEvent(event: String, data: HippyMap?, view: View?): Boolean {
        val creator = findEntry(view)?.creator
        if (creator is EvvivoViewCreator) {
            return creator.sendEvent(event, data)
        }
        return false
    }

    /**
     * Holds one pair for each createView call until destroyView removes it.
     */
    private val entries = ArrayList<ViewCreatorPair>()
    /**
     * Backs the CoroutineScope that WebRouter implements, so coroutines launched on WebRouter run
     * on Dispatchers.IO.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    fun openWeb(
        activity: Context,
        extras: Bundle?,
        urlInfo: WebUrlInfo?
    ) {
        adapter.openWebPage(activity, extras, urlInfo)
    }

    /**
     * Like startWebActivity, returns quietly on a null activity or a missing url. The Evvivo path
     * opens for a result with requestCode.
     */
    fun startWebActivityForResult(activity: Activity?, bundle: Bundle, requestCode: Int) {
        if (activity == null) {
            return
        }
        val originUrl = bundle.getString("url")
        if (originUrl.isNullOrEmpty()) {
            return
        }
        LogUtil.i(TAG, "startWebActivityForResult url $originUrl")

        val resultUrl = EvvivoUrlReplacer.replaceEvvivoUrl(originUrl)
        // The caller's bundle is changed in place to carry the rewritten URL.
        bundle.putString("url", resultUrl)

        val urlInfo = WebUrlInfo.parse(resultUrl)
        val webEntryHelper = WebEntryHelper
        if (webEntryHelper.validateUrl(urlInfo)) {
            webEntryHelper.reportClickEnter()
            adapter.openWebPageForResult(activity, bundle, urlInfo, requestCode)
        } else {
            // Non-Evvivo URLs open in a new task and still pass requestCode.
            adapter.openWebPageInNewTask(activity, bundle, urlInfo, requestCode)
        }
    }
}
