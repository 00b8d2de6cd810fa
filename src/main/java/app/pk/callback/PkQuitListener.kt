package app.pk.callback

/**
 * Listener for quitting PK.
 */
interface PkQuitListener {
    /**
     * Called when the quit-PK button is clicked.
     */
    fun onQuitPkBtnClick()
}
