/*
 * Listener contract reporting start, cancel, completion, or an error with type, code and message.
 */
package app.media.session

interface OperationCallback {
    fun onStart()

    fun onCancel()

    fun onComplete()

    /**
     * 错误信息
     */
    fun onError(
        type: Int,
        errorcode: Int,
        msg: String,
    )
}
