/*
 * Callback through which a tapped right-list live room is reported.
 */
package app.live.rightlist

import com.tencent.karaoke.module.live.rightlist.RightLiveDetail

interface LiveItemClickListener {
    fun onLiveItemClick(info : RightLiveDetail)
}
