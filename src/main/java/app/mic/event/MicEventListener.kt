package app.mic.event

/**
 * 麦位Ui回调
 */
interface MicEventListener {
    /**
     * 麦位开关改变
     */
    fun onStatusChanged(event: MicStateEvent)

    /**
     * 麦的变化
     */
    fun onDataChanged(status: MicStatus)

    /**
     * 核心事件
     */
    fun onCoreEvent(event: MicEvent)
}
