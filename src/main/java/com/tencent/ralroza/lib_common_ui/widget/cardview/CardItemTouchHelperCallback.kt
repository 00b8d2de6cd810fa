/*
 * Drives the horizontal swipe of the front card. ItemTouchHelper reports the finger offset,
 * onChildDraw turns it into a progress in -1..1, and animateCard reshapes the five cards that
 * CardLayoutManager keeps in cardViews. With any other layout manager the movement flags are 0, so
 * no swipe starts. When a swipe commits, onSwiped moves the focused index, sets the pending
 * direction and registers a one-shot layout callback. The listener therefore hears onCardSwiped
 * first and onCardSwipeFinished after the relayout.
 */
package com.tencent.ralroza.lib_common_ui.widget.cardview

import android.graphics.Canvas
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

internal class CardItemTouchHelperCallback(private val cardConfig: CardConfig) : ItemTouchHelper.Callback() {
    private var listener: CardSwipeListener? = null
    override fun isItemViewSwipeEnabled(): Boolean {
        return true
    }

    /**
     * Maps a relative index in -2..2 to cardViews slot 2 - relativeIndex, so -2 is slot 4 and +2
     * is slot 0. The position argument is not used.
     */
    private fun findCardView(recyclerView: RecyclerView, currentAdapterPosition: Int, relativeIndex: Int): View? {
        val layoutManager = recyclerView.layoutManager
        return if (layoutManager is CardLayoutManager) {
            layoutManager.cardViews[2 - relativeIndex]
        } else null
    }

    /**
     * Gives the distance between a side card and the centre: spacing plus half the width lost by
     * shrinking. For a 600px card, 32 + (1 - 0.8) * 600 / 2 = 92. With frontScale 1 this equals
     * the offset that addCardView gives the ±1 cards.
     */
    private fun computeTranslationX(measuredWidth: Float): Float {
        return cardConfig.spacing + (cardConfig.frontScale - cardConfig.backScale) * measuredWidth / 2
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        //只监听左右滑
        return makeMovementFlags(
            0,
            if (recyclerView.layoutManager is CardLayoutManager
                && recyclerView.childCount > 1) ItemTouchHelper.RIGHT or ItemTouchHelper.LEFT
            else 0
        )
    }

    /**
     * Does nothing, so the swiped card keeps the transforms from animateCard until the layout
     * manager rewrites them.
     */
    override fun clearView(view: RecyclerView, holder: RecyclerView.ViewHolder) {
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        return false
    }

