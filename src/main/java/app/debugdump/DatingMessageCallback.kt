package app.debugdump

import android.content.Context
import java.util.HashMap

/**
 * An object that DumpRegistry holds under a tag for debug dumps (the live room); cmd answers a
 * dump command with its values.
 */
interface DatingMessageCallback {
    fun cmd(context: Context?, args: List<Any?>?): HashMap<Any, Any>
}
