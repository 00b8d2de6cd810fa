/*
 * Draws a nine-patch drawable stretched to a fixed width and height, placed relative to the
 * inherited x and y according to anchorType. Draw first runs the base Draw, which advances the
 * keyframe actions and may update x and y. Then, unless the element has finished, it turns the
 * anchor into a top-left corner and sets the drawable's bounds.
 */
package com.tencent.karaoke.common.player.photo.element;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

public class NinePatchElement extends PhotoElement {

    public NinePatchDrawable patch;
    /**
     * Drawn size in pixels; Draw's own width and height parameters shadow these, hence this.width
     * and this.height below.
     */
    public int width,height;

    public NinePatchElement(NinePatchDrawable patch,int width,int height) {
        this.patch = patch;
        this.width = width;
        this.height = height;
    }

    @Override
    public void Draw(Canvas canvas, int width, int height) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[115] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{canvas, width, height}, this, 53728).isSupported) {
            return;
        }
        // Must run first: it applies keyframe actions to x and y and removes finished ones, which
        // isFinish then checks.
        super.Draw(canvas,width,height);
        //画面没有图片了，或者这幅画面已经退场了
        if (isFinish() || canvas == null || patch == null) {
            return;
        }

        // Offset of the top-left corner from the anchor point, e.g. ANCHOR_CENTER with 100x40
        // gives -50, -20; an unknown anchor keeps 0, 0.
        int tempX = 0, tempY = 0;

        switch (anchorType) {
            case ANCHOR_LEFT_TOP:
                tempY = 0;
                tempX = 0;
                break;
            case ANCHOR_LEFT_BOTTOM:
                tempY = -this.height;
                tempX = 0;
                break;
            case ANCHOR_RIGHT_TOP:
                tempX = -this.width;
                tempY = 0;
                break;
            case ANCHOR_RIGHT_BOTTOM:
                tempY = -this.height;
                tempX = -this.width;
                break;
            case ANCHOR_CENTER:
                tempY = (-this.height / 2);
                tempX = (-this.width / 2);
                break;
            case ANCHOR_CENTER_TOP:
                tempX = (-this.width / 2);
                tempY = 0;
                break;
            case ANCHOR_CENTER_BOTTOM:
                tempY = -this.height;
                tempX = (-this.width / 2);
                break;
            case ANCHOR_CENTER_LEFT:
                tempY = (-this.height / 2);
                tempX = 0;
                break;
            case ANCHOR_CENTER_RIGHT:
                tempY = (-this.height / 2);
                tempX = -this.width;
                break;
        }

        // Casting truncates toward zero: x = 10.7 with tempX = -50 gives -39.
        tempX = (int) (tempX + x);
        tempY = (int) (tempY + y);
        Rect dstRect = new Rect(tempX, tempY, tempX+this.width, tempY+this.height);

        patch.setBounds(dstRect);
        patch.draw(canvas);
    }
}
