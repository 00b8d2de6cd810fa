// Stand-in for the light SDK's engine (a native effects renderer): holds the surface, config and outputs; renders nothing.
package org.light

class LightEngine private constructor(val rendererConfig: RendererConfig) {
    var surface: LightSurface? = null
        private set
    var config: CameraConfig? = null
        private set
    private val video = VideoOutput()
    private val audio = AudioOutput()

    companion object {
        @JvmStatic
        fun make(context: Any?, listener: Any?, config: RendererConfig): LightEngine = LightEngine(config)
    }

    fun setSurface(surface: LightSurface?) {
        this.surface = surface
    }

    fun videoOutput(): VideoOutput = video

    fun audioOutput(): AudioOutput = audio

    fun setConfig(config: CameraConfig?) {
        this.config = config
    }

    fun setAssetForCamera(asset: LightAsset?): CameraController = CameraController(asset)

    fun release() {}
}
