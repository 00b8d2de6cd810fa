package com.tencent.karaoke.module.live.bottombar

import com.tencent.karaoke.LiveContext
import ui.CommentController

/**
 * The bottom bar's clicks, which LiveBottomBarController handles: the first card is the settings
 * button, the second the play-more button.
 */
interface BottomBarListener {
    fun onFirstCardClick()

    fun onSecondCardClick()

    fun onGiftClick()

    fun onBeautyClick()

    fun onClickLinkMic()

    fun onStartLinkMicClick()

    fun onSongFolderClick()

    /** The message button opens the comment box. */
    fun onMessageClick() {
        LiveContext.getLiveController().getController(CommentController::class.java)?.setMentionText()
    }
}
