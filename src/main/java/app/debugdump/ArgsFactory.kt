/*
 * Exposes a JVM-static builder taking a callback, context and argument list, returning a nullable
 * map.
 */
package app.debugdump

import android.content.Context
import debugdump.DatingMessageCallback
import java.util.HashMap

object ArgsFactory {
    @JvmStatic
    fun buildArgs(observer: DatingMessageCallback?, context: Context?, args: List<Any?>?): HashMap<Any, Any>? {
        return null
    }
}
