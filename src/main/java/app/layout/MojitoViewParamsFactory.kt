/*
 * Builds a ViewParams snapshot of a View's on-screen rectangle through a companion factory. Values
 * are read once at call time, so a View not yet laid out yields zero width and height.
 */
package app.layout

import android.view.View
import com.tencent.wesing.pickphoto.multipick.photo.mojitoview.ViewParams

/**
 * 视图参数工厂类
 * 用于创建ViewParams实例，提取View的位置和尺寸信息
 */
class MojitoViewParamsFactory {
    companion object {
        /**
         * 创建视图参数
         * 提取View在屏幕上的位置和尺寸信息
         * @param imageView 目标View
         * @return 包含位置和尺寸的ViewParams对象
         */
        fun createViewParams(imageView: View): ViewParams {
            val params = ViewParams()
            // getLocationOnScreen fills this two-slot array, x then y, in screen pixels rather
            // than relative to the parent.
            val intArray = IntArray(2)
            imageView.getLocationOnScreen(intArray)
            params.left = intArray[0]  // 屏幕X坐标
            params.top = intArray[1]  // 屏幕Y坐标
            params.width = imageView.width   // View宽度
            params.height = imageView.height  // View高度
            return params
        }
    }
}
