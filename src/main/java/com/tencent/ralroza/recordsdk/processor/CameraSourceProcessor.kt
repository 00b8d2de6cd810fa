/*
 * Renders the camera preview on the GL side. glInit creates an external OES texture and assigns a
 * SurfaceTexture built on it to the inherited surfaceTexture. Each glProcess pulls the newest
 * camera image into that texture and converts it to a regular texture with a vertical flip. It
 * center-crops the result when the camera size differs from the target size, then publishes the
 * texture and its size on the frame state. An optional LightnessDetector is fed every output
 * texture. The camera and default sizes are only filled in by onFirstFrameAvailable, so they stay
 * 0x0 until then.
 */
package com.tencent.ralroza.recordsdk.processor

import android.app.Activity
import android.graphics.SurfaceTexture
import android.opengl.GLES11Ext.GL_TEXTURE_EXTERNAL_OES
import com.tencent.component.utils.LogUtil
import com.tencent.intoo.component.globjects.core.Texture
import com.tencent.ralroza.camerasource.CameraSize
import com.tencent.ralroza.camerasource.CameraSourceManager
import com.tencent.ralroza.recordsdk.camera.CameraFrameState
import com.lordaren.lib_image.ralroza.util.LightnessDetector
import app.gpu.filter.CenterCropFilter
import app.gpu.filter.ExternalOesFilter
import kotlinx.coroutines.CoroutineScope
import app.gl.registry.GlObjectRegistry
import render.GlRenderer

open class CameraSourceProcessor<T : CameraFrameState>(
    activity: Activity,
    coroutineScope: CoroutineScope,
) : CameraSourceManager(
    CameraSourceManager.createCamera(activity.application),
    coroutineScope,
),
    GlRenderer<T> {

    lateinit var texture: Texture

    // 图像处理器，用于亮度检测
    var imageProcessor: LightnessDetector? = null

    // 优先以设置过的
    private var targetSize: CameraSize? = null
    // 否则则优先根据设备分辨率设置
    fun getTargetSize(): CameraSize {
        // A size stored in targetSize wins; otherwise defaultSize is used, which is 0x0 before the
        // first frame arrives.
        return this.targetSize ?: defaultSize
    }

    // 相机纹理转换器
    val cameraFilter = ExternalOesFilter()

    // 相机纹理缩放器
    val scaleFilter = CenterCropFilter()

    // 当前相机大小
    var cameraSize = CameraSize(0, 0)

    // 当前设备制式分辨率
    var defaultSize = CameraSize(0, 0)
    var outputSize = CameraSize(0, 0)

    override fun glProcess(state: T) {
        // 主动更新纹理
        updateTexture(state)
        // 主动转换纹理，并做垂直翻转
        cameraFilter.setOutputSize(cameraSize.width, cameraSize.height)
        cameraFilter.setFlipVertical(true)
        val oesAfterConvert = cameraFilter.draw(texture.textureId)
        // 如果与目标大小不一致则进行缩放
        val oesAfterScale = if (cameraSize.width != getTargetSize().width || cameraSize.height != getTargetSize().height) {
            scaleFilter.setFrameSize(
                cameraSize.width,
                cameraSize.height,
                getTargetSize().width,
                getTargetSize().height,
            )
            scaleFilter.draw(oesAfterConvert)
        } else {
            oesAfterConvert
        }
        // 将纹理更新到，globjects Texture以作为结果输出
        state.setCurrentTexture(GlObjectRegistry.getOrCreate(oesAfterScale))
        // 将大小更新，
        state.setCurrentSize(getTargetSize().width, getTargetSize().height)
        // 主动处理图像
        imageProcessor?.start(
            state.isNewFrame,
            oesAfterScale,
            getTargetSize().width,
            getTargetSize().height,
        )
    }

    fun updateTexture(state: CameraFrameState) {
        try {
            // surfaceTexture is null before glInit and after glRelease; then nothing is updated
            // and cameraTimeNano keeps its old value.
            surfaceTexture?.let {
                // 更新摄像头数据
                it.updateTexImage()
                // 取得纹理变换矩阵
                it.getTransformMatrix(cameraFilter.texMatrix)
                state.cameraTimeNano = it.timestamp
            }
        } catch (e: Exception) {
            LogUtil.i("CameraSourceProcessor", "glProcess error on updateTexImage", e)
        }
    }

    override fun glInit() {
        // 初始化纹理
        texture = Texture(GL_TEXTURE_EXTERNAL_OES)
        // 设置纹理给摄像头管理器，来进行摄像头相关资源和渲染流程绑定
        surfaceTexture = SurfaceTexture(texture.textureId)
    }

    override fun glRelease() {
        // 释放gl相关资源
        texture.release()
        cameraFilter.release()
        scaleFilter.release()
        surfaceTexture?.release()
        surfaceTexture = null
        // 释放图像处理器
        imageProcessor?.stop()
        imageProcessor = null
    }

    override fun onFirstFrameAvailable() {
        super.onFirstFrameAvailable()
        // Copies the preview size into cameraSize and the configured size into defaultSize; both
        // drive the crop decision in glProcess.
        cameraSize = previewSize
        defaultSize = config.previewSize
    }

    /**
     * The detector is installed before suspending, so glProcess feeds it frames while this call
     * waits in awaitResult.
     */
    suspend fun initImageProcessor(config: LightnessDetector.DetectConfig): LightnessDetector.DetectResult {
        val detector = LightnessDetector(config)
        this.imageProcessor = detector
        return detector.awaitResult()
    }
}
