/*
 * Single-method callback; VideoRecorder2 invokes it from notifyComplete.
 */
package recorder

interface CompleteCallback {
    fun onComplete()
}
