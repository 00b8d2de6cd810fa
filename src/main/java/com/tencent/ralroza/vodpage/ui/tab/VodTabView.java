/*
 * Draws four tab titles in one row and reports taps on them to a listener. The current tab is
 * drawn large and raised, and the previous tab is drawn small and level; scrollOffset, from 0 to
 * 1, moves size, colour and height between the two, while the other tabs stay small. measureTabs
 * runs once at construction and fixes the view width used by onMeasure. onDraw rewrites tabWidths
 * on every pass, and tabOffset and the tap hit-tests read those widths, so hit areas follow the
 * last drawn frame. setCurTab snaps the view to a tab by making current and previous the same and
 * clearing the offset.
 */
package com.tencent.ralroza.vodpage.ui.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.ColorBlend;
import com.belrinor.singpal.R;

import app.audio.GlobalRuntime;
import app.control.LevelSetter;
import displayutil.DisplayUtil;

public class VodTabView extends View {

    public final Paint textPaint = new Paint();

    /**
     * Vertical lift in pixels: the current tab is drawn this much higher at offset 0, and the
     * previous tab reaches the same lift at offset 1.
     */
    public static final int TAB_INDICATOR_OFFSET = DisplayUtil.INSTANCE.dipToPx(4.0F);

    /**
     * Four titles; the width arrays and the loops in onDraw and onTouchEvent all assume exactly
     * four.
     */
    public final String[] tabTitles = new String[]{
            GlobalRuntime.getResources3().getString(R.string.click_song_platform),
            GlobalRuntime.getResources3().getString(R.string.vod_rank),
            GlobalRuntime.getResources3().getString(R.string.singer),
            GlobalRuntime.getResources3().getString(R.string.category)
    };

    public int curTab = 0;
    public int prevTab = 0;
    /**
     * Expected range 0 to 1; the size formulas in onDraw move linearly between maxTextSize and
     * minTextSize across it.
     */
    public float scrollOffset = 0;

    public final float maxTextSize = DisplayUtil.INSTANCE.spToPxCurrent(24.0F);
    public float[] largeTextWidths = new float[4];
    public float maxLargeTextWidth = 0;

    public final float minTextSize = DisplayUtil.INSTANCE.spToPxCurrent(16.0F);
    public float[] smallTextWidths = new float[4];

    public float maxSmallTextWidth = 0;
    /**
     * Widths as last drawn, starting at zero, so before the first draw tabOffset(i) is just i gaps
     * of 16dp.
     */
    public float[] tabWidths = new float[4];

    /**
     * One large tab plus three small tabs plus 64dp, which is room for four of tabOffset's 16dp
     * gaps.
     */
    public float totalWidth = 0;
    public float textHeight = 0;


    // 触摸事件相关属性
    public boolean isDragging = false;
    public long downTime = 0;
    public float downX;
    public float downY;
    /**
     * A tap must move less than this on both axes between down and up.
     */
    public int touchSlop;

    public VodTabView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The starting text colours; normalTextColor and selectedTextColor copy these at construction.
     */
    public int fromNormalColor = Color.WHITE;
    public int fromSelectedColor = Color.WHITE;
    public int normalColor = Color.parseColor("#303234");
    public int selectedColor = Color.parseColor("#303234");

    public int normalTextColor = fromNormalColor;
    public int selectedTextColor = fromSelectedColor;

