package app.pk.callback

/**
 * Listener for PK result actions.
 */
interface PkResultListener {
    /**
     * resultType is passed through unchanged; this interface defines no values for it.
     */
    fun onFinishResultPage(resultType: Int)
    fun onResultAgainClick(resultType: Int)
    fun onResultCancelClick()
}
