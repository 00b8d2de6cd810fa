/*
 * Arranges views produced by a BaseAdapter into wrapping rows of tags. drawLayout discards the
 * children and rebuilds them from the adapter when a non-null adapter is set, when the fold state
 * changes, or when the adapter observer reports a change, and it wires each child's click to
 * ItemClickListener with its adapter position. onMeasure measures the children row by row,
 * reserving firstLineSubWidth on the first row and stopping at maxLines rows, or after the first
 * row when folded (notifying FoldListener), and records in allFit whether every tag fit. onLayout
 * then places the children left to right, or right to left when RtlUtil reports an RTL layout,
 * with the same first-row reduction. Spacing, the reserved width and the row limit are read from
 * KaraokeTagConfiguration by both constructors.
 */
package com.tencent.karaoke.module.search.ui;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil;
import com.tencent.ralroza.lib_common_ui.widget.KaraokeTagConfiguration;

/**
 * 与 {@link KaraokeTagConfiguration} 耦合
 */
public class KaraokeTagLayout extends ViewGroup {

    public static String TAG = "KaraokeTagLayout";

    /** View spacing */
    public int horizontalSpacing;
    public int verticalSpacing;
    public boolean folded;
    public ItemClickListener itemClickListener;
    public FoldListener foldListener;
    public BaseAdapter adapter;
    public AdapterDataObserver adapterObserver;
    /**
     * Width taken off the end of the first row only; it comes from the configuration's tag minimum
     * width or from setFirstLineSubWidth.
     */
    public int firstLineSubWidth;
    /**
     * Row limit used by onMeasure: once this many rows are counted, the next tag that does not fit
     * ends the measuring loop.
     */
    public int maxLines;
    /**
     * Recomputed on each onMeasure: it starts true and turns false as soon as one tag does not fit
     * in its row.
     */
    public boolean allFit = true;
    /**
     * Shared between passes: drawLayout and the start of onLayout set it to true, onLayout clears
     * it at its first wrap, and onMeasure reads it to decide whether to call onFold.
     */
    public boolean inFirstRow = true;

