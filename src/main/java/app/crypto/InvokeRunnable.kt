/*
 * Wraps a Kotlin function as a Runnable so a Handler can post it.
 */
package app.crypto

class InvokeRunnable(val action: () -> Unit) : Runnable {
    override fun run() = action()
}
