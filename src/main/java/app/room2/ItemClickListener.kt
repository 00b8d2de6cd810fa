/*
 * Reports taps and long presses on list items, with their position.
 */
package app.room2

import android.view.View

/**
 * 列表item的点击事件
 */
interface ItemClickListener {
    fun onItemClick(view: View, position: Int)
    fun onItemLongClick(view: View, position: Int)
}
