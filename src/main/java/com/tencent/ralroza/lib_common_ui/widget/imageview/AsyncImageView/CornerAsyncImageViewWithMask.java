package com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * CornerAsyncImageView whose mask colour (setMask) is drawn inside the rounded corners.
 */
public class CornerAsyncImageViewWithMask extends CornerAsyncImageView {

    public CornerAsyncImageViewWithMask(Context context) {
        super(context);
    }

    public CornerAsyncImageViewWithMask(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CornerAsyncImageViewWithMask(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private Drawable maskDrawable;

    /** A drawable laid over the whole image, such as a shade under a caption; null removes it. */
    public void setMaskDrawable(Drawable drawable) {
        maskDrawable = drawable;
        invalidate();
    }

    /** The overlay of a cover, such as a gradient under its text: the same layer as the mask. */
    public void setOverlayDrawable(Drawable drawable) {
        setMaskDrawable(drawable);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (maskDrawable != null) {
            maskDrawable.setBounds(0, 0, getWidth(), getHeight());
            maskDrawable.draw(canvas);
        }
    }
}
