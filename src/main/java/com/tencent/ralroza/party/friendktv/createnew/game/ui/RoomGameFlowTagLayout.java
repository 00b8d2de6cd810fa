/*
 * Arranges its children left to right in rows that wrap when the next child would not fit the
 * available width, with a fixed gap between children and above each row. onMeasure measures every
 * child, groups the children into rows and records each row's height. onLayout then walks those
 * stored rows to place the children, so it depends on a preceding measure pass. Both passes share
 * the mChildViews and mLinesHeight lists, which stay index-aligned with one entry per row.
 */
package com.tencent.ralroza.party.friendktv.createnew.game.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import displayutil.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class RoomGameFlowTagLayout extends ViewGroup {

    /**
     * Rows of children from the latest measure pass, in child order; each onMeasure clears and
     * rebuilds them.
     */
    private List<List<View>> mChildViews;
    /**
     * Height of each row, at the same index as mChildViews; each value is the tallest child plus
     * mVerticalDiver, so one vertical gap is already included.
     */
    private List<Integer> mLinesHeight;

    private int mHorizontalDiver;
    private int mVerticalDiver;

    public RoomGameFlowTagLayout(Context context) {
        this(context, null);
    }

    public RoomGameFlowTagLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomGameFlowTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Both gaps are 12 dp, converted to pixels once at construction.
        mHorizontalDiver = DisplayUtil.INSTANCE.dipToPx(12f);
        mVerticalDiver = DisplayUtil.INSTANCE.dipToPx(12f);
        mChildViews = new ArrayList<>();
        mLinesHeight = new ArrayList<>();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        byte[] switches6 = SwordSwitches.switches6;
        // When this switch bit is set and SwordProxy reports the call as supported, the proxy
        // handles it and the layout below is skipped; onMeasure uses the same pattern.
        if (switches6 != null && (switches6[189] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{changed, l, t, r, b}, this, 13519).isSupported) {
            return;
        }
        int sizeLines = mChildViews.size();
        int curLeft = 0;
        int curTop = 0;
        for (int i = 0; i < sizeLines; i++) {
            List<View> views = mChildViews.get(i);
            int count = views.size();
            for (int j = 0; j < count; j++) {
                View view = views.get(j);
                int width = view.getMeasuredWidth();
                int height = view.getMeasuredHeight();
                // The first child of a row starts at the left edge with no gap; each later child
                // is offset by one horizontal gap from the previous right edge.
                if (j == 0) {
                    int left = curLeft;
                    // Every child sits one vertical gap below the row's top, matching the gap
                    // counted into the row height during measure.
                    int top = curTop + mVerticalDiver;
                    int right = curLeft + width;
                    int bottom = top + height;
                    view.layout(left, top, right, bottom);
                    curLeft = right;
                }else {
                    int left = curLeft + mHorizontalDiver;
                    int top = curTop + mVerticalDiver;
                    int right = left + width;
                    int bottom = top + height;
                    view.layout(left, top, right, bottom);
                    curLeft += width + mHorizontalDiver;
                }
            }
            curLeft = 0;
            // Advancing by the stored row height (tallest child plus gap) places the next row
            // below the tallest child of this one.
            curTop += mLinesHeight.get(i);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[187] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, 13500).isSupported) {
            return;
        }
        int widthModeSize = MeasureSpec.getMode(widthMeasureSpec);
        int widthSizeSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightModeSize = MeasureSpec.getMode(heightMeasureSpec);
        int heightSizeSize = MeasureSpec.getSize(heightMeasureSpec);

        mChildViews.clear();
        mLinesHeight.clear();

        int width = 0;
        int height = 0;

        //行宽
        int lineWidth = 0;
        //行高
        int lineHeight = 0;

        //存储每一行的view
        List<View> singleLineView = new ArrayList<>();

        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            // Each child's footprint counts one gap on each axis, including the first child of a
            // row, even though onLayout puts no gap before that child.
            int childW = child.getMeasuredWidth() + mHorizontalDiver;
            int childH = child.getMeasuredHeight() + mVerticalDiver;

            // The comparison is strict. With a 300 px width, a 36 px gap and 100 px children, each
            // footprint is 136, so two children fit (272) and the third (408) starts a new row. A
            // child that would make the row exactly reach the width also wraps.
            if (lineWidth + childW < widthSizeSize) {
                lineWidth += childW;
                lineHeight = Math.max(lineHeight, childH);
                singleLineView.add(child);
            }else {
                width = Math.max(width, lineWidth);
                height += lineHeight;

                mLinesHeight.add(lineHeight);
                mChildViews.add(singleLineView);

                singleLineView = new ArrayList<>();
                singleLineView.add(child);
                lineWidth = childW;
                lineHeight = childH;
            }

            // The last child never triggers a wrap, so its open row is closed here. With no
            // children nothing is recorded and the content size stays 0 by 0.
            if (i == count - 1) {
                width = Math.max(width, lineWidth);
                height += lineHeight;

                mLinesHeight.add(lineHeight);
                mChildViews.add(singleLineView);
            }
        }

        // An EXACTLY spec wins; otherwise the widest row and the summed row heights are reported
        // as they are, even under an AT_MOST spec.
        int resultWidth = widthModeSize == MeasureSpec.EXACTLY ? widthSizeSize : width;
        int resultHeight = heightModeSize == MeasureSpec.EXACTLY ? heightSizeSize : height;
        setMeasuredDimension(resultWidth, resultHeight);
    }
}
