/*
 * Builds a round party avatar by inflating a layout into this frame and setting up its avatar
 * view, circular progress ring and mic-state view from XML attributes. The constructor reads the
 * attributes before inflating, so the new children receive the stored padding, text size, stroke
 * width and colors. onFinishInflate then gives the three children one shared centered size when
 * both child dimensions are set. A water-ripple view is inflated from a ViewStub on first use, and
 * its start, stop and hide steps are posted to that view's queue. Most other public methods pass
 * straight through to the avatar or progress view, and most methods first check a SwordSwitches
 * bit that lets SwordProxy take over the call.
 */
package com.tencent.ralroza.party.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ScreenUtil;
import com.lordaren.base.util.ViewUtils;
import com.belrinor.singpal.R;

import app.audio.GlobalRuntime;

public class PartyHeadLayout extends FrameLayout {
    /**
     * Found by id after inflation. setMicStateVisible toggles it, and applyLayoutParams resizes it
     * along with the avatar.
     */
    public View micStateView;
    public PartyHeadView headView;
    public PartyCircleProgressView progressView;
    /**
     * Stays null until getWaterRipple inflates the stub. setWaterRippleVisible and hideWaterRipple
     * use this field directly and do not inflate anything.
     */
    public WaterRippleView waterRippleView;

    /**
     * Ratio triple from XML. When all three values are positive, onMeasure sizes this view as
     * fractions of the real screen width, ratioWidth/ratioBase wide and ratioHeight/ratioBase
     * high. The default of zero turns the ratio off.
     */
    public int ratioBase;
    public int ratioWidth;
    public int ratioHeight;
    public int avatarPadding;
    public int progressStrokeWidth;
    public int progressColor;
    public int progressBackgroundColor;
    /**
     * Pixel size of the centered children. Zero means unset, and onMeasure then fills it with half
     * of this view's computed size.
     */
    public int childWidth;
    public int childHeight;
    public int avatarTextSize;
    public int avatarTextPaddingBottom;

