/*
 * A GL fragment program that blurs along one direction. It averages nine samples of the input: the
 * texel itself plus four steps each way along (widthRatio, heightRatio). The factor 0.1111 is
 * roughly one ninth, so equal inputs come out almost unchanged. Alpha is forced to 1. Setting one
 * ratio to 0 gives a purely horizontal or purely vertical pass, and both non-zero gives a diagonal
 * one. The three uniforms are exposed as properties for callers to set before drawing.
 */
package app.shader.beauty

import app.gl.filter.SimpleGlProgram
import com.tencent.intoo.component.globjects.core.FloatUniform
import com.tencent.intoo.component.globjects.core.TextureUniform

class BoxBlurFilter : SimpleGlProgram(
    """
        precision highp float;
        precision highp sampler2D;
        varying highp vec2 textureCoordinate;
        uniform sampler2D inputImageTexture;
        uniform highp float heightRatio;
        uniform highp float widthRatio;
          
        void main()
        {
            highp vec2 positionToUse = textureCoordinate;
            vec2 step = vec2(widthRatio, heightRatio);
            vec3 sum = texture2D(inputImageTexture, positionToUse).rgb;
            vec2 offset1 = positionToUse - step;  sum += texture2D(inputImageTexture, offset1).rgb;
            vec2 offset2 = positionToUse + step;  sum += texture2D(inputImageTexture, offset2).rgb;
            vec2 offset3 = positionToUse - 2.0 * step; sum += texture2D(inputImageTexture, offset3).rgb;
            vec2 offset4 = positionToUse + 2.0 * step; sum += texture2D(inputImageTexture, offset4).rgb;
            vec2 offset5 = positionToUse - 3.0 * step; sum += texture2D(inputImageTexture, offset5).rgb;
            vec2 offset6 = positionToUse + 3.0 * step; sum += texture2D(inputImageTexture, offset6).rgb;
            vec2 offset7 = positionToUse - 4.0 * step; sum += texture2D(inputImageTexture, offset7).rgb;
            vec2 offset8 = positionToUse + 4.0 * step; sum += texture2D(inputImageTexture, offset8).rgb;
            gl_FragColor = vec4(sum * 0.1111, 1.0);
        }
    """.trimIndent()
) {
    companion object

    // @formatter:off
    val inputTexture: TextureUniform = program.textureUniform("inputImageTexture")
    /**
     * The ratios are the per-step offset in normalised texture coordinates. For example,
     * widthRatio 1/720 with heightRatio 0 reaches four texels left and right of a 720-wide image.
     */
    val heightRatio: FloatUniform = program.floatUniform("heightRatio")
    val widthRatio: FloatUniform = program.floatUniform("widthRatio")
    // @formatter:on
}
