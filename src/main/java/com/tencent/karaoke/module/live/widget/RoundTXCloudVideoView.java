/*
 * Video view that clips its children to a rounded rectangle before they are drawn.
 */
package com.tencent.karaoke.module.live.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class RoundTXCloudVideoView extends TXCloudVideoView {

    public RoundTXCloudVideoView(@NonNull Context context) {
        super(context);
    }

    public RoundTXCloudVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[207] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(canvas, this, 18463).isSupported) {
            return;
        }

        // Clip to a rounded rect whose corner radius is half the width
        Path path = new Path();
        // The corner radius on both axes is half the measured width: a view 200 wide and 200 high
        // becomes a circle, and one 200 wide and 300 high becomes a capsule with radius 100.
        int width = getMeasuredWidth();
        path.addRoundRect(new RectF(0, 0, width, getMeasuredHeight()), width / 2, width / 2, Path.Direction.CW);
        // The clip must be set before super.dispatchDraw so that the children are drawn inside it.
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
    }
}
