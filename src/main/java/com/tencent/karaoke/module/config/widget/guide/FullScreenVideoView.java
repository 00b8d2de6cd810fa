/*
 * A VideoView whose measured height comes from its measured width and a settable width/height
 * ratio, not from the video's own size.
 */
package com.tencent.karaoke.module.config.widget.guide;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

public class FullScreenVideoView extends VideoView {

    public float aspectRatio = 0.5625f;

    public FullScreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        byte[] switches1 = SwordSwitches.switches1;
        // If the switch bit is set and the proxy reports the call as supported, measuring is
        // skipped entirely.
        if (switches1 != null && (switches1[237] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, 1898).isSupported) {
            return;
        }
        // 强制全屏宽高 （可能导致视频有一部分在屏幕外）
        int width = getDefaultSize(0, widthMeasureSpec);
        // The height spec is ignored. For example, a width of 1080 with a ratio of 0.5625 gives
        // 1080 / 0.5625 = 1920.
        int height = (int) (width / aspectRatio);
        setMeasuredDimension(width, height);
    }

    /**
     * 依视频的实际宽高比例来设置显示比例
     *
     * @param scale 缩放比例（宽/高）
     */
    public void setScale(float scale) {
        aspectRatio = scale;
    }
}
