/*
 * Lyric colors by role: role A's color is required, while roles B and Z may be null.
 */
package app.lyric.color

import androidx.annotation.ColorInt

data class LyricColorConfig(
    @ColorInt val roleAColor: Int,
    @ColorInt val roleBColor: Int?,
    @ColorInt val roleZColor: Int?
)
