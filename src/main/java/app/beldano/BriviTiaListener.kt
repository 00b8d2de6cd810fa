/*
 * Callback contract for enabled-state changes, type changes and integer error codes.
 */
package app.beldano

interface BriviTiaListener {
    fun onEnabledChanged(enabled: Boolean)
    fun onTypeChanged(type: Int)
    fun onError(errorCode: Int)
}
