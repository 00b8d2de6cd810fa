/*
 * A TextSwitcher that shows one line of a text list at a time and steps to the next on a timer. A
 * main-looper Handler created by setTextStillTime drives it: message 0 advances marqueeIndex,
 * shows that text and reposts itself after stillTime, and message 1 cancels the pending step.
 * setTextStillTime must run before startMarquee or stopMarquee. The style fields must be set
 * before setAnimations, because its setFactory call builds the child views at once through
 * makeView.
 */
package com.tencent.ralroza.lib_common_ui.widget.textview;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;
import java.util.List;

public class VerticalMarqueeTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    /**
     * Filled only by setTextList, which copies the caller's list into it.
     */
    public final ArrayList<String> texts = new ArrayList<>();

    /**
     * Read by makeView: the size is in scaled units and the paddings are in pixels.
     */
    public float textSize = 16;
    public int paddingStart = 5;
    public int paddingEnd = 5;
    public int paddingTop = 5;
    public int paddingBottom = 5;
    public int textColor = Color.BLACK;

    /**
     * Starts as SCROLLING, the state in which startMarquee may begin the cycle; PAUSED is held
     * while the cycle runs.
     */
    public int animationState = SCROLLING;
    private static final int PAUSED = 3;
    private static final int SCROLLING = 2;
    /**
     * Current displayed text from {@link #texts}.
     */
    public int marqueeIndex = -1;

    public Handler handler;
    /**
     * How long in milliseconds each text stays before the next one is shown.
     */
    public long stillTime;

    /**
     * @param context Context
     * @param attrs   attrs
     */
    public VerticalMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isScrolling() {
        return animationState == SCROLLING;
    }

    public boolean isPaused() {
        return animationState == PAUSED;
    }

    /**
     * @param in  Animation for entrance of text
     * @param out Animation for exit of text
     */
    public void setAnimations(Animation in, Animation out) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[284] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{in, out}, this, 50276).isSupported) {
            return;
        }
        setFactory(this);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * @return the index for the texts
     */
    public int getMarqueeIndex() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[289] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 50318);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
        }
        // marqueeIndex only grows, so it is reduced modulo the list size: with 3 texts, 7 gives 1.
        // An empty list, or -1 (nothing shown since the last setTextList), gives 0.
        if (texts.size() > 0 && marqueeIndex != -1) return marqueeIndex % texts.size();
        return 0;
    }

    /**
     * In case marquee was stopped, start it again. Does not have effect if marquee is currently scrolling
     *
     * @param restart if restart immediately or wait for {@link #stillTime}
     */
    public void startMarquee(boolean restart) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[291] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(Boolean.valueOf(restart), this, 50336).isSupported) {
            return;
        }
        // Returns unless the state is SCROLLING. Moving to PAUSED makes a second call a no-op, so
        // only one step cycle is queued.
        if (!isScrolling()) return;
        animationState = PAUSED;
        if (restart) handler.sendEmptyMessage(0);
        else handler.sendEmptyMessageDelayed(0, stillTime);
    }

    /**
     * Stops marquee from scrolling. Has effect only if marquee currently scrolling
     */
    public void stopMarquee() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[293] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 50349).isSupported) {
            return;
        }
        if (isPaused()) {
            animationState = SCROLLING;
            // Message 1 removes the pending step when it is handled. A step already due ahead of
            // it may still switch one more text.
            handler.sendEmptyMessage(1);
        }
    }

    @Override
    public View makeView() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[294] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 50358);
            if (result.isSupported) {
                return (View) result.result;
            }
        }
        TextView tv = new AppCompatTextView(getContext());
        // One line with an end ellipsis, left-aligned and vertically centered. Padding uses the
        // stored start and end values.
        tv.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        tv.setMaxLines(1);
        tv.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
        tv.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);
        tv.setTextColor(textColor);
        tv.setTextSize(textSize);
        return tv;
    }

    @Override
    public void onDetachedFromWindow() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[296] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 50369).isSupported) {
            return;
        }
        super.onDetachedFromWindow();
        // Pending steps are dropped and the state is reset, so startMarquee can run again after
        // reattach. Without a handler, nothing is pending.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            animationState = SCROLLING;
        }
    }

    @Override
    public void setPadding(int start, int top, int end, int bottom) {
        // Nothing is passed to the base view, so the switcher keeps its own padding. The left and
        // right arguments are stored as start and end for child views made later.
        paddingStart = start;
        paddingEnd = end;
        paddingTop = top;
        paddingBottom = bottom;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * Will set a list of text for this marquee.
     *
     * @param list The text list to set
     */
    public void setTextList(@NonNull List<String> list) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[288] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(list, this, 50307).isSupported) {
            return;
        }
        // Resets marqueeIndex so the next step shows the first text, resets the state, and removes
        // any pending step. The cycle then stops until startMarquee is called, and the text on
        // screen stays until that step.
        texts.clear();
        texts.addAll(list);
        marqueeIndex = -1;
        animationState = SCROLLING;
        if (handler != null) handler.removeMessages(0);
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    /**
     * Sets how long each text stays and creates the handler that switches the texts.
     *
     * @param textStillTime Specify how much time in millisecond text should still
     */
    public void setTextStillTime(long textStillTime) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[286] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(Long.valueOf(textStillTime), this, 50290).isSupported) {
            return;
        }
        this.stillTime = textStillTime;
        // Each call replaces the handler. It runs on the main looper, so setText changes the view
        // on the UI thread.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                byte[] switches21 = SwordSwitches.switches21;
                if (switches21 != null && (switches21[282] >> 1 & 1) > 0
                        && SwordProxy.proxyOneArg(msg, this, 50258).isSupported) {
                    return;
                }
                switch (msg.what) {
                    case 0:
                        // Clearing first keeps at most one step queued, even if message 0 was sent
                        // twice.
                        removeMessages(0);
                        if (texts.size() > 0) {
                            // Incrementing before reading makes the first step show index 0. With
                            // texts a and b, stillTime 3000 and an immediate start, a shows at
                            // once, b after 3 s, and a again after 6 s.
                            marqueeIndex++;
                            final String text = texts.get(marqueeIndex % texts.size());
                            setText(text);
                        }
                        // Rescheduled even when the list is empty, so the cycle keeps running
                        // while texts is empty.
                        sendEmptyMessageDelayed(0, stillTime);
                        break;
                    case 1:
                        // Only cancels pending steps; stopMarquee has already changed the state.
                        removeMessages(0);
                        break;
                    default:
                        break;
                }
            }
        };
    }
}
