package app.liveitem

import android.widget.ImageView
import app.follow.FollowCallback

/**
 *  description: ugc组建的创建参数....
 **/

data class UgcPreviewConfig(
    val ugcId: String,
    val radius: Int,
    val showLyric: Boolean,
    val coverUrl: String,
    val isCoverUrlFitViewSizeEnable: Boolean,
    val isVideo: Boolean,
    val showPlayIcon: Boolean,
    val enableJump2Detail: Boolean,
    val fromPage: Int,
    val defaultCoverScaleType: ImageView.ScaleType,
    val playerViewEventListener: FollowCallback,
    val setActive: Boolean,
    /** Keeps the cover hidden until the card is on screen; nothing sets it yet. */
    val hideCoverUntilVisible: Boolean = false
)
