/*
 * Immutable value holding a directory path, file-name prefix, image count, texture type and repeat
 * index.
 */
package lyric4

import com.tencent.intoo.effect.lyric.TextureType

data class LyricDynamicTextureInfo(
        val dirPath: String,

        val fileNamePrefix: String,

        val imageCount: Int,

        val textureType: TextureType,

        val repeatIndex: Int
)
