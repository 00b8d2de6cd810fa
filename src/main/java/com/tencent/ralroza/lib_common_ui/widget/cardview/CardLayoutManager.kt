/*
 * Lays out a looping stack of five cards around focusedIndex: a full-size front card, one dimmed
 * card on each side, and two hidden cards beyond those. Every layout scraps all children and
 * rebuilds the stack, storing the views in cardViews for the swipe callback. A swipe sets the
 * focused index and the pending direction, and the next onLayoutChildren consumes both and fires
 * the one-shot layout callback.
 */
package com.tencent.ralroza.lib_common_ui.widget.cardview

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.Objects

/**
 * 卡片样式
 */
internal class CardLayoutManager(recyclerView: RecyclerView, private val cardConfig: CardConfig) : RecyclerView.LayoutManager() {
    /**
     * Slot 2 - relativeIndex holds the card at that relative index: slot 0 is +2, slot 2 is the
     * front card and slot 4 is -2.
     */
    val cardViews: Array<View?> = arrayOfNulls(5)
    private val recyclerView: RecyclerView = requireNonNull(recyclerView)
    private var layoutCallback: (() -> Unit)? = null

    //focusIndex 左滑 +1，右滑 -1
    private var focusedIndex = 0

    //用来从哪个 position 开始布局
    //-1  左滑   1 右滑  计算基准+- 1
    private var pendingDirection = 0
    private var centerPosition = 0
    var focusedViewHolder: RecyclerView.ViewHolder? = null
        private set
    /**
     * Always detaches child 0, because each detach shifts the remaining children down; looping
     * childCount times empties the list.
     */
    override fun detachAndScrapAttachedViews(recycler: RecyclerView.Recycler) {
        for (i in 0 until childCount) {
            //detach光了有必要？
            detachAndScrapViewAt(0, recycler)
        }
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun addCardView(recycler: RecyclerView.Recycler, normalizeIndex: Int, relativeIndex: Int) {
        val frontScale = cardConfig.frontScale
        val backScale = cardConfig.backScale
        //正数
        var normalizeIndex = normalizeIndex
        // The raw item index is wrapped into 0 until itemCount, so the stack loops past both ends.
        normalizeIndex = normalizeIndex(normalizeIndex, itemCount)
        val view = recycler.getViewForPosition(normalizeIndex)
        //具体顺序？ 表现为越后面 child index 越大
        addView(view)
        cardViews[2 - relativeIndex] = view
        //测量
        measureChildWithMargins(view, 0, 0)
        val width = getDecoratedMeasuredWidth(view)
        val height = getDecoratedMeasuredWidth(view)
        val left = (getWidth() - width) / 2
        val top = (getHeight() - height) / 2
        layoutDecoratedWithMargins(view, left, 0, left + width, getHeight())

        //布局
        if (relativeIndex == -1 || relativeIndex == 1) {
            view.scaleX = backScale
            view.scaleY = backScale
            // For the -1 card this gives -(32 + 600 * 0.2 / 2) = -92.
            view.translationX = relativeIndex * (cardConfig.spacing + width * (1 - backScale) / 2)
            view.alpha = 0.5f
            ViewCompat.setElevation(view, 0.5f)
        } else if (relativeIndex == 0) {
            view.scaleX = frontScale
            view.scaleY = frontScale
            view.alpha = 1f
            view.translationX = 0f
            ViewCompat.setElevation(view, 1f)
            focusedViewHolder = recyclerView.getChildViewHolder(view)
        } else {
            view.scaleX = backScale
            view.scaleY = backScale
            view.alpha = 0f
            ViewCompat.setElevation(view, 0f)
        }
    }

    private fun layoutCards(recycler: RecyclerView.Recycler, centerPosition: Int, pendingDirection: Int) {
        //从隐藏部分开始布局
        val offsets = arrayOf(-2, -1, 2, 1, 0)
        for (offset in offsets) {
            var position = centerPosition + offset + pendingDirection

            //考 mod 也行
            while (position < -2) {
                position += 5
            }
            while (position > 2) {
                position -= 5
            }
            val index = focusedIndex + position
            addCardView(recycler, index, position)
        }
    }

    fun <T> requireNonNull(t: T): T {
        return Objects.requireNonNull(t)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        //step 清空
        detachAndScrapAttachedViews(recycler)
        val itemCount = itemCount

        //step double check
        if (focusedIndex < 0 || focusedIndex >= itemCount) return
        // With one item, focusedIndex must be 0, so it serves as both the item index and the front
        // relative index.
        if (itemCount == 1) {
            //step 添加view  布局
            addCardView(recycler, focusedIndex, focusedIndex)
        } else {
            //step 添加view  布局
            layoutCards(recycler, centerPosition, pendingDirection)
            // The pending shift is folded into centerPosition and then cleared, so layouts without
            // a swipe do not shift again.
            if (pendingDirection == -1) {
                centerPosition--
            } else if (pendingDirection == 1) {
                centerPosition++
            }

            pendingDirection = 0
        }
        layoutCallback?.invoke()
    }

    fun getFocusedIndex(): Int {
        return focusedIndex
    }

    fun setLayoutCallback(layoutCallback: (() -> Unit)?) {
        this.layoutCallback = layoutCallback
    }

    fun setFocusedIndex(index: Int) {
        // Wraps the index when items exist (for example, -1 with 5 items becomes 4), then forces a
        // full relayout.
        focusedIndex = if (itemCount > 0) normalizeIndex(index, itemCount) else index
        val adapter = recyclerView.adapter
        adapter?.notifyDataSetChanged()
    }

    fun setPendingDirection(pendingDirection: Int) {
        this.pendingDirection = pendingDirection
    }

    companion object {
        /**
         * Wraps by repeated addition or subtraction; for example, 7 with 5 items gives 2.
         * totalCount must be above zero.
         */
        fun normalizeIndex(index: Int, totalCount: Int): Int {
            //0 1 2
            var index = index
            while (index < 0) {
                index += totalCount
            }
            while (index >= totalCount) {
                index -= totalCount
            }
            return index
        }
    }
}
