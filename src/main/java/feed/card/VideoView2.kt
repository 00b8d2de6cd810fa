/*
 * A FeedView of the whole CardItemData, not of one part, whose getters expose the texture display,
 * the player icon image, a debug text view and an audio default cover image.
 */
package feed.card

import android.widget.ImageView
import android.widget.TextView
import feed2.FeedView

interface VideoView2 : FeedView<CardItemData> {

    /**
     *  视频
     */
    fun getDisplayTextureView(): DisplayTextureView

    /**
     *  暂停图标
     */
    fun getPlayerIcon(): ImageView

    /**
     *  调试用
     */
    fun getDebugView(): TextView

    /**
     *  背景图
     */
    fun getAudioDefaultCover(): ImageView
}
