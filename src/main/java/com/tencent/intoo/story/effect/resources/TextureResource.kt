/*
 * Pairs a GL texture with its pixel size and works out the aspect ratio and validity once, at
 * construction. Equality and hashing use only the texture and the size.
 */
package com.tencent.intoo.story.effect.resources

import com.tencent.intoo.component.globjects.core.Texture
import util.ext.Size2

class TextureResource(val texture: Texture, val size: Size2) {
    /**
     * A zero height gives 0 instead of dividing by zero. For example, 1920x1080 gives about 1.78.
     */
    val aspectRatio: Float = if (size.height == 0) 0f else size.width.toFloat() / size.height
    val valid: Boolean = size.width > 0 && size.height > 0

    override fun equals(other: Any?): Boolean {
        return this === other || other is TextureResource && this.texture == other.texture && this.size == other.size
    }

    override fun hashCode(): Int {
        return 31 * this.texture.hashCode() + this.size.hashCode()
    }

    override fun toString(): String {
        return "TextureResource(texture=" + this.texture + ", size=" + this.size + ")"
    }
}
