/*
 * A FeedView for CardPlaySeekData that callers drive piece by piece: visibility and progress for
 * the seek and SeekBack bars, time texts, a status layout and a seek bar change listener.
 */
package feed.card

import android.widget.SeekBar
import card.CardPlaySeekData
import feed2.FeedView

interface SeekView : FeedView<CardPlaySeekData> {

    fun setSeekVis(isVisible:Boolean)

    fun setSeekProgress(i: Int)

    fun setCurrentTime(currentTime: String)

    fun setAllTime(allTime: String)

    fun setSeekStatusLayoutVis(isVisible:Boolean)

    fun setSeekBackVis(isVisible:Boolean)

    fun setSeekBackProgress(i: Int)

    fun setSeekBackChangeListener(listener: SeekBar.OnSeekBarChangeListener)
}
