/*
 * Receives a resource's content either as a texture with a matrix and size, or as a bitmap, each
 * with an updated flag.
 */
package com.tencent.intoo.story.effect.resources

import android.graphics.Bitmap
import com.tencent.intoo.component.globjects.core.Texture
import util.ext.Size2

interface ResourceVisitor {

    fun accept(
        matrix: FloatArray,
        texture: Texture,
        textureSizeInfo: Size2,
        updated: Boolean
    )

    fun accept(bitmap: Bitmap, updated: Boolean)
}
