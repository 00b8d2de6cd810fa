package util

import app.auxiliary.asDirectory

/** Names the frame files in an animation's texture directory: <dir>/<index>.<type>, from 0 up. */
class TextFormatter private constructor() {

    fun formatAssetPath(textureDir: String, index: Int, type: String): String =
        "${asDirectory(textureDir)}$index.$type"

    /** The path of frame [index] of a texture sequence: <dir>/<index>.png. */
    fun assetPath(textureDir: String, index: Int): String =
        formatAssetPath(textureDir, index, TEXTURE_TYPE)

    /** The frame directory of one rank: <dir>/<dirPrefix><rank>. */
    fun rankAssetDir(textureDir: String, dirPrefix: String, rank: Int): String =
        "${asDirectory(textureDir)}$dirPrefix$rank"

    companion object {
        private const val TEXTURE_TYPE = "png"

        @JvmStatic
        val instance = TextFormatter()

        /** The same formatter, under the name the rank drawers read it by. */
        val assetHelper: TextFormatter
            get() = instance

        /** The path of frame [index] of a texture sequence. */
        @JvmStatic
        fun format(textureDir: String, index: Int): String = instance.assetPath(textureDir, index)

        /** The texture of one rank: <dir>/<filePrefix><rank>.png. */
        @JvmStatic
        fun buildTexturePath(textureDir: String, filePrefix: String, rank: Int): String =
            "${asDirectory(textureDir)}$filePrefix$rank.$TEXTURE_TYPE"
    }
}
