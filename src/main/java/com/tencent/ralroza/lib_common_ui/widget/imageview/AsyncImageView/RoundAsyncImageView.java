/*
 * Draws the loaded image clipped to the largest circle centred in the view, then a stroked ring on
 * top when the border width is above 0. The clip path is rebuilt from the current size on each
 * draw, so the setters only store a value and invalidate.
 */
package com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.lordaren.img.image.view.AsyncImageView;

/**
 * AsyncImageView clipped to the circle that fits its bounds (avatars).
 */
public class RoundAsyncImageView extends AsyncImageView {
    private final Path mClipPath = new Path();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mBorderWidth;

    public RoundAsyncImageView(Context context) {
        super(context);
    }

    public RoundAsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundAsyncImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mClipPath.reset();
        // The radius is half the shorter side: a 120x80 view clips to a circle of radius 40
        // centred at (60, 40).
        mClipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (mBorderWidth > 0) {
            // A ring inside the clip circle, so the whole stroke shows.
            mBorderPaint.setStyle(Paint.Style.STROKE);
            mBorderPaint.setStrokeWidth(mBorderWidth);
            // Pulling the radius in by half the stroke puts the ring's outer edge on the clip
            // circle: a 100px view with width 4 gets radius 48, so the stroke covers 46 to 50.
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, (Math.min(getWidth(), getHeight()) - mBorderWidth) / 2f, mBorderPaint);
        }
    }

    public void setBorderColor(int color) {
        mBorderPaint.setColor(color);
        invalidate();
    }

    public void setBorderWidth(int width) {
        mBorderWidth = width;
        invalidate();
    }
}
