package e90

/**
 * Told how a popup that shows over a view ended: accepted, or cancelled (also when it could not be
 * shown at all). The popup calls onConfirm, onCancel and onFail; the popup manager hears them as
 * accepted or cancelled.
 */
interface PopupListener {
    fun onPopupAccepted()

    fun onPopupCancelled()

    /** The user confirmed the popup. */
    fun onConfirm() = onPopupAccepted()

    /** The user closed the popup without confirming. */
    fun onCancel() = onPopupCancelled()

    /** The popup could not be shown (no builder or no view to show it over). */
    fun onFail() = onPopupCancelled()
}
