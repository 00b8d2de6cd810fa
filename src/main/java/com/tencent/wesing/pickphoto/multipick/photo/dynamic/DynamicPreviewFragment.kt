/*
 * Full-screen preview page that reads its entry parameters from the fragment arguments in
 * onCreate. In onCreateView it builds a DynamicPreviewDispatcher around the inflated root view,
 * then passes back presses and lifecycle events on to it. The dispatcher exists only after
 * onCreateView, so every override that touches mBusinessDispatcher relies on that step having run
 * first, and enterParam must already be set by then.
 */
package com.tencent.wesing.pickphoto.multipick.photo.dynamic

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.extension.initFragmentStatusBar
import com.lordaren.base.util.StatusBarUtil
import com.belrinor.singpal.R

import app.dynamic.preview.DynamicPreviewDispatcher

class DynamicPreviewFragment : KtvBaseFragment() {

    lateinit var mRootView: View
    lateinit var mBusinessDispatcher: DynamicPreviewDispatcher

    /**
     * 进入所需参数
     */
    private var enterParam: DynamicPreviewFragmentEnterParam? = null

    /**
     * 是否是第一次resume
     */
    private var isFirstResume = true

    /**
     * The dispatcher gets the first say; only when it returns false does the default back handling
     * run.
     */
    override fun onBackPressed(): Boolean {
        // 如果返回键被拦截，说明业务方处理了
        if (mBusinessDispatcher.onBack()) {
            return true
        }
        return super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.i(TAG, "onCreate")
        initArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        LogUtil.i(TAG, "onCreateView")

        setNavigateVisible(false)

        mRootView = inflater.inflate(
            R.layout.record_preview_dynamic_preview_layout,
            container,
            false
        )

        // 透明状态栏，根布局顶部留出状态栏高度
        initFragmentStatusBar(fragment = this, color = Color.TRANSPARENT, isLightMode = false)
        // Top padding equals the status bar height, so content starts below the transparent bar
        // drawn over it.
        mRootView.setPaddingRelative(0, StatusBarUtil.getStatusBarHeight(), 0, 0)

        // enterParam comes from initArguments, which onCreate calls before this view is built.
        mBusinessDispatcher = DynamicPreviewDispatcher(ktvBaseFragment = this, mParam = enterParam!!)
        mBusinessDispatcher.onViewCreated(view = mRootView)
        return mRootView
    }

    override fun onDestroy() {
        super.onDestroy()
        mBusinessDispatcher.pauseVideo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        mBusinessDispatcher.resumeVideo()
    }

    override fun onResume() {
        super.onResume()
        // The flag makes the first resume, which follows view creation, skip the dispatcher; every
        // later resume calls it.
        if (!isFirstResume) {
            mBusinessDispatcher.stopVideo()
        }
        isFirstResume = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * 初始化参数
     */
    private fun initArguments() {
        LogUtil.i(TAG, "init argument")

        // Each early exit calls finish and leaves enterParam null.
        if (activity == null) {
            LogUtil.w(TAG, "activity is null")
            finish()
            return
        }

        if (arguments == null) {
            LogUtil.w(TAG, "arguments is null")
            finish()
            return
        }

        // The caller's bundle must hold a DynamicPreviewFragmentEnterParam under this key; a
        // missing key gives null.
        enterParam = requireArguments().getParcelable(
            "bundle_key_enter_dynamic_preview"
        )

        LogUtil.i(TAG, "init argument, mEnterParam: $enterParam")
    }

    companion object {
        private const val TAG = "DynamicPreviewFragment"

        /**
         * Runs once, when the companion is first loaded, pairing this fragment class with
         * DynamicPreviewActivity as its host.
         */
        init {
            KtvBaseFragment.bindActivity(DynamicPreviewFragment::class.java, DynamicPreviewActivity::class.java)
        }
    }
}
