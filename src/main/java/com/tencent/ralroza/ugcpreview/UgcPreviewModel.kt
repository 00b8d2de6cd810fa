package com.tencent.ralroza.ugcpreview

import androidx.annotation.DrawableRes

/**
 * The preview card's settings as the song's chorus strip (BillboardHcAdapter) gives them, in the
 * order of the preview view's own Config2 (the duet list's BillboardHcDetailAdapter gives that
 * Config2 itself): Config2 builds it.
 */
object UgcPreviewModel {

    /**
     * The chorus strip's card events. The preview view tells a tap on the card as its listener's
     * onPlayStopped, which reaches onClickPlayerView here; the card's own stop reaches onPlayStopped
     * only through callers that tell it.
     */
    interface PlayerViewEventListener {
        fun onPlayStateChanged(state: Boolean)

        fun onPlayStopped()

        fun onClickPlayerView()
    }

    /** The preview view's Config2: isMv the video mark, playButtonViewVisibility its page value. */
    fun Config2(
        ugcId: String,
        isMv: Boolean,
        isRecommend: Boolean,
        supportTouch: Boolean,
        autoLoad: Boolean,
        autoPlay: Boolean,
        singleRepeat: Boolean,
        @DrawableRes playIcon: Int,
        playButtonViewVisibility: Int,
        coverUrl: String?,
        listener: PlayerViewEventListener?,
    ): UgcPreviewView2.Config2 = UgcPreviewView2.Config2(
        ugcId, isMv, 0, isRecommend, supportTouch, autoLoad, autoPlay, singleRepeat, playIcon,
        playButtonViewVisibility, coverUrl, null, false, false,
        listener?.let { cardListener ->
            object : UgcPreviewView2.PlayerViewEventListener {
                override fun onPlayStarted() {}

                override fun onPlayStateChanged(isPlaying: Boolean) = cardListener.onPlayStateChanged(isPlaying)

                override fun onPlayStopped() = cardListener.onClickPlayerView()
            }
        },
    )
}
