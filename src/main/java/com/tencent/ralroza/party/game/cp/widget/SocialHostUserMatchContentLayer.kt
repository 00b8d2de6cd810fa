/*
 * Lays out match cards. One child becomes a single 190x100dp card, while two or more become
 * 112x60dp cards placed two per row with a 30dp column gap and a 20dp row gap. onMeasure fixes
 * each child's size and the container's size from these constants, and onLayout places children by
 * their measured sizes. With no children, plain LinearLayout measuring is used.
 */
package com.tencent.ralroza.party.game.cp.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import displayutil.DisplayUtil

class SocialHostUserMatchContentLayer : LinearLayout {

    companion object{
        /**
         * Converted from dp once, when the class loads, and shared by every instance.
         */
        private var singleWidth = DisplayUtil.dipToPx(190f)
        private var singleHeight = DisplayUtil.dipToPx(100f)
        private var pairItemWidth = DisplayUtil.dipToPx(112f)
        private var pairItemHeight = DisplayUtil.dipToPx(60f)
        private var horizontalGap = DisplayUtil.dipToPx(30f)
        private var verticalGap = DisplayUtil.dipToPx(20f)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if(childCount == 1){
            getChildAt(0)?.measure(
                MeasureSpec.makeMeasureSpec(singleWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(singleHeight, MeasureSpec.EXACTLY)
            )
            setMeasuredDimension(singleWidth, singleHeight)
        }else if(childCount >= 2){
            // Rows round up: 5 children give 5/2 + 5%2 = 3 rows, so the height is 3*60dp + 2*20dp
            // = 220dp and the width is 2*112dp + 30dp = 254dp.
            val rowCount = childCount / 2 + childCount % 2
            for (index in 0 .. childCount){
                val childView = getChildAt(index)
                childView?.measure(
                    MeasureSpec.makeMeasureSpec(pairItemWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(pairItemHeight, MeasureSpec.EXACTLY)
                )
            }
            setMeasuredDimension( pairItemWidth * 2 + horizontalGap, rowCount * pairItemHeight + (rowCount - 1) * verticalGap)
        }else{
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // two children per row; a single child left in the last row is centred
        val hasLastSingle = childCount >= 3 && childCount % 2 == 1
        val rowCount = childCount / 2 + childCount % 2
        for (index in 0 .. childCount){
            val childView = getChildAt(index) ?: continue
            val rowIndex = index / 2
            val colIndex = index % 2
            val viewWidth = childView.measuredWidth
            val viewHeight = childView.measuredHeight
            var startLeft = 0
            if(rowIndex == rowCount - 1 && hasLastSingle){
                // Half a card plus half the gap centres the lone card: 112dp cards with a 30dp gap
                // start at 71dp, which is (254dp - 112dp) / 2.
                startLeft = (viewWidth + horizontalGap) / 2
            }
            var colGap = 0
            var rowGap = 0
            if(colIndex > 0){
                colGap = horizontalGap
            }
            if(rowIndex > 0){
                rowGap = verticalGap
            }
            // Row offsets use this child's own height, which matches the other children only
            // because onMeasure gives all of them one size.
            val startTop = rowIndex * viewHeight
            val left = startLeft + viewWidth * colIndex + colGap * colIndex
            val right = left + childView.measuredWidth
            val top: Int = startTop + rowGap * rowIndex
            val bottom: Int = top + childView.measuredHeight
            childView.layout(left, top, right, bottom)
        }
    }
}
