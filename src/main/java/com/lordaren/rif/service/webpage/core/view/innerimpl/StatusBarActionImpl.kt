/*
 * Applies status bar colors and flags to the window of a WebActivity that is held only weakly, so
 * nothing runs once that activity is collected. setPrimaryColor maps a color type to a white or
 * black bar and passes it to setAccentColor. setAccentColor writes the color to the window and
 * caches it for getStatusBarColor. setSecondaryColor either clears the translucent flag or lays
 * content under a transparent bar.
 */
package com.lordaren.rif.service.webpage.core.view.innerimpl

import live.actionbar.ActionBarColors
import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import com.lordaren.rif.service.webpage.core.view.WebActivity
import java.lang.ref.WeakReference
import logging2.AppLog

class StatusBarActionImpl(activity: WebActivity) : ActionBarColors {

    /**
     * A weak reference keeps this helper from holding the activity alive; get() returns null after
     * collection.
     */
    private val activityRef = WeakReference<Activity>(activity)
    private var statusBarColorType = 0 // 状态栏颜色类型

    /**
     * Starts as white and changes only after setAccentColor reaches a live window.
     */
    private var statusBarColor = Color.WHITE

    fun getStatusBarColor(): Int {
        return statusBarColor
    }

    override fun setPrimaryColor(colorType: Int) {
        AppLog.info(TAG, "[setStatusBarColorType] colorType:$colorType")
        statusBarColorType = colorType
        // Types 0 and 2 give white and 1 gives black; any other value is stored but changes
        // nothing.
        when (colorType) {
            0, 2 -> {
                setAccentColor(Color.WHITE)
            }
            1 -> {
                setAccentColor(Color.BLACK)
            }
        }
    }

    override fun setSecondaryColor(colorType: Int) {
        // Returns silently, without logging, when the activity is gone.
        val window = activityRef.get()?.window ?: return
        when (colorType) {
            0 -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
            1 -> {
                // 布局延伸到状态栏下方
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                // 透明状态栏
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.TRANSPARENT
                // On API 23 and above this second assignment replaces the first, keeping
                // fullscreen layout and adding dark status bar content.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //状态栏上的内容颜色改成黑色字体
                    window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            }
        }
    }

    override fun setAccentColor(color: Int) {
        AppLog.info(TAG, "[setStatusBarBgColor] color:$color")
        val window = activityRef.get()?.window
        if (window == null) {
            AppLog.error(TAG, "[setStatusBarBgColor] error, window is null")
            return
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
        // Cached only after the window update, so a failed call leaves the previous value.
        statusBarColor = color
    }

    companion object {
        private const val TAG = "StatusBarActionImpl"
    }
}
