/*
 * EmoTextview with two marquee options. With supportMarqueeMode on, the view always reports itself
 * focused and ignores losses of view or window focus, so focus-dependent behaviour such as the
 * built-in marquee keeps running. With manualMode on, setEllipsize(MARQUEE) turns off the built-in
 * ellipsis and scrolls the content once with a linear Scroller instead. setManualMarquee estimates
 * the text width, counting emoji images, and computes the scroll distance; beginManualMarquee
 * starts the Scroller; computeScroll applies each frame's step with scrollBy. setEmojiMetrics and
 * setMarqueeState must come before setEllipsize for the manual path to use them.
 */
package com.tencent.ralroza.lib_common_ui.widget.emotext;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil;

import displayutil.DisplayUtil;

public class MarqueeEmoTextview extends EmoTextview {


    public Context context;
    /**
     * When true, isFocused always returns true and focus-loss callbacks are dropped.
     */
    public boolean supportMarqueeMode = false;
    /**
     * When true, setEllipsize drives the Scroller-based scroll instead of TextView's ellipsis.
     */
    public boolean manualMode = false;
    // 手动实现marquee所需的变量
    public Scroller scroller = null;
    /**
     * Estimated content width in pixels; -1 until setManualMarquee has run.
     */
    public int textWidth = -1;
    /**
     * Pixels left to scroll: the text width minus the view width; zero or less means the text fits
     * and no scroll starts.
     */
    public int scrollDx = -1;
    /**
     * Duration of the single manual scroll in milliseconds, passed straight to the Scroller.
     */
    public int manualDuration = 2000;
    /**
     * Consumed by setManualMarquee, which resets it to 0, so it must be set again before each
     * manual start.
     */
    public int imageCount = 0;
    public float imageScale = 0;
    /**
     * Scroller x already applied with scrollBy; used to turn the Scroller's absolute position into
     * per-frame steps.
     */
    public int lastScrollX = 0;
    public int scrollDelta = -1;

    public MarqueeEmoTextview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public MarqueeEmoTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void setEmojiMetrics(int imageCount, float imageScale) {
        this.imageCount = imageCount;
        this.imageScale = imageScale;
    }

    /**
     * supportMarqueeMode is unboxed on assignment, so it must not be null.
     */
    public void setMarqueeState(Boolean supportMarqueeMode, boolean manualMode) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[165] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{supportMarqueeMode, manualMode}, this, 49325).isSupported) {
            return;
        }
        this.supportMarqueeMode = supportMarqueeMode;
        this.manualMode = manualMode;
    }

    public boolean getSupportMarqueeMode() {
        return this.supportMarqueeMode;
    }

    /**
     * Turns off manualMode as well.
     */
    public void setSupportMarqueeMode(Boolean supportMarqueeMode) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[164] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(supportMarqueeMode, this, 49319).isSupported) {
            return;
        }
        this.setMarqueeState(supportMarqueeMode, false);
    }

    @Override
    public boolean isFocused() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[171] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 49373);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        if (this.supportMarqueeMode) {
            return true;
        }
        return super.isFocused();
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[172] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{focused, direction, previouslyFocusedRect}, this, 49379).isSupported) {
            return;
        }
        // Only losses of focus are dropped; gains still reach TextView.
        if (this.supportMarqueeMode && !focused) {
            return;
        } else {
            super.onFocusChanged(focused, direction, previouslyFocusedRect);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[173] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(hasWindowFocus, this, 49385).isSupported) {
            return;
        }
        if (this.supportMarqueeMode && !hasWindowFocus) {
            return;
        } else {
            super.onWindowFocusChanged(hasWindowFocus);
        }
    }

    @Override
    public void setEllipsize(TextUtils.TruncateAt where) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[170] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(where, this, 49362).isSupported) {
            return;
        }
        // In manual mode the built-in ellipsis stays off for every value; only MARQUEE starts a
        // scroll, and other values leave the text unellipsized.
        if (this.manualMode) {
            super.setEllipsize(null);
            if (where == TextUtils.TruncateAt.MARQUEE) {
                this.setManualMarquee();
            }
        } else {
            super.setEllipsize(where);
        }
    }

    public void setManualDuration(int duration) {
        this.manualDuration = duration;
    }

    public final void setManualMarquee() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[166] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 49333).isSupported) {
            return;
        }
        this.scroller = new Scroller(context, new LinearInterpolator());
        Paint paint = new Paint();
        paint.setTextSize(this.getTextSize());
        // Example: measured text of 300, imageCount 2 and pxToDipCurrent(imageScale) returning 24
        // give 300 + 2 * (24 - 9) = 330; with a 280-pixel view, scrollDx is 50.
        textWidth = (int) paint.measureText(this.getText().toString())
                + imageCount * (DisplayUtil.INSTANCE.pxToDipCurrent(imageScale) - 9);
        // Before the first measure, getMeasuredWidth is 0, so scrollDx equals the full text width.
        scrollDx = textWidth - this.getMeasuredWidth();
        LogUtil.d("MarqueeEmoTextview", "setManualMarquee text Width = " + textWidth + "; viewWidth = "
                + this.getMeasuredWidth() + "; mScrollDx = " + scrollDx + "; iamgeCounts = " + imageCount);
        // Clears the per-run state so a new run starts from x 0.
        imageCount = 0;
        lastScrollX = 0;
        scrollDelta = -1;
        beginManualMarquee();
    }

    public final void beginManualMarquee() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[167] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 49342).isSupported) {
            return;
        }
        // Starts only with a Scroller, a positive distance and a positive duration; e.g. scrollDx
        // 50 and 2000 ms move linearly from x 0 to x 50.
        if (this.scroller != null && this.scrollDx > 0 && this.manualDuration > 0) {
            LogUtil.d("MarqueeEmoTextview", "beginManualMarquee mScrollDx = " + scrollDx + "; mManualDuration = " + manualDuration);
            this.scroller.startScroll(0, 0, scrollDx, 0, manualDuration);
            // The redraw this requests runs computeScroll, which moves the text forward one step.
            invalidate();
        }
    }

    @Override
    public void computeScroll() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[168] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 49347).isSupported) {
            return;
        }
        super.computeScroll();
        // computeScrollOffset turns false once the scroll has finished, which ends the chain of
        // frames.
        if (manualMode && this.scroller != null && this.scroller.computeScrollOffset()) {

            int currentXPoint = this.scroller.getCurrX();
            // Step relative to the last applied x, e.g. currX 20 after lastScrollX 12 gives 8; in
            // right-to-left layout it is applied as -8.
            scrollDelta = currentXPoint - lastScrollX;
            lastScrollX = this.scroller.getCurrX();
            scrollBy(RtlUtil.isLayoutRtl() ? -scrollDelta : scrollDelta, 0);
            // Requests the next frame, so computeScroll keeps running until the Scroller finishes.
            postInvalidate();
        }
    }
}
