/*
 * Holds one eagerly created SharedInstance, exposed to Java as a static field.
 */
package app.activity.result

class SharedInstance {
    companion object {
        @JvmField
        val instance: SharedInstance = SharedInstance()
    }
}
