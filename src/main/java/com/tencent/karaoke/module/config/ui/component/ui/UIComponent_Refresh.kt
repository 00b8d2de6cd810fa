/*
 * Shows the shared pull-to-refresh and load-more layout: it inflates the layout, gives the title
 * bar a title and a back handler, and switches on both refresh and load-more.
 */
package com.tencent.karaoke.module.config.ui.component.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tencent.karaoke.module.config.ui.component.UIComponentBaseFragment
import com.belrinor.singpal.R
import kotlinx.android.synthetic.main.ui_component_refresh.*

// 组合UI组件 - 下拉刷新/上拉加载
class UIComponent_Refresh : UIComponentBaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.ui_component_refresh, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The synthetic view properties look up the inflated layout, so they can be used only from
        // onViewCreated onward.
        titleBar.setTitle("通用下拉刷新、上拉加载组件(alice)")
        titleBar.setOnBackLayoutClickListener {
            onBackPressed()
        }
        refresh_Layout.setEnableRefresh(true)
        refresh_Layout.setEnableLoadMore(true)
    }
}
