/*
 * Builds the business-layer view of a live room and passes each lifecycle step to every module
 * from getDelegateSet. It shares one RifLiveRoomVM with its parent fragment. That view model first
 * gets the delegate set, then creates the content view that each delegate receives.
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
class RifBizFragment : LiveRoomFragment() {

    companion object {
        private const val TAG = "RifBizFragment"

        fun newInstance(args: Bundle): RifBizFragment {
            val fragment = RifBizFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Runs on first access only, because requireParentFragment throws unless this fragment is a
     * child of another fragment. Scoping to the parent lets sibling fragments get the same
     * RifLiveRoomVM instance.
     */
    private val vmLiveRoomDelegate: kotlin.Lazy<RifLiveRoomVM> = lazy {
        ViewModelProvider(requireParentFragment(), ViewModelProvider.NewInstanceFactory.instance)
            .get(RifLiveRoomVM::class.java)
    }

    private val vmLiveRoom: RifLiveRoomVM by vmLiveRoomDelegate

    override val viewModel: ViewModelHost get() {
        return vmLiveRoom
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLog.info(TAG, "[onCreate]")
        // The delegates are loaded into the view model before any of them gets performCreate with
        // the fragment arguments.
        vmLiveRoom.loadBizDelegates(getDelegateSet()) // 在 onCreate 时候加载代理列表
        getDelegateSet().forEach { module ->
            module.performCreate(arguments)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        AppLog.info(TAG, "[onCreateView]")
        // 获取页面主要组件布局view
        val rootView = vmLiveRoom.createBizContentView(inflater, container) ?: return null
        // Reached only with a non-null view. When the view model returns null, no delegate gets
        // performCreateView. The view is sized to fill its container.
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
