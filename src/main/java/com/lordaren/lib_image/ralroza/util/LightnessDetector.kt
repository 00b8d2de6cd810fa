/*
 * Samples scene brightness from a GL texture at set delays and keeps each lightness score with a
 * compressed thumbnail. The caller feeds start() every frame; on the configured frame it spawns a
 * RenderThread. That thread polls the clock, reads the texture through
 * PixelReader.FramebufferReader at each delay, and scores the pixels. Detection ends when all
 * delays are sampled or stop() is called, and finish() then hands the samples to any coroutine
 * suspended in awaitResult().
 */
package com.lordaren.lib_image.ralroza.util

import android.graphics.Bitmap
import android.os.SystemClock
import android.util.Base64
import android.util.Base64OutputStream
import com.tencent.component.utils.LogUtil
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.zip.GZIPOutputStream
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLContext
import com.tencent.intoo.effect.kit.RenderThread
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.CompletableDeferred

/**
 * 光线检测器
 * 检测光线强度以及图片
 */
class LightnessDetector(val config: DetectConfig) {
    /**
     * Defaults: detection starts on the third enabled frame and samples about 1, 3 and 5 s later,
     * each with a 64x64 JPEG thumbnail at quality 10.
     */
    class DetectConfig(
        /**
         * 跳过 N 帧再检测
         */
        val skipFrames: Int = 3,
        val detectTimeMillList: Array<Int> = arrayOf(1000, 3000, 5000),
        val thumbWidth: Int = 64,
        val thumbHeight: Int = 64,
        val thumbQuality: Int = 10,
    ) {
        val detectCount = detectTimeMillList.size
    }

    class DetectResult(val config: DetectConfig, inData: List<DetectSample>) {
        val samples = ArrayList(inData)
        val averageLightness: Int
        val minLightness: Int

        /**
         * Summarises a copy of the samples. With no samples, averageLightness is 0 and
         * minLightness is -1. Example: lightness 40 and 55 average 47.5, which rounds to 48.
         */
        init {
            var sum = 0
            var count = 0
            samples.forEach {
                sum += it.lightness
                ++count
            }
            averageLightness = if (count == 0) 0
            else (sum * 1.0 / count).roundToInt()
            minLightness = samples.minByOrNull {
                it.lightness
            }?.lightness ?: -1
        }

        override fun toString(): String {
            return "expectDetectCount: ${config.detectCount}, detectResultCount: ${samples.size}" +
                ", averageLightness: $averageLightness, minLightness: $minLightness"
        }
    }

    class DetectSample(
        val detectTimeMill: Int,
        val lightness: Int,
        /** Base64(GZIP(JPEG))，或 Exception */
        val thumb: String,
    )

    private val samples = ArrayList<DetectSample>()
    private val tag = "LightnessDetector"
    private var renderThread: RenderThread? = null
    private var frameCount = 0
    private var width = 0
    private var height = 0
    private var textureId = 0
    private var pixelBuffer = ByteArray(0)
    @Volatile private var stopped = false
    @Volatile private var pendingResult: CompletableDeferred<DetectResult>? = null

    fun start(enable: Boolean, textureId: Int, width: Int, height: Int) {
        if (!enable || width <= 0 || height <= 0) {
            return
        }
        // frameCount rises on every enabled call, so only the call where it equals skipFrames
        // launches detection. Later calls just refresh the texture id and size that the render
        // thread reads.
        val count = ++frameCount
        this.width = width
        this.height = height
        this.textureId = textureId
        if (count != config.skipFrames) {
            return
        }
        LogUtil.i(tag, "start detect")
        try {
            val egl = EGLContext.getEGL() as EGL10
            // The 1x1 RenderThread is created with whatever EGL context is current on the calling
            // thread.
            val rt = RenderThread.createRenderThread(1, 1, egl.eglGetCurrentContext())
            rt.post(this@LightnessDetector::runDetect)
            renderThread = rt
        } catch (e: OutOfMemoryError) {
            LogUtil.w(tag, "createRenderThread OOM", e)
        }
    }

    fun stop() {
        finish()
    }

    /**
     * Runs from stop() on the caller's thread and from runDetect() on the render thread. Setting
     * stopped first ends the sampling loop and lets awaitResult return directly.
     */
    private fun finish() {
        stopped = true
        pendingResult?.apply {
            complete(DetectResult(config, samples))
            pendingResult = null
        }
        renderThread?.stop()
        renderThread = null
    }

    /**
     * OutOfMemoryError is not an Exception, so it is caught here rather than in encodeThumb.
     * finish() runs either way, so suspended awaiters are always released.
     */
    private fun runDetect() {
        try {
            glDetect()
        } catch (e: OutOfMemoryError) {
            LogUtil.w(tag, "glDetect OOM", e)
        }
        LogUtil.i(tag, "finish detect")
        finish()
    }

