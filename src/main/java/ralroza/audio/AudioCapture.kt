package ralroza.audio

/**
 * 音频采集
 */
interface AudioCapture {
    /**
     * 设置音频采集Callback
     */
    fun setCallback(callback: AudioCaptureCallback?)

    /**
     * 启动音频采集
     */
    fun start()

    /**
     * 停止音频采集
     */
    fun stop()

}
