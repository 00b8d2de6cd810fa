/*
 * Scrolls a shuffled list of tip strings through the view, either sideways or upward.
 * setMarqueeData stores and shuffles the list, rewinds the scroll state and starts scrolling. The
 * first onDraw that has tips but no layout builds tipInfos, which places each tip end to end along
 * the scroll axis and calls startScrolling again. A RefreshThread then requests a redraw about
 * every 40 ms, and each onDraw advances scrollOffset by elapsed time and draws the tips
 * overlapping the visible window. It wraps to the start after the last tip passes, and in vertical
 * mode a tip stops for 2.5 s near the middle.
 */
package com.tencent.ralroza.record.module.recording.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import app.audio.GlobalRuntime;
import app.device.LanguageUtil;
import taskpool.TaskExecutor;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * 滚动显示一组提示文字的跑马灯view
 */
public class MarqueeTipsView extends View {

    /**
     * Holds the view only weakly, so a collected view also ends the redraw loop.
     */
    public static class RefreshThread extends Thread {
        public final WeakReference<View> viewRef;
        public volatile boolean stopRequested = false;
        public volatile boolean drainRequested = false;

        public RefreshThread(View parent) {
            viewRef = new WeakReference<>(parent);
        }

        /**
         * Only sets flags; the loop sees stopRequested at its next check, which can be up to one
         * 40 ms sleep later.
         */
        public void requestStop(boolean release) {
            stopRequested = true;
            drainRequested = release;
        }

        @Override
        public synchronized void run() {
            byte[] switches11 = SwordSwitches.switches11;
            if (switches11 != null && (switches11[61] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 24494).isSupported) {
                return;
            }
            // The loop exits once stopRequested is set or the view is gone.
            while (!stopRequested) {
                View parentView = viewRef.get();
                if (parentView == null) {
                    break;
                }
                parentView.postInvalidate();
                try {
                    Thread.sleep(40);
                } catch (InterruptedException e) {
                    // An interrupt is only logged; the loop goes on until stopRequested is set or
                    // the view is gone.
                    LogUtil.w("MarqueeTipsView", e);
                }
            }
        }
    }

    /**
     * Set by setMarqueeData to the caller's own list, which is shuffled in place.
     */
    public List<String> tips;
    /**
     * Layout of each tip keyed by its text, so duplicate texts share one entry, the one built
     * last, and are drawn at its position.
     */
    public HashMap<String, TipInfo2> tipInfos;
    public boolean ready = false;
    public Paint paint;

    public boolean horizontal = false;//动画向哪个方向滚动，默认垂直方向滚动
    public int startPadding = 0;      //一轮滚完后重新开始时的滚动偏移

    public long lastFrameTime = 0; //上一帧的时间
    public int scrollOffset = 0;   //滚动条左边距距离view左边缘的距离
    public int windowEnd;          //滚动条右边距距离view左边缘的距离
    /**
     * Baseline y for horizontal text, set in onLayout so the font box is vertically centred.
     */
    public int baselineGapY;
    public int baselineX;
    /**
     * Height of the font box from onLayout, used to centre vertical tips.
     */
    public int textHeight;
    /**
     * Index of the first tip not yet fully scrolled past; onDraw starts its loop here and resets
     * it to 0 after the last tip.
     */
    public int firstIndex = 0;

    public boolean paused = false;
    /**
     * Start of the current stop; advanceScroll ends the stop once more than 2500 ms have passed.
     */
    public long pauseStartTime;
    /**
     * Lets a tip start a stop. It is cleared when a stop starts and set again when a different tip
     * reaches the middle, so a tip that stays near the middle for several frames stops only once.
     */
    public boolean canPause = true;
    public int pausedIndex = -1;

    /**
     * Made lazily by startScrolling and dropped by stopScrolling, since a Thread can be started
     * only once.
     */
    public RefreshThread refreshThread = null;

