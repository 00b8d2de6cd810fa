/*
 * Demo screen for a floating window that FloatWindowApi shows, obtained from ServiceLocator on
 * each call rather than held in a field. The tag "UIComponent_Float" links the calls: showFloat
 * checks it before building a window, and hideFloat acts only when the API reports a window with
 * that tag shown. onResume calls showFloat and onPause calls hideFloat, so window handling follows
 * the fragment's visible lifetime. Inside the window, setupFloatButton gives the button a toast
 * click, and the drag callbacks log moves and change the button text.
 */
package com.tencent.karaoke.module.config.ui.component.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.config.ui.component.UIComponentBaseFragment
import com.tencent.ralroza.floatwindowservice_interface.enums.SidePattern
import com.lordaren.base.util.DisplayUtils
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import app.floatwindow3.FloatWindowApi
import service.ServiceLocator

class UIComponentFloat : UIComponentBaseFragment() {

    companion object {
        // 实现具体 view 的逻辑
        private fun setupFloatButton(view: View?) {
            // Safe calls mean a null view or a layout without floatButton just leaves no click
            // listener.
            view?.findViewById<Button>(R.id.floatButton)?.let { floatView ->
                floatView.setOnClickListener {
                    onFloatButtonClick(it)
                }
            }

        }

        private fun onFloatButtonClick(it: View) {
            ToastUtils.showShort("我被点击了！")
        }
    }

    // 用来显示 float
    fun showFloat() {
        // The != true test treats a null result like false, so a window is built unless the check
        // returns true; with no attached activity the let block skips everything.
        if (ServiceLocator.getInstance().get(FloatWindowApi::class.java).checkWindowShown(activity, "UIComponent_Float") != true) {
            activity?.let {
                // 获取屏幕宽高
                val screenWidth = DisplayUtils.getScreenWidth()
                val screenHeight = DisplayUtils.getScreenHeight()
                // Integer halves give the screen centre, for example 1080 by 2340 pixels gives the
                // location (540, 1170).
                val screenHorizontalCenterX = screenWidth / 2
                val screenVerticalCenterY = screenHeight / 2

                val builder = ServiceLocator.getInstance().get(FloatWindowApi::class.java).getWindowConfig(it)
                    .setShowType(4)
                    .setDragEnable(true)
                    .setSidePattern(SidePattern.DEFAULT)
                    .setLocation(screenHorizontalCenterX, screenVerticalCenterY)
                    .setTag("UIComponent_Float")
                    .setAnimEnable(true)
                    .setLayout(R.layout.ui_component_float_layout) { floatView ->
                        setupFloatButton(floatView)
                    }
                    .registerCallback {
                        // The drag callbacks only log or relabel the button; they do not change
                        // the window's position or config.
                        setOnResult { changeX, changeY, view ->
                            LogUtil.d("TAG", "DSL:  $changeX   $changeY")
                        }
                        setOnTouch { view, _ ->
                            view.findViewById<Button>(R.id.floatButton).text = "开始拖动了"
                        }
                        setOnCancel {
                            // Uses a safe call, so a missing button is skipped here, whereas
                            // setOnTouch assumes the button exists.
                            it.findViewById<Button>(R.id.floatButton)?.let {
                                it.text = "拖动结束了"
                            }
                        }
                    }

                ServiceLocator.getInstance().get(FloatWindowApi::class.java).showWindow(builder)
            }
        }
    }

    // 用来实现隐藏 float
    fun hideFloat() {
        // The == true test means a null or false result makes this call nothing.
        if (ServiceLocator.getInstance().get(FloatWindowApi::class.java).checkWindowShown(activity, "UIComponent_Float") == true) {
            ServiceLocator.getInstance().get(FloatWindowApi::class.java).showWindowForTag(activity, "UIComponent_Float")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ui_component_float, container, false)
    }

    // 加载view 完成的时期
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The tag check in showFloat keeps repeated resumes from building a second window while
        // one is reported shown.
        showFloat()
    }

    override fun onPause() {
        super.onPause()
        hideFloat()
    }

}
