/*
 * Video view that sizes itself to cover the whole real screen while keeping the video's aspect
 * ratio, letting the excess spill past one pair of edges. setVideoParams supplies the source size
 * and the move listener; until it does, or when either dimension is 0, the view measures exactly
 * to the screen. On the first measure that overflows, it reports a one-time centering offset
 * through OnMoveListener, and the owner applies it as margins.
 */
package com.tencent.karaoke.module.splash.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ScreenUtil;

public class NewSplashScreenVideoView extends VideoView {
    private static final String TAG = "NewSplashScreenVideoView";
    public int videoWidth;
    public int videoHeight;
    public OnMoveListener moveListener;
    /**
     * Ensures the centering offset is reported at most once, even though onMeasure runs many
     * times.
     */
    public boolean offsetApplied = false;
    /**
     * Limits the measure log to the first five passes.
     */
    public int measureCount = 0;

    public NewSplashScreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoParams(int width, int height, OnMoveListener listener) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[86] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{width, height, listener}, this, 692).isSupported) {
            return;
        }
        LogUtil.i(TAG, "setVideoParams, width: " + width + ", height: " + height);
        videoWidth = width;
        videoHeight = height;
        moveListener = listener;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[84] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, 674).isSupported) {
            return;
        }
        int fixedWidth , fixedHeight;
        int screenWidth = ScreenUtil.getRealScreenWidth();
        int screenHeight = ScreenUtil.getRealScreenHeight();

        if (videoWidth > 0 && videoHeight > 0) {
            // 取较大的缩放比例，使视频铺满屏幕
            float widthScale = (float) screenWidth / videoWidth;
            float heightScale = (float) screenHeight / videoHeight;
            // Using the larger scale covers the screen. For a 1080x2340 screen and a 1080x1920
            // video, the scales are 1.0 and 1.21875, which gives 1316x2340, and the width
            // overflows by 236.
            float scale = heightScale > widthScale ? heightScale : widthScale;
            fixedWidth = (int)(videoWidth * scale);
            fixedHeight = (int) (videoHeight * scale);

            // 将原图偏移至居中
            if (!offsetApplied) {
                // When both scales are equal the height fits exactly, so no offset is sent.
                if (scale == widthScale) {
                    if (moveListener != null && fixedHeight > screenHeight) {
                        offsetApplied = true;
                        int y = (screenHeight - fixedHeight) / 2;
                        moveListener.onMove(0, y);
                    }
                } else if (moveListener != null && fixedWidth > screenWidth) {
                    offsetApplied = true;
                    // Half the overflow, negative: in the example above (1080 - 1316) / 2 = -118.
                    int x = (screenWidth - fixedWidth) / 2;
                    moveListener.onMove(x, 0);
                }
            }
        } else {
            fixedWidth = screenWidth;
            fixedHeight = screenHeight;
        }

        if (measureCount++ < 5) {
            LogUtil.i(TAG, "onMeasure, videoWidth: " + videoWidth
                    + ", videoHeight: " + videoHeight
                    + ", screenWidth: " + screenWidth
                    + ", screenHeight: " + screenHeight
                    + ", fixWidth: " + fixedWidth
                    + ",fixHeight: " + fixedHeight);
        }
        // The size ignores the incoming measure specs and always uses the computed dimensions.
        setMeasuredDimension(fixedWidth, fixedHeight);
    }

    public interface OnMoveListener {
        void onMove(int x, int y);
    }
}
