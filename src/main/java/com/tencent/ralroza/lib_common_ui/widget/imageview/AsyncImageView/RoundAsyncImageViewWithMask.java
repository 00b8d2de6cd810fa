/*
 * Draws a round image as the parent class does and, while the mask flag is on, paints a filled
 * circle over it. The paint is made on the first masked draw and reused after that, and
 * setMaskEnable flips the flag and asks for a redraw.
 */
package com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import app.audio.GlobalRuntime;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

public class RoundAsyncImageViewWithMask extends RoundAsyncImageView {
    public RoundAsyncImageViewWithMask(Context context) {
        super(context);
    }

    public RoundAsyncImageViewWithMask(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundAsyncImageViewWithMask(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Paint mPaint = null;

    private boolean mIsMaskEnable = true; //是否显示遮罩？

    @Override
    public void onDraw(Canvas canvas) {
        // When this switch bit is set and SwordProxy reports the call as supported, the whole draw
        // is skipped, the parent's image included.
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[189] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(canvas, this, 49518).isSupported) {
            return;
        }

        super.onDraw(canvas);

        if (mIsMaskEnable) { // 判断是否显示遮罩
            // Center and radius all come from half the width, so the circle fits only a square
            // view; a 100x60 view gets a circle at (50,50) with radius 50 that runs past the
            // bottom edge.
            float middleX = getWidth() / 2f;
            float middleY = middleX;
            float radius = middleX;

            if (mPaint == null) {
                mPaint = new Paint();
                mPaint.setAntiAlias(true);
                mPaint.setColor(GlobalRuntime.getResources().getColor(R.color.color_black_2_percent));
            }

            canvas.drawCircle(middleX, middleY, radius, mPaint);
        }
    }

    /**
     * 设置是否显示遮罩
     * @param isEnable 是否显示遮罩
     */
    public void setMaskEnable(boolean isEnable) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[191] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(isEnable, this, 49530).isSupported) {
            return;
        }

        mIsMaskEnable = isEnable;
        // Redraw so that the next onDraw picks up the new flag.
        invalidate();
    }
}
