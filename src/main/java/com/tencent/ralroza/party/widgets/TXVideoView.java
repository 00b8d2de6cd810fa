/*
 * Video view that clips everything it draws, its children included, to a rounded rectangle
 * covering its measured size with an 11.5 dp corner radius. When SwordProxy takes the call, the
 * clip and all drawing are skipped.
 */
package com.tencent.ralroza.party.widgets;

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

import displayutil.DisplayUtil;

public class TXVideoView extends TXCloudVideoView {

    public TXVideoView(@NonNull Context context) {
        this(context, null);
    }

    public TXVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[196] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(canvas, this, 13573).isSupported) {
            return;
        }
        Path path = new Path();
        //1.准备一个圆角矩形的path
        int w = getMeasuredWidth(); // 宽度
        int h = DisplayUtil.INSTANCE.dipToPx(11.5F); // 圆角半径
        RectF rF = new RectF(0, 0, w, getMeasuredHeight());

        // The clip must be set before super.dispatchDraw so the children's drawing is cut at the
        // corners. The path is rebuilt on every draw, so a size change takes effect at once.
        path.addRoundRect(rF, h, h, Path.Direction.CW);
        //2.clipPath
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
    }
}
