/*
 * Declares how callers obtain the full turnplate view, given a weak activity and type flag, and
 * the mini view.
 */
package com.ralroza.common.winner.ui

import android.app.Activity
import java.lang.ref.WeakReference

interface TurnplateFactory {
    fun createView(activityWeak: WeakReference<Activity?>, mIsCpType: Boolean): TrunplateView
    fun createMiniView(): MiniTurnplateView
}
