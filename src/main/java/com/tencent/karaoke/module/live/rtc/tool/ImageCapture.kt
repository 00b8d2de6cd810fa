/*
 * Turns one still bitmap into a repeating stream of texture frames. setImageBitmap queues an
 * upload on the EGL thread that center-crops the bitmap into a texture of the configured size.
 * startCapture runs a Timer that, every 1000/fps ms, hops to the EGL thread and passes the current
 * texture id and size to the listener. stopCapture stops the timer, frees the texture on that
 * thread and releases the EGL context.
 */
package com.tencent.karaoke.module.live.rtc.tool

import android.graphics.Bitmap
import android.opengl.GLES20
import com.lordaren.lib_gpuimage.filter.GPUTexture2DFilter
import com.lordaren.lib_gpuimage.util.TextureUtils
import java.util.Timer
import java.util.TimerTask
import texture.UniformSink

class ImageCapture : VideoCapture {

    companion object {

        private const val TAG = "ImageCapture"
    }

    private var listener: VideoCaptureListener? = null

    private var textureId = -1
    private var textureWidth = 0
    private var textureHeight = 0

    /**
     * The timer period is 1000 / fps ms, so 5 gives 200 ms. fps must be 1 to 1000 for a positive
     * period, and a change only applies on the next startCapture.
     */
    private var fps = 5
    private var targetWidth = 720
    private var targetHeight = 1280

    private var timer: Timer? = null
    private var timerTask: TimerTask? = null

    override fun setListener(listener: VideoCaptureListener?) {
        this.listener = listener
    }

    override fun startCapture() {
        RtcLog.logMessage(TAG, "startCapture")
        timerTask?.cancel()
        timer?.cancel()
        timer = Timer().apply {
            timerTask = object : TimerTask() {
                override fun run() {
                    // This runs on the Timer thread, so GL access is handed off to the EGL thread.
                    queueImageCallback()
                }
            }.also { schedule(it, 0, 1000L / fps) }
        }
    }

    override fun stopCapture() {
        RtcLog.logMessage(TAG, "stopCapture")
        timerTask?.cancel()
        timer?.cancel()
        timerTask = null
        timer = null
        // Deletion is a GL call and must run on the EGL thread; -1 means no texture exists.
        if (textureId != -1) {
            StreamEGLContextManager.runOnEGLThread {
                releaseTexture()
            }
        }
        StreamEGLContextManager.releaseEGLContext(TAG)
    }

    private fun queueImageCallback() {
        StreamEGLContextManager.runOnEGLThread {
            dispatchImageCallback()
        }
    }

    private fun dispatchImageCallback() {
        RtcLog.logThrottledLazy(TAG) {
            "onImageCallback mTextureId=${textureId}, $textureWidth*$textureHeight"
        }
        // The size stays 0 until an upload finishes, so no frame goes out before then; after that,
        // the same texture id is resent on every tick.
        if (textureWidth > 0 && textureHeight > 0) {
            listener?.onVideoFrameCaptured(null, textureId, textureWidth, textureHeight, 0)
        }
    }

    private fun queueSetImageBitmap(bitmap: Bitmap) {
        StreamEGLContextManager.runOnEGLThread {
            uploadBitmapTexture(bitmap)
        }
    }

    private fun uploadBitmapTexture(bitmap: Bitmap) {
        RtcLog.logMessage(TAG, "setImageBitmap ${bitmap.width} * ${bitmap.height}, fps $fps, thread ${Thread.currentThread().name}")
        val pAlign = IntArray(1)
        // 以 1 字节对齐上传 bitmap，上传后恢复原来的对齐方式
        GLES20.glGetIntegerv(GLES20.GL_UNPACK_ALIGNMENT, pAlign, 0)
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1)
        val tex = TextureUtils.loadTexture(GLES20.GL_TEXTURE_2D, bitmap, GLES20.GL_LINEAR, GLES20.GL_LINEAR, GLES20.GL_CLAMP_TO_EDGE, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, pAlign[0])

        // 用 GPUImage Filter 来操作图像，解决输入输出 texture, 裁切图像等问题
        val filter = GPUTexture2DFilter(true).apply {
            init()
            setScaleType(GPUTexture2DFilter.ScaleType.CenterCrop)
            val croppedSize = computeCropSize(bitmap.width, bitmap.height, targetWidth, targetHeight)
            setOutputSize(croppedSize[0], croppedSize[1])
        }
        val uniformSink = UniformSink()
        uniformSink.texture = tex
        uniformSink.width = bitmap.width
        uniformSink.height = bitmap.height
        // After render, uniformSink holds the output texture and size that become the frame
        // source.
        filter.render(uniformSink)
        // Freeing the previous output stops repeated setImageBitmap calls from piling up textures.
        if (textureId != -1 && textureId != uniformSink.texture) {
            TextureUtils.deleteTexture(textureId)
        }
        textureId = uniformSink.texture
        textureWidth = uniformSink.width
        textureHeight = uniformSink.height
        RtcLog.logMessage(TAG, "crop to size $textureWidth * $textureHeight")
    }

    private fun releaseTexture() {
        TextureUtils.deleteTexture(textureId)
        textureId = -1
        textureWidth = 0
        textureHeight = 0
    }

    /**
     * The input size is ignored and the target is returned, so a 1080*1920 bitmap with a 720*1280
     * target yields 720*1280.
     */
    private fun computeCropSize(inWidth: Int, inHeight: Int, targetWidth: Int, targetHeight: Int): IntArray {
        return intArrayOf(targetWidth, targetHeight)
    }

    fun setCaptureConfig(width: Int, height: Int, fps: Int) {
        this.targetWidth = width
        this.targetHeight = height
        this.fps = fps
    }

    fun setImageBitmap(bitmap: Bitmap) {
        // The upload is queued only after taking the EGL context that stopCapture later releases.
        StreamEGLContextManager.requestEGLContext(TAG)
        queueSetImageBitmap(bitmap)
    }
}
