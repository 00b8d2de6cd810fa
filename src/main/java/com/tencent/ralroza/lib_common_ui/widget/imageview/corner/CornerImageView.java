/*
 * Clips an image view to a rectangle whose four corners each have their own radius, optionally
 * pulled in from the edges by an inset. init reads the radii and inset from styled attributes,
 * onLayout caches the view size, and onDraw builds the clip path from those cached values before
 * the parent draws the image. Until the first layout the cached size is zero, so the size check in
 * onDraw fails and the image draws unclipped.
 */
package com.tencent.ralroza.lib_common_ui.widget.imageview.corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.tencent.karaoke.R;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class CornerImageView extends AppCompatImageView {
    public int defaultRadius = 0;
    public float viewWidth;
    public float viewHeight;
    public int cornerRadius;
    public int topLeftRadius;
    public int topRightRadius;
    public int bottomRightRadius;
    public int bottomLeftRadius;
    public Path clipPath = new Path();
    public int defaultClipInset = 0;
    public int clipInset = 0;
    public RectF cornerRect = new RectF();

    public CornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    public CornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Each attribute falls back to defaultRadius, or to defaultClipInset for the inset, when the
     * XML does not set it.
     */
    public final void init(Context context, AttributeSet attrs) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[191] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{context, attrs}, this, 49531).isSupported) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CornerImageView);
        cornerRadius = a.getDimensionPixelOffset(0, defaultRadius);
        topLeftRadius = a.getDimensionPixelOffset(2, defaultRadius);
        topRightRadius = a.getDimensionPixelOffset(4, defaultRadius);
        bottomRightRadius = a.getDimensionPixelOffset(3, defaultRadius);
        bottomLeftRadius = a.getDimensionPixelOffset(1, defaultRadius);
        clipInset = a.getDimensionPixelOffset(5, defaultClipInset);
        // A corner still equal to defaultRadius takes cornerRadius, so a per-corner value wins
        // only when it differs from the default. With default 0, a shared radius of 8 and top-left
        // 12, top-left stays 12 and the other three corners become 8.
        if (defaultRadius == topLeftRadius) {
            topLeftRadius = cornerRadius;
        }
        if (defaultRadius == topRightRadius) {
            topRightRadius = cornerRadius;
        }
        if (defaultRadius == bottomRightRadius) {
            bottomRightRadius = cornerRadius;
        }
        if (defaultRadius == bottomLeftRadius) {
            bottomLeftRadius = cornerRadius;
        }
        a.recycle();
    }

    /**
     * Traces the outline clockwise from the end of the top-left arc: top edge, top-right arc from
     * 270°, right edge, bottom-right arc from 0°, bottom edge, bottom-left arc from 90°, left
     * edge, top-left arc from 180°. It rebuilds the shared clipPath and cornerRect fields, so the
     * returned Path is that same instance and changes on the next call.
     */
    public final Path buildClipPath(int clipInset) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[195] >> 1 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyOneArg(clipInset, this, 49562);
            if (ret.isSupported) {
                return (Path) ret.result;
            }
        }
        clipPath.reset();
        clipPath.moveTo(topLeftRadius + clipInset, clipInset);
        clipPath.lineTo(viewWidth - topRightRadius - clipInset, clipInset);
        // With inset 0, a width of 200 and a top-right radius of 20, this oval box is
        // (160,0,200,40). The 90° sweep from 270° then runs from (180,0) to (200,20), joining the
        // top edge to the right edge.
        cornerRect.set(viewWidth - (clipInset + topRightRadius) * 2, clipInset,
                viewWidth - clipInset, (topRightRadius + clipInset) * 2 + clipInset);
        clipPath.arcTo(cornerRect, 270, 90);
        clipPath.lineTo(viewWidth - clipInset, viewHeight - bottomRightRadius - clipInset);
        cornerRect.set(viewWidth - (clipInset + bottomRightRadius) * 2, viewHeight - (bottomRightRadius + clipInset) * 2,
                viewWidth - clipInset, viewHeight - clipInset);
        clipPath.arcTo(cornerRect, 0, 90);
        clipPath.lineTo(bottomLeftRadius + clipInset, viewHeight - clipInset);
        cornerRect.set(clipInset, viewHeight - (bottomLeftRadius + clipInset) * 2,
                (bottomLeftRadius + clipInset) * 2, viewHeight - clipInset);
        clipPath.arcTo(cornerRect, 90, 90);
        clipPath.lineTo(clipInset, topLeftRadius + clipInset);
        cornerRect.set(clipInset, clipInset, (topLeftRadius + clipInset) * 2, (topLeftRadius + clipInset) * 2);
        clipPath.arcTo(cornerRect, 180, 90);

        return clipPath;
    }

    @Override
    public void onDraw(Canvas canvas) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[193] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(canvas, this, 49547).isSupported) {
            return;
        }
        // Clipping happens only when the larger radius on each side fits. The width must be at
        // least left plus right, and the height strictly greater than top plus bottom. With all
        // radii 30, the view needs a width of at least 60 and a height over 60, or the image draws
        // unclipped.
        int leftRadius = Math.max(topLeftRadius, bottomLeftRadius);
        int rightRadius = Math.max(topRightRadius, bottomRightRadius);
        int topRadius = Math.max(topLeftRadius, topRightRadius);
        int bottomRadius = Math.max(bottomLeftRadius, bottomRightRadius);
        if (viewWidth >= (leftRadius + rightRadius) && viewHeight > (topRadius + bottomRadius)) {
            canvas.clipPath(buildClipPath(clipInset));
        }
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[192] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Boolean.valueOf(changed), Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom)}, this, 49542).isSupported) {
            return;
        }
        super.onLayout(changed, left, top, right, bottom);
        // Cache the size here because buildClipPath reads these fields, not getWidth or getHeight.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}
