/*
 * Builds a rounded card that asks the WebBridge service for a web route and embeds the view it
 * returns. create launches on the main dispatcher. Depending on the route type, it registers
 * either an H5 web client callback or an evvivo bridge callback, then adds the view to the
 * container or reports failure. Each step reads mListener, so the listener should be set before
 * create. release cancels pending work, drops the listener and detaches the child view; since only
 * child jobs are cancelled, the scope stays usable afterwards.
 */
package com.ralroza.common.winner.ui

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.tencent.component.utils.LogUtil
import com.tencent.kg.evvivo.loader.adapter.EvvivoHostCallback
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise
import com.tencent.ralroza.lib_common_ui.widget.layout.RoundedLinearLayout
import com.tencent.ralroza.web.h5.DefaultH5Callback
import com.tencent.ralroza.web.h5.ui.RalroZaWebView
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import app.evvivo.login.EvvivoViewBridgeManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import service.ServiceLocator
import app.ralroza.webservice.WebBridge
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext

/**
 * Hosts a web route (H5 or evvivo) inside ll_container. The activity is held weakly, so bridge
 * callbacks see null once it is gone.
 */
class TrunplateView constructor(
    private val activityWeak: WeakReference<Activity?>, context: Context,
    val mIsCpType: Boolean,
    val attrs: AttributeSet? = null, defStyle: Int = 0,
) : RoundedLinearLayout(context, attrs, defStyle), CoroutineScope {
    companion object {
        private const val TAG = "TrunplateView"
    }

    /**
     * Resumes the route fetch and the addView on the main dispatcher; release cancels only this
     * scope's children, never the scope itself.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Never reassigned in the shown code, so every create fetches this same route.
     */
    private var url = "https://app.example/superwinner?evvivo=superwinner&isPopLayer=true&_wv=4353"
    private var container: LinearLayout? = null
   private var childView: View? = null
    /**
     * Every callback below calls it null-safely, so events are dropped while it is unset or after
     * release.
     */
    var mListener: TurnplateListener? = null

    init {
        setOnClickListener {
            LogUtil.d(TAG, "trunplate view click")
        }
        // In CP type the card fills the parent's height; otherwise its height is fixed at 344dp.
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            if (mIsCpType) RelativeLayout.LayoutParams.MATCH_PARENT else DisplayUtil.dipToPx(344f)
        )
        params.marginStart = DisplayUtil.dipToPx(16f)
        params.marginEnd = DisplayUtil.dipToPx(16f)
        params.topMargin = DisplayUtil.dipToPx(16f)
        params.bottomMargin = DisplayUtil.dipToPx(16f)
        layoutParams = params
        // Inflates with this as the attached root, so container is found among this view's
        // children; if ll_container is missing, container is null and the addView below is
        // skipped.
        LayoutInflater.from(context).inflate(R.layout.layout_super_win_trunplate, this)
        container = findViewById(R.id.ll_container)

    }
    /**
     * Delegates to scope, so the launch in create runs on the main dispatcher and release cancels
     * it.
     */
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    /**
     * Each call starts a fresh fetch; calling twice adds a second view to the container and
     * overwrites childView.
     */
    fun create() {
        launch {
            val d =
                ServiceLocator.getService(WebBridge::class).fetchWebRoute(activityWeak.get(), url, WebBridge.WebConfig2.getDefault())
            // type 0 means the page was created as an H5 web view, otherwise it is a evvivo view
            val isH5 = d?.type == 0
            // A null route has no type, so it falls to the evvivo branch, registers nothing and
            // then fails below.
            if (isH5) {
                (d?.view as RalroZaWebView).setWebClientCallback(object : DefaultH5Callback() {

                    // Only defers to the default handler, so load errors reported here never reach
                    // mListener.onLoadFailed.
                    override fun onReceivedError(
                        errorCode: Int,
                        description: String?,
                        failingUrl: String?,
                    ) {
                        super.onReceivedError(errorCode, description, failingUrl)
                    }

                    // Notifies the listener first, then returns the default handler's result, so
                    // the listener cannot change the returned value.
                    override fun fromJsBridge(method: String?, args: String?) : Int{
                        mListener?.fromJsBridge(method, args)
                        return super.fromJsBridge(method, args)
                    }
                })
            } else {
                // The callback is keyed by the route's viewId; when that id is null, nothing is
                // registered, but a non-null view is still added below.
                d?.viewId?.let {
                    EvvivoViewBridgeManager.getInstance().addBridgeCallback(it, object : EvvivoHostCallback {
                        // Yields null once the activity has been collected, because only the weak
                        // reference is held.
                        override fun getWindowContext(): Activity? {
                            return activityWeak.get()
                        }

                        override fun isNeedPostEventWhenFinish(): Boolean {
                            return super.isNeedPostEventWhenFinish()
                        }

                        override fun handleBridge(
                            action: String,
                            data: HippyMap,
                            promise: Promise,
                        ): Boolean {
                            LogUtil.d(TAG, "action = $action")
                            mListener?.handleBridge(action, data, promise)
                            // Always reports the action as unhandled, whatever the listener did
                            // with the promise.
                            return false
                        }
                    })
                }
            }
            val view = d?.view
            // Stored before the null check, so release acts on the latest route's view, or on null
            // after a failed load.
            childView = view
            if (view == null) {
                LogUtil.d(TAG, "view == null load fail")
                mListener?.onLoadFailed()
                return@launch
            }
            // The MATCH_PARENT params set afterwards replace whatever params addView assigned to
            // the view.
            container?.addView(view)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            view.layoutParams = params
            // Passes the raw route type, so the listener sees 0 for an H5 page and any other value
            // for an evvivo view.
            mListener?.onLoaded(view, d?.type)
        }
    }


    /**
     * Cancels a pending create before clearing the listener. This ensures a late result cannot
     * call it. It then hands childView to attachWebView with a null first argument and forgets it.
     */
    fun release(){
        scope.coroutineContext.cancelChildren()
        mListener = null
        ServiceLocator.getService(WebBridge::class).attachWebView(null, childView)
        childView = null
    }
}
