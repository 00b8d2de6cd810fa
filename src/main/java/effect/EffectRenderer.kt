/*
 * Runs a three-pass filter chain over an input texture and writes the result into a texture the
 * caller supplies. onInit creates the three filters, two intermediate textures and one
 * framebuffer, and onRelease frees them. render works only between those two calls, and only after
 * setInput and setOutput. Each pass draws at the input size through the shared framebuffer. The
 * first pass writes firstTexture, the second reads it as the mean and writes secondTexture, and
 * the third reads the input, mean and variance textures to fill the output.
 */
package effect

import app.shader.beauty.BoxBlurFilter
import app.shader.beauty.SkinSmoothWhitenFilter
import app.shader.beauty.VarianceDiffFilter
import com.tencent.intoo.component.globjects.core.Framebuffer
import com.tencent.intoo.component.globjects.core.Texture
import task.state.TaskState2
import util.ext.Size2

class EffectRenderer : TaskState2() {

    private var firstPass: BoxBlurFilter? = null
    /**
     * Output of the first pass, bound as meanTexture in both later passes.
     */
    private var firstTexture: Texture? = null
    private var secondPass: VarianceDiffFilter? = null
    /**
     * Output of the second pass, bound as varTexture in the third pass.
     */
    private var secondTexture: Texture? = null
    private var thirdPass: SkinSmoothWhitenFilter? = null
    private var drawer: Framebuffer? = null
    /**
     * The input and output textures are not created or released here, so onRelease leaves them to
     * the caller.
     */
    private var inputTexture: Texture? = null
    private var inputSize: Size2? = null
    private var outputTexture: Texture? = null

    // State values: 0 = created, 1 = initialized, 2 = released
    override fun onInit() {
        // Allocation happens only from state 0, so a second call, or a call after release, does
        // nothing.
        if (stateOf() == 0) {
            initState(1)
            firstPass = BoxBlurFilter()
            firstTexture = Texture()
            secondPass = VarianceDiffFilter()
            secondTexture = Texture()
            thirdPass = SkinSmoothWhitenFilter()
            drawer = Framebuffer()
        }
    }

    override fun onRelease() {
        // Release happens only from state 1, so releasing twice or releasing without init is a
        // no-op.
        if (stateOf() == 1) {
            initState(2)
            firstPass?.release()
            firstPass = null
            firstTexture?.release()
            firstTexture = null
            secondPass?.release()
            secondPass = null
            secondTexture?.release()
            secondTexture = null
            thirdPass?.release()
            thirdPass = null
            drawer?.release()
            drawer = null
        }
    }

    fun render(presentationTimeMs: Long): Boolean {
        // Returns false rather than throwing when not initialized or already released.
        if (stateOf() != 1) return false

        // If any required object is missing, rendering is skipped; for example, a missing
        // setOutput call makes this return false.
        val inputSize = this.inputSize ?: return false
        val firstPass = this.firstPass ?: return false
        val firstTexture = this.firstTexture ?: return false
        val secondPass = this.secondPass ?: return false
        val secondTexture = this.secondTexture ?: return false
        val thirdPass = this.thirdPass ?: return false
        val outputTexture = this.outputTexture ?: return false
        val drawer = this.drawer ?: return false

        // Retargets the framebuffer so the next draw writes into firstTexture at the input size.
        drawer.attachTexture(firstTexture, inputSize.width, inputSize.height)
        firstPass.inputTexture.value = inputTexture
        // Gives the size of one texel, so a width of 1280 gives 1/1280 ≈ 0.00078.
        firstPass.widthRatio.value = 1.0f / inputSize.width
        firstPass.heightRatio.value = 1.0f / inputSize.height
        firstPass.draw()

        // Must come after the first pass because this pass reads firstTexture as its mean.
        drawer.attachTexture(secondTexture, inputSize.width, inputSize.height)
        secondPass.inputTexture.value = inputTexture
        secondPass.meanTexture.value = firstTexture
        secondPass.widthRatio.value = 1.0f / inputSize.width
        secondPass.heightRatio.value = 1.0f / inputSize.height
        secondPass.draw()

        drawer.attachTexture(outputTexture, inputSize.width, inputSize.height)
        thirdPass.inputTexture.value = inputTexture
        thirdPass.meanTexture.value = firstTexture
        thirdPass.varTexture.value = secondTexture
        thirdPass.widthRatio.value = 1.0f / inputSize.width
        thirdPass.heightRatio.value = 1.0f / inputSize.height
        thirdPass.draw()

        drawer.unbind()

        return true
    }

    fun setInput(input: Texture, size: Size2) {
        // Rejects zero or negative sizes with IllegalArgumentException, which keeps the 1/width
        // and 1/height values in render finite.
        require(size.width > 0 && size.height > 0) { "invalid input size: $size" }
        this.inputTexture = input
        this.inputSize = size
    }

    fun setOutput(output: Texture) {
        this.outputTexture = output
    }
}
