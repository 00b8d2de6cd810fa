/*
 * Exposes a debug flag and a destroy call that implementers use for teardown.
 */
package mic.contract

interface Disposable {
    val isDebug: Boolean

    fun destroy()
}
