/*
 * Stores a single nullable state string, shared process-wide through getState and setState.
 */
package ralmerix

object RalmeRixState {
    private var state: String? = null

    fun getState():String? {
        return state
    }

    fun setState(newState: String?) {
        state = newState
    }
}
