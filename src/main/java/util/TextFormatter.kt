package util

import app.auxiliary.asDirectory

/** Names the frame files in an animation's texture directory: <dir>/<index>.<type>, from 0 up. */
class TextFormatter private constructor() {

    fun formatAssetPath(textureDir: String, index: Int, type: String): String =
        "${asDirectory(textureDir)}$index.$type"

    companion object {
        @JvmStatic
        val instance = TextFormatter()
    }
}