    public VodTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setAntiAlias(true);
        // Runs in the constructor so that totalWidth is ready before the first onMeasure; it
        // leaves the paint at the small size.
        measureTabs();
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Left edge of a tab: the widths of all earlier tabs plus a 16dp gap after each, e.g. widths
     * 100 and 60 give tabOffset(2) = 160 + 2 × 16dp.
     */
    public final float tabOffset(int index) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[73] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(index, this, 34185);
            if (result.isSupported) {
                return (float) result.result;
            }
        }
        float offset = 0;
        for (int i = 0; i < index; i++) {
            offset += tabWidths[i] + DisplayUtil.INSTANCE.dipToPx(16.0F);
        }
        return offset;
    }

    public final void measureTabs() {
        byte[] switches15 = SwordSwitches.switches15;
        // The body runs unless the switch bit is set and the proxy reports support; the two max
        // widths only ever grow, because they are not reset here.
        if (switches15 == null || (switches15[63] >> 2 & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 34107).isSupported) {
            for (int i = 0; i < tabTitles.length; i++) {
                textPaint.setTextSize(maxTextSize);
                largeTextWidths[i] = textPaint.measureText(tabTitles[i]);

                textPaint.setTextSize(minTextSize);
                smallTextWidths[i] = textPaint.measureText(tabTitles[i]);

                if (largeTextWidths[i] > maxLargeTextWidth) {
                    maxLargeTextWidth = largeTextWidths[i];
                }
                if (smallTextWidths[i] > maxSmallTextWidth) {
                    maxSmallTextWidth = smallTextWidths[i];
                }
            }

            textPaint.setTextSize(maxTextSize);
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // Full text height at the large size, descent plus the magnitude of ascent.
            textHeight = fontMetrics.descent + Math.abs(fontMetrics.ascent);

            textPaint.setTextSize(minTextSize);

            totalWidth = maxLargeTextWidth + maxSmallTextWidth * 3 + DisplayUtil.INSTANCE.dipToPx(64.0F);
        }
    }

    public int getCurTab() {
        return curTab;
    }

    @Override
    public void onDraw(Canvas canvas) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 == null || (switches15[70] >> 5 & 1) <= 0 || !SwordProxy.proxyOneArg(canvas, this, 34166).isSupported) {
            super.onDraw(canvas);

            // 开始绘制文字
            textPaint.setFakeBoldText(true);
            for (int i = 0; i < 4; i++) {
                // The current tab is checked first, so when curTab equals prevTab the tab is drawn
                // as current.
                if (curTab == i) {
                    // 绘制当前tab
                    final int curColor = ColorBlend.blendColor(scrollOffset, selectedTextColor, normalTextColor);
                    textPaint.setColor(curColor);
                    // 根据滚动偏移量动态计算字体大小
                    float curTextSize = maxTextSize - (scrollOffset * (maxTextSize - minTextSize));
                    textPaint.setTextSize(curTextSize);

                    Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                    float baseline = fontMetrics.descent;
                    float textHeight = Math.abs(fontMetrics.ascent) + baseline;
                    float offset = DisplayUtil.INSTANCE.dipToPx(2.0F);
                    // Stored before later tabs are drawn, so in the same pass tabOffset for tabs
                    // to the right already uses this width.
                    tabWidths[i] = textPaint.measureText(tabTitles[i]);
                    // 绘制当前tab文字
                    canvas.drawText(tabTitles[i], tabOffset(i),
                            Math.abs(fontMetrics.top) - TAB_INDICATOR_OFFSET * (1 - scrollOffset),
                            textPaint);
                } else if (prevTab == i) {
                    // 绘制前一tab
                    final int prevColor = ColorBlend.blendColor(scrollOffset, normalTextColor, selectedTextColor);
                    textPaint.setColor(prevColor);
                    // 根据滚动偏移量动态计算字体大小
                    float prevTextSize = minTextSize + (scrollOffset * (maxTextSize - minTextSize));
                    textPaint.setTextSize(prevTextSize);

                    Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                    float baseline = fontMetrics.descent;
                    Math.abs(fontMetrics.ascent);
                    float textHeight = Math.abs(fontMetrics.ascent) + baseline;
                    float offset = DisplayUtil.INSTANCE.dipToPx(2.0F);
                    tabWidths[i] = textPaint.measureText(tabTitles[i]);
                    // 绘制前一tab文字
                    canvas.drawText(tabTitles[i], tabOffset(i),
                            Math.abs(fontMetrics.top) - TAB_INDICATOR_OFFSET * scrollOffset,
                            textPaint);
                } else if (curTab != i) {
                    // 绘制其他tab
                    textPaint.setColor(normalTextColor);
                    textPaint.setTextSize(minTextSize);

                    Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                    float baseline = fontMetrics.descent;
                    float textHeight = Math.abs(fontMetrics.ascent) + baseline;
                    float offset = DisplayUtil.INSTANCE.dipToPx(2.0F);
                    tabWidths[i] = textPaint.measureText(tabTitles[i]);
                    // 绘制普通tab文字
                    canvas.drawText(tabTitles[i], tabOffset(i),
                            Math.abs(fontMetrics.top), textPaint);
                }
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 == null || (switches15[65] >> 7 & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, 34128).isSupported) {
            // Width is always totalWidth, whatever the parent's width spec allows.
            setMeasuredDimension((int) totalWidth, heightMeasureSpec);
        }
    }

    public TabClickListener tabClickListener;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[60] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(event, this, 34085);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }
        if (!isDragging) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Records when and where the press started; returning true keeps the rest of
                    // the gesture coming to this view.
                    downTime = System.currentTimeMillis();
                    downX = event.getX();
                    downY = event.getY();
                    return true;
                case MotionEvent.ACTION_UP:
                    // A tap lasts under 500 ms and moves less than touchSlop on both axes.
                    if ((System.currentTimeMillis() - downTime) < 500 &&
                            Math.abs(event.getX() - downX) < touchSlop &&
                            Math.abs(event.getY() - downY) < touchSlop) {
                        if (tabClickListener != null) {
                            // The current tab's hit area is widened by 8dp on each side; a tap
                            // outside it searches the tabs on that side.
                            float nextBorder = (tabOffset(curTab) + tabWidths[curTab] + DisplayUtil.INSTANCE.dipToPx(8.0F));
                            float prevBorder = (tabOffset(curTab) - DisplayUtil.INSTANCE.dipToPx(8.0F));
                            if (event.getX() > nextBorder) {
                                // 找到触摸点所在的tab
                                float touchX = event.getX();
                                // Each candidate tab's hit area also extends 8dp past both edges;
                                // if no tab matches, the event goes on to super.
                                for (int i = curTab; i < 4; i++) {
                                    if (touchX >= tabOffset(i) - DisplayUtil.INSTANCE.dipToPx(8.0F) &&
                                            touchX < tabOffset(i) + tabWidths[i] + DisplayUtil.INSTANCE.dipToPx(8.0F)) {
                                        tabClickListener.onTabSelected(i, 0f);
                                        return true;
                                    }
                                }
                            } else if (event.getX() < prevBorder) {
                                float touchX = event.getX();
                                // 找到触摸点所在的tab
                                for (int i = 0; i < curTab; i++) {
                                    if (touchX >= tabOffset(i) - DisplayUtil.INSTANCE.dipToPx(8.0F) &&
                                            touchX < tabOffset(i) + tabWidths[i] + DisplayUtil.INSTANCE.dipToPx(8.0F)) {
                                        tabClickListener.onTabSelected(i, 0f);
                                        return true;
                                    }
                                }
                            } else {
                                // A tap on the current tab reports its horizontal centre, while
                                // taps on other tabs report 0.
                                tabClickListener.onTabSelected(curTab, tabOffset(curTab) + tabWidths[curTab] / 2);
                            }
                        }
                    }
                    break;
            }
        } else {
            // 重置按下状态
            downTime = 0;
            downX = 0f;
            downY = 0f;
        }

        // Reached for moves, for unmatched taps and while dragging; the tap branches return true
        // early.
        return super.onTouchEvent(event);
    }

    public void setCurTab(int tab) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 == null || (switches15[67] >> 3 & 1) <= 0 || !SwordProxy.proxyOneArg(Integer.valueOf(tab), this, 34140).isSupported) {
            LevelSetter.setLevel(tab);
            // Making previous equal current means onDraw shows the tab at full size with no
            // transition.
            curTab = tab;
            prevTab = tab;
            scrollOffset = 0;
            invalidate();
            isDragging = false;
        }
    }

    public void setOnTabClick(TabClickListener onTabClick) {
        tabClickListener = onTabClick;
    }

    public interface TabClickListener {
        /**
         * index is the tapped tab; positionOffset is the tab's centre x for the current tab and 0
         * otherwise.
         */
        void onTabSelected(int index, float positionOffset);
    }
}
