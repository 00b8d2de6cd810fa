package photo.reorder

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/** Moves and swipes of the rows that AdapterHelper drags. */
interface ItemMoveListener {
    /** A row dragged from one position to another; true when the move was applied. */
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean

    fun onItemSwipe(position: Int)
}

/** The directions a row may be swiped and dragged in (ItemTouchHelper's direction flags). */
interface DragDirectionProvider {
    fun getSwipeDirs(recyclerView: RecyclerView, targetViewHolder: RecyclerView.ViewHolder): Int

    fun getDragDirs(recyclerView: RecyclerView, targetViewHolder: RecyclerView.ViewHolder): Int
}

/**
 * The drag callback of the selected photos' row (PhotoReorderController): it asks its provider
 * for the directions, hands moves and swipes to its listener, and tells its selection listener
 * when a row is picked up (the drag's action state) and when it is let go (0, the idle state,
 * with the row that was held).
 */
class AdapterHelper : ItemTouchHelper.Callback() {
    private var moveListener: ItemMoveListener? = null
    private var dirProvider: DragDirectionProvider? = null
    private var selectedListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null
    private var dragEnabled = false
    private var heldHolder: RecyclerView.ViewHolder? = null

    fun setItemMoveListener(listener: ItemMoveListener?) {
        moveListener = listener
    }

    fun setDragDirProvider(provider: DragDirectionProvider?) {
        dirProvider = provider
    }

    fun setOnSelectedChangedListener(listener: (RecyclerView.ViewHolder, Int) -> Unit) {
        selectedListener = listener
    }

    fun setDragEnabled(enabled: Boolean) {
        dragEnabled = enabled
    }

    override fun isLongPressDragEnabled(): Boolean = dragEnabled

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val provider = dirProvider ?: return 0
        return makeMovementFlags(provider.getDragDirs(recyclerView, viewHolder), provider.getSwipeDirs(recyclerView, viewHolder))
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean =
        moveListener?.onItemMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition) ?: false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        moveListener?.onItemSwipe(viewHolder.bindingAdapterPosition)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (viewHolder != null) {
            heldHolder = viewHolder
            selectedListener?.invoke(viewHolder, actionState)
        } else if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            heldHolder?.let { selectedListener?.invoke(it, actionState) }
            heldHolder = null
        }
    }
}
