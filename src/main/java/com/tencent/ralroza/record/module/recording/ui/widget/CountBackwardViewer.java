/*
 * Shows a countdown as a row of dot views from an inflated layout. initViews collects the dots
 * under reciprocalRoot and hides them. startCount or setCountdown then sets a total length in
 * milliseconds and clears startOffset. Each updateProgress call turns the position since the first
 * reading into whole seconds left and lights that many dots. It hides the whole row when that
 * count is out of range. setVisibleCount shows or removes dots directly, without the countdown
 * state.
 */
package com.tencent.ralroza.record.module.recording.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil;
import com.belrinor.singpal.R;

/**
 * 倒计时view，用一排小圆点显示剩余的秒数
 */
public class CountBackwardViewer extends LinearLayout {
    /**
     * Compared with the layout direction in updateProgress; when the two differ, lit dots fill
     * from the last child backwards.
     */
    public boolean rtlLyric = false;
    public int slotCount;
    public int countdownMillis = 0;
    public LinearLayout reciprocalRoot;
    /**
     * Progress value taken at the start of the countdown; 0 means none has been captured yet.
     */
    public int startOffset = 0;

    public CountBackwardViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come first, since initViews looks up reciprocal_root among the inflated
        // children.
        LayoutInflater.from(context).inflate(R.layout.recording_reciprocal_view, this);
        initViews();
    }

    /**
     * 预约一个倒计时
     *
     * @param seconds 秒数
     */
    public void startCount(int seconds) {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[58] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(seconds, this, 24470).isSupported) {
            return;
        }
        LogUtil.i("CountBackwardViewer", "begin reciprocalCount=");
        countdownMillis = seconds * 1000;
        startOffset = 0;
    }

    /**
     * 设置倒计时总时长
     *
     * @param secondPart 整数秒
     * @param millisPart 小数点后的毫秒数
     */
    public void setCountdown(int secondPart, int millisPart) {
        countdownMillis = secondPart * 1000 + millisPart;
        startOffset = 0;
    }

    /**
     * 更新可见圆点的个数
     *
     * @param vc 可见圆点的个数
     */
    public void setVisibleCount(int vc) {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[57] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(vc, this, 24457).isSupported) {
            return;
        }
        // Counts above the number of dots are clamped. Dots past the count are set GONE rather
        // than INVISIBLE, so they give up their space.
        if (vc > slotCount) {
            vc = slotCount;
        }
        for (int i = 0; i < vc; ++i) {
            reciprocalRoot.getChildAt(i).setVisibility(VISIBLE);
        }

        for (int i = vc; i < slotCount; ++i) {
            reciprocalRoot.getChildAt(i).setVisibility(GONE);
        }
    }

    public void onCountEnd() {

    }

    public final void initViews() {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[55] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 24442).isSupported) {
            return;
        }
        reciprocalRoot = findViewById(R.id.reciprocal_root);
        int childCount = reciprocalRoot.getChildCount();
        for (int i = 0; i < childCount; i++) {
            reciprocalRoot.getChildAt(i).setVisibility(INVISIBLE);
        }
        slotCount = childCount;
    }

    public void updateProgress(int positionSec) {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[60] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(positionSec, this, 24484).isSupported) {
            return;
        }
        // A first reading of 0 leaves startOffset at 0, so the offset is taken from the next call
        // instead.
        if (startOffset == 0 && countdownMillis > 0) {
            startOffset = positionSec; // 第一个读到的播放进度值，作为倒计时的起始偏移
        }
        int positionMillis = (positionSec - startOffset);
        int currSlotCount;
        int milSecCount = countdownMillis - positionMillis;
        // Example: countdownMillis 3000 and 500 elapsed gives 2500 + 990 = 3490, so 3 dots; at
        // 2000 elapsed, 1990 gives 1 dot; at 3000 elapsed, 990 gives 0.
        milSecCount = milSecCount + 1000 - 10; // 稍微提前一点点点亮
        currSlotCount = milSecCount / 1000;
        int c = slotCount;

        // Integer division truncates toward zero, so currSlotCount goes negative only once
        // milSecCount reaches -1000; until then the row stays visible with no dots lit.
        if (currSlotCount > c || currSlotCount < 0) {
            reciprocalRoot.setVisibility(INVISIBLE);// 只倒数剩下x秒
            return;
        }
        reciprocalRoot.setVisibility(VISIBLE);

        // Mirrored order: with 5 dots and 2 left, children 4 and 3 are shown and 2, 1, 0 are
        // hidden.
        if (rtlLyric != RtlUtil.isLayoutRtl()) {// todo rtl
            for (int i = currSlotCount; i < c; ++i) {
                reciprocalRoot.getChildAt(c - i - 1).setVisibility(INVISIBLE);
            }
            for (int i = 0; i < currSlotCount; ++i) {
                reciprocalRoot.getChildAt(c - i - 1).setVisibility(VISIBLE);
            }
        } else {
            for (int i = currSlotCount; i < c; ++i) {
                reciprocalRoot.getChildAt(i).setVisibility(INVISIBLE);
            }
            for (int i = 0; i < currSlotCount; ++i) {
                ((ImageView) reciprocalRoot.getChildAt(i)).setVisibility(VISIBLE);
            }
        }



    }

    public void setRtlLyric(boolean isRtlLyric) {
        rtlLyric = isRtlLyric;
    }
}