    public KaraokeTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readConfiguration(context, attrs, 0);
    }

    public KaraokeTagLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readConfiguration(context, attrs, defStyle);
    }

    public static String getLogTag() {
        return TAG;
    }

    private void onItemClick(int position, BaseAdapter adapter, View v) {
        byte[] switches16 = SwordSwitches.switches16;
        // When bit 2 of switches16[74] is set and SwordProxy reports the call as supported, the
        // rest of the method is skipped; most methods here open with the same kind of check.
        if (switches16 != null && (switches16[74] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(position), adapter, v}, this, 36595).isSupported) {
            return;
        }
        // With no listener set, the click is ignored.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, adapter);
        }
    }

    /**
     * 是否折叠
     */
    public void setFolded(boolean folded) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[59] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(folded, this, 36479).isSupported) {
            return;
        }
        // An unchanged value skips the rebuild. Otherwise removeAllViews and addView in drawLayout
        // request a new layout pass, and that is how the new fold state reaches onMeasure.
        if (this.folded == folded) {
            return;
        }
        this.folded = folded;
        drawLayout();
    }

    /**
     * Try layout again after adapter data changed.
     */
    public static void redraw(KaraokeTagLayout karaokeTagLayout) {
        karaokeTagLayout.drawLayout();
    }

    public final void drawLayout() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[57] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 36462).isSupported) {
            return;
        }
        // Reset before rebuilding so the next pass starts counting from the first row.
        inFirstRow = true;
        // Old children are removed first, so a null or empty adapter leaves the group empty.
        removeAllViews();
        BaseAdapter adapter = this.adapter;
        if (adapter == null) {
            return;
        }
        if (adapter.getCount() == 0) {
            return;
        }

        for (int i = 0; i < adapter.getCount(); i++) {
            // No convertView or parent is passed, so each rebuild asks the adapter for new views.
            View view = adapter.getView(i, null, null);
            if (view == null) {
                LogUtil.w(TAG, "drawLayout view null");
                continue;
            }
            // The loop index is captured for the lambda, so a click reports the adapter position
            // even when earlier null views were skipped and child indexes shift.
            int position = i;
            view.setOnClickListener(v -> KaraokeTagLayout.this.onItemClick(position, adapter, v));
            addView(view);
        }
    }

    public final void readConfiguration(Context context, AttributeSet attrs, int defStyle) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[56] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{context, attrs, Integer.valueOf(defStyle)}, this, 36454).isSupported) {
            return;
        }

        // Both constructors call this, so spacing, reserved width and row limit are set before any
        // adapter is attached.
        KaraokeTagConfiguration karaokeTagStyle = new KaraokeTagConfiguration(context, attrs);
        verticalSpacing = karaokeTagStyle.getVerticalSpacing();
        horizontalSpacing = karaokeTagStyle.getHorizontalSpacing();
        firstLineSubWidth = karaokeTagStyle.getTagMinWidth();
        maxLines = karaokeTagStyle.getMaxRows();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[70] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(attrs, this, 36567);
            if (result.isSupported) {
                return (LayoutParams) result.result;
            }
        }
        // Children get plain ViewGroup.LayoutParams, which read only the width and height that
        // onMeasure passes to getChildMeasureSpec.
        return new LayoutParams(getContext(), attrs);
    }

    public BaseAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onDraw(Canvas canvas) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[69] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(canvas, this, 36556).isSupported) {
            return;
        }
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[65] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Boolean.valueOf(changed), Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom)}, this, 36526).isSupported) {
            return;
        }
        inFirstRow = true;
        final int width = right - left;
        // No clamp here, unlike onMeasure: with width 720 and a reserve of 120, tags on the first
        // row must end by 600.
        final int firstLineWidth = width - firstLineSubWidth;
        int paddingStart = getPaddingStart();
        int rowTopY = getPaddingTop();
        int paddingEnd = getPaddingEnd();
        int childLeft = paddingStart;
        // In RTL this counts the row width already used, starting at paddingEnd and growing by
        // each tag width plus spacing.
        int rowTagWidth = paddingEnd;
        // Right edge for the next tag in RTL layout
        int childRight = 0;
        int rowBottomY = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            int measuredWidth = child.getMeasuredWidth();
            int measuredHeight = child.getMeasuredHeight();

            if (RtlUtil.isLayoutRtl()) {
                if (i == 0) {
                    // The first RTL tag has its right edge at getWidth() minus paddingEnd; later
                    // tags end at childRight, left of the previous tag.
                    childLeft = getWidth() - measuredWidth - paddingEnd;
                } else {
                    childLeft = childRight - measuredWidth;
                }
            }
            // The maximum is taken before the wrap test. So on a wrap, with a previous row 40
            // tall, a new tag 48 tall and spacing 10, rowTopY moves down 58.
            rowBottomY = Math.max(measuredHeight, rowBottomY);
            int maxLineWidth = inFirstRow ? firstLineWidth : width;
            // LTR example: childLeft 224, tag width 380, paddingEnd 16 gives 620, which is over a
            // first-row limit of 600, so the tag starts a new row.
            if (RtlUtil.isLayoutRtl() ? measuredWidth + paddingStart + horizontalSpacing > maxLineWidth - rowTagWidth
                            : childLeft + measuredWidth + paddingEnd > maxLineWidth) {
                inFirstRow = false;

                if (RtlUtil.isLayoutRtl()) {
                    childLeft = getWidth() - measuredWidth - paddingEnd;
                } else {
                    childLeft = paddingStart;
                }
                rowTopY += (verticalSpacing + rowBottomY);
                rowBottomY = measuredHeight;
                // Later RTL rows start counting from 0, not from paddingEnd.
                rowTagWidth = 0;
            }
            // Each child is placed at exactly its measured size, starting at rowTopY.
            child.layout(childLeft, rowTopY, childLeft + measuredWidth, measuredHeight + rowTopY);
            if (RtlUtil.isLayoutRtl()) {
                rowTagWidth += measuredWidth + horizontalSpacing;
                childRight = childLeft - horizontalSpacing;
            } else {
                childLeft += measuredWidth + horizontalSpacing;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[61] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(widthMeasureSpec), Integer.valueOf(heightMeasureSpec)}, this, 36491).isSupported) {
            return;
        }
        // The width comes only from the spec: resolveSize with a desired size of 0 yields the spec
        // size under EXACTLY and 0 under AT_MOST or UNSPECIFIED.
        int availableWidth = resolveSize(0, widthMeasureSpec);
        int rowWidth = availableWidth;
        int paddingStart = getPaddingStart();
        int paddingEnd = getPaddingEnd();
        int firstLineSubPadding = getPaddingEnd() + firstLineSubWidth;
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        int heightWithoutPadding = 0;
        allFit = true;
        int childLeft = paddingStart;
        int rowTagWidth = paddingEnd;
        int childTop = paddingTop;
        int childRight = 0;
        int rowTagMaxHeight = 0;
        // Number of lines used so far
        int lineCount = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);

            // Try if child fit here
            LayoutParams lp = child.getLayoutParams();
            // Judge if there is enough space for the first tag.
            int subPadding;
            // Only the first tag is measured with the first-row reserve taken off its available
            // width; every later tag loses only the horizontal padding.
            if (i == 0) {
                // The first row's limit is reduced only when the width is larger, so it never goes
                // negative: 720 with 120 reserved gives 600.
                if (availableWidth > firstLineSubWidth) {
                    rowWidth = availableWidth - firstLineSubWidth;
                }
                subPadding = firstLineSubPadding;
            } else {
                subPadding = paddingEnd;
            }

            // Set child's layout params based on measure spec and horizontal/vertical padding provided in style.
            int widthMeasure = getChildMeasureSpec(widthMeasureSpec, subPadding + paddingStart, lp.width);
            int heightMeasure = getChildMeasureSpec(heightMeasureSpec, paddingTop + paddingBottom, lp.height);
            child.measure(widthMeasure, heightMeasure);

            int rowTagHeight = child.getMeasuredHeight();
            int childWidth = child.getMeasuredWidth();

            if (RtlUtil.isLayoutRtl()) {
                if (i == 0) {
                    childLeft = getWidth() - childWidth - paddingEnd;
                } else {
                    childLeft = childRight - childWidth;
                }
            }

            // LTR example: width 400 and reserve 100 give rowWidth 300. With padding 16 and
            // spacing 8, a 180-wide tag tests 16+180+16=212 and fits, leaving childLeft at 204. A
            // following 90-wide tag tests 204+90+16=310 and wraps.
            if (RtlUtil.isLayoutRtl() ? childWidth + paddingStart + horizontalSpacing > rowWidth - rowTagWidth
                    : childLeft + childWidth + paddingEnd > rowWidth) {
                allFit = false;

                // When folded, measuring stops at the first overflow, so only tags on the first
                // row are measured. onFold fires only while inFirstRow is still true.
                if (folded) {
                    // Only draw first line if folded
                    if (inFirstRow && foldListener != null) {
                        foldListener.onFold();
                    }
                    break;
                }
                // With maxLines 2, rows one and two are counted. The tag that would open a third
                // row stops the loop, and no later tag is measured in this pass.
                if (lineCount == maxLines) { // No more lines allowed
                    break;
                }

                if (RtlUtil.isLayoutRtl()) {
                    childLeft = getMeasuredWidth() - childWidth - paddingEnd;
                } else {
                    childLeft = paddingStart;
                }
                // Each new row starts below the spacing plus the taller of the previous row and the
                // tag that starts it.
                childTop += verticalSpacing + Math.max(rowTagHeight, rowTagMaxHeight);
                lineCount++;
                rowTagMaxHeight = rowTagHeight;
                // Rows after the first get the full width back.
                rowWidth = availableWidth;
                rowTagWidth = 0;
            } else if (i == 0) {
                // The first row is counted by its first tag.
                lineCount++;
            }
            // The tallest tag of the current row sets the next row's offset and the final height.
            rowTagMaxHeight = Math.max(rowTagHeight, rowTagMaxHeight);
            // Next tag position
            if (RtlUtil.isLayoutRtl()) {
                childRight = childLeft - horizontalSpacing;
                rowTagWidth += childWidth + horizontalSpacing;
            } else {
                childLeft += childWidth + horizontalSpacing;
            }
        }

        // Calculate result width and height
        heightWithoutPadding = heightWithoutPadding + (childTop + rowTagMaxHeight + paddingBottom);

        // resolveSize fits that height to the spec: it is kept under UNSPECIFIED and capped under
        // AT_MOST.
        int resolvedHeight = resolveSize(heightWithoutPadding, heightMeasureSpec);
        setMeasuredDimension(availableWidth, resolvedHeight);
    }

    public void setAdapter(BaseAdapter adapter) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[72] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(adapter, this, 36580).isSupported) {
            return;
        }
        // A null adapter is ignored, and the previous adapter and its children stay.
        if (adapter == null) {
            return;
        }
        this.adapter = adapter;
        // The observer is created and registered only with the first adapter passed here; later
        // adapters are stored and drawn without registration.
        if (adapterObserver == null) {
            adapterObserver = new AdapterDataObserver();
            this.adapter.registerDataSetObserver(adapterObserver);
        }
        drawLayout();
    }

    public void setFirstLineSubWidth(int firstLineSubWidth) {
        // Nothing is redrawn here; the value is used on the next measure and layout.
        this.firstLineSubWidth = firstLineSubWidth;
    }

    public void setFoldListener(FoldListener foldListener) {
        this.foldListener = foldListener;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Receives the adapter position of the clicked tag along with the adapter that produced it.
     */
    public interface ItemClickListener {
        void onItemClick(int position, BaseAdapter adapter);
    }

    /**
     * Called from onMeasure when a folded layout has tags beyond the first row.
     */
    public interface FoldListener {
        void onFold();
    }

    /**
     * Rebuilds the tags on every data change. Invalidation only reaches the superclass.
     */
    public class AdapterDataObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[52] >> 6 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 36423).isSupported) {
                return;
            }
            LogUtil.i(KaraokeTagLayout.getLogTag(), "onChanged: ");
            KaraokeTagLayout.redraw(KaraokeTagLayout.this);
        }

        @Override
        public void onInvalidated() {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[53] >> 0 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 36425).isSupported) {
                return;
            }
            super.onInvalidated();
        }
    }
}
