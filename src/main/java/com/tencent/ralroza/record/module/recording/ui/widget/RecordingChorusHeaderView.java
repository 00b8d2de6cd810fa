/*
 * Shows two chorus singers side by side, each with an avatar, a background image and a triangle
 * indicator. setRole decides which side gets the red drawables and which the blue. setFirstSing
 * and setSecondSing mark whose turn it is: the active side's indicator is shown, the other becomes
 * INVISIBLE and keeps its space, and the inactive side is dimmed to alpha 0.3. The two getters
 * expose the avatar views so callers can fill them in. Role and turn are independent: setRole
 * changes only images, and the sing methods change only visibility and alpha.
 */
package com.tencent.ralroza.record.module.recording.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView;
import com.belrinor.singpal.R;

public class RecordingChorusHeaderView extends FrameLayout {
    private RoundAsyncImageView mFirstHeaderBackground;
    private CommonAvatarView mFirstHeaderImageView;
    private ImageView mFirstHeaderIndicator;
    private RoundAsyncImageView mSecondHeaderBackground;
    private CommonAvatarView mSecondHeaderImageView;
    private ImageView mSecondHeaderIndicator;

    public RecordingChorusHeaderView(Context context) {
        super(context);
        initView();
    }

    public RecordingChorusHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Inflating with this view as parent attaches the layout's children here, so the lookups below
     * find them.
     */
    private void initView() {
        byte[] bArr = SwordSwitches.switches11;
        if (bArr == null || ((bArr[77] >> 6) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 24623).isSupported) {
            FrameLayout.inflate(getContext(), R.layout.recording_chorus_header_view, this);
            this.mFirstHeaderImageView = (CommonAvatarView) findViewById(R.id.recording_chorus_header_first);
            this.mSecondHeaderImageView = (CommonAvatarView) findViewById(R.id.recording_chorus_header_second);
            this.mFirstHeaderBackground = (RoundAsyncImageView) findViewById(R.id.recording_chorus_background_first);
            this.mSecondHeaderBackground = (RoundAsyncImageView) findViewById(R.id.recording_chorus_background_second);
            this.mFirstHeaderIndicator = (ImageView) findViewById(R.id.recording_chorus_indicator_first);
            this.mSecondHeaderIndicator = (ImageView) findViewById(R.id.recording_chorus_indicator_second);
        }
    }

    public CommonAvatarView getFirstUserImage() {
        return this.mFirstHeaderImageView;
    }

    public CommonAvatarView getSecondUserImage() {
        return this.mSecondHeaderImageView;
    }

    /**
     * The first side is always shown active. z decides the second side: true keeps it at full
     * alpha, so both singers look active with only the first indicator shown; false dims it to
     * 0.3. For example, calling setFirstSing(true) after setSecondSing restores the first side and
     * leaves the second at 1.0.
     */
    public void setFirstSing(boolean z) {
        byte[] bArr = SwordSwitches.switches11;
        if (bArr == null || ((bArr[78] >> 1) & 1) <= 0 || !SwordProxy.proxyOneArg(Boolean.valueOf(z), this, 24626).isSupported) {
            this.mFirstHeaderIndicator.setVisibility(0);
            this.mSecondHeaderIndicator.setVisibility(4);
            this.mFirstHeaderImageView.setAlpha(1.0f);
            this.mFirstHeaderBackground.setAlpha(1.0f);
            if (!z) {
                this.mSecondHeaderBackground.setAlpha(0.3f);
                this.mSecondHeaderImageView.setAlpha(0.3f);
                return;
            }
            this.mSecondHeaderBackground.setAlpha(1.0f);
            this.mSecondHeaderImageView.setAlpha(1.0f);
        }
    }

    /**
     * true gives the first side the red triangle and avatar background and the second side the
     * blue ones; false swaps them.
     */
    public void setRole(boolean z) {
        byte[] bArr = SwordSwitches.switches11;
        if (bArr == null || ((bArr[78] >> 3) & 1) <= 0 || !SwordProxy.proxyOneArg(Boolean.valueOf(z), this, 24628).isSupported) {
            if (z) {
                this.mFirstHeaderIndicator.setImageResource(R.drawable.redtriangle);
                this.mSecondHeaderIndicator.setImageResource(R.drawable.buletriangle);
                this.mFirstHeaderBackground.setImage(R.drawable.redavatar1);
                this.mSecondHeaderBackground.setImage(R.drawable.buleavatar1);
                return;
            }
            this.mFirstHeaderIndicator.setImageResource(R.drawable.buletriangle);
            this.mSecondHeaderIndicator.setImageResource(R.drawable.redtriangle);
            this.mFirstHeaderBackground.setImage(R.drawable.buleavatar1);
            this.mSecondHeaderBackground.setImage(R.drawable.redavatar1);
        }
    }

    /**
     * Mirror of setFirstSing(false): the second side is active, and the first is dimmed to 0.3
     * with its indicator hidden.
     */
    public void setSecondSing() {
        byte[] bArr = SwordSwitches.switches11;
        if (bArr == null || ((bArr[78] >> 2) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 24627).isSupported) {
            this.mFirstHeaderIndicator.setVisibility(4);
            this.mSecondHeaderIndicator.setVisibility(0);
            this.mFirstHeaderImageView.setAlpha(0.3f);
            this.mFirstHeaderBackground.setAlpha(0.3f);
            this.mSecondHeaderImageView.setAlpha(1.0f);
            this.mSecondHeaderBackground.setAlpha(1.0f);
        }
    }
}
