/*
 * Draws a solid rectangle of one colour as a photo animation element. It uses the position (x, y),
 * anchorType and finish state kept by PhotoElement. Draw turns anchorType into an offset from (x,
 * y) and fills mWidth by mHeight from there. setSize changes the size but ignores non-positive
 * values.
 */
package com.tencent.karaoke.common.player.photo.element;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

/**
 * 纯色的小方格
 *
 */
public class ColorBlockElement extends PhotoElement {

    /**
     * Kept for reading only. The paint colour is set in the constructor, so assigning this field
     * later does not change what Draw fills.
     */
    public int color;

    public ColorBlockElement(int width, int height, int color) {
        mWidth = width;
        mHeight = height;
        this.color = color;
        mPaint = new Paint();
        mPaint.setColor(color);
    }

    @Override
    public void Draw(Canvas canvas, int clipOffsetX, int clipOffsetY) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[115] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{canvas, clipOffsetX, clipOffsetY}, this, 53721).isSupported) {
            return;
        }

        // The parent's Draw runs before the finish check, so an element that finishes there draws
        // nothing.
        super.Draw(canvas, clipOffsetX, clipOffsetY);
        if (isFinish()) {
            return;
        }

        if (canvas == null) {
            return;
        }

        float anchorX = 0;
        float anchorY = 0;

        //根据锚点类型计算绘制起点
        switch (anchorType)    {
            // Each case picks which point of the block sits at (x, y). Case 4 centres it: a 100 by
            // 40 block at (200, 100) spans 150 to 250 and 80 to 120. Case 3 puts the bottom-right
            // corner there, 2 the top-right, 8 the right middle, 6 the bottom middle, 1 the
            // bottom-left, 7 the left middle and 5 the top middle. Any other value leaves (x, y)
            // as the top-left corner.
            case 4:
                anchorX = -mWidth / 2;
                anchorY = -mHeight / 2;
                break;
            case 3:
                anchorX = -mWidth;
                anchorY = -mHeight;
                break;
            case 2:
                anchorX = -mWidth;
                anchorY = 0;
                break;
            case 8:
                anchorX = -mWidth;
                anchorY = -mHeight / 2;
                break;
            case 6:
                anchorX = -mWidth / 2;
                anchorY = -mHeight;
                break;
            case 1:
                anchorX = 0;
                anchorY = -mHeight;
                break;
            case 7:
                anchorX = 0;
                anchorY = -mHeight / 2;
                break;
            case 5:
                anchorX = -mWidth / 2;
                anchorY = 0;
                break;
        }

        // The rectangle is always exactly mWidth by mHeight, starting at the anchored corner.
        canvas.drawRect(x + anchorX, y + anchorY, x + anchorX + mWidth,
                y + anchorY + mHeight, mPaint);
    }

    /**
     * Zero or negative values keep the current size for that axis. setSize(0, 50) changes only the
     * height.
     */
    public void setSize(int width, int height) {
        if (width > 0) {
            mWidth = width;
        }

        if (height > 0) {
            mHeight = height;
        }
    }
}
