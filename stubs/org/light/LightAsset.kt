// Stand-in for the light SDK's template asset (a native effects renderer): reads the template file's text.
package org.light

import java.io.File

class LightAsset private constructor(val path: String?, private val text: String) {
    companion object {
        @JvmStatic
        fun Load(path: String?, maxVersion: Int): LightAsset {
            val file = path?.let { File(it) }
            val text = if (file != null && file.isFile) file.readText() else ""
            return LightAsset(path, text)
        }
    }

    /** Whether the template names the render ability (e.g. "ai.face"). */
    fun needRenderAbility(ability: String): Boolean = text.contains("\"$ability\"")

    /** Whether the template carries a colour look-up table. */
    fun hasLut(): Boolean = text.contains("\"lut\"", ignoreCase = true)

    fun performFinalize() {}
}
