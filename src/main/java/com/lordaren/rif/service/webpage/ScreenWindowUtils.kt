/*
 * Holds the window helpers behind WindowHost's default methods: measuring the display height and
 * docking window layout params to the bottom.
 */
package com.lordaren.rif.service.webpage

import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.WindowManager

object ScreenWindowUtils {

    fun getScreenHeight(host: WindowHost, context: Context): Int {
        val dm = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // getRealMetrics covers the whole display, including system bar areas, so the height can
        // exceed the app window's height.
        windowManager.defaultDisplay.getRealMetrics(dm)
        return dm.heightPixels
    }

    /**
     * Null params leave nothing changed.
     */
    fun applyBottomLayout(host: WindowHost, params: WindowManager.LayoutParams?, height: Int) {
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = height
        params?.gravity = Gravity.BOTTOM
    }
}
