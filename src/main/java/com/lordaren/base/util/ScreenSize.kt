package com.lordaren.base.util

/**
 * The screen's width in pixels.
 */
val screenWidth: Int
    get() = ScreenUtil.getScreenWidth()
