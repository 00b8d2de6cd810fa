/*
 * Demo screen for CommonActionBar: it inflates a layout holding the bar and two buttons, then in
 * onViewCreated sets the bar title and wires the more button, the dark-mode button and the
 * light-mode button to companion handlers. The two mode handlers look up the bar and the root
 * ConstraintLayout each time and change the bar's dark flag and the layout background together.
 * onResume clicks the light-mode button, so each return to the screen restores the white
 * background.
 */
package com.tencent.karaoke.module.config.ui.component.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.karaoke.module.config.ui.component.UIComponentActivity
import com.tencent.ralroza.lib_common_ui.widget.CommonActionBar
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R

class UIComponentActionBar : KtvBaseFragment() {
    companion object {
        // 设置一个 more 按钮点击事件
        private fun onMenuClick(view: View) {
            ToastUtils.showShort("onMenuPress")
        }

        // 设置暗黑模式的事件
        private fun onDarkModeClick(bar: UIComponentActionBar, view: View) {
            // Both mode handlers reach views through requireView, so they work only while the
            // fragment's view exists; the click listeners set in onViewCreated are the only
            // callers.
            bar.requireView().findViewById<CommonActionBar>(R.id.action_bar).setDark(false)
            bar.requireView().findViewById<ConstraintLayout>(R.id.action_bar_activity_layout).setBackgroundColor(Color.BLACK)
        }

        // 设置明亮模式的事件

        private fun onLightModeClick(bar: UIComponentActionBar, view: View) {
            bar.requireView().findViewById<CommonActionBar>(R.id.action_bar).setDark(true)
            bar.requireView().findViewById<ConstraintLayout>(R.id.action_bar_activity_layout).setBackgroundColor(Color.WHITE)
        }
    }

    /**
     * Runs on every construction, before any lifecycle callback, passing this fragment class and
     * UIComponentActivity to KtvBaseFragment.bindActivity.
     */
    init {
        KtvBaseFragment.bindActivity(
            UIComponentActionBar::class.java,
            UIComponentActivity::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.ui_component_action_bar, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // TODO: 是否可以把设置bar的行为内聚呢？
        // 设置 bar 标题
        requireView().findViewById<CommonActionBar>(R.id.action_bar).title
            .setText("自适应沉浸式透明actionbar组件(sparrow)")

        // 设置bar more 按钮事件
        requireView().findViewById<CommonActionBar>(R.id.action_bar).button_more
            .setOnClickListener {
                onMenuClick(it)
            }

        requireView().findViewById<Button>(R.id.dark_mode).setOnClickListener {
            onDarkModeClick(this, it)
        }
        requireView().findViewById<Button>(R.id.light_mode).setOnClickListener {
            onLightModeClick(this, it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * performClick runs the light-mode listener set in onViewCreated, so the bar and background
     * are reset on every resume whatever mode was picked earlier.
     */
    override fun onResume() {
        super.onResume()
        // 每次恢复页面时，默认切换到明亮模式
        requireView().findViewById<Button>(R.id.light_mode).performClick()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
