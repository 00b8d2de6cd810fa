package app.pk.callback

/**
 * Listener for PK enter animation.
 */
interface PkEnterAnimListener {
    /**
     * Called once the PK enter animation has finished.
     */
    fun onFinishEnterAnim()
}
