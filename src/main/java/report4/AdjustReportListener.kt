package report4

// 上报情况回调
interface AdjustReportListener {
    /**
     * completeShowTime defaults to null, so callers may leave it out.
     */
    fun onAdjustReport(curMode: Int, completeShowTime: Long? = null)

    fun onFinish()

    fun onPrepare()
}
