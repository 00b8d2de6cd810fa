package com.lordaren.rif.framework.core.resource

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * 通用资源
 */
interface CommonResource : Resource2 {
    /**
     * 平台币名称
     */
    fun getCurrencyName(): String

    /**
     * 平台币图标
     */
    @get:DrawableRes
    val currencyIconResId: Int

    /**
     * 不同房间模式的背景
     */
    fun getBackground(roomType: Int): Drawable?

    @get:ColorInt
    val themeColor: Int
}
