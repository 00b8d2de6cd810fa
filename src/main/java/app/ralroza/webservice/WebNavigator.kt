/*
 * Declares the web navigation service WebBridge presents over. It checks urls, builds request
 * headers, gates on login, and opens pages from a context, in a new task, for a result, or as a
 * web view or fragment.
 */
package app.ralroza.webservice

import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.tencent.ralroza.web.h5.ui.RalroZaWebView
import com.tencent.ralroza.web.webrouter.WebUrlInfo

import app.login5.LoginState
import app.login5.ProgressCallback

import services.Service2

interface WebNavigator : Service2 {
    fun isSpecialUrl(url: String): Boolean
    /**
     * Same signature as WebBridge.getRequestHeaders; the flag selects headers for Evvivo pages
     * rather than plain web pages.
     */
    fun getRequestHeaders(isEvvivo: Boolean): Map<String, String>
    fun checkAndShowLoginDialog(
        activity: Activity?,
        param: LoginState?,
        listener: ProgressCallback?
    ): Boolean

    /**
     * Takes nullable url info, unlike openWebPageFromContext.
     */
    fun openWebPage(context: Context, fragmentParam: Bundle?, createResultInfo: WebUrlInfo?)

    fun openWebPageInNewTask(
        activity: Activity,
        fragmentParam: Bundle?,
        createResultInfo: WebUrlInfo?,
        groupIndex: Int
    )

    fun openWebPageForResult(
        activity: Activity,
        fragmentParam: Bundle?,
        createResultInfo: WebUrlInfo?,
        requestCode: Int
    )

    /**
     * Same as openWebPage, but the url info may not be null here.
     */
    fun openWebPageFromContext(
        context: Context,
        fragmentParam: Bundle?,
        createResultInfo: WebUrlInfo
    )

    /**
     * May return null instead of a view.
     */
    fun createWebView(activity: Activity, urlInfo: WebUrlInfo?): RalroZaWebView?

    fun createFragment(bundle: Bundle?): Fragment

    /**
     * Accepts a null url.
     */
    fun loadUrl(url: String?)
}
