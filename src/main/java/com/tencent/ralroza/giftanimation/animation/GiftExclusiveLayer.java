/*
 * A frame layout holding a gift image view and an exclusive head image view, both looked up by id
 * once inflation finishes. Measuring lets the parent class size everything, then re-measures the
 * head image to a fixed share of the layer. Two setters put drawables into the views, and the head
 * view is shown or hidden depending on whether a drawable was given. The setters use the fields
 * without null checks, so they must only be called after onFinishInflate has assigned them.
 */
package com.tencent.ralroza.giftanimation.animation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ViewUtils;
import com.lordaren.img.image.view.AsyncImageView;
import com.belrinor.singpal.R;

public class GiftExclusiveLayer extends FrameLayout {
    /**
     * Assigned by id in onFinishInflate and null until then.
     */
    public AsyncImageView giftImageView;
    public AsyncImageView exclusiveHeadImageView;

    public GiftExclusiveLayer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftExclusiveLayer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        byte[] switches18 = SwordSwitches.switches18;
        // When this switch bit is set and the proxy reports the call as supported, the whole
        // method is skipped, so neither view field gets assigned.
        if (switches18 != null && (switches18[85] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 41486).isSupported) {
            return;
        }
        super.onFinishInflate();
        giftImageView = (AsyncImageView) findViewById(R.id.gift_img_view);
        exclusiveHeadImageView = (AsyncImageView) findViewById(R.id.gift_exclusive_img_view);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[83] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, 41472).isSupported) {
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The exclusive head image takes 30/68 of the layer's size.
        if (exclusiveHeadImageView != null) {
            // The spec size is used whatever the spec's mode. For example, a 680 by 340 layer
            // gives 680/68*30 = 300 and 340/68*30 = 150, so the head image is forced to exactly
            // 300 by 150, replacing the size super.onMeasure gave it.
            exclusiveHeadImageView.measure(MeasureSpec.makeMeasureSpec((int) (width / 68f * 30f), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec((int) (height / 68f * 30f), MeasureSpec.EXACTLY));
        }
    }

    public void setExclusiveHeadDrawable(Drawable drawable) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[87] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(drawable, this, 41501).isSupported) {
            return;
        }
        exclusiveHeadImageView.setImageDrawable(drawable);
        // Visibility depends on whether the drawable is null, so passing null both clears the head
        // image and takes it out of view.
        ViewUtils.setVisibleOrGone(exclusiveHeadImageView, drawable != null);
    }

    public void setGiftDrawable(Drawable drawable) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[86] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(drawable, this, 41491).isSupported) {
            return;
        }
        // Unlike the head image, this view's visibility is left unchanged, even when the drawable
        // is null.
        giftImageView.setImageDrawable(drawable);
    }
}
