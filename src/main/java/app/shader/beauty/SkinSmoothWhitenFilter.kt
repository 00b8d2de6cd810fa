/*
 * A GL fragment program that combines the input with mean and variance textures, then sharpens and
 * brightens. The smoothing weight kMin shrinks as the mean of varTexture's rgb grows, and scales
 * with a strength taken from the red channels. With smoothIntensity at 0.0, kMin is 0, so
 * smoothColor equals the input colour. Sharpening takes the green channel minus a 3×3 weighted
 * average plus 0.5. The weights are 1/4 for the centre, 1/8 for each edge and 1/16 for each
 * corner, summing to 1. That high-pass value shifts the colour by 2·highPass−1.
 */
package app.shader.beauty

import app.gl.filter.SimpleGlProgram
import com.tencent.intoo.component.globjects.core.FloatUniform
import com.tencent.intoo.component.globjects.core.TextureUniform

class SkinSmoothWhitenFilter : SimpleGlProgram(
    """
    precision highp float;
    precision highp sampler2D;
    
    varying highp vec2 textureCoordinate;
    
    uniform highp float heightRatio;
    uniform highp float widthRatio;
      
    uniform sampler2D inputImageTexture;
    uniform sampler2D meanTexture;
    uniform sampler2D varTexture;
     
    const float smoothIntensity = 0.0;
    const float sharpness = 0.7;
      
    const float grayScale = 1.03;
    const float grayMinThreshold = 0.02;
    const float alpha = 0.7;
    const float theta = 0.1;
      
    void main()
    {
        vec2 positionToUse = textureCoordinate;
        vec4 color = texture2D(inputImageTexture, positionToUse);
        gl_FragColor = color;
        // 均方差磨皮
        vec4 meanColor = texture2D(meanTexture, positionToUse);
        vec4 varColor = texture2D(varTexture, positionToUse);
        float strength = clamp((min(color.r, meanColor.r - 0.1) - 0.2) * 4.0, 0.0, 1.0);
        float meanVar = (varColor.r + varColor.g + varColor.b) / 3.0;
        float kMin = (1.0 - meanVar / (meanVar + theta)) * strength * smoothIntensity;
        vec3 smoothColor = mix(color.rgb, meanColor.rgb, kMin);
        
        // 保边滤波提高清晰度
        float sum = 0.25 * color.g;
        sum += 0.125 * texture2D(inputImageTexture,  positionToUse + vec2(widthRatio, 0.0)).g;
        sum += 0.125 * texture2D(inputImageTexture,  positionToUse + vec2(-widthRatio, 0.0)).g;
        sum += 0.125 * texture2D(inputImageTexture,  positionToUse + vec2(0.0, heightRatio)).g;
        sum += 0.125 * texture2D(inputImageTexture,  positionToUse + vec2(0.0, -heightRatio)).g;
        sum += 0.0625 * texture2D(inputImageTexture, positionToUse + vec2(widthRatio, heightRatio)).g;
        sum += 0.0625 * texture2D(inputImageTexture, positionToUse + vec2(widthRatio, -heightRatio)).g;
        sum += 0.0625 * texture2D(inputImageTexture, positionToUse + vec2(-widthRatio, heightRatio)).g;
        sum += 0.0625 * texture2D(inputImageTexture, positionToUse + vec2(-widthRatio, -heightRatio)).g;
        float highPass = color.g - sum + 0.5;
        float intensity = step(0.5, highPass);
        vec3 filterColor = mix(max(vec3(0.0), (2.0 * highPass + smoothColor - 1.0)), min(vec3(1.0), (smoothColor + 2.0 * highPass - 1.0)), intensity);
        filterColor = mix(smoothColor.rgb, filterColor.rgb, sharpness);
        // 提亮美白
        gl_FragColor.rgb = clamp((filterColor - vec3(grayMinThreshold)) * grayScale, 0.0, 1.0);
    }
    """.trimIndent()
) {
    companion object

    // @formatter:off
    val inputTexture: TextureUniform = program.textureUniform("inputImageTexture")
    // Both textures are read at the same coordinate as the input, so they must share its layout.
    // Results above 0.5 are capped at 1 and those below are floored at 0. The sharpened colour is
    // then blended 70% over smoothColor.
    val meanTexture: TextureUniform = program.textureUniform("meanTexture")
    val varTexture: TextureUniform = program.textureUniform("varTexture")
    // The ratios set the one-step offsets of the 3×3 neighbourhood in normalised texture
    // coordinates.
    val heightRatio: FloatUniform = program.floatUniform("heightRatio")
    // The final step subtracts 0.02, scales by 1.03 and clamps. A value of 0.5 becomes 0.4944, and
    // 1.0 becomes 1.0094 before clamping to 1. Alpha stays the input's.
    val widthRatio: FloatUniform = program.floatUniform("widthRatio")
    // @formatter:on
}
