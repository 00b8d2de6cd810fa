/*
 * A two-state audio/video toggle: a slider icon moves between two positions over off and on icons,
 * and isVideo holds the current mode. Clicks go to an internal handler that forwards to the
 * listener passed to setOnClickListener, so clicking never flips the mode by itself; the owner
 * must call setVideoMode. setVideoMode stores the mode and repositions the slider, animated over
 * 200 ms or instantly, but only once the view has a measured width; init posts a refresh so the
 * initial state is drawn after layout.
 */
package com.tencent.ralroza.record.module.prerecord.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil;
import com.belrinor.singpal.R;

import displayutil.DisplayUtil;

public class VideoSwitchButton extends FrameLayout {
    public ImageView switchButton;
    public ImageView videoOffButton;
    public ImageView videoOnButton;
    /**
     * Stored by setVideoMode even when animateSwitch returns early, so a later refresh still shows
     * the right mode.
     */
    public boolean isVideo = false;
    public OnClickListener clickListener;

    public VideoSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final void init(final Context context) {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[38] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(context, this, 21905).isSupported) {
            return;
        }
        LayoutInflater.from(context).inflate(R.layout.song_prerecord_switch_video, this);

        switchButton = (ImageView) findViewById(R.id.switch_video_button);
        videoOffButton = (ImageView) findViewById(R.id.switch_video_off_button);
        videoOnButton = (ImageView) findViewById(R.id.switch_video_on_button);

        // Registers through super because this class's own setOnClickListener only stores the
        // listener and never attaches it.
        super.setOnClickListener((v) -> onButtonClick(v));

        // Queued on the UI thread's message queue, by which point the view has normally been laid
        // out, so animateSwitch's width check passes and the stored mode is drawn without
        // animation.
        post(() -> this.refreshState());
    }

    private void onButtonClick(View v) {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[40] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(v, this, 21925).isSupported) {
            return;
        }
        if (clickListener != null) {
            // Passes this view as the source, whatever view raised the click.
            clickListener.onClick(this);
        }
    }

    private void refreshState() {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[40] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 21923).isSupported) {
            return;
        }
        setVideoMode(isVideo, false);
    }

    public void setVideoMode(final boolean isVideo, final boolean accompanying) {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[38] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{isVideo, accompanying}, this, 21908).isSupported) {
            return;
        }
        this.isVideo = isVideo;

        switchButton.setVisibility(VISIBLE);
        animateSwitch(accompanying);
    }

    /** The mode switch of the special-entry pages: the same as setVideoMode. */
    public void switchMode(final boolean isVideo, final boolean accompanying) {
        setVideoMode(isVideo, accompanying);
    }

    public final void animateSwitch(boolean animated) {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[39] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(animated, this, 21914).isSupported) {
            return;
        }
        // Before measurement the icons and slider are left untouched; the posted refreshState
        // applies the stored mode later.
        if (getMeasuredWidth() <= 0) {
            return;
        }

        ObjectAnimator animator;
        int translationX = 0;
        if (isVideo) {
            switchButton.setImageResource(R.drawable.switch_icon_mv_on);
            // The video position is 32dp along; it is negated in RTL because translationX is not
            // mirrored by layout direction.
            translationX = DisplayUtil.dipToPx(32.0F);
            if (RtlUtil.isLayoutRtl()) {
                translationX = -translationX;
            }
            videoOffButton.setVisibility(VISIBLE);
            videoOnButton.setVisibility(INVISIBLE);
        } else {
            switchButton.setImageResource(R.drawable.switch_icon_voice_on);
            videoOnButton.setVisibility(VISIBLE);
            videoOffButton.setVisibility(INVISIBLE);
        }

        // Animates from the slider's current translationX to the target, so audio mode with target
        // 0 moves it back to the start.
        animator = ObjectAnimator.ofFloat(switchButton, "translationX", translationX);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // A duration of 0 jumps straight to the end value, used when accompanying is false.
        animator.setDuration(animated ? 200 : 0);
        animator.start();
    }

    public boolean getIsVideo() {
        return isVideo;
    }

    /**
     * Replaces normal registration: the click listener attached in init stays onButtonClick, and
     * this one is only called from there.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        clickListener = listener;
    }
}