    public MarqueeTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }


    /**
     * Position of one tip along the scroll axis in content coordinates: it covers startPos up to
     * endPos, and span is their difference. textWidth is the width of the unpadded text, used to
     * centre it in vertical mode.
     */
    public class TipInfo2 {
        public int startPos;//滚动到某个位置时，pos以前的文字在滚动区域左边外侧
        public int span;
        public int endPos;//滚动到某个位置时，pos以后的文字在滚动区域下方外侧
        public int textWidth;
        public String text;
    }

    /**
     * Same layout pass as buildTipInfos, run as a task that returns null: it refills tipInfos and
     * then starts scrolling.
     */
    public TaskExecutor.Task2<Object> tipLayoutTask = new TaskExecutor.Task2<Object>() {

        @Override
        public Object run(TaskExecutor.Token token) {
            byte[] switches11 = SwordSwitches.switches11;
            if (switches11 != null && (switches11[61] >> 6 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(token, this, 24495);
                if (proxyResult.isSupported) {
                    return proxyResult.result;
                }
            }
            if (tips != null && !tips.isEmpty()) {
                tipInfos.clear();
                int startPos;
                if (horizontal) {//动画向左方向滚
                    startPos = MarqueeTipsView.this.getMeasuredWidth();
                } else {        //动画向上方向滚
                    startPos = MarqueeTipsView.this.getMeasuredHeight();
                }
                for (int i = 0; i < tips.size(); i++) {
                    String tips_ = tips.get(i);
                    TipInfo2 tipInfo2 = new TipInfo2();
                    tipInfo2.text = tips_;
                    tipInfo2.textWidth = Math.round(MarqueeTipsView.this.paint.measureText(tipInfo2.text));
                    if (horizontal) {
                        tipInfo2.text = "   " + tips_ + "   ";
                        tipInfo2.span = Math.round(MarqueeTipsView.this.paint.measureText(tipInfo2.text));
                    } else {
                        tipInfo2.span = MarqueeTipsView.this.getMeasuredHeight();
                    }
                    tipInfo2.startPos = startPos;
                    startPos += tipInfo2.span;
                    tipInfo2.endPos = startPos;
                    tipInfos.put(tips_, tipInfo2);
                }
                MarqueeTipsView.this.startScrolling();
            }
            return null;
        }
    };

    /**
     * 计算word的size信息
     */
    public final void buildTipInfos() {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[83] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 24667).isSupported) {
            return;
        }
        if (tips == null || tips.isEmpty()) {
            LogUtil.e("MarqueeTipsView", "tips list is empty");
            return;
        }
        // Requires tipInfos to be non-null; setMarqueeData creates it whenever it stores a
        // non-empty list.
        tipInfos.clear();
        // Starting at the measured width or height puts the first tip just outside the visible
        // area, so it scrolls in. Vertical example with height 40 and three tips: start/end 40/80,
        // 80/120, 120/160.
        int startPos;
        if (horizontal) {//动画向左方向滚
            startPos = this.getMeasuredWidth();
        } else {        //动画向上方向滚
            startPos = this.getMeasuredHeight();
        }
        for (int i = 0; i < tips.size(); i++) {
            String tips1 = tips.get(i);
            TipInfo2 tipInfo2 = new TipInfo2();
            tipInfo2.text = tips1;
            tipInfo2.textWidth = Math.round(paint.measureText(tipInfo2.text));
            // Horizontal spans use the text padded with three spaces each side, leaving a gap
            // between neighbours; vertical spans are one view height each.
            if (horizontal) {
                tipInfo2.text = "   " + tips1 + "   ";
                tipInfo2.span = Math.round(paint.measureText(tipInfo2.text));
            } else {
                tipInfo2.span = this.getMeasuredHeight();
            }
            tipInfo2.startPos = startPos;
            startPos += tipInfo2.span;
            tipInfo2.endPos = startPos;
            tipInfos.put(tips1, tipInfo2);
        }
        // startScrolling now finds tipInfos filled and starts the refresh thread.
        startScrolling();
    }

    //////////////////////////////////////////Internal Methods[Other]/////////////////////////////////////////////////
    public final void advanceScroll() {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[74] >> 6 & 1) > 0 && SwordProxy.proxyOneArg((Object) null, this, 24599).isSupported) {
            return;
        }
        // Speed is 0.09 px per ms, capped at 10 px per frame; the first frame after a reset moves
        // 0. Example: a 40 ms gap gives round(3.6) = 4 px, and a 200 ms gap gives 18, capped to
        // 10.
        long time = System.currentTimeMillis();
        if (lastFrameTime == 0) {
            lastFrameTime = time;
        }
        long slide = Math.round((time - lastFrameTime) * 0.09);
        if (slide > 10) {
            slide = 10;
        }
        // The clock is updated even while paused, so the frame after a stop ends does not jump by
        // the whole stop time.
        lastFrameTime = time;

        if (paused) {
            long pauseInterval = time - pauseStartTime;
            if (pauseInterval > 2500) {
                paused = false;
            } else {
                return;
            }
        }
        if (horizontal) {//动画向左方向滚
            scrollOffset = (int) (scrollOffset + slide);
            // windowEnd is the far edge of the visible window, in the same coordinates as the
            // TipInfo2 positions.
            windowEnd = scrollOffset + this.getMeasuredWidth();
        } else {        //动画向上方向滚
            scrollOffset = (int) (scrollOffset + slide);
            windowEnd = scrollOffset + this.getMeasuredHeight();
        }
    }

    public final void initPaint() {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[69] >> 2 & 1) > 0 && SwordProxy.proxyOneArg((Object) null, this, 24555).isSupported) {
            return;
        }
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.skin_font_c2));
        // Text size is skin_font_t2 for the zh_Hans and zh_Hant user locales and skin_font_t5 for
        // any other.
        if (!"zh_Hans".equals(LanguageUtil.getUserLocaleIndex(GlobalRuntime.getContext())) &&
                !"zh_Hant".equals(LanguageUtil.getUserLocaleIndex(GlobalRuntime.getContext()))
        ) {
            paint.setTextSize(getResources().getDimension(R.dimen.skin_font_t5));
        } else {
            paint.setTextSize(getResources().getDimension(R.dimen.skin_font_t2));
        }
        paint.setAntiAlias(true);
        ready = false;
    }

    public boolean started = false;

    public void startScrolling() {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[81] >> 0 & 1) > 0 && SwordProxy.proxyOneArg((Object) null, this, 24649).isSupported) {
            return;
        }
        // ready turns true once tips holds a non-empty list.
        if (!ready) {
            if (tips != null && !tips.isEmpty()) {
                ready = true;
            }
        }
        if (refreshThread == null) {
            refreshThread = new RefreshThread(this);
        }

        // With no layout yet, only one redraw is posted. That onDraw builds tipInfos and calls
        // back here, and the thread starts on that second call.
        if (ready && !refreshThread.isAlive()) {
            if (tipInfos == null || tipInfos.isEmpty()) {
                this.postInvalidate();
            } else {
                refreshThread.start();
            }
        }

        started = true;
    }

    public void stopScrolling(boolean isShow) {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[83] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(isShow, this, 24665).isSupported) {
            return;
        }
        // isShow rewinds to the start with a fresh clock and pause state. Either way the thread is
        // told to stop and forgotten, so the next startScrolling creates a new one.
        if (isShow) {
            scrollOffset = 0;
            lastFrameTime = 0;
            paused = false;
            canPause = true;
        }
        if (refreshThread != null) {
            refreshThread.requestStop(isShow);
            refreshThread = null;
        }
        started = false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[71] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(canvas, this, 24574).isSupported) {
            return;
        }

        if (tips == null || tips.isEmpty()) {
            return;
        }
        // The first draw with tips only builds the layout and draws nothing; drawing begins with
        // the next frame.
        if (tipInfos == null || tipInfos.isEmpty()) {
            buildTipInfos();
            LogUtil.w("MarqueeTipsView", "onDraw -> tips loaction info is empty");
            return;
        }

        if (tips == null || tips.isEmpty()) {
            return;
        }

        if (tipInfos == null || tipInfos.isEmpty()) {
            return;
        }

        advanceScroll();


        // A tip is drawn when its span overlaps the window from scrollOffset to windowEnd; a tip
        // the window has fully passed moves firstIndex on.
        for (int i = firstIndex; i < tips.size(); i++) {
            String key = tips.get(i);
            TipInfo2 tipInfo2 = tipInfos.get(key);
            if (tipInfo2 == null) {
                continue;
            }
            if (scrollOffset < tipInfo2.endPos) {
                if (tipInfo2.startPos < windowEnd) {
                    if (horizontal) {//动画向左方向滚
                        canvas.drawText(tipInfo2.text, tipInfo2.startPos - scrollOffset, baselineGapY, paint);
                    } else {        //动画向上方向滚
                        // The text is centred across by textWidth and in height by textHeight,
                        // then shifted by the tip's distance from the window start, with 4 px more
                        // upward.
                        canvas.drawText(tipInfo2.text, (this.getMeasuredWidth() - tipInfo2.textWidth) / 2, (this.getMeasuredHeight() - textHeight) / 2 + tipInfo2.startPos - scrollOffset - 4, paint);
                        if (!paused) {
                            // A stop starts when the tip's leading edge is less than 5 px from
                            // half the view height, e.g. from 16 to 24 for a height of 40.
                            boolean centreInArea = Math.abs(tipInfo2.startPos - scrollOffset - this.getMeasuredHeight() / 2) < 5;
                            if (centreInArea && i != pausedIndex) {
                                canPause = true;
                            }
                            if (centreInArea && canPause) {
                                paused = true;
                                pauseStartTime = System.currentTimeMillis();
                                canPause = false;
                                pausedIndex = i;
                            }
                        }
                    }
                }
            } else {
                firstIndex++;
            }
            // After the last tip has passed, the scroll rewinds to startPadding with a fresh
            // clock, so the list repeats.
            if (firstIndex == tips.size()) {
                firstIndex = 0;
                scrollOffset = startPadding;
                lastFrameTime = 0;
                pausedIndex = -1;
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[76] >> 0 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{Boolean.valueOf(changed), Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom)}, this, 24609).isSupported) {
            return;
        }
        super.onLayout(changed, left, top, right, bottom);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Centres the font box (bottom minus top) in the view height and adds the magnitude of top
        // to reach the baseline. Example: height 60, top -20, bottom 6 gives (60 - 26) / 2 + 20 =
        // 37.
        baselineGapY = Math.round((this.getHeight() - (fontMetrics.bottom - fontMetrics.top)) / 2 + Math.abs(fontMetrics.top));
        baselineX = Math.round((this.getWidth() - (fontMetrics.ascent - fontMetrics.descent)) / 2 + Math.abs(fontMetrics.ascent));
        textHeight = Math.round((fontMetrics.bottom - fontMetrics.top));
    }

    //////////////////////////////////////////Public Methods//////////////////////////////////////////////////////////
    public void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
    }

    /**
     * 切换滚屏数据
     *
     * @param marqueeTips 滚屏数据。为空时停止滚动，不为空时滚屏数据发生变化后，恢复滚动
     */
    public void setMarqueeData(List<String> marqueeTips) {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[79] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(marqueeTips, this, 24640).isSupported) {
            return;
        }
        // A null list stops and rewinds but keeps the previous tips.
        if (marqueeTips == null) {
            stopScrolling(true);
            return;
        }
        
        this.tips = marqueeTips;
        // Collections.shuffle reorders the caller's list itself, seeded with the current time.
        Collections.shuffle(tips, new Random(System.currentTimeMillis()));
        stopScrolling(true);

        // The old layout is cleared so the next onDraw rebuilds it for the new list; an empty list
        // draws nothing, because onDraw returns on empty tips.
        if (tipInfos != null) {
            this.tipInfos.clear();
        }
        if (!tips.isEmpty()) {
            this.tipInfos = new HashMap<>();
            startScrolling();
        }
    }

}
