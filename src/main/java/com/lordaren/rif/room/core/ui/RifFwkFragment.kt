/*
 * Builds the framework-layer view of a live room, mirroring the business fragment but calling the
 * view model's framework methods. It shares one RifLiveRoomVM with its parent fragment. In
 * onCreate that view model first gets initDelegateAdapters with this fragment, then loads the
 * delegate set, and then every delegate gets performCreate. In onCreateView the view model builds
 * the content view that each delegate receives.
 */
package com.lordaren.rif.room.core.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.lordaren.rif.framework.core.ui.LiveRoomFragment
import com.lordaren.rif.framework.core.ui.ViewModelHost
import logging2.AppLog

@SuppressLint("RestrictedApi")
class RifFwkFragment : LiveRoomFragment() {

    companion object {
        private const val TAG = "RifFwkFragment"

        fun newInstance(args: Bundle): RifFwkFragment {
            AppLog.debug(TAG, "[newInstance] args:$args")
            val fragment = RifFwkFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Lazy, so the parent lookup waits for first use, after attachment. Any fragment resolving
     * RifLiveRoomVM from the same parent this way gets the same instance.
     */
    private val vmLiveRoomDelegate: kotlin.Lazy<RifLiveRoomVM> = lazy {
        ViewModelProvider(
            requireParentFragment(),
            ViewModelProvider.NewInstanceFactory.instance
        ).get(RifLiveRoomVM::class.java)
    }

    private val vmLiveRoom: RifLiveRoomVM by vmLiveRoomDelegate

    override val viewModel: ViewModelHost get() {
        return vmLiveRoom
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before loadFwkDelegates and before any delegate callback in this fragment.
        vmLiveRoom.initDelegateAdapters(this)
        vmLiveRoom.loadFwkDelegates(getDelegateSet()) // 在 onCreate 时候加载代理列表
        getDelegateSet().forEach { module ->
            module.performCreate(arguments)
        }
        AppLog.info(TAG, "[onCreate]")
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        AppLog.info(TAG, "[onCreateView]")
        // 获取页面主要组件布局view
        val rootView = vmLiveRoom.createFwkContentView(inflater, container) ?: return null
        // Only a non-null view reaches here. A null result from createFwkContentView returns null
        // without calling performCreateView on any delegate.
        rootView.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        getDelegateSet().forEach { module ->
            module.performCreateView(rootView)
        }
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AppLog.info(TAG, "[onDestroyView]")
    }
}
