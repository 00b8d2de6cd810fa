package e90

/** Told whether a popup dialog was shown through to its end. */
interface DialogCallback {
    fun onPopupResult(result: Boolean)
}
