/*
 * Turns a RecyclerView into a swipeable card stack, with one default CardConfig shared by the
 * swipe callback and the layout manager so that their spacing and scales agree.
 */
package com.tencent.ralroza.lib_common_ui.widget.cardview

import android.annotation.SuppressLint
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

object CardAttacher {
    @SuppressLint("ClickableViewAccessibility")
    fun attach(recyclerView: RecyclerView, listener: CardSwipeListener?) {
        val cardConfig = CardConfig.Builder().build()
        val touchHelperCallback = CardItemTouchHelperCallback(cardConfig)
        touchHelperCallback.setListener(listener)
        ItemTouchHelper(touchHelperCallback).attachToRecyclerView(recyclerView)
        // This replaces any layout manager already set.
        recyclerView.layoutManager = CardLayoutManager(recyclerView, cardConfig)
    }
}
