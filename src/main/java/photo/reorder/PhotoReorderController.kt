/*
 * Shows the selected photos in a horizontal RecyclerView whose order can be changed by dragging.
 * The init block wires up the layout manager, a spacing decoration, the adapter, and an
 * AdapterHelper attached through ItemTouchHelper. A drag calls onItemMove, then dispatchMove and
 * moveItem, which first swaps the items in the adapter's data and then reports the move. Swiping
 * is turned off, and the holder being dragged is scaled through the selection listener.
 */
package photo.reorder

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.tencent.ralroza.pickphoto.multipick.photo.bar.scale
import displayutil.DisplayUtil

/**
 * 照片多选后重新排列控制器
 */
class PhotoReorderController(private val recyclerView: RecyclerView, context: Context, photoLististAdapter: PreviewPhotoSelectedAdapter?) {

    private var adapter: PreviewPhotoSelectedAdapter? = photoLististAdapter

    init {
        // 设置RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        // Inserting at index 0 places this decoration ahead of any decorations already added.
        recyclerView.addItemDecoration(ItemSpacingDecoration(), 0)
        recyclerView.adapter = adapter

        // 配置拖拽功能
        val adapterHelper = AdapterHelper()
        adapterHelper.setItemMoveListener(object : ItemMoveListener {
            // Returning true tells the helper the move was accepted, so it goes on tracking the
            // dragged view at its new position.
            override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
                dispatchMove(fromPosition, toPosition)
                return true
            }

            override fun onItemSwipe(position: Int) {
            }

        })
        adapterHelper.setDragDirProvider(ReorderCallback())
        // Called when the drag selection changes; scaleHolder decides the scale from the position
        // value it receives.
        adapterHelper.setOnSelectedChangedListener { holder, position ->
            scaleHolder(holder, position)
        }
        adapterHelper.setDragEnabled(true)

        // 绑定拖拽功能到RecyclerView
        ItemTouchHelper(adapterHelper).attachToRecyclerView(recyclerView)
        recyclerView.itemAnimator = ActionRegistry()
    }

    /**
     * A position of 0 scales by 40/48 (about 0.833), and any other value scales by 1.2. Holders
     * that are not PhotoViewHolder are left alone.
     */
    private fun scaleHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PreviewPhotoSelectedAdapter.PhotoViewHolder) {
            scale(holder, if (position == 0) 40 / 48f else 1.2f)
        }
    }

    private fun dispatchMove(fromPosition: Int, toPosition: Int) {
        moveItem(fromPosition, toPosition)
    }

    fun notifyMoved(fromPosition: Int, toPosition: Int) {
        adapter?.notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * The data is swapped before notifyItemMoved so that any rebind triggered by the notification
     * already reads the new order.
     */
    fun moveItem(fromPosition: Int, toPosition: Int) {
        // 交换数据源中的位置
        adapter?.swapItems(fromPosition, toPosition)
        notifyMoved(fromPosition, toPosition)
    }

    private inner class ItemSpacingDecoration: RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // A view with no adapter position (-1) in a non-empty list falls into the middle case
            // and gets 4dp.
            val position = parent.getChildAdapterPosition(view)
            if (parent.adapter == null) return
            if (position == 0) {
                // 第一个元素的左边距
                outRect.left = DisplayUtil.dipToPx(16f)
            } else if (position == (parent.adapter?.itemCount ?: 0) - 1) {
                outRect.left = DisplayUtil.dipToPx(4f)
                // 最后一个元素的右边距
                outRect.right = DisplayUtil.dipToPx(16f)
            } else {
                // 其他位置的间距
                outRect.left = DisplayUtil.dipToPx(4f)
            }

            // In RTL layouts the left and right margins are swapped, so the 16dp outer margins
            // stay at the visual ends of the row.
            if (RtlUtil.isLayoutRtl()) {
                val left = outRect.left
                outRect.left = outRect.right
                outRect.right = left
            }
        }
    }

    private class ReorderCallback : DragDirectionProvider {
        override fun getSwipeDirs(
            recyclerView: RecyclerView,
            targetViewHolder: RecyclerView.ViewHolder
        ): Int {
            // Zero swipe flags turn off swiping, so the empty onItemSwipe is never reached through
            // a swipe.
            return 0
        }

        override fun getDragDirs(
            recyclerView: RecyclerView,
            targetViewHolder: RecyclerView.ViewHolder
        ): Int {
            // Dragging is allowed in all four directions, even though the list scrolls only
            // horizontally.
            return ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT or ItemTouchHelper.UP or ItemTouchHelper.DOWN
        }

    }
}
