/*
 * Holds two twelve-entry palettes of ARGB hex strings and a fixed light and dark color, which are
 * parsed into ints once when the object first loads.
 */
package com.tencent.ralroza.party.friendktv.createnew

import android.graphics.Color

object GameColors {
    // 本质是为了提供一个统一的颜色集合
    @JvmField
    val BRIGHT_PALETTE = arrayOf(
        "#FFD63633", "#FFE0903F", "#FFD1D136", "#FF7DB842", "#FF52B352", "#FF54B886",
        "#FF59C2C2", "#FF2485E6", "#FF2E2DF1", "#FF793BB8", "#FFC22BC2", "#FFCC498B"
    )

    // 暗色的值
    @JvmField
    val DARK_PALETTE = arrayOf(
        "#FF8A302F", "#FF995818", "#FFA3923B", "#FF6D8F4A", "#FF428061", "#FF3F8A65",
        "#FF1E7373", "#FF1C67B3", "#FF282899", "#FF4E227A", "#FF993799", "#FF8C275A"
    )

    private val LIGHT_COLOR = Color.parseColor("#FFC8CCDB") // 亮色值
    private val DARK_COLOR = Color.parseColor("#FF1F253D") // 暗色值

    /**
     * Returns the value parsed at initialization, so calling it does no parsing.
     */
    fun getLightColor(): Int {
        return LIGHT_COLOR
    }

    fun getDarkColor(): Int {
        return DARK_COLOR
    }
}