    private fun glDetect() {
        val reader = PixelReader.FramebufferReader()
        val startTime = SystemClock.elapsedRealtime()
        var i = 0
        // Polls every 100 ms and captures entry i once elapsed time passes its delay, taking
        // entries in list order. With 1000, 3000 and 5000, samples land near 1, 3 and 5 s.
        while (i < config.detectCount && !stopped) {
            var currTime = SystemClock.elapsedRealtime()
            var pastTime = currTime - startTime
            val lightTime = config.detectTimeMillList[i]
            // 光线检测时间已到，开始检测
            if (pastTime > lightTime) {
                val sample = captureSample(reader, lightTime, textureId, width, height)
                LogUtil.i(tag, "detectTime $lightTime, lightness ${sample.lightness}")
                samples.add(sample)
                i++
            } else {
                Thread.sleep(100)
            }
        }
        reader.glRelease()
    }

    /**
     * 检测指定检测时间的光线强度和缩略图。
     */
    private fun captureSample(
        reader: PixelReader.PixelReadStrategy,
        detectTime: Int,
        textureId: Int,
        width: Int,
        height: Int
    ): DetectSample {
        // Reuses one RGBA buffer of width*height*4 bytes and reallocates only when the size
        // changes; for example, 720x1280 needs 3,686,400 bytes.
        if (pixelBuffer.size != width * height * 4) {
            pixelBuffer = ByteArray(width * height * 4)
        }
        val buffer = pixelBuffer
        reader.read(textureId, width, height, buffer, 0)
        val lightness = computeLightness(buffer)
        val thumb = encodeThumb(buffer, width, height)
        return DetectSample(detectTime, lightness, thumb)
    }

    /**
     * 获取缩略图。
     * @param width 图片宽
     * @param height 图片高
     * @return Base64(GZIP(JPEG))，或 exception
     */
    private fun encodeThumb(buffer: ByteArray, width: Int, height: Int): String {
        try {
            val image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            image.copyPixelsFromBuffer(ByteBuffer.wrap(buffer))
            val scaledImage = Bitmap.createScaledBitmap(
                image,
                config.thumbWidth,
                config.thumbHeight,
                false
            )
            var thumb: String
            // Streams the JPEG through GZIP, then through URL-safe, unwrapped Base64. Each use
            // block closes the inner stream first, so the GZIP trailer is written before Base64
            // finishes its output.
            ByteArrayOutputStream().use { baos ->
                Base64OutputStream(baos, Base64.NO_WRAP or Base64.URL_SAFE).use { b64os ->
                    GZIPOutputStream(b64os).use { os ->
                        scaledImage.compress(Bitmap.CompressFormat.JPEG, config.thumbQuality, os)
                        os.flush()
                    }
                    b64os.flush()
                }
                baos.flush()
                thumb = baos.toString("UTF-8")
            }
            return thumb
        } catch (e: Exception) {
            LogUtil.w(tag, "getThumb failed", e)
            // The exception text stands in for the thumbnail, so DetectSample.thumb may hold an
            // error message.
            return e.toString()
        }
    }

    /**
     * 计算光线强度 0~100
     */
    private fun computeLightness(rgba: ByteArray): Int {
        val size = rgba.size
        if (size == 0) {
            return 0
        }
        // 亮度
        var lnlg = 0L
        var i = 0
        // Takes each pixel's largest of R, G and B, ignoring alpha, and averages them on a 0..100
        // scale. A max of 255 gives 100; an average max of 128 gives 128/2.55 ≈ 50.2, which rounds
        // to 50.
        while (i < rgba.size) {
            val r = rgba[i].toInt() and 0xff
            val g = rgba[i + 1].toInt() and 0xff
            val b = rgba[i + 2].toInt() and 0xff
            val list = intArrayOf(r, g, b)
            // 最大的颜色作为最终的亮度
            val max = max(list[0], max(list[1], list[2]))
            lnlg += max.toLong()
            i += 4
        }
        val averageLightness = lnlg / 2.55 / (rgba.size / 4)
        return averageLightness.roundToInt()
    }

    /**
     * 同步方法，在协程中使用。
     */
    suspend fun awaitResult(): LightnessDetector.DetectResult {
        return if (stopped) {
            DetectResult(config, samples)
        } else {
            val tmp = CompletableDeferred<DetectResult>()
            pendingResult = tmp
            // Checks stopped again after publishing the deferred. This way, a finish() that ran
            // between the first check and the assignment still gets its result delivered.
            if (stopped) {
                tmp.complete(DetectResult(config, samples))
            }
            tmp.await()
        }
    }
}
