/*
 * Shows or hides a recommend card's ProgressBar from a playing flag, and logs each change with the
 * feed's song name.
 */
package com.tencent.karaoke.module.feeds.ui.card.controller

import android.view.View
import android.widget.ProgressBar
import androidx.annotation.UiThread
import app.log4.Logger2

class RecommendLoadingController(
    view: android.view.View?, itemType: Int, innerEventDispatcher: CardEventDispatcher
) :
    RecommendBaseController(view, itemType, innerEventDispatcher) {
    companion object {
        const val TAG = "RecommendLoadingController"
    }

    @UiThread
    fun setLoadingBar(isPlaying: Boolean) {
        // The view given to the base class is used only when it is a ProgressBar; for a null view
        // or any other view type, setLoadingBar changes nothing.
        val progressBar = if (view is ProgressBar) {
            view as ProgressBar
        } else {
            null
        }

        // Visibility changes only when it actually flips: GONE to VISIBLE while playing, VISIBLE
        // to GONE otherwise. Repeated calls with the same flag neither touch the view nor log, and
        // an INVISIBLE bar is left as it is.
        if (isPlaying && progressBar != null && progressBar.visibility == View.GONE) {
            progressBar.visibility = View.VISIBLE
            Logger2.info(TAG, "name ${feedData?.songName} View.VISIBLE ")
        } else if (!isPlaying && progressBar != null && progressBar.visibility == View.VISIBLE) {
            progressBar.visibility = View.GONE
            Logger2.info(TAG, "name ${feedData?.songName} View.GONE ")
        }
    }
}
