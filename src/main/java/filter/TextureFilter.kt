package filter

import app.filter.BaseFilter
import com.tencent.intoo.component.globjects.core.Texture

/**
 * Draws a 2D texture over the whole viewport: drawTexture sets the input, draw draws it.
 */
class TextureFilter : BaseFilter(FRAGMENT_SHADER) {

    private val textureSampler = program.textureUniform("inputImageTexture")

    /** Flips the texture coordinates vertically from the next draw on. */
    var isFlipVertical = false
        set(value) {
            field = value
            setFlipped(value)
        }

    fun drawTexture(texture: Texture) {
        textureSampler.setTexture(texture)
    }

    companion object {
        private const val FRAGMENT_SHADER =
            "precision mediump float;\nvarying vec2 textureCoordinate;\nuniform sampler2D inputImageTexture;\nvoid main() {\n    gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n}"
    }
}
