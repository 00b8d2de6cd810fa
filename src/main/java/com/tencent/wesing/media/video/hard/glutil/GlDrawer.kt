package com.tencent.wesing.media.video.hard.glutil

/** Draws textures with one program over one quad. */
class GlDrawer(private val program: Texture2dProgram, prefab: Drawable2d.Prefab) {
    private val drawable = Drawable2d(prefab)

    fun draw(textureId: Int, texMatrix: FloatArray) {
        program.draw(textureId, texMatrix, drawable)
    }

    fun release() {
        program.release()
    }
}
