package debugdump

import android.content.Context

/**
 * An object that can dump its state for debugging, and take debug commands, once registered in
 * app.debugdump.DumpRegistry.
 */
interface DatingMessageCallback {
    fun dump(context: Context): HashMap<String, String>

    /**
     * Runs a debug command with its arguments; null when the object takes none.
     */
    fun cmd(context: Context?, args: List<Any?>?): HashMap<Any, Any>? = null
}
