package e90

/** A popup that is built and waits to be shown. */
interface PopupController {
    fun show()
}
