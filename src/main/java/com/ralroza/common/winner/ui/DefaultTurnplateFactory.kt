/*
 * Implements TurnplateFactory by building both views with the context given at construction; the
 * full view also gets the caller's weak activity and type flag.
 */
package com.ralroza.common.winner.ui

import android.app.Activity
import android.content.Context
import java.lang.ref.WeakReference

class DefaultTurnplateFactory(private val context: Context):TurnplateFactory {
    override fun createMiniView(): MiniTurnplateView {
        return MiniTurnplateView(context)
    }

    override fun createView(
        activityWeak: WeakReference<Activity?>,
        mIsCpType: Boolean,
    ): TrunplateView {
        return TrunplateView(activityWeak, context, mIsCpType)
    }
}
