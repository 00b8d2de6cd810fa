/*
 * Sizes the surface from the video's dimensions when both videoWidth and videoHeight are positive,
 * and otherwise leaves measuring to SurfaceView. Callers set the video size, scalingMode and
 * mIsPopUp before layout, and onMeasure reads them. The size before any pop-up adjustment is kept
 * in realWidth and realHeight for the getters.
 */
package com.tencent.ralroza.lib_common_ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ScreenUtil;

public class KaraSurfaceView extends SurfaceView {

    /**
     * Scaling mode: 1 fits the video inside the view keeping its aspect ratio,
     * 3 uses the video's own size, any other value keeps the default size.
     */
    public volatile int scalingMode = 2;


    public KaraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public int videoWidth = 0;
    public int videoHeight = 0;

    public int realWidth = 0;
    public int realHeight = 0;

    public int getRealHeight(){
        return realHeight;
    }

    public int getRealWidth(){
        return realWidth;
    }


    public boolean mIsPopUp = false;//是否是画中画

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When this switch bit is set and the proxy reports the call handled, measuring returns
        // without any of the work below.
        if (SwordSwitches.switches21 != null && (SwordSwitches.switches21[125] >> 4 & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[] { widthMeasureSpec, heightMeasureSpec }, this, 49005).isSupported) {
                return;
            }
        }
        int width = 0;
        int height = 0;
        if ((videoWidth > 0) && (videoHeight > 0)) {
            // getDefaultSize returns the video dimension only under UNSPECIFIED; under AT_MOST or
            // EXACTLY it returns the spec size.
            width = SurfaceView.getDefaultSize(videoWidth, widthMeasureSpec);
            height = SurfaceView.getDefaultSize(videoHeight, heightMeasureSpec);
            LogUtil.d("KaraSurfaceView", "scale mode:" + scalingMode);
            switch (scalingMode) {
                case 1:
                    // Cross-multiplying compares aspect ratios without division. For example, view
                    // 1080x1920 and video 1920x1080 give 3686400 > 1166400, so height =
                    // 1080*1080/1920 = 607.
                    if (videoWidth * height > width * videoHeight) {
                        height = width * videoHeight / videoWidth;
                    } else if (videoWidth * height <width * videoHeight) {
                        width = height * videoWidth / videoHeight;
                    }
                    break;
                case 3:
                    width = videoWidth;
                    height = videoHeight;
                    break;
            }

            // Recorded before the pop-up branch, so the getters report the scaled size, not the
            // pop-up size.
            realHeight = height;
            realWidth = width;
            if (mIsPopUp) {
                // Only portrait video is resized in pop-up: full real screen width, with height at
                // 16/9 of it (1080 gives 1920).
                if (videoWidth < videoHeight) {
                    width = ScreenUtil.getRealScreenWidth();
                    height = width * 16 / 9;
                }
                LogUtil.d("KaraSurfaceView", "onMeasure -> width:" + width + " height:" + height + ", mIsPopUp = "+ mIsPopUp);
            }
            setMeasuredDimension(width, height);
        } else {
            // With no video size, realWidth and realHeight keep whatever values they held before.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

    }

    /**
     * Only stores the mode and does not request a layout, so it applies at the next measure.
     */
    public void setVideoScalingMode(int mode) {
        scalingMode = mode;
    }
}
