package com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import com.lordaren.img.image.view.AsyncImageView;

/**
 * AsyncImageView clipped to the circle that fits its bounds (avatars).
 */
public class RoundAsyncImageView extends AsyncImageView {
    private final Path mClipPath = new Path();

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
        mClipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
