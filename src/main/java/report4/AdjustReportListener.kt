package report4

// 上报情况回调
interface AdjustReportListener {
    /**
     * completeShowTime defaults to null, so callers may leave it out.
     */
    fun onAdjustReport(curMode: Int, completeShowTime: Long? = null)

    /** onAdjustReport with the time the expanded mode was shown, under the name the chat layout reports by. */
    fun onAdjustDurationReport(curMode: Int, duration: Long) = onAdjustReport(curMode, duration)

    fun onFinish()

    fun onPrepare()
}
