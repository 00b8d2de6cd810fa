/*
 * When the animation ends, the view is set to GONE, so it takes no layout space, and the
 * controller's control, if present, is hidden. The start and repeat callbacks do nothing.
 */
package com.ralroza.party.superwinner.controller

import android.view.View
import android.view.animation.Animation
import com.ralroza.common.winner.ui.TrunplateView

class HideAnimationListener(val view: TrunplateView?, val ctrl: PartyTorvoRixMainCtrl) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {
        view?.visibility = View.GONE
        ctrl.control?.hide()
    }

    override fun onAnimationStart(animation: Animation?) {

    }

}
