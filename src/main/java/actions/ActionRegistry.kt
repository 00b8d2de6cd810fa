package actions

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.mail5.FragmentResultHandler
import com.tencent.component.utils.LogUtil
import service.ServiceLocator

/**
 * Where the WeChat entry hands on what WeChat sends: a request from WeChat opens the app (its
 * launch page, with the request's extras); an answer goes to the share service's WeChat callback,
 * which finishes the share or sign-in that sent the request.
 */
class ActionRegistry {

    fun onWechatReq(activity: Activity, extras: Bundle?) {
        val launch = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
        if (launch == null) {
            LogUtil.w(TAG, "onWechatReq: no launch page")
            return
        }
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        extras?.let { launch.putExtras(it) }
        activity.startActivity(launch)
    }

    fun onWechatResp(type: Int, errCode: Int, transaction: String?) {
        ServiceLocator.getInstance().getService(FragmentResultHandler::class.java)
            ?.onWechatShareCallback(type, errCode, transaction)
    }

    companion object {
        private const val TAG = "ActionRegistry"

        val instance: ActionRegistry by lazy { ActionRegistry() }
    }
}
