/*
 * Reads a texture's RGBA pixels into a caller's byte array through one of two strategies, each
 * attaching the texture to its own framebuffer. From Android N on it starts with PboReader, which
 * reads into a pair of pixel pack buffers and returns the previous frame. On the first negative
 * result, it deletes the PBOs, switches to FramebufferReader for good, and retries the same frame
 * synchronously. All reads and glRelease belong on the GL thread that owns the texture.
 */
package com.lordaren.lib_image.ralroza.util

import android.opengl.GLES20
import android.opengl.GLES30
import android.os.Build
import androidx.annotation.RequiresApi
import java.nio.ByteBuffer
import java.nio.IntBuffer

/**
 * 先尝试 [PboReader] 读取，如果失败了则 降级成 [FramebufferReader]
 */
class PixelReader {
    // 默认使用PBO
    private var reader: PixelReadStrategy = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        PboReader()
    } else {
        FramebufferReader()
    }
    private var readCount = 0
    /**
     * -1 when PboReader was never used, 0 while it is still in use, and otherwise the readCount at
     * which the fallback happened.
     */
    var fallbackAt = -1
        private set

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fallbackAt = 0
        }
    }

    /**
     * 返回耗时
     * @return 小于0错误
     */
    fun readPixels(
        texture: Int,
        width: Int,
        height: Int,
        buffer: ByteArray,
        lastDuration: Long
    ): Long {
        var duration = reader.read(texture, width, height, buffer, lastDuration)
        val count = ++readCount
        if (duration < 0) {
            // fallback to FramebufferReader
            if (reader is PboReader) {
                fallbackAt = count
                reader.glRelease()
                reader = FramebufferReader()
                // 尝试使用 FramebufferReader
                duration = reader.read(texture, width, height, buffer, lastDuration)
            }
        }
        return duration
    }

    /**
     * 放到 GL 线程
     */
    fun glRelease() {
        reader.glRelease()
    }

    interface PixelReadStrategy {
        /**
         * 放到 GL 线程
         * @return 小于0错误
         */
        fun read(
            texture: Int, width: Int, height: Int, buffer: ByteArray, lastDuration: Long
        ): Long

        /**
         * 放到 GL 线程
         */
        fun glRelease()
    }

    class FramebufferReader : PixelReadStrategy {
        private var framebuffer = 0

        override fun read(
            texture: Int, width: Int, height: Int, buffer: ByteArray, lastDuration: Long
        ): Long {
            // The framebuffer is generated lazily on the first read; GL ignores the delete of name
            // 0 that comes first.
            if (framebuffer == 0) {
                val a = intArrayOf(framebuffer)
                GLES20.glDeleteFramebuffers(1, a, 0)
                GLES20.glGenFramebuffers(1, a, 0)
                framebuffer = a[0]
            }
            val buf = ByteBuffer.wrap(buffer)
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer)
            GLES20.glFramebufferTexture2D(
                GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, texture, 0
            )
            GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buf)
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
            // glReadPixels here is synchronous, so the buffer is already filled and lastDuration
            // is returned unchanged.
            return lastDuration
        }

        override fun glRelease() {
            GLES20.glDeleteFramebuffers(1, intArrayOf(framebuffer), 0)
        }
    }

    /**
     * 异步读取纹理。
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    class PboReader : PixelReadStrategy {
        private var lastWidth = 0
        private var lastHeight = 0
        private var framebuffer = 0
        /**
         * The two PBOs alternate: each call starts an asynchronous read into one and maps the
         * other, which was filled on the previous call.
         */
        private val pbos = IntArray(2)
        private var pboCursor = 1

        private var pboIndex = 0
        private var pendingSize = 0
        private var pendingDuration = 0.toLong()

        override fun read(
            texture: Int, width: Int, height: Int, buffer: ByteArray, lastDuration: Long
        ): Long {
            if (framebuffer == 0) {
                val a = intArrayOf(framebuffer)
                GLES20.glDeleteFramebuffers(1, a, 0)
                GLES20.glGenFramebuffers(1, a, 0)
                framebuffer = a[0]
            }
            val capacity = width * height * 4
            // Buffers are reallocated on first use, after glRelease, or when the size changes.
            // Resetting pendingDuration makes the next call return 0 with no data.
            if (pbos[0] == 0 || lastWidth != width || lastHeight != height) {
                lastWidth = width
                lastHeight = height
                pendingDuration = 0
                val x = IntBuffer.wrap(pbos)
                GLES30.glDeleteBuffers(2, x)
                GLES30.glGenBuffers(2, x)
                GLES30.glBindBuffer(GLES30.GL_PIXEL_PACK_BUFFER, pbos[0])
                GLES30.glBufferData(GLES30.GL_PIXEL_PACK_BUFFER, capacity, null, GLES30.GL_DYNAMIC_READ)
                GLES30.glBindBuffer(GLES30.GL_PIXEL_PACK_BUFFER, pbos[1])
                GLES30.glBufferData(GLES30.GL_PIXEL_PACK_BUFFER, capacity, null, GLES30.GL_DYNAMIC_READ)
                GLES30.glBindBuffer(GLES30.GL_PIXEL_PACK_BUFFER, 0)
            }

            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer)
            GLES20.glFramebufferTexture2D(
                GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, texture, 0
            )
            GLES30.glReadBuffer(GLES30.GL_COLOR_ATTACHMENT0)

            GLES30.glBindBuffer(GLES30.GL_PIXEL_PACK_BUFFER, pbos[pboIndex])
            // With a pack buffer bound, the last argument is a byte offset into that buffer rather
            // than client memory, so this call does not wait for the GPU.
            GLES30.glReadPixels(0, 0, width, height, GLES30.GL_RGBA, GLES30.GL_UNSIGNED_BYTE, 0)
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)

            val validDuration = pendingDuration
            pendingSize = capacity
            pendingDuration = lastDuration
            pboIndex = (pboIndex + 1) % 2
            pboCursor = (pboCursor + 1) % 2
            // 第 1 帧没有已经读取好的数据
            if (validDuration == 0L) {
                GLES30.glBindBuffer(GLES30.GL_PIXEL_PACK_BUFFER, 0)
                return 0
            }
            GLES30.glBindBuffer(GLES30.GL_PIXEL_PACK_BUFFER, pbos[pboIndex])
            val readBuffer =
                GLES30.glMapBufferRange(GLES30.GL_PIXEL_PACK_BUFFER, 0, capacity, GLES30.GL_MAP_READ_BIT)
            val byteBuffer = readBuffer as? ByteBuffer
            if (byteBuffer != null) {
                byteBuffer.get(buffer, 0, capacity)
                GLES30.glUnmapBuffer(GLES30.GL_PIXEL_PACK_BUFFER)
            }
            GLES30.glBindBuffer(GLES30.GL_PIXEL_PACK_BUFFER, 0)
            // Returns -1 when mapping failed or nothing was copied; PixelReader takes that as its
            // cue to fall back.
            val error = if (byteBuffer == null || byteBuffer.position() == 0) {
                -1L
            } else {
                validDuration
            }
            return error
        }

        /**
         * Zeroing the sizes and buffer names makes the next read allocate fresh PBOs.
         */
        override fun glRelease() {
            lastWidth = 0
            lastHeight = 0
            GLES30.glDeleteBuffers(2, IntBuffer.wrap(pbos))
            pbos.fill(0)
            GLES20.glDeleteFramebuffers(1, intArrayOf(framebuffer), 0)
        }
    }
}
