/*
 * Flow layout that takes its children from an Adapter and places them left to right, wrapping to a
 * new row when the next child does not fit. Each row is shifted right by its leftover width, so
 * rows end flush with the right edge. onMeasure measures the children, decides the rows and fills
 * rowOffsets; onLayout repeats the same wrap test and reads those offsets, so it relies on a
 * measure having run first. A DataSetObserver, registered on setAdapter or attach and removed on
 * detach, rebuilds every child when the adapter reports a change, and each method first offers its
 * call to SwordProxy.
 */
package com.tencent.ralroza.party.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

import com.tencent.karaoke.R;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.HashMap;
import java.util.Map;

/*
    按行排列Adapter提供的子View，放不下时换行
 */
public class TelneNorLayout extends ViewGroup {
    /**
     * May be null, in which case rebuilding and observer registration do nothing.
     */
    public Adapter adapter;

    // 每行的剩余宽度，布局时作为该行子View的左偏移
    public Map<Integer, Integer> rowOffsets = new HashMap<Integer, Integer>();

    // 水平间距
    public int horizontalSpacing = 0;

    // 垂直间距
    public int verticalSpacing = 0;

    /**
     * Set when an observer is registered and nulled when it is removed. onAttachedToWindow reads
     * null as "not registered".
     */
    public ThemeDataObserver dataObserver;

    public TelneNorLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TelneNorLayout(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        readAttributes(attributeSet);
    }

