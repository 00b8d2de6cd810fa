/*
 * Computes separate horizontal and vertical scale factors for drawing a texture onto an output of
 * a given size, relative to a 720-wide base.
 */
package intonation.render

import util.ext.Size2

internal object ScaleCalculator {
    private const val BASE_WIDTH = 720f
    fun calculateScale(textureSize: Size2, outputSize: Size2): Pair<Float, Float> {
        val baseScaleFactor = outputSize.width.toFloat() / BASE_WIDTH
        // The output width cancels, so scaleX is textureWidth / 720. For example, a 360-wide
        // texture gives 0.5 on any output.
        val scaleX = (textureSize.width.toFloat() / outputSize.width) * baseScaleFactor
        val scaleY = baseScaleFactor * (textureSize.height.toFloat() / outputSize.height)
        return Pair(scaleX, scaleY)
    }
}
