package com.tencent.ralroza.lib_common_ui.utils

import android.app.Activity

/**
 * Window transitions of activities that animate themselves (the live room's enter and exit).
 */
object ActivityTransitionUtil {
    /** Drops the pending window transition, so the activity's own animation is the only one. */
    @JvmStatic
    fun resetTransition(activity: Activity?) {
        activity?.overridePendingTransition(0, 0)
    }
}
