/*
 * Renders one full-screen quad into a texture it owns, backed by a framebuffer, and returns that
 * texture so the next filter can take it as input. drawFrame first runs the tasks queued by
 * runOnGL and links the program lazily, calling onInitInGL once. It then makes or resizes the
 * output through prepareOutput and lets onBindGlslValueInGL, which subclasses override, wire the
 * attributes, uniforms and input texture before drawing. pending is the only field guarded by a
 * lock; release deletes the GL objects and zeroes their ids, so the next drawFrame rebuilds them.
 */
package app.gpu.filter

import android.opengl.GLES20
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * A filter drawn into its own framebuffer texture: drawFrame(input) renders the quad with the
 * program of the given shaders (attributes "position" and "inputTextureCoord", sampler
 * "inputTexture" on unit 0) at the output size and returns the output texture id. GL objects are
 * made on the first draw; runOnGL tasks run on the GL thread before the next draw.
 */
open class FboFilter(private val vertexShader: String, private val fragmentShader: String) {

    /**
     * Used as the viewport size on each draw. While the size stays 0x0 it equals the allocated
     * size, so prepareOutput allocates no storage.
     */
    var outputWidth = 0
        private set
    var outputHeight = 0
        private set

    /**
     * 0 means not linked; drawFrame tries to link again on each call while it stays 0.
     */
    private var program = 0
    /**
     * Single-element arrays, because glGen and glDelete write and read ids through an array; 0
     * marks an object not yet created.
     */
    private val framebuffer = intArrayOf(0)
    private val outputTexture = intArrayOf(0)
    /**
     * The size the output storage was last allocated at; prepareOutput compares it with
     * outputWidth and outputHeight to decide whether to reallocate.
     */
    private var allocatedWidth = 0
    private var allocatedHeight = 0
    /**
     * Filled by runOnGL, possibly from other threads, and read or changed only under its own lock.
     */
    private val pending = ArrayList<Runnable>()

    /**
     * Two floats per vertex in triangle-strip order: bottom-left, bottom-right, top-left,
     * top-right in clip space.
     */
    private val vertexBuffer = floatBuffer(floatArrayOf(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f))
    /**
     * Matches vertexBuffer vertex by vertex, so the input maps onto the quad unflipped.
     */
    private val textureBuffer = floatBuffer(floatArrayOf(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f))

    fun setOutputSize(width: Int, height: Int) {
        outputWidth = width
        outputHeight = height
    }

    fun runOnGL(task: () -> Unit) {
        synchronized(pending) {
            pending.add(Runnable(task))
        }
    }

