/*
 * Demonstrates the base fragment's loading, empty and error states on one content view.
 * onViewCreated hands the content TextView and a callback to initLoad, then calls showError at
 * once. The callback, whenever the base class runs it, calls startLoading and schedules
 * showEmpty(true) 2000 ms later through the fragment's postDelayed. The companion holds these
 * steps as static helpers that take the fragment explicitly.
 */
package com.tencent.karaoke.module.config.ui.component.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tencent.karaoke.module.config.ui.component.UIComponentBaseFragment
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar
import com.belrinor.singpal.R

class UIComponent_Gload : UIComponentBaseFragment() {


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView: View = inflater.inflate(R.layout.ui_component_gload, container, false)


        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<CommonTitleBar>(R.id.titleBar) // 标题
            .setTitle("通用loading、空试图、错误试图(bobo)")
        requireView().findViewById<CommonTitleBar>(R.id.titleBar) // 标题
            .setOnBackLayoutClickListener {
                onBackClick(this, it)
            }

        // 设置页面状态
        val mContentContainer = requireView().findViewById<TextView>(R.id.content_container)
        // The lambda is handed to initLoad, which decides when it runs; showError below is called
        // as soon as initLoad returns, either way.
        initLoad(mContentContainer, 4) {
            startLoadingDelayed(this)
        }

        showError()


    }

    companion object {

        fun onBackClick(fragment: UIComponent_Gload, view: View) {
            fragment.onBackPressed()



        }

        /**
         * 开始加载
         */
        fun startLoadingDelayed(fragment: UIComponent_Gload) {
            // Loading is requested first, and the empty state is requested 2000 ms later by the
            // posted runnable.
            fragment.startLoading()
            fragment.postDelayed({
                showEmptyState(fragment)
            }, 2000)
        }

        fun showEmptyState(fragment: UIComponent_Gload) {
            fragment.showEmpty(true)
        }

    }


}
