// Stand-in for the light SDK's render surface (a native effects renderer): keeps the texture and size.
package org.light

class LightSurface private constructor(val textureId: Int, var width: Int, var height: Int) {
    companion object {
        @JvmStatic
        fun makeFromTexture(textureId: Int, width: Int, height: Int): LightSurface = LightSurface(textureId, width, height)
    }

    fun updateSize(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    fun release() {}
}
