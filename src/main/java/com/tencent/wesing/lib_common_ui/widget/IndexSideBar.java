/*
 * Vertical index strip that draws its labels as equal rows centred in the padded area, highlights
 * the selected row, and turns touches into row indexes for a listener. onDraw computes the shared
 * layout state, bounds and itemHeight, which indexAt later uses for hit-testing, so touches map to
 * rows only after a draw with items. setIndexItems replaces the items and redraws but keeps the
 * current selection. Several methods can be taken over by SwordProxy when a bit in
 * SwordSwitches.switches21 is set.
 */
package com.tencent.wesing.lib_common_ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.tencent.karaoke.R;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.List;

public class IndexSideBar extends View {
    public List<String> indexItems;
    public RectF bounds = new RectF();
    public float itemHeight;
    public float textBaseline;
    public float textSize;
    public int normalColor;
    public int selectedColor;
    /**
     * Starts at 0, so the first item is highlighted before any touch. Only touches that land on a
     * row change it.
     */
    public int selectedIndex;
    public Paint paint;

    public interface IndexSelectListener {
        void onIndexSelected(MotionEvent event, int index);
    }

    /**
     * Holds a single listener, which setOnIndexSelectListener replaces. Null turns notifications
     * off.
     */
    public IndexSelectListener indexSelectListener;

    public IndexSideBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexSideBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.IndexSideBar);
        // Normal colour is styleable index 3 (default black) and selected colour is index 0
        // (default blue).
        this.normalColor = ta.getColor(3, Color.BLACK);
        this.selectedColor = ta.getColor(0, Color.BLUE);
        ta.recycle();
        // The paint is created after the colours are read because it starts in normalColor.
        initPaint();
    }

    public final void initPaint() {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && (switches[123] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 48992).isSupported) {
            return;
        }
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(normalColor);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public List<String> getIndexItems() {
        return indexItems;
    }

    public void setIndexItems(List<String> indexItems) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && (switches[130] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(indexItems, this, 49045).isSupported) {
            return;
        }
        this.indexItems = indexItems;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && (switches[125] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(canvas, this, 49004).isSupported) {
            return;
        }
        super.onDraw(canvas);
        if (isEmpty()) {
            return;
        }
        // This is integer division, so 500 px of content over 26 items gives 19, not 19.2. Capping
        // at the content width then keeps each row no taller than the strip is wide.
        itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / indexItems.size();
        itemHeight = Math.min(itemHeight, getWidth() - getPaddingLeft() - getPaddingRight());
        textSize = itemHeight * 0.6f;
        paint.setTextSize(textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Centres the rows vertically. With top padding 10, content height 500 and 26 rows of 19,
        // top = 10 + 250 - 247 = 13 and bottom = 13 + 494 = 507.
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f
                - itemHeight * indexItems.size() / 2f;
        float bottom = top + itemHeight * indexItems.size();
        bounds.set(getPaddingLeft(), top, getWidth() - getPaddingRight(), bottom);
        // Baseline of row 0 is the row centre plus half the font's ascent-to-descent height, minus
        // the descent, which centres the glyph box in the row. Row i adds i * itemHeight.
        textBaseline = top + itemHeight / 2 + (fm.descent - fm.ascent) / 2 - fm.descent;
        for (int i = 0; i < indexItems.size(); i++) {
            String item = indexItems.get(i);
            // The paint is shared across items, so its colour is set again for every item.
            if (i == selectedIndex) {
                paint.setColor(selectedColor);
            } else {
                paint.setColor(normalColor);
            }
            canvas.drawText(item, getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2,
                    textBaseline + i * itemHeight, paint);
        }
    }

    public boolean isEmpty() {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && (switches[131] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 49054);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // Null and empty lists both count as empty, so onDraw draws nothing and onTouchEvent falls
        // back to View's handling.
        return indexItems == null || indexItems.isEmpty();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && (switches[128] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(event, this, 49031);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        if (isEmpty()) {
            return super.onTouchEvent(event);
        }
        // Computed before the switch so every handled action sees the same index, which is -1
        // outside the rows.
        int index = indexAt(event.getX(), event.getY());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_CANCEL:
                // The listener hears all four actions, including -1 for touches outside the rows.
                // selectedIndex moves only for a valid row and stays there after the finger lifts.
                if (indexSelectListener != null) {
                    indexSelectListener.onIndexSelected(event, index);
                }
                if (index >= 0 && index < indexItems.size()) {
                    selectedIndex = index;
                }
                invalidate();
                break;
            default:
                return super.onTouchEvent(event);
        }
        // Consuming ACTION_DOWN keeps the following move and up events coming to this view. Other
        // actions, such as secondary-pointer ones, take the default path above.
        return true;
    }

    public final int indexAt(float x, float y) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && (switches[132] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{x, y}, this, 49063);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        // Before a draw with items, bounds is empty and contains no point, so -1 is returned and
        // the division below never runs with a zero itemHeight.
        if (!bounds.contains(x, y)) {
            return -1;
        }
        // Row from the vertical offset: with top 13 and itemHeight 19, y = 60 gives 47 / 19 =
        // 2.47, so row 2.
        int index = (int) ((y - bounds.top) / itemHeight);
        if (index < 0) {
            index = 0;
        } else if (index > indexItems.size()) {
            index = indexItems.size() - 1;
        }
        return index;
    }

    public void setOnIndexSelectListener(IndexSelectListener indexSelectListener) {
        this.indexSelectListener = indexSelectListener;
    }
}