    //读属性
    public final void readAttributes(AttributeSet attrs) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[201] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(attrs, this, 13611).isSupported) {
            return;
        }
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TelneNorLayout);
        // Indexes 0 and 1 follow the order of attributes in the TelneNorLayout styleable, and
        // both default to 0 px. The array is recycled only after both values are read.
        horizontalSpacing = typedArray.getDimensionPixelOffset(0, 0);
        verticalSpacing = typedArray.getDimensionPixelOffset(1, 0);
        typedArray.recycle();
    }

    public final void registerAdapterObserver() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[203] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 13625).isSupported) {
            return;
        }
        // With no adapter, dataObserver stays null, so a later attach tries to register again.
        if (adapter != null) {
            dataObserver = new ThemeDataObserver();
            adapter.registerDataSetObserver(dataObserver);
        }
    }
    public final void unregisterAdapterObserver() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[203] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 13630).isSupported) {
            return;
        }

        // Both checks are needed: with no adapter there is nothing to unregister from, and a null
        // observer means none was registered.
        if (adapter != null && dataObserver != null) {
            adapter.unregisterDataSetObserver(dataObserver);
            dataObserver = null;
        }
    }
    public final void rebuildViews() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[204] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 13638).isSupported) {
            return;
        }
        if (adapter != null) {
            // Removing first makes a rebuild replace the children instead of appending. Every
            // child is created anew because no convertView is passed.
            removeAllViews();
            int count = adapter.getCount();
            for (int i = 0; i < count; ++i) {
                addView(adapter.getView(i, null, this));
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A null observer means none is registered, as on a first attach or after a detach. The
        // view then registers and rebuilds to pick up changes missed while detached; if setAdapter
        // already registered one, the existing children are kept.
        if (dataObserver == null) {
            registerAdapterObserver();
            rebuildViews();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[202] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 13620).isSupported) {
            return;
        }
        // Removing the observer on detach stops the adapter from holding this view through the
        // inner observer and from rebuilding a detached view.
        unregisterAdapterObserver();
        super.onDetachedFromWindow();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[208] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Boolean.valueOf(changed), Integer.valueOf(l), Integer.valueOf(t), Integer.valueOf(r), Integer.valueOf(b)}, this, 13667).isSupported) {
            return;
        }
        // The fit test matches onMeasure's: x already includes the gap after each placed child, so
        // x + itemWidth <= width equals width <= contentWidth there, and both passes give each
        // child the same row index.
        int width = r - l;
        int count = getChildCount();
        int x = 0;
        int y = 0;
        int prevItemHeight = 0;
        int row = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int itemWidth = child.getMeasuredWidth();
            int itemHeight = child.getMeasuredHeight();
            // 一行放得下
            if (x + itemWidth <= width) {
                // Shifts each child in the row right by that row's leftover width; a missing entry
                // means no shift.
                Integer offset = rowOffsets.get(row);
                int itemOffset = 0;
                if (offset != null) {
                    itemOffset = offset;
                }
                child.layout(x + itemOffset, y, x + itemWidth + itemOffset, y + itemHeight);
                x = x + itemWidth + horizontalSpacing;
                prevItemHeight = itemHeight;
            }
            // 换行
            else {
                // Wrapping resets x and moves y down by the height of the last child placed in the
                // previous row. Rows line up with the measured height only when the children in a
                // row share one height.
                x = 0;
                ++row;
                // 加上前面的高度
                y = y + prevItemHeight + verticalSpacing;
                Integer offset = rowOffsets.get(row);
                int itemOffset = 0;
                if (offset != null) {
                    itemOffset = offset;
                }
                child.layout(x + itemOffset, y, x + itemWidth + itemOffset, y + itemHeight);
                x = x + itemWidth + horizontalSpacing;
                prevItemHeight = itemHeight;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[205] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(widthMeasureSpec), Integer.valueOf(heightMeasureSpec)}, this, 13644).isSupported) {
            return;
        }
        // The spec's size is used as the row width whatever its mode, and it also becomes the
        // measured width.
        int parentContentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int contentWidth = parentContentWidth;
        int contentHeight = 0;
        // Offsets are rebuilt on every measure so entries from an earlier set of children do not
        // linger.
        rowOffsets.clear();
        int row = 0;

        int count = getChildCount();

        if (count > 0) {
            for (int i = 0 ; i < count; ++i) {
                View child = getChildAt(i);
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                int width = child.getMeasuredWidth();
                int height = child.getMeasuredHeight();
                //换行
                if (width > contentWidth) {
                    // A first child wider than the row wraps at once. Row 0 then stays empty, and
                    // both passes leave vertical spacing above the first real row.
                    ++row;
                    contentWidth = parentContentWidth - (width + horizontalSpacing);
                    contentHeight += height + verticalSpacing;
                }
                else {
                    // Height grows only when a row starts: the first child sets the first row's
                    // height, and taller children later in a row add nothing.
                    if (contentHeight == 0) {
                        //初始高度
                        contentHeight += height;
                    }
                    contentWidth -= width + horizontalSpacing;
                }
                // Overwritten for each child, so the stored value is the leftover after the row's
                // last child. The spacing is added back because the last child has no gap after
                // it, and max(0, ...) gives an over-wide child an offset of 0.
                rowOffsets.put(row, Math.max(0, contentWidth + horizontalSpacing));
            }
        }
        // With no children the measured height is 0.
        setMeasuredDimension(parentContentWidth, contentHeight);
    }

    /**
     * Both a change and an invalidation rebuild all children from the adapter.
     */
    public class ThemeDataObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            byte[] switches6 = SwordSwitches.switches6;
            if (switches6 != null && (switches6[194] >> 5 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 13558).isSupported) {
                return;
            }
            super.onChanged();
            onAdapterDataChanged(TelneNorLayout.this);
        }

        @Override
        public void onInvalidated() {
            byte[] switches6 = SwordSwitches.switches6;
            if (switches6 != null && (switches6[194] >> 6 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 13559).isSupported) {
                return;
            }
            super.onInvalidated();
            onAdapterDataChanged(TelneNorLayout.this);
        }
    }

    public static void onAdapterDataChanged(TelneNorLayout layout) {
        layout.rebuildViews();
    }

    public void setAdapter(Adapter adapter) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[204] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(adapter, this, 13635).isSupported) {
            return;
        }
        // Order matters: unregisterAdapterObserver reads this.adapter, so it must run before the
        // field is replaced. Passing the same adapter again re-registers it and rebuilds.
        unregisterAdapterObserver();
        this.adapter = adapter;
        registerAdapterObserver();
        rebuildViews();
    }
}
