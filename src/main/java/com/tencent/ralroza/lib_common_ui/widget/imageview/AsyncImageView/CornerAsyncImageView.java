package com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.lordaren.img.image.view.AsyncImageView;

/**
 * AsyncImageView clipped to a rectangle with rounded corners, each corner with its own radius.
 */
public class CornerAsyncImageView extends AsyncImageView {
    public static final float DEFAULT_CORNER = 8f * android.content.res.Resources.getSystem().getDisplayMetrics().density;

    private final float[] mRadii = new float[8];
    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mBorderWidth;

    public CornerAsyncImageView(Context context) {
        super(context);
    }

    /** Shows the drawable defaultImageRes until the image has loaded. */
    public CornerAsyncImageView(Context context, int defaultImageRes) {
        super(context);
        setAsyncDefaultImage(defaultImageRes);
    }

    public CornerAsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CornerAsyncImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Inflated with defaultImageRes shown until the image has loaded (the mic avatars). */
    public CornerAsyncImageView(Context context, AttributeSet attrs, int defStyleAttr, int defaultImageRes) {
        super(context, attrs, defStyleAttr);
        setAsyncDefaultImage(defaultImageRes);
    }

    public void setCorner(float radius) {
        setCornerRadius(radius, radius, radius, radius);
    }

    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        float[] r = {topLeft, topRight, bottomRight, bottomLeft};
        for (int i = 0; i < 4; i++) {
            mRadii[2 * i] = r[i];
            mRadii[2 * i + 1] = r[i];
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mClipPath.reset();
        mRect.set(0, 0, getWidth(), getHeight());
        mClipPath.addRoundRect(mRect, mRadii, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (mBorderWidth > 0) {
            // The stroke is drawn inside the clip, half its width in from the edge.
            float inset = mBorderWidth / 2f;
            mRect.inset(inset, inset);
            mBorderPaint.setStyle(Paint.Style.STROKE);
            mBorderPaint.setStrokeWidth(mBorderWidth);
            mClipPath.reset();
            mClipPath.addRoundRect(mRect, mRadii, Path.Direction.CW);
            canvas.drawPath(mClipPath, mBorderPaint);
        }
    }

    /** Colour of the border drawn along the rounded outline. */
    public void setBorderColor(int color) {
        mBorderPaint.setColor(color);
        invalidate();
    }

    /** Width in pixels of the border; 0 draws none. */
    public void setBorderWidth(int width) {
        mBorderWidth = width;
        invalidate();
    }
}
