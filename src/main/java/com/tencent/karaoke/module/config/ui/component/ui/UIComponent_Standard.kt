/*
 * Shows a demo page for shared design resources: it inflates a fixed layout, sets the title bar's
 * text and back action, and attaches click handlers to two sample text views, which makes them
 * clickable.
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

/**
 * 设计规范页面
 */
class UIComponent_Standard : UIComponentBaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.ui_component_standard, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireView() returns the view created in onCreateView, so the title bar lookup works
        // from here on; before that view exists, it would throw.
        requireView().findViewById<CommonTitleBar>(R.id.titleBar).setTitle("通用颜色、字体、间距、尺寸、弧度、水波纹(kaiwen)")
        requireView().findViewById<CommonTitleBar>(R.id.titleBar).setOnBackLayoutClickListener { onBackClicked(it) }

        // Setting a click listener makes each sample view clickable, so any pressed-state
        // background the layout gives it reacts to touches even though the handler bodies do
        // nothing.
        requireView().findViewById<TextView>(R.id.common_selectable_item_bg).setOnClickListener(::onItemBgClicked)
        requireView().findViewById<TextView>(R.id.common_selectable_item_bg_border_less).setOnClickListener(::onItemBorderLessClicked)
    }

    /**
     * 返回
     */
    private fun onBackClicked(view: View) {
        // Back handling goes to the base fragment's onBackPressed.
        onBackPressed()
    }


    /**
     * 通用可选择背景
     */
    private fun onItemBgClicked(view: View) {
    }

    /**
     * 通用无描边可选择背景
     */
    private fun onItemBorderLessClicked(view: View) {
    }
}
