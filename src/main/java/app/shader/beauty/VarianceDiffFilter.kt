/*
 * A GL fragment program that outputs, per channel, the squared difference between the input and
 * the mean texture. The difference is scaled by 7.07 before squaring, which is about 50 times the
 * squared difference, and the result is capped at 1. A difference of 0.1 gives about 0.5, and any
 * difference beyond roughly 0.1414 saturates at 1. Alpha is written as 1.
 */
package app.shader.beauty

import app.gl.filter.SimpleGlProgram
import com.tencent.intoo.component.globjects.core.FloatUniform
import com.tencent.intoo.component.globjects.core.TextureUniform

class VarianceDiffFilter : SimpleGlProgram(
    """
     precision highp float;
       precision highp sampler2D;
       varying highp vec2 textureCoordinate;
       uniform sampler2D inputImageTexture;
       uniform sampler2D meanTexture;
       uniform highp float heightRatio;
       uniform highp float widthRatio;
       
       void main()
       {
          highp vec2 positionToUse = textureCoordinate;
          vec3 color = texture2D(inputImageTexture, positionToUse).rgb;
          vec3 mean = texture2D(meanTexture, positionToUse).rgb;
          vec3 diff = (color - mean) * 7.07;
          diff = min(diff * diff, 1.0);
          gl_FragColor = vec4(diff, 1.0);
      }
    """.trimIndent()
) {
    companion object

    // @formatter:off
    val inputTexture: TextureUniform = program.textureUniform("inputImageTexture")
    /**
     * Read at the same coordinate as the input, so it must share the input's layout.
     */
    val meanTexture: TextureUniform = program.textureUniform("meanTexture")
    val heightRatio: FloatUniform = program.floatUniform("heightRatio")
    val widthRatio: FloatUniform = program.floatUniform("widthRatio")
    // @formatter:on
}
