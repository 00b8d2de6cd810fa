package jsbridge

/**
 * What a web page asks of the screen that hosts it.
 */
interface DownStreamCallback {
    /** The page asks to be closed. */
    fun onFinishCallback() {
    }
}
