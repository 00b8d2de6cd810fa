/*
 * An overlay that plays a Lottie guide animation once it is inflated, and removes itself from its
 * parent either when that animation ends or on the first touch down. onFinishInflate looks up the
 * animation view, sets it to repeat twice, registers a listener that removes the layer when the
 * animation ends, then attaches the touch handler. dismiss relies on that lookup having already
 * run.
 */
package com.tencent.karaoke.module.live.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.ralroza.lib_common_ui.widget.KaraLottieAnimationView;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ViewUtils;
import com.belrinor.singpal.R;

public class LiveGuideLayer extends FrameLayout {

    public KaraLottieAnimationView guideAnimation;

    public LiveGuideLayer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveGuideLayer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //处理onTouch事件
    private boolean handleTouch(View v, MotionEvent event) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[206] >> 5 & 1) > 0) {
            SwordProxyResult proxyRet = SwordProxy.proxyMoreArgs(new Object[]{v, event}, this, 18454);
            if (proxyRet.isSupported) {
                return (boolean) proxyRet.result;
            }
        }
        // Only the down action closes the layer; returning false lets the layer's own touch
        // handling run as usual.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            dismiss();
        }
        return false;
    }

    //停止引导动画并移除自身
    public void dismiss() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[205] >> 7 & 1) > 0) {
            SwordProxyResult proxyRet = SwordProxy.proxyOneArg(null, this, 18448);
            if (proxyRet.isSupported) {
                return;
            }
        }
        // guideAnimation is only set in onFinishInflate, so dismiss must not run before inflation
        // finishes.
        guideAnimation.x();
        guideAnimation.l();
        ViewUtils.removeFromParent(this);
    }

    //添加监听事件
    @Override
    public void onFinishInflate() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[205] >> 0 & 1) > 0) {
            SwordProxyResult proxyRet = SwordProxy.proxyOneArg(null, this, 18441);
            if (proxyRet.isSupported) {
                return;
            }
        }
        super.onFinishInflate();
        guideAnimation = findViewById(R.id.lottie_guide_layer);
        // A repeat count of 2 means three plays in total before the end listener removes the
        // layer.
        guideAnimation.setRepeatCount(2);
        guideAnimation.h(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ViewUtils.removeFromParent(LiveGuideLayer.this);
            }
        });
        guideAnimation.w();
        setOnTouchListener((v, event) -> handleTouch(v, event));
    }
}
