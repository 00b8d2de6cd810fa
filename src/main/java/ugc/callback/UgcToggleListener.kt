package ugc.callback

/**
 * Callback without an ErrorListener base, reporting two booleans, isSupport and isDesc.
 */
interface UgcToggleListener {
    fun onToggleResult(isSupport: Boolean, isDesc: Boolean)
}
