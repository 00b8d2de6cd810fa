/*
 * Draws a list of frames, each a bitmap placed at its own offset and drawn with its own alpha and
 * size. The frames list is filled from outside the class, and onDraw only reads it, drawing the
 * frames in list order so later ones paint over earlier ones.
 */
package com.tencent.karaoke.module.live.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import displayutil.DisplayUtil;

import java.util.ArrayList;

public class WormAnimationView extends View {

    public static final int DOT_SPACING = DisplayUtil.INSTANCE.dipToPx(10.0F);

    public static final int MOVE_DISTANCE = DisplayUtil.INSTANCE.dipToPx(60.0F);
    public static final int DOT_SIZE = DisplayUtil.INSTANCE.dipToPx(20.0F);

    public Paint paint = new Paint();

    /**
     * The source rect always takes the top-left DOT_SIZE square of each bitmap; in dstRect only
     * right and bottom change per frame, so frame.size sets the drawn width and height.
     */
    public Rect srcRect = new Rect(0, 0, DOT_SIZE, DOT_SIZE);
    public Rect dstRect = new Rect(0, 0, DOT_SIZE, DOT_SIZE);
    public ArrayList<Frame> frames = new ArrayList<>();

    public WormAnimationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[215] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(canvas, this, 18528).isSupported) {
            return;
        }

        // Nothing is drawn while the list is empty.
        if (frames.size() < 1) {
            return;
        }

        for (int i = 0; i < frames.size(); i++) {
            // Saving and restoring around each frame keeps every translate relative to the view's
            // origin instead of adding it to the previous frame's.
            canvas.save();

            Frame frame = frames.get(i);
            canvas.translate(frame.offsetX, frame.offsetY);

            // The paint is shared by all frames, so each frame's alpha has to be set before its
            // own draw.
            paint.setAlpha(frame.alpha);
            dstRect.right = frame.size;
            dstRect.bottom = frame.size;

            canvas.drawBitmap(frame.bitmap, srcRect, dstRect, paint);

            canvas.restore();
        }
    }

    /**
     * Per-frame draw parameters; being an inner non-static class, a Frame can only be created
     * through a WormAnimationView instance.
     */
    public class Frame {
        public Bitmap bitmap; // 动画的每一张图片
        public int offsetX; // 相对于布局左边距的 offset
        public int offsetY; // 相对于布局上边距的 offset
        public int alpha; // 透明度
        public int size; // 影响 图片的大小
    }
}
