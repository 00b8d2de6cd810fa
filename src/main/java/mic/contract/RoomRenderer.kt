/*
 * Gives each stream a render view, draws a stream into a view, stops it, and reacts to foreground
 * changes.
 */
package mic.contract

import android.view.View
import com.lordaren.live_union_mic.mic.room.StreamItem

interface RoomRenderer {
    fun getRenderView(stream: StreamItem): View?
    fun render(view: View, stream: StreamItem)
    fun stop(stream: StreamItem, forConfigChange: Boolean)
    fun onApplicationForeground(isForeground: Boolean)
    fun destroy() {

    }
}