    public PartyHeadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initAttributes must run before setupViews, because setupViews copies the attribute values
     * into the children it inflates.
     */
    public PartyHeadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
        setupViews(context);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        byte[] switches6 = SwordSwitches.switches6;
        // If the switch bit is set and the proxy handles the call, the rest of the method is
        // skipped. The same guard opens most methods below; where a method returns a value, the
        // proxy's result is used instead.
        if (switches6 != null && (switches6[204] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{context, attrs}, this, 13639).isSupported) {
            return;
        }
        // The numeric indices are positions in the PartyHeadLayout styleable array, so they must
        // match its declared attribute order.
        TypedArray attributes = context.obtainStyledAttributes(attrs, com.tencent.karaoke.R.styleable.PartyHeadLayout);
        try {
            ratioBase = attributes.getInteger(0, 0);
            ratioWidth = attributes.getInteger(11, 0);
            ratioHeight = attributes.getInteger(5, 0);

            // These pixel defaults apply when an attribute is absent: 2 px padding, 5 px stroke
            // and 14 px text. The child sizes and the text bottom padding default to zero.
            avatarPadding = attributes.getDimensionPixelSize(2, 2);
            childWidth = attributes.getDimensionPixelSize(4, 0);
            childHeight = attributes.getDimensionPixelSize(1, 0);
            progressStrokeWidth = attributes.getDimensionPixelSize(8, 5);
            avatarTextSize = attributes.getDimensionPixelSize(10, 14);
            avatarTextPaddingBottom = attributes.getDimensionPixelSize(9, 0);
            progressColor = attributes.getColor(7, GlobalRuntime.getResources().getColor(R.color.color_white));
            progressBackgroundColor = attributes.getColor(6, GlobalRuntime.getResources().getColor(R.color.color_white_60_percent));
        } finally {
            attributes.recycle();
        }
    }

    private void setupViews(Context context) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[206] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(context, this, 13651).isSupported) {
            return;
        }
        // Inflating with this view as root attaches the layout's views as children, so the
        // findViewById calls after it can find them.
        LayoutInflater.from(context).inflate(R.layout.party_inflate_head_layout, this);

        headView = (PartyHeadView) findViewById(R.id.party_social_on_mic_avatar_view);
        progressView = (PartyCircleProgressView) findViewById(R.id.party_head_iv_progress);

        // Equal padding on all four sides shrinks the avatar image evenly inside its bounds.
        headView.setPaddingRelative(avatarPadding, avatarPadding, avatarPadding, avatarPadding);
        headView.setTextSize(avatarTextSize);
        headView.setTextPaddingBottom(avatarTextPaddingBottom);
        progressView.setProgressStrokeWidth(progressStrokeWidth);
        progressView.setProgressColor(progressColor);
        progressView.setProgressBackgroundColor(progressBackgroundColor);

        micStateView = findViewById(R.id.party_head_mic_state);
    }

    public View getProgressView() {
        return progressView;
    }

    /**
     * 设置头像框, 头像框的大小会根据头像尺寸进行调整
     *
     * @param resIdMan   男性头像框
     * @param resIdWoman 女性头像框
     */
    public void setFrameDrawables(@DrawableRes int resIdMan, @DrawableRes int resIdWoman) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[207] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{resIdMan, resIdWoman}, this, 13662).isSupported) {
            return;
        }
        // This only stores the two ids in the head view. They are read the next time setGender or
        // setFrameShown(true) loads a frame bitmap.
        headView.setFrameResources(resIdMan, resIdWoman);
    }

    public void setAvatarFrameVisible(boolean visible) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[212] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(visible, this, 13701).isSupported) {
            return;
        }
        // When shown, the head view loads the frame for its stored gender. When hidden, it drops
        // its frame reference.
        headView.setFrameShown(visible);
    }

    public void setMicStateVisible(boolean visible) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[211] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(visible, this, 13691).isSupported) {
            return;
        }
        ViewUtils.setVisibleOrGone(micStateView, visible);
    }

    public void setWaterRippleVisible(boolean visible) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[213] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(visible, this, 13712).isSupported) {
            return;
        }
        // This acts only on a ripple view that is already inflated.
        ViewUtils.setVisibleOrGone(waterRippleView, visible);
    }

    private WaterRippleView getWaterRipple() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[212] >> 5 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 13702);
            if (proxyOneArg.isSupported) {
                return (WaterRippleView) proxyOneArg.result;
            }
        }
        // 水波纹视图通过 ViewStub 延迟加载
        if(waterRippleView == null) {
            // The stub is looked up only while the field is null. Once inflated, a ViewStub
            // removes itself from the hierarchy, so a second lookup by this id would find nothing.
            ViewStub viewStub = (ViewStub) findViewById(R.id.party_stub_water_ripple);
            if(viewStub != null) {
                waterRippleView = (WaterRippleView) viewStub.inflate();
                // A newly inflated ripple starts hidden; startWaterRipple is what makes it
                // visible.
                ViewUtils.setVisibleOrGone(waterRippleView, false);
            }
        }
        return waterRippleView;
    }

    private void startWaterRipple() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[215] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 13723).isSupported) {
            return;
        }
        // Going through getWaterRipple means the first start inflates the stub.
        WaterRippleView waterRipple = getWaterRipple();
        if(waterRipple != null) {
            waterRipple.startAnimation();
        }
        // The view is shown after its animation starts. The field was filled by getWaterRipple
        // just above if a stub existed.
        ViewUtils.setVisibleOrGone(waterRippleView, true);
    }

    private void stopWaterRipple() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[215] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 13722).isSupported) {
            return;
        }
        WaterRippleView waterRipple = getWaterRipple();
        if(waterRipple != null) {
            waterRipple.stopAnimation();
        }
        // It is hidden only when not already gone, which avoids a repeated visibility change.
        if (waterRippleView.getVisibility() != GONE) {
            ViewUtils.setVisibleOrGone(waterRippleView, false);
        }
    }

    private void hideWaterRipple() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[214] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 13720).isSupported) {
            return;
        }
        // This hides the ripple without stopping its animation; toggleWaterRipple calls it only
        // when no animation is running.
        ViewUtils.setVisibleOrGone(waterRippleView, false);
    }

    public boolean isRippleRunning() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[213] >> 3 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 13708);
            if (proxyOneArg.isSupported) {
                return (Boolean) proxyOneArg.result;
            }
        }
        // This inflates the stub if needed, and yields false when no ripple view exists.
        WaterRippleView waterRipple = getWaterRipple();
        return waterRipple != null && waterRipple.isRunning();
    }

    /**
     * 如果正在动画，停止动画；否则若水波纹可见，则将其隐藏。
     */
    public void toggleWaterRipple() {
        byte[] switches6 = SwordSwitches.switches6;
        if(switches6 != null && (switches6[213] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 13710).isSupported) return;
        // isRippleRunning inflates the ripple on its first call, which fills waterRippleView
        // before post is called on it.
        if (isRippleRunning()) {
            // Posting queues the stop on the ripple view's UI thread instead of running it inside
            // this call.
            waterRippleView.post(this::stopWaterRipple);
        } else if(waterRippleView.getVisibility() != GONE){
            waterRippleView.post(this::hideWaterRipple);
        }
    }

    /**
     * 首先判断是否在动画状态中，如果处于非动画，则开始动画。
     */
    public void startRippleWhenIdle() {
        byte[] switches6 = SwordSwitches.switches6;
        if(switches6 != null && (switches6[212] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 13704).isSupported) return;
        // A running ripple is left alone, so repeated calls do not restart the animation.
        if (!isRippleRunning()) {
            waterRippleView.post(this::startWaterRipple);
        }
    }

    public void setProgress(int progress) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[214] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(progress, this, 13713).isSupported) {
            return;
        }
        progressView.setProgress(progress);
    }

    public void setText(@StringRes int text) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[212] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(text, this, 13698).isSupported) {
            return;
        }
        headView.setText(text);
    }

    public void setText(String text) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[212] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(text, this, 13697).isSupported) {
            return;
        }
        headView.setText(text);
    }

    public void setTextPaddingBottom(int paddingBottom) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[211] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(paddingBottom, this, 13689).isSupported) {
            return;
        }
        // The field is updated along with the head view, so it matches what is drawn.
        this.avatarTextPaddingBottom = paddingBottom;
        headView.setTextPaddingBottom(paddingBottom);
    }

    public void setAsyncDefaultImage(@DrawableRes int resId) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[211] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(resId, this, 13693).isSupported) {
            return;
        }
        headView.setAsyncDefaultImage(resId);
    }

    public void setAsyncImage(String image) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[211] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(image, this, 13695).isSupported) {
            return;
        }
        headView.setAsyncImage(image);
    }

    public void setGender(boolean isMan) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[212] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(isMan, this, 13699).isSupported) {
            return;
        }
        headView.setGender(isMan);
    }

    public void setImageDrawable(Drawable drawable) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[211] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(drawable, this, 13696).isSupported) {
            return;
        }
        headView.setImageDrawable(drawable);
    }

    @Override
    public void onFinishInflate() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[207] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 13664).isSupported) {
            return;
        }
        super.onFinishInflate();
        // The base call runs first. The children are then resized using the child size read from
        // XML.
        applyLayoutParams();
    }

    public final void applyLayoutParams() {
        byte[] switches6 = SwordSwitches.switches6;
        if(switches6 != null && (switches6[208] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 13668).isSupported) return;
        // Both sizes must be positive. If either is zero, the children keep the params from the
        // inflated layout.
        if(childWidth > 0 && childHeight > 0) {
            // A single LayoutParams instance is shared by all three children, so each gets the
            // same centered size.
            LayoutParams layoutParams = new LayoutParams(childWidth, childHeight);
            layoutParams.gravity = Gravity.CENTER;
            headView.setLayoutParams(layoutParams);
            progressView.setLayoutParams(layoutParams);
            micStateView.setLayoutParams(layoutParams);
        }
    }

    public final boolean hasFixedRatio() {
        // All three values must be positive, which also keeps ratioBase from being a zero divisor
        // in onMeasure.
        return ratioBase > 0 && ratioWidth > 0 && ratioHeight > 0;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        byte[] switches6 = SwordSwitches.switches6;
        if(switches6 != null && (switches6[209] >> 2 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, 13675).isSupported) return;
        int width, height;
        if(hasFixedRatio()) {
            // 按屏幕宽度与配置的比例计算尺寸
            float realWidth = ScreenUtil.getRealScreenWidth();
            float maxWidth = 1f * ratioWidth * realWidth / ratioBase;
            float maxHeight = realWidth * (1f * ratioHeight) / ratioBase;
            width = (int) maxWidth;
            height = (int) maxHeight;
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height,MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // Without a ratio, the spec sizes are taken as given. For an AT_MOST spec that size is
            // a limit, not the final measured size.
            width = MeasureSpec.getSize(widthMeasureSpec);
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        // A zero child size is filled with half the computed size; in the ratio example, 172
        // becomes 86. Later measure passes keep that first value because the field is no longer
        // zero.
        if(childWidth == 0) {
            childWidth = width/2;
        }
        if(childHeight == 0) {
            childHeight = height/2;
        }
    }
}
