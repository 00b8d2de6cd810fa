/*
 * Pairs a texture with its size and material, and lets the holder free that texture through
 * releaseTexture.
 */
package com.tencent.intoo.story.effect.processor.transform

import com.tencent.intoo.component.globjects.core.Texture
import com.tencent.intoo.story.config.MaterialInfo
import util.ext.Size2

data class TransformScreenshot(
    val texture: Texture,
    val size: Size2,
    val material: MaterialInfo
) {
    fun releaseTexture() {
        texture.release()
    }
}
