/*
 * Declares confirm, cancel and dismiss callbacks for an implementer.
 */
package callback5

interface ActionCallback {
    fun onConfirm()

    fun cancel()

    fun onDismiss()
}