    override fun getMoveThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        return super.getMoveThreshold(viewHolder)
    }

    /**
     * ItemTouchHelper reads this as a fraction of the item width. With spacing 32, swipeDistance 5
     * and a 600px RecyclerView it is 32 / 1200 * 5 ≈ 0.133, about 80px for a full-width card. That
     * is half the 160px at which progress reaches 1.
     */
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        val recyclerView = viewHolder.itemView.parent as RecyclerView
        val width = recyclerView.measuredWidth.toFloat()
        return (cardConfig.spacing / (width * 2) * cardConfig.swipeDistance)
    }

    /**
     * super.onChildDraw is not called, so every card moves only through animateCard.
     */
    override fun onChildDraw(
        canvas: Canvas, view: RecyclerView, holder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
            return
        }
        // Progress reaches ±1 after swipeDistance spacings of travel. dX = 80 gives 80 / 5 / 32 =
        // 0.5, and dX = -200 gives -1.25, which is clamped to -1.
        var progress = dX / cardConfig.swipeDistance / cardConfig.spacing
        if (progress > 1) {
            progress = 1f
        } else if (progress < -1) {
            progress = -1f
        }
        val progress0 = progress == 0f
        if (!progress0) {
            val position = holder.adapterPosition
            for (i in position - 2..position + 2) {
                animateCard(view, i, i - position, progress)
            }
        }
        if (!progress0) {
            listener?.onCardMoved(holder, progress, if (progress < 0) ItemTouchHelper.LEFT else ItemTouchHelper.RIGHT)
        } else {
            // At zero progress no card is touched, and the listener gets the raw value 1 instead
            // of a direction constant.
            listener?.onCardMoved(holder, progress, 1)
        }
    }

    /**
     * Elevation is always set equal to alpha, so the more visible card also sits higher.
     */
    private fun animateCard(recyclerView: RecyclerView, position: Int, relativeIndex: Int, progress: Float) {
        val absProgress: Float = Math.abs(progress)
        val backScale: Float = cardConfig.backScale
        val frontScale: Float = cardConfig.frontScale
        val view = findCardView(recyclerView, position, relativeIndex) ?: return
        val translationX = computeTranslationX(view.measuredWidth.toFloat())
        // The front card shrinks toward backScale, follows the finger and fades to half alpha. It
        // then reaches else -> return below, so these values are kept.
        if (relativeIndex == 0) {
            //顶部 View
            val scale = (backScale - frontScale) * absProgress + frontScale
            view.scaleX = scale
            view.scaleY = scale
            view.translationX = translationX * progress
            val frontAlpha = -0.5f * absProgress + 1f
            view.alpha = frontAlpha
            ViewCompat.setElevation(view, frontAlpha)
        }
        // nearScale grows from backScale at rest to frontScale at full progress; at progress 0.5
        // with scales 1 and 0.8 it is 0.9.
        val restProgress = 1 - absProgress
        val nearScale = frontScale + (backScale - frontScale) * restProgress
        val alpha: Float
        //两侧卡片的变化取决于滑动方向
        if (progress > 0) {
            when (relativeIndex) {
                -2 -> {
                    view.scaleX = backScale
                    view.scaleY = backScale
                    view.translationX = translationX * -absProgress
                    alpha = 0.5f * absProgress + 0f
                }
                -1 -> {
                    view.scaleX = nearScale
                    view.scaleY = nearScale
                    view.translationX = translationX * (absProgress - 1)
                    alpha = 0.5f * absProgress + 0.5f
                }
                1 -> {
                    view.scaleX = backScale
                    view.scaleY = backScale
                    view.translationX = translationX * restProgress
                    alpha = -0.5f * absProgress + 0.5f
                }
                else -> return
            }
        } else if (progress < 0) {
            when (relativeIndex) {
                -1 -> {
                    view.scaleX = backScale
                    view.scaleY = backScale
                    view.translationX = translationX * (absProgress - 1)
                    alpha = -0.5f * absProgress + 0.5f
                }
                1 -> {
                    view.scaleX = nearScale
                    view.scaleY = nearScale
                    view.translationX = translationX * restProgress
                    alpha = 0.5f * absProgress + 0.5f
                }
                2 -> {
                    view.scaleX = backScale
                    view.scaleY = backScale
                    view.translationX = translationX * absProgress
                    alpha = 0.5f * absProgress + 0f
                }
                else -> return
            }
        } else {
            return
        }
        view.alpha = alpha
        ViewCompat.setElevation(view, alpha)
    }

    override fun onSwiped(holder: RecyclerView.ViewHolder, direction: Int) {
        // Passes 1 for a left swipe and 4 for any other direction.
        val focusedDirection = if (direction == ItemTouchHelper.LEFT) 1
        else 4
        val recyclerView = holder.itemView.parent as RecyclerView
        val layoutManager = recyclerView.layoutManager as CardLayoutManager?
            ?: return
        // A left swipe shows the next item and a right swipe the previous one. setFocusedIndex
        // calls notifyDataSetChanged, which schedules a relayout, so the callback set below is in
        // place when onLayoutChildren runs.
        if (direction == ItemTouchHelper.LEFT) {
            layoutManager.setFocusedIndex(layoutManager.getFocusedIndex() + 1)
            layoutManager.setPendingDirection(-1)
        } else if (direction == ItemTouchHelper.RIGHT) {
            layoutManager.setFocusedIndex(layoutManager.getFocusedIndex() - 1)
            layoutManager.setPendingDirection(1)
        }

        listener?.onCardSwiped(holder, focusedDirection)
        // This is one-shot: it runs at the end of the next onLayoutChildren, reports
        // onCardSwipeFinished and then clears itself.
        layoutManager.setLayoutCallback({
            val swipeListener = listener
            swipeListener?.onCardSwipeFinished(holder, focusedDirection)
            layoutManager.setLayoutCallback(null)
        })
    }

    fun setListener(listener: CardSwipeListener?) {
        this.listener = listener
    }

    companion object {
    }

}
