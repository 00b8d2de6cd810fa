/*
 * Launches another screen for a result on behalf of a caller and hands that result to a listener.
 * A caller fills the fields through setRequest before the fragment is created. onCreate then calls
 * launchTarget, which starts either the given Activity class or a Router path. When a result comes
 * back, onActivityResult matches it against one fixed request code and forwards only that result
 * to the listener.
 */
package com.tencent.ralroza.uiframework.router

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.uiframework.container.RequestCodes
import app.activity.result.ActivityResultListener
import router.Router
import app.activityresult.ActivityResultHelper

/**
 * Fragment做中转, 处理Activity Result相关逻辑
 *
 * 传targetActivity, 会自动跳转目标Activity(startActivityForResult)
 * 传routePath, 则会自动跳转到目标地址, 使用{@link ActivityResultHelper#registerResultListener}
 */
class ActivityResultsFragment : Fragment() {

    private var targetActivity: Class<out Activity>? = null
    private var extras: Bundle? = null
    private var resultListener: ActivityResultListener? = null
    private var useRouter = false
    private var routePath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, and so the stored listener, across configuration changes, so a
        // pending result still reaches it.
        retainInstance = true
        // Launches only when a target class is set, or when router mode has a path; otherwise the
        // fragment stays idle until launchTarget is called directly.
        if (null != targetActivity || (useRouter && null != routePath)) {
            LogUtil.d(TAG, "onCreate requestClass is valid")
            launchTarget()
        } else {
            LogUtil.d(TAG, "onCreate requestClass is null")
        }
    }

    /**
     * Launches the target for a result.
     */
    fun launchTarget() {
        val intent = if (null != targetActivity) Intent(activity, targetActivity) else Intent()
        extras?.let {
            intent.putExtras(it)
        }
        LogUtil.i(TAG, "request ${this.extras}, $resultListener")
        if (useRouter) {
            // The code returned by the helper, not REQUEST_CODE itself, is passed to navigation,
            // and the extras go to the route directly.
            val requestCode = ActivityResultHelper.registerResultListener(REQUEST_CODE, this)
            Router.getInstance().build(routePath).with(this.extras).navigation(activity, requestCode)
        } else {
            startActivityForResult(intent, REQUEST_CODE)
        }
    }

    /**
     * Only stores the values; it must run before onCreate for the automatic launch to use them.
     */
    fun setRequest(
        targetActivity: Class<out Activity>?,
        extras: Bundle?,
        resultListener: ActivityResultListener?,
        useRouter: Boolean,
        routePath: String?
    ) {
        this.targetActivity = targetActivity
        this.extras = extras
        this.resultListener = resultListener
        this.useRouter = useRouter
        this.routePath = routePath
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        var requestCode = requestCode
        if (useRouter) {
            // In router mode a code carrying the RequestCodes flag goes through
            // RequestCodes.encode first; any code that does not then equal REQUEST_CODE is
            // dropped.
            if (RequestCodes.hasFlag(requestCode)) {
                requestCode = RequestCodes.encode(requestCode)
            }
        }
        when (requestCode) {
            REQUEST_CODE -> {
                LogUtil.i(TAG, "onActivityResult $resultCode, $data, $resultListener")
                resultListener?.onActivityResult(resultCode, data)
            }
        }
    }

    companion object {
        private const val TAG = "ActivityResults"
        private const val REQUEST_CODE = 0x535
    }
}
