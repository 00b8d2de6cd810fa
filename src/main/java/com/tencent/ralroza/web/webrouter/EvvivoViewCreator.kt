/*
 * Builds an Evvivo (Hippy) root view for a web URL and turns the listener's asynchronous callback
 * into a suspend result. create builds an EvvivoRootViewController that holds only a weak
 * reference to a CreateResultCallback, then waits on that callback's CompletableDeferred until
 * viewCreateResult completes it. On success the root view id is kept, so sendEvent can add it to
 * event names and run can remove its bridge callback. On failure run tears the controller down at
 * once and viewCreatedListener is told.
 */
package com.tencent.ralroza.web.webrouter

import android.app.Activity
import com.tencent.component.utils.LogUtil
import com.tencent.kg.evvivo.loader.business.EvvivoRootViewController
import com.tencent.kg.evvivo.loader.business.EvvivoViewListener
import com.tencent.mtt.hippy.HippyRootView
import com.tencent.mtt.hippy.common.HippyMap
import app.evvivo.login.EvvivoViewBridgeManager
import garlerio.EvvivoBusinessBundleInfo
import app.aldazo.EvvivoCgiManager
import app.selrevel.EvvivoConfig
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.ralroza.webservice.WebNavigator

class EvvivoViewCreator(
    urlInfo: WebUrlInfo,
    act: Activity
) : WebCreator(urlInfo), CoroutineScope {
    companion object {
        private const val TAG = "EvvivoViewCreator"
        /**
         * Must be assigned before create, run or sendEvent is called; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var adapter: WebNavigator
    }

    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Weak, so the creator does not keep the activity alive; create reads it again after the
     * await.
     */
    private var activityRef: WeakReference<Activity>? = WeakReference(act)

    private val marker = ViewCreatorMarker()

    /**
     * Held strongly here because the controller receives it only through a WeakReference; run sets
     * it to null so it can be collected.
     */
    private var createCallback: CreateResultCallback? = CreateResultCallback()

    /**
     * Set only after a successful create; on failure it stays null, so run skips the bridge
     * removal.
     */
    private var rootViewId: Int? = null

    /**
     * Called only on the failure path, with the current activity, the project name and the failure
     * message.
     */
    var viewCreatedListener: ((Activity?, String?, String?) -> Unit)? = null

    var rootViewController: EvvivoRootViewController? = null

    /**
     * Suspends until the Evvivo listener reports a result. A special URL, a bundle that fails to
     * parse, or a collected activity finishes the activity and returns a -1 result.
     */
    override suspend fun create(): WebCreateResultInfo? {
        val activity = activityRef?.get()

        if (adapter.isSpecialUrl(urlInfo.url)) {
            LogUtil.e(TAG, "createView failed: Lowest Device, url = ${urlInfo.url}")
            activity?.finish()
            return WebCreateResultInfo.create(
                -1,
                "",
                1
            )
        }

        val bundleInfo = EvvivoBusinessBundleInfo.parseEvvivoModuleInfo(
            urlInfo.url, EvvivoConfig.getCommonEvvivoParameters()
        )

        if (bundleInfo == null || activity == null) {
            activity?.finish()
            return WebCreateResultInfo.create(
                -1,
                "",
                1
            )
        }

        rootViewController = EvvivoRootViewController(
            WeakReference(activity),
            bundleInfo,
            WeakReference<EvvivoViewListener>(createCallback)
        )

        // Suspends until viewCreateResult completes the deferred.
        val result = createCallback?.resultChannel?.await()

        // Both checks mirror how CreateResultCallback chooses createForView, so a result with code
        // 0 but no view still counts as failure.
        val isSuccess = result?.result == 0 && result?.view != null

        if (isSuccess) {
            // This id is the key for the bridge callback removed in run and the suffix sendEvent
            // adds to event names.
            rootViewId = (result?.view as HippyRootView).id
        } else {
            urlInfo.setFailInfo("${result?.code}:${result?.subCode}")
            // Destroys the controller right away on failure, before the listener gets a chance to
            // fall back.
            this.run()
            viewCreatedListener?.invoke(
                activityRef?.get(),
                urlInfo.projectName,
                result?.message
            )
        }

        // Runs on success and failure alike; WebRouter.downToH5 later maps the project name back
        // to this url.
        EvvivoCgiManager.instance.putUrl(urlInfo.projectName, urlInfo.url)

        adapter.loadUrl(urlInfo.url)

        return result
    }

    override fun run() {
        // Clears the adapter URL, destroys the controller and drops the callback, then unregisters
        // the bridge callback only if a root view was created.
        adapter.loadUrl("")
        rootViewController?.onDestroy()
        createCallback = null
        rootViewId?.also {
            EvvivoViewBridgeManager.getInstance().removeBridgeCallback(it)
        }
    }

    fun sendEvent(event: String, data: HippyMap?): Boolean {
        // For example, event "click" with root view id 12 is sent as "click.12"; with no
        // controller the result is false.
        return rootViewController?.sendEventMap("$event.$rootViewId", data) ?: false
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    class ViewCreatorMarker

    class CreateResultCallback : EvvivoViewListener {

        /**
         * Completes only once; any later complete call leaves the first result in place.
         */
        val resultChannel = CompletableDeferred<WebCreateResultInfo>()

        override fun onFirstFrameReady() {
            // do nothing
        }

        override fun viewCreateResult(
            code: Int,
            subCode: Int,
            message: String?,
            extra: String?,
            view: HippyRootView?
        ) {
            LogUtil.d(
                TAG,
                "viewCreateResult code $code,subCode : $subCode, message : $message"
            )
            // For example, code 3 and subCode 7 yield a failure result carrying both, which create
            // then records as fail info "3:7".
            resultChannel.complete(
                if (code == 0 && view != null) {
                    WebCreateResultInfo.createForView(
                        view,
                        1,
                        code,
                        subCode,
                        message
                    )
                } else {
                    WebCreateResultInfo.create(
                        code,
                        message,
                        1,
                        code,
                        subCode,
                        message
                    )
                }
            )
        }
    }
}
