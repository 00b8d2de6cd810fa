package ugc.callback

/**
 * Callback without an ErrorListener base, for an operation outcome with a message, an extra
 * boolean and an id.
 */
interface UgcOperationListener {
    fun onOperationResult(success: Boolean, message: String?, boolean: Boolean, id: Long)
}
