package com.lordaren.live_union_mic.mic.utils

import android.view.View
import android.view.ViewGroup
import com.lordaren.live_union_mic.mic.provider.LogProvider

fun ViewGroup.addViewSafely(view: View?, index: Int = -1, postAction: (Boolean) -> Unit = {}) {
    if (view == null) {
        LogProvider.error("ViewGroup.addViewSafely", "this is null")
        return
    }
    // With the default index -1 this never matches, so a view already here is moved to the end.
    if (view.parent == this && indexOfChild(view) == index) {
        // The view is already in the correct group. We needn't do anything. The postAction
        // is invoked with false because there is no change to notify
        postAction.invoke(false)
        return
    }
    (view.parent as? ViewGroup)?.removeView(view)
    // If the index is out of range, append instead; that retry is not caught.
    try {
        addView(view, index)
    } catch (e: Exception) {
        e.printStackTrace()
        LogProvider.error("addViewSafely", e.message)
        // 按指定位置添加失败时，改为添加到末尾
        addView(view, -1)
    }

    postAction.invoke(true)
}
