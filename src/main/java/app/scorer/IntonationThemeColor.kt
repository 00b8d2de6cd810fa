/*
 * Groups one RGBA colour for each of roles A, B and Z.
 */
package app.scorer

import com.tencent.intoo.effect.core.utils.RGBA

data class IntonationThemeColor(
    val roleAColor: RGBA,
    val roleBColor: RGBA,
    val roleZColor: RGBA
)
