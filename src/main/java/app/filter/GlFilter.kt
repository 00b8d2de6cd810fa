/*
 * Draws an external OES texture onto a quad. A texture transform, plus an optional rotation, scale
 * and shift, are applied through the transform and mvp uniforms. draw(...) only loads the
 * uniforms, and finish() then issues the draw. process() draws with both matrices set to identity.
 * Texture coordinates come from GlFilterConfig; they are set at construction and again by
 * applyEffect or setFlipY.
 */
package app.filter

import android.opengl.Matrix
import com.tencent.intoo.component.globjects.core.Texture
import effect.timing.GlFilterConfig

class GlFilter : BaseFilter(VERTEX_SHADER,FRAGMENT_SHADER){

    private val textureSampler = program.textureUniform("sTexture")
    private val transformHandle = program.mat4Uniform("transform")
    private val mvpHandle = program.mat4Uniform("mvp")
    /**
     * Scratch matrix that draw and process reuse to build the value loaded into mvp.
     */
    private var matrix = FloatArray(16)

    fun applyEffect(flipX: Boolean = false, flipY: Boolean = false) {
        // flipY is inverted before it is passed, so the default call passes true for the vertical
        // flag. setFlipY goes through here as well and resets flipX to false.
        setTextureCoordinates(GlFilterConfig.getTextureCoordinates(0, flipX, !flipY))
    }

    init {
        applyEffect()
    }

    /**
     * Only sets the sampler and both matrix uniforms; nothing appears until finish() is called.
     */
    fun draw(
        texture: Texture,
        stMatrix: FloatArray,
        rotation: Int,
        scaleX: Float,
        scaleY: Float,
        transitionX: Float,
        transitionY: Float,
    ){
        textureSampler.setTexture(texture)
        transformHandle.setValue(stMatrix)

        Matrix.setIdentityM(matrix,0)
        if(rotation!=0){
            // Rotates by rotation degrees about the negative z axis. A rotation of 0 leaves the
            // identity in place.
            Matrix.setRotateM(matrix,0,rotation.toFloat(),0f,0f,-1f)
        }

        // With both scales at 1 this block is skipped, so transitionX and transitionY have no
        // effect. Example: scaleX 0.5 with transitionX 0 gives x = 2 - 1 - 0 = 1 and a 2x stretch,
        // while transitionX 0.25 gives x = 1 - 1 = 0.
        if((scaleX!=1.0f)||(scaleY!=1.0f)){
            // clamp to avoid dividing by zero or near-zero scales
            val clampedX = scaleX.coerceAtLeast(0.01f)
            val clampedY = scaleY.coerceAtLeast(0.01f)
            val x = 1.0f /clampedX - 1f - (transitionX / clampedX * 2f)
            val y = 1.0f /clampedY - 1f - (transitionY / clampedY * 2f)

            // Both calls post-multiply, so vertices are scaled first, then shifted, then rotated.
            Matrix.translateM(matrix,0,x,y,0f)
            Matrix.scaleM(matrix,0,1.0f/clampedX,1.0f/clampedY,1f)

        }

        mvpHandle.setValue(matrix)
    }

    /**
     * Draws the quad with the uniforms that the last draw(...) set.
     */
    fun finish() {
        draw()
    }

    fun setInputTexture(texture: Texture) {
        textureSampler.setTexture(texture)
    }

    fun setFlipY(flipY: Boolean) {
        applyEffect(flipY = flipY)
    }

    /**
     * Draws the input texture as it is: identity transform and mvp.
     */
    fun process() {
        Matrix.setIdentityM(matrix, 0)
        transformHandle.setValue(matrix)
        mvpHandle.setValue(matrix)
        draw()
    }

    companion object {
        private const val VERTEX_SHADER =
            "attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\nvarying vec2 textureCoordinate;\nuniform mat4 transform;\nuniform mat4 mvp;\nvoid main()\n{\ngl_Position = mvp * position;\ntextureCoordinate = (transform * vec4(inputTextureCoordinate.x, inputTextureCoordinate.y, 0.0, 1.0)).xy;\n}"
        private const val FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\nvarying vec2 textureCoordinate;\nuniform samplerExternalOES sTexture;\nvoid main() {\n    gl_FragColor = texture2D(sTexture, textureCoordinate.xy);\n}"
    }

}
