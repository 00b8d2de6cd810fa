/*
 * Drives a light engine that renders camera input into a GL texture it owns. render is the
 * per-frame entry: on the first call it builds the engine, then it applies pending AI model paths,
 * template changes and config data, feeds the input texture and reads a video sample. The setters
 * only store pending values, which render later applies. release tears everything down and clears
 * initialized, so the next render builds the engine again.
 */
package com.lordaren.ralroza.lightsdk

import android.media.AudioTrack
import android.opengl.GLES20
import com.tencent.component.utils.LogUtil
import org.light.AudioOutput
import org.light.CameraConfig
import org.light.CameraController
import org.light.Config
import org.light.LightAsset
import org.light.LightEngine
import org.light.LightSurface
import org.light.RendererConfig
import org.light.VideoOutput
import org.light.bean.LightAIData
import org.light.lightAssetKit.LightAssetDataContext
import org.light.utils.LightLogUtil

class LightRenderer(
    private val resourceDir: String,
    private val emptyTemplatePath: String
) {

    /**
     * Holds the template name, an optional mixed-in path, the loaded asset and a changed flag that
     * updateTemplate consumes.
     */
    private val templateHolder = LightAssetHolder()

    /**
     * GL texture that the engine surface draws into and that render returns; 0 until initEngine
     * creates it.
     */
    private var textureId: Int = 0

    private var engine: LightEngine? = null

    private var videoOutput: VideoOutput? = null

    private var audioOutput: AudioOutput? = null

    private var audioTrack: AudioTrack? = null

    private var surface: LightSurface? = null

    private var cameraConfig: CameraConfig? = null

    private var cameraController: CameraController? = null

    private var initialized: Boolean = false

    private var width: Int = 0

    private var height: Int = 0

    /**
     * Base for the sample timestamps; it is reset whenever an asset is bound, so timestamps
     * restart near zero.
     */
    private var startTime: Long = 0

    /**
     * Written by setAiModelPaths and read and cleared inside render; volatile so the reading
     * thread sees the latest map.
     */
    @Volatile
    private var pendingAiModelPaths: Map<String, String>? = null

    @Volatile
    private var pendingConfigData: Map<String, String>? = null

    /**
     * Deletes the GL texture, so it must run with the GL context current; texture 0 is ignored by
     * GL. Outputs and the controller are released before the engine, and the engine before its
     * surface.
     */
    fun release() {
        val texture = intArrayOf(textureId)
        GLES20.glDeleteTextures(1, texture, 0)
        textureId = 0
        audioTrack?.release()
        audioTrack = null
        videoOutput?.release()
        videoOutput = null
        audioOutput?.release()
        audioOutput = null
        cameraController?.release()
        cameraController = null
        engine?.release()
        engine = null
        surface?.release()
        surface = null
        cameraConfig?.performFinalize()
        cameraConfig = null
        initialized = false
    }

    /**
     * Asks the camera config for data on a single agent type and unwraps that entry; returns null
     * before the engine is built.
     */
    fun getAIData(agentType: String): LightAIData? {
        val keys = listOf(agentType)
        val wrapper = cameraConfig?.getAIData(keys.toTypedArray(), 4)
        return wrapper?.getAIData(agentType)
    }

    /**
     * initEngine does nothing once initialized, so after the first frame each call only applies
     * the pending changes, pushes the input texture and reads one sample into textureId.
     */
    fun render(inputTexId: Int): Int {
        initEngine(width, height, emptyTemplatePath)
        applyAiModelPaths()
        updateTemplate()
        applyConfigData()
        if (!initialized) return inputTexId
        cameraConfig?.setCameraTexture(
            inputTexId,
            width,
            height,
            CameraConfig.DeviceCameraOrientation.ROTATION_0,
            CameraConfig.ImageOrigin.TopLeft
        )
        // Elapsed time in microseconds, e.g. 33,000,000 ns since startTime gives pts 33000.
        val pts = (System.nanoTime() - startTime) / 1000
        videoOutput?.readSample(pts)
        return textureId
    }

    /**
     * initEngine builds the surface from the current width and height, so this should run before
     * the first render; otherwise the surface starts at 0x0 and is resized here later.
     */
    fun setRenderSize(newWidth: Int, newHeight: Int) {
        if (width != newWidth || height != newHeight) {
            GLES20.glViewport(0, 0, newWidth, newHeight)
            width = newWidth
            height = newHeight
            surface?.updateSize(width, height)
            cameraConfig?.setRenderSize(width, height)
        }
    }

    private fun initEngine(surfaceWidth: Int, surfaceHeight: Int, templatePath: String) {
        if (initialized) return
        LightLogUtil.init()
        LightLogUtil.setMinPriority(5)
        LightLogUtil.setLightLogger(LightLogger())
        val texture = IntArray(1)
        GLES20.glGenTextures(1, texture, 0)
        textureId = texture[0]
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR.toFloat())
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR.toFloat())
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_REPEAT)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_REPEAT)
        // The surface wraps textureId, so whatever the engine draws ends up in the texture that
        // render returns.
        surface = LightSurface.makeFromTexture(textureId, surfaceWidth, surfaceHeight)
        engine = LightEngine.make(null, null,
             RendererConfig(resourceDir)
        )
        engine!!.apply {
            setSurface(surface)
            videoOutput = videoOutput()
            audioOutput = audioOutput()
        }
        cameraConfig = CameraConfig.make()
        cameraConfig!!.apply {
            val data = HashMap<String, String>()
            data[Config.ConfigKeys.ResourceDir.value()] = resourceDir
            setConfigData(data)
            setRenderSize(width, height)
        }
        engine!!.setConfig(cameraConfig)
        // With no name set, the empty template is loaded and bound at once. If a name is already
        // set, only changed is flagged, and updateTemplate, called right after in the same render,
        // loads that name and any mixed path.
        if (templateHolder.name == null) {
            templateHolder.name = templatePath
            templateHolder.asset = LightAsset.Load(templateHolder.name, 100)
            cameraController = engine!!.setAssetForCamera(templateHolder.asset)
        } else {
            templateHolder.changed = true
        }
        startTime = System.nanoTime()
        initialized = true
    }

    fun setAiModelPaths(paths: Map<String, String>) {
        pendingAiModelPaths = paths
    }

    /**
     * Each map entry is passed as value then key to setLightAIModelPath; the map is cleared
     * afterwards, so each set of paths is applied once.
     */
    private fun applyAiModelPaths() {
        if (pendingAiModelPaths.isNullOrEmpty()) return
        LogUtil.d("LightRenderer", "setLightAIModelPath($pendingAiModelPaths)")
        pendingAiModelPaths?.forEach { (key, value) ->
            cameraConfig?.setLightAIModelPath(value, key)
        }
        pendingAiModelPaths = null
    }

    fun setConfigData2(params: Map<String, String>) {
        synchronized(this) { pendingConfigData = params }
    }

    private fun applyConfigData() {
        // Taking and clearing under the same lock as setConfigData2 means a map stored at the same
        // moment is either taken now or kept for the next frame, never lost or applied twice.
        val data = synchronized(this) { pendingConfigData.also { pendingConfigData = null } }
        if (data.isNullOrEmpty()) return
        LogUtil.d("LightRenderer", "setConfigData($data)")
        cameraConfig?.setConfigData(data)
    }

    /**
     * Runs only when changed is set. The old asset is finalized first; then either name is loaded
     * alone, or name and path are loaded and path's asset is merged into name's, and the exported
     * result is used on success or path's asset alone on failure.
     */
    private fun updateTemplate() {
        if (templateHolder.changed) {
            templateHolder.changed = false
            LogUtil.i("LightRenderer", "updateTemplate")
            templateHolder.asset?.performFinalize()
            templateHolder.asset = null
            LogUtil.d("LightRenderer", "updateTemplate after finalize")
            if (templateHolder.path == null) {
                LogUtil.d("LightRenderer", "updateTemplate mixed null, use templatePath ${templateHolder.name}")
                templateHolder.asset = LightAsset.Load(templateHolder.name, 100)
            } else {
                LogUtil.d("LightRenderer", "updateTemplate mixed ${templateHolder.name} ${templateHolder.path}")
                val lightAsset = LightAsset.Load(templateHolder.name, 100)
                var addLightAsset = LightAsset.Load(templateHolder.path, 100)
                val lightAssetDataFun =  LightAssetDataContext.make(lightAsset)
                val addResult = lightAssetDataFun.addLightAsset(addLightAsset)
                LogUtil.d("LightRenderer", "addLightAsset result = $addResult")
                if (!addResult) {
                    LogUtil.w("LightRenderer", "addLightAsset failed, use mixed only")
                } else {
                    addLightAsset = lightAssetDataFun.exportLightAsset()
                }
                templateHolder.asset = addLightAsset
            }
            LogUtil.d("LightRenderer", "updateTemplate after exportLightAsset")
            // Binds the new asset to the camera and restarts the timestamp base.
            cameraController = engine?.setAssetForCamera(templateHolder.asset)
            startTime = System.nanoTime()
            LogUtil.i("LightRenderer", "updateTemplate after setAssetForCamera ${cameraController?.instanceId}")
        }
    }

    /**
     * Only records the name; initEngine uses it on the next build, and updateTemplate uses it when
     * changed is set.
     */
    fun setTemplatePath(templatePath: String?) {
        templateHolder.name = templatePath
    }
}
