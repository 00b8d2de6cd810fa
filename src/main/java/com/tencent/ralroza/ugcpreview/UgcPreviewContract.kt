package com.tencent.ralroza.ugcpreview

import androidx.annotation.DrawableRes

/**
 * The preview card's settings as the duet lists give them: the work, whether it is a video, its
 * cover and sing-same button, and the listener of its playback. toPreviewConfig turns them into
 * the preview view's own Config.
 */
interface UgcPreviewContract {

    /** The playback events of a preview card. */
    interface PlayerViewEventListener : UgcPreviewView2.PlayerViewEventListener

    data class Config(
        val ugcId: String,
        val isVideo: Boolean = true,
        val rejectZoom: Boolean = false,
        val destroyOnDetachFromWindow: Boolean = false,
        val scaleTypeForPlaceHolder: Boolean = false,
        val singSameStaticIconVisible: Boolean = false,
        val singSameBtnPulseVisible: Boolean = false,
        @DrawableRes val singSameBtnIcon: Int = 0,
        val singSameBtnSize: Int = 0,
        val coverUrl: String? = null,
        val playerViewEventListener: PlayerViewEventListener? = null,
        val needIdTransHead: Boolean = false,
        val singSameType: Int = 0,
    ) {
        /** The preview view's Config: the work, its kind and cover, the sing-same icon as play icon. */
        fun toPreviewConfig(): UgcPreviewView2.Config = UgcPreviewView2.Config(
            ugcID = ugcId,
            isVideo = isVideo,
            showPlayIcon = singSameStaticIconVisible,
            playIconResource = if (singSameBtnIcon != 0) singSameBtnIcon else null,
            coverUrl = coverUrl,
            playerViewEventListener = playerViewEventListener,
        )
    }
}