    open fun drawFrame(textureId: Int): Int {
        // Queued tasks run before linking, so they run even on frames where the link fails.
        runPending()
        if (program == 0) {
            program = link(vertexShader, fragmentShader)
            if (program == 0) {
                // After a failed link the input id comes back unchanged, so the chain goes on with
                // the unfiltered texture, and onInitInGL is not called.
                return textureId
            }
            onInitInGL()
        }
        // Runs before the framebuffer is bound, because on a resize prepareOutput binds its
        // framebuffer and then rebinds framebuffer 0.
        prepareOutput()
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer[0])
        GLES20.glViewport(0, 0, outputWidth, outputHeight)
        GLES20.glUseProgram(program)
        onBindGlslValueInGL(program, textureId, vertexBuffer, textureBuffer)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        // Rebinds framebuffer 0, so drawing done after this call does not land in the output
        // texture.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        return outputTexture[0]
    }

    /** Runs on the GL thread once the program is linked, before its first draw. */
    open fun onInitInGL() {
    }

    /** Same as drawFrame. */
    fun draw(textureId: Int): Int = drawFrame(textureId)

    open fun onBindGlslValueInGL(
        program: Int,
        textureId: Int,
        vertexCoords: FloatBuffer,
        textureCoords: FloatBuffer
    ) {
        val positionHandle = GLES20.glGetAttribLocation(program, "position")
        // Rewinds because GL starts reading at the buffer's position; the stride 2*4 is two 4-byte
        // floats per vertex.
        vertexCoords.position(0)
        GLES20.glEnableVertexAttribArray(positionHandle)
        GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, 2 * 4, vertexCoords)

        val coordHandle = GLES20.glGetAttribLocation(program, "inputTextureCoord")
        textureCoords.position(0)
        GLES20.glEnableVertexAttribArray(coordHandle)
        GLES20.glVertexAttribPointer(coordHandle, 2, GLES20.GL_FLOAT, false, 2 * 4, textureCoords)

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "inputTexture"), 0)
    }

    /**
     * Must run on the GL thread that owns these objects; queued tasks are dropped, not run.
     */
    open fun release() {
        synchronized(pending) {
            pending.clear()
        }
        if (program != 0) {
            GLES20.glDeleteProgram(program)
            program = 0
        }
        if (framebuffer[0] != 0) {
            GLES20.glDeleteFramebuffers(1, framebuffer, 0)
            framebuffer[0] = 0
        }
        if (outputTexture[0] != 0) {
            GLES20.glDeleteTextures(1, outputTexture, 0)
            outputTexture[0] = 0
        }
        allocatedWidth = 0
        allocatedHeight = 0
    }

    private fun runPending() {
        // Copies and clears the list under the lock, then runs the tasks outside it. Other threads
        // calling runOnGL don't wait on running tasks, and anything a task queues runs on the next
        // draw.
        val tasks = synchronized(pending) {
            ArrayList(pending).also { pending.clear() }
        }
        tasks.forEach { it.run() }
    }

    private fun prepareOutput() {
        if (framebuffer[0] == 0) {
            GLES20.glGenFramebuffers(1, framebuffer, 0)
        }
        if (outputTexture[0] == 0) {
            GLES20.glGenTextures(1, outputTexture, 0)
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, outputTexture[0])
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        }
        // For example, after setOutputSize(720, 1280) the first draw finds 0x0 allocated. It
        // allocates 720x1280 RGBA storage with no pixel data and attaches it as colour attachment
        // 0; later draws at the same size skip this step.
        if (allocatedWidth != outputWidth || allocatedHeight != outputHeight) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, outputTexture[0])
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, outputWidth, outputHeight, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null)
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer[0])
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, outputTexture[0], 0)
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
            allocatedWidth = outputWidth
            allocatedHeight = outputHeight
        }
    }

    companion object {
        private fun floatBuffer(values: FloatArray): FloatBuffer =
            ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().apply {
                put(values)
                position(0)
            }

        /**
         * Returns the shader id, or 0 if creation or compilation fails; a shader that fails to
         * compile is deleted.
         */
        private fun compile(type: Int, source: String): Int {
            val shader = GLES20.glCreateShader(type)
            if (shader == 0) return 0
            GLES20.glShaderSource(shader, source)
            GLES20.glCompileShader(shader)
            val status = IntArray(1)
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0)
            if (status[0] == 0) {
                GLES20.glDeleteShader(shader)
                return 0
            }
            return shader
        }

        private fun link(vertexShader: String, fragmentShader: String): Int {
            val vsh = compile(GLES20.GL_VERTEX_SHADER, vertexShader)
            val fsh = compile(GLES20.GL_FRAGMENT_SHADER, fragmentShader)
            // If either shader fails, the other is deleted and 0 is returned, which drawFrame
            // treats as not linked.
            if (vsh == 0 || fsh == 0) {
                if (vsh != 0) GLES20.glDeleteShader(vsh)
                if (fsh != 0) GLES20.glDeleteShader(fsh)
                return 0
            }
            val program = GLES20.glCreateProgram()
            GLES20.glAttachShader(program, vsh)
            GLES20.glAttachShader(program, fsh)
            GLES20.glLinkProgram(program)
            // Deleting after attaching only marks the shaders for deletion; GL frees them together
            // with the program.
            GLES20.glDeleteShader(vsh)
            GLES20.glDeleteShader(fsh)
            val status = IntArray(1)
            GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0)
            // A failed link deletes the program and returns 0.
            if (status[0] != GLES20.GL_TRUE) {
                GLES20.glDeleteProgram(program)
                return 0
            }
            return program
        }
    }
}
