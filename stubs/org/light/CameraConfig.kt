// Stand-in for the light SDK's camera config (a native effects renderer): keeps the settings; no detection runs, so no AI data comes back.
package org.light

import org.light.bean.LightAIData

class CameraConfig private constructor() {
    enum class DeviceCameraOrientation { ROTATION_0, ROTATION_90, ROTATION_180, ROTATION_270 }

    enum class ImageOrigin { TopLeft, BottomLeft }

    /** The AI results of one frame, by agent type. */
    class AIDataWrapper(private val data: Map<String, LightAIData>) {
        fun getAIData(agentType: String): LightAIData? = data[agentType]
    }

    val configData = HashMap<String, String>()
    val aiModelPaths = HashMap<String, String>()
    var renderWidth = 0
        private set
    var renderHeight = 0
        private set
    var cameraTextureId = 0
        private set

    companion object {
        @JvmStatic
        fun make(): CameraConfig = CameraConfig()
    }

    fun setConfigData(data: Map<String, String>?) {
        data?.let { configData.putAll(it) }
    }

    fun setRenderSize(width: Int, height: Int) {
        renderWidth = width
        renderHeight = height
    }

    fun setCameraTexture(textureId: Int, width: Int, height: Int, orientation: DeviceCameraOrientation, origin: ImageOrigin) {
        cameraTextureId = textureId
    }

    fun setLightAIModelPath(path: String, key: String) {
        aiModelPaths[key] = path
    }

    fun getAIData(agentTypes: Array<String>, maxCount: Int): AIDataWrapper = AIDataWrapper(emptyMap())

    fun performFinalize() {}
}
