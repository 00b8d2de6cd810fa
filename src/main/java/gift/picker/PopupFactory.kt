/*
 * Builds the two dropdown popups of the gift panel. Each one is a vertical RecyclerView set as the
 * content of a wrap-content PopupWindow with a fade animation. The count popup reuses the caller's
 * adapter and picks its background from the color theme. The user popup builds its own
 * SelectedUserAdapter from a copy of the singer list. Neither popup is shown here; callers
 * position and show it.
 */
package gift.picker

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.karaoke.module.quadelio.ui.GiftSinger
import com.belrinor.singpal.R

object PopupFactory {
    @JvmStatic
    fun createNumberPopup(context: Context, adapter: GiftNumberAdapter, colorTheme: Int): PopupWindow {
        val recyclerView = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            this.adapter = adapter
            val backgroundRes = if (colorTheme == 1) R.drawable.gift_panel_btn_left_bg_black_expand else R.drawable.gift_panel_btn_left_bg_expand
            setBackgroundResource(backgroundRes)
        }
        val popWindow = PopupWindow(context).apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            // The fully transparent background leaves only the list's drawable visible. Because
            // the window is focusable and accepts outside touches, a tap outside it dismisses it.
            setBackgroundDrawable(android.graphics.drawable.ColorDrawable(0))
            animationStyle = R.style.FadeInFadeOutStyle
            isFocusable = true
            isTouchable = true
            isOutsideTouchable = true
            contentView = recyclerView
        }
        return popWindow
    }

    @JvmStatic
    fun createUserPopup(context: Context, uGameType: Long, anchorView: View, giftUserItems: List<GiftSinger>,
                        index: Int, colorTheme: Int, onItemClickListener: OnUserClickListener?): PopupWindow {
        // Copies the list and appends the item at index, so the chosen singer is also the last
        // row, the one the adapter marks with the arrow. For example, [A, B, C] with index 1
        // becomes [A, B, C, B]. An index at or past the end adds nothing.
        val userItems = ArrayList(giftUserItems)
        if (index < userItems.size) {
            userItems[index]?.let { userItems.add(it) }
        }
        val recyclerView = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Rows take the anchor's current width, so the anchor should already be laid out.
            adapter = SelectedUserAdapter(userItems, anchorView.width, uGameType, colorTheme, onItemClickListener)
            setBackgroundResource(R.drawable.gift_panel_btn_full_corner_bg)
        }
        val popupWindow = PopupWindow(context).apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            setBackgroundDrawable(android.graphics.drawable.ColorDrawable(0))
            animationStyle = R.style.FadeInFadeOutStyle
            isFocusable = true
            isTouchable = true
            isOutsideTouchable = true
            contentView = recyclerView
        }
        return popupWindow
    }
}
