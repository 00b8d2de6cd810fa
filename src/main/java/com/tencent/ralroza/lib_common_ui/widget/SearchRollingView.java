/*
 * Search hint bar that inflates a layout holding a vertical marquee text view, styles that view,
 * and gives it a pair of slide animations built here. The marquee rolls through a list of strings:
 * callers supply the list with setTexts, start or stop the rolling, read the index on show, or set
 * the current text directly. Both animations move the text upward over 650 ms with the same cubic
 * Bézier easing. The incoming text rises from 64 px below, and the outgoing text leaves toward 64
 * px above.
 */
package com.tencent.ralroza.lib_common_ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.PathInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.textview.VerticalMarqueeTextView;
import com.belrinor.singpal.R;

import displayutil.DisplayUtil;

import java.util.List;

public class SearchRollingView extends LinearLayout {

    // 动画贝塞尔系数
    public final static float[] bezierPoints = {0.76f, 0.0f, 0.24f, 1.0f};

    public final VerticalMarqueeTextView marqueeView;

    public SearchRollingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attaches the inflated content directly to this LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.fragment_search_content, this, true);
        // Requests the full parent width and a height of 44 dp, converted to pixels.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                DisplayUtil.INSTANCE.dipToPx(44.0f));
        setLayoutParams(params);
        marqueeView = findViewById(R.id.search_text_view);
        marqueeView.setTextColor(getResources().getColor(R.color.text_color_sencondary));
        marqueeView.setTextSize(14.0f);
        marqueeView.setTextStillTime(5000L);
        // The in animation goes first and the out animation second; both are created here at
        // construction.
        marqueeView.setAnimations(getInAnimation(), getOutAnimation());

    }

    private Animation getOutAnimation() {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[134] >> 5) & 1) > 0) {

            // When the switch bit is set and the proxy reports support, the proxy's result is used
            // as the animation instead of the one built below.
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(null, this, 49078);

            if(swordProxyResult.isSupported){

                return (Animation) swordProxyResult.result;

            }

        }

        // Moves only on Y, from 0 to -64 px, so the current text slides up and out.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                0f, 0f, 0f, -64f);
        translateAnimation.setDuration(650);
        // PathInterpolator takes the control points x1, y1, x2, y2 of a cubic curve from (0,0) to
        // (1,1); with 0.76,0 and 0.24,1 the motion starts slowly, speeds through the middle and
        // settles slowly.
        translateAnimation.setInterpolator(new PathInterpolator(bezierPoints[0],
                bezierPoints[1], bezierPoints[2], bezierPoints[3]));
        return translateAnimation;
    }

    private Animation getInAnimation() {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[133] >> 5) & 1) > 0) {

            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(null, this, 49070);

            if(swordProxyResult.isSupported){

                return (Animation) swordProxyResult.result;

            }

        }

        // Starts 64 px below and slides up to its resting place, the same distance the out
        // animation travels.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                0f, 0f, 64f, 0f);
        translateAnimation.setDuration(650);
        translateAnimation.setInterpolator(new PathInterpolator(bezierPoints[0],
                bezierPoints[1], bezierPoints[2], bezierPoints[3]));
        return translateAnimation;
    }

    public void setMarqueeEnabled(boolean startRolling) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[136] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(startRolling, this, 49093).isSupported) {

            return;

        }

        if (marqueeView != null) marqueeView.startMarquee(startRolling);
    }

    public void stopMarquee() {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[137] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 49101).isSupported) {

            return;

        }

        if (marqueeView != null) marqueeView.stopMarquee();
    }

    public void setTexts(List<String> texts) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[135] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(texts, this, 49086).isSupported) {

            return;

        }

        if (marqueeView != null) marqueeView.setTextList(texts);
    }

    public int getScrollingIndex() {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[138] >> 7) & 1) > 0) {

            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(null, this, 49112);

            if(swordProxyResult.isSupported){

                // The proxy result is unboxed to int, so it must be an Integer.
                return (Integer) swordProxyResult.result;

            }

        }

        // Falls back to 0 when there is no marquee view.
        return marqueeView != null ? marqueeView.getMarqueeIndex() : 0;
    }

    public void setCurrentText(String currentText) {
        byte[] switches = SwordSwitches.switches21;
        if (switches != null && ((switches[139] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(currentText, this, 49120).isSupported) {

            return;

        }

        marqueeView.setCurrentText(currentText);
    }
}
