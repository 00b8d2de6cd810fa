/*
 * Lets a link controller receive a stream's bound view and its stop or pause. Both hooks do
 * nothing unless overridden.
 */
package app.live.pk2

import android.view.View
import com.lordaren.live_union_mic.mic.room.StreamItem

interface RenderCallback2 {
    fun onStreamStopped(streamItem: StreamItem, isPauseOnly: Boolean) {
    }

    fun onViewBound(view: View, streamItem: StreamItem) {
    }

    /** The render provider's names for the two callbacks above. */
    fun renderStream(view: View, streamItem: StreamItem) = onViewBound(view, streamItem)

    fun stopStream(streamItem: StreamItem, isPauseOnly: Boolean) = onStreamStopped(streamItem, isPauseOnly)
}
