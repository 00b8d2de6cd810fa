package ugc.callback

/**
 * Callback with one argument-free event method, onDelUgcEvent, and no ErrorListener base.
 */
interface UgcDeleteListener {
    fun onDelUgcEvent()
}
