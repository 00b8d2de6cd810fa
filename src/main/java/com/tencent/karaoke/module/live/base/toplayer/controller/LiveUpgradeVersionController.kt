/*
 * Shows a banner on the live room's root view when the app's version fails the room's version
 * requirement, and opens the app market when the banner is tapped. onShowPanel checks the room's
 * strSupportVer extra with isVersionSupported; on failure it shows the banner and sets
 * mSupportState to 2, after which postUpgradeVisibility ignores updates. Otherwise
 * postUpgradeVisibility switches between showing and removing the banner from the worker handler.
 * The banner is inflated lazily and reused until removeUpgradeView or onDetach drops the
 * reference.
 */
package com.tencent.karaoke.module.live.base.toplayer.controller

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import appinfo.AppInfo
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.util.StringUtils
import com.lordaren.base.util.ViewUtils
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import live.controller.BaseController
import live.controller.RootViewProvider
import org.json.JSONException
import org.json.JSONObject

class LiveUpgradeVersionController(
    private val mLayerViewCallback: RootViewProvider
) : BaseController() {

    /**
     * 升级控件
     */
    private var mUpgradeView: View? = null

    /**
     * 是否不再显示升级提示
     */
    private var mUpgradeDismissed = false

    /**
     * 是否支持当前版本
     * 0: 支持
     * 1: 不支持
     * 2: 不支持且不再变更
     */
    private var mSupportState = 0

    /**
     * 设置 ui 状态
     * @param support 是否支持
     */
    fun postUpgradeVisibility(support: Boolean) {
        // State is read and written inside the posted task, so the check against 2 sees the value
        // when the task runs, not when it was posted.
        KaraokeProvider.getWorkerHandler().post {
            if (mSupportState == 2) {
                return@post
            }
            // Example: support=false gives 1 and shows the banner; a later support=true gives 0
            // and removes it, which a state of 2 would have blocked.
            mSupportState = if (!support) 1 else 0

            if (mSupportState != 0) {
                showUpgradeView()
            } else {
                removeUpgradeView()
            }
        }
    }

    fun isVersionSupported(supportVer: String?): Boolean {
        // A null or empty requirement counts as supported.
        if (supportVer.isNullOrEmpty()) {
            return true
        }

        // Starts as true, so a JSON parse failure reports the version as supported.
        var result = true
        try {
            // optString yields an empty string when there is no android key, and the comparison
            // still runs on that value.
            val obj = JSONObject(supportVer).optString("android")
            // 版本检测
            result = StringUtils.compareVersions(KaraokeProvider.getKaraokeConfig().getVersionName(), obj) >= 0
            LogUtil.i(TAG, "setVersionSupport -> supportVersion = $obj, bIsCurVersionSupport = $result")
        } catch (e: JSONException) {
            LogUtil.e(TAG, "setVersionSupport -> parse error ")
        }
        return result
    }

    /**
     * 显示升级提示
     */
    fun showUpgradeView() {
        // When this flag is set, nothing is shown.
        if (mUpgradeDismissed) {
            return
        }

        // 已经显示了
        if (mUpgradeView?.isVisible == true) {
            return
        }

        val layerContainer = mLayerViewCallback.getRootView()
        // The view is inflated and added only once; later calls just make the existing view
        // visible again.
        if (mUpgradeView == null && layerContainer != null) {
            val context = layerContainer.context
            val layoutParams: FrameLayout.LayoutParams
            mUpgradeView = LayoutInflater.from(context).inflate(R.layout.live_upgrade_layer, layerContainer, false)
            // Full width minus 16dp on each side, 72dp tall, and 70dp below the top of the root.
            val height = DisplayUtil.dpToPx(72.0f)
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
            layoutParams.topMargin = DisplayUtil.dpToPx(70.0f)
            layoutParams.leftMargin = DisplayUtil.dpToPx(16.0f)
            layoutParams.rightMargin = DisplayUtil.dpToPx(16.0f)
            layerContainer.addView(mUpgradeView, layoutParams)
            mUpgradeView?.setOnClickListener {
                openMarketForUpgrade()
            }
        }

        ViewUtils.setVisible(mUpgradeView, true)
    }

    /**
     * 打开应用市场让用户升级
     */
    fun openMarketForUpgrade() {
        if (!isFragmentReady) {
            return
        }

        // startActivity is called on the fragment; the local name activity holds the fragment.
        val activity = fragment ?: return

        // FLAG_ACTIVITY_NEW_TASK opens the market in its own task.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AppInfo.getPackageName())).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            LogUtil.e(TAG, "onClick -> showUpgradeView : " + e.message)
        }
    }

    fun removeUpgradeView() {
        // Only a visible banner is removed; a hidden but inflated view keeps both its parent and
        // this reference.
        if (mUpgradeView?.isVisible != true) {
            return
        }
        mUpgradeView?.let {
            val parent = it.parent
            if (parent != null) {
                (parent as ViewGroup).removeView(it)
            }
        }

        // Clearing the reference makes the next showUpgradeView inflate a new banner.
        mUpgradeView = null
    }

    override fun onShowPanel() {
        super.onShowPanel()
        // Without mapExt the check is skipped and mSupportState keeps its value.
        liveDataManager.roomOtherInfo?.mapExt?.let {
            val result = isVersionSupported(it["strSupportVer"])
            // Each panel show resets the state: supported gives 0, and unsupported gives 2, which
            // blocks postUpgradeVisibility until the next check here.
            mSupportState = if (result) 0 else 2
            if (mSupportState != 0) {
                showUpgradeView()
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // The reference is dropped without removing the view from its parent.
        mUpgradeView = null
    }

    companion object {

        private const val TAG = "LiveUpgradeVersionController"

    }

}
