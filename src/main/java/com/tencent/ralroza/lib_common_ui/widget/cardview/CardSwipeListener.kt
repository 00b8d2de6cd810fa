/*
 * Receives swipe events: onCardMoved on each swipe frame with progress in -1..1, onCardSwiped on
 * commit, and onCardSwipeFinished after the next layout.
 */
package com.tencent.ralroza.lib_common_ui.widget.cardview

import androidx.recyclerview.widget.RecyclerView

interface CardSwipeListener {
    //  progress: 偏移度，范围 -1 到 1
    //  method: 移动方向标识
    fun onCardMoved(holder: RecyclerView.ViewHolder, progress: Float, method: Int) {}
    fun onCardSwiped(holder: RecyclerView.ViewHolder, method: Int)
    fun onCardSwipeFinished(holder: RecyclerView.ViewHolder, method: Int)
}
