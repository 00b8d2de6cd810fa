/*
 * Callback for being told which integer index has become the current one.
 */
package app.feed2

interface ChangeListener {
    fun onIndexChanged(index:Int)
}
