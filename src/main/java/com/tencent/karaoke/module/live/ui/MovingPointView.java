/*
 * Horizontal strip of pointCount copies of the live_point drawable that can be slid sideways in a
 * repeating animation. The constructor builds the dot row once through initView. setMoveDirection
 * later animates that inner row's translationX.
 */
package com.tencent.karaoke.module.live.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import displayutil.DisplayUtil;

public class MovingPointView extends LinearLayout {
    public LinearLayout container;
    /**
     * Static and read by initView, so changing it affects only views built afterwards; the default
     * gives 30 dots.
     */
    public static int pointCount = 30;

    public MovingPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Being final, this cannot be overridden, which matters because the constructor calls it.
     */
    public final void initView(Context context) {

        byte[] bytes = SwordSwitches.switches8;
        if (bytes != null && ((bytes[183] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(context, this, 18271);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // The dots go into an inner LinearLayout, horizontal by default, so the animation shifts
        // them all as one unit.
        container = new LinearLayout(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_VERTICAL;
        container.setLayoutParams(lp);
        ImageView point;
        for (int i = 0; i < pointCount; ++i) {
            point = new ImageView(context);
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            iconParams.gravity = Gravity.CENTER_VERTICAL;
            point.setLayoutParams(iconParams);
            point.setImageResource(R.drawable.live_point);
            container.addView(point);
        }
        this.addView(container);
        setOrientation(HORIZONTAL);
    }

    public void setMoveDirection(int direction) {

        byte[] bytes = SwordSwitches.switches8;
        if (bytes != null && ((bytes[184] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(direction, this, 18280);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // 4 dp is converted to pixels, for example 12 px at density 3.
        int speedDp = 4;
        int speed = DisplayUtil.INSTANCE.dipToPx(speedDp);
        // Only direction 1 moves right; 0, -1 or any other value moves left by the same distance.
        if (direction != 1) {
            speed = -speed;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(container, "translationX", 0, speed);
        // With 1000 repeats, the 0-to-speed slide runs 1001 times and jumps back to 0 at each
        // restart.
        animator.setRepeatCount(1000);
        animator.start();
    }
}
