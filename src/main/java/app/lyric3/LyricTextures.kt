/*
 * Builds lyric texture frame paths from the prefix passed through asDirectory, then texturePrefix,
 * an underscore, the frame index and .png, with index 0 as the first frame.
 */
package app.lyric3

import app.auxiliary.asDirectory

object LyricTextures {
    fun getFirstFramePath(prefix: String, texturePrefix: String): String {
        val path = prefix.asDirectory()
        return path + texturePrefix + "_0.png"
    }

    fun getFramePath(prefix: String, texturePrefix: String, index: Int): String {
        val path = prefix.asDirectory()
        return path + texturePrefix + "_" + index + ".png"
    }
}
