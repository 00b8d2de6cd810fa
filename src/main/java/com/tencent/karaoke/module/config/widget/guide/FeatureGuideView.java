/*
 * Abstract base layout for a feature guide screen; a host registers an OnCloseListener through
 * setListener to learn when the guide should be dismissed.
 */
package com.tencent.karaoke.module.config.widget.guide;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 功能引导控件抽象类
 */
public abstract class FeatureGuideView extends RelativeLayout {

    public FeatureGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 引导页关闭事件回调接口
     */
    public static interface OnCloseListener {
        /**
         * VideoFeatureGuide calls this from close() and also directly when video playback fails.
         */
        void onClose();
    }

    /**
     * 设置关闭事件回调接口
     *
     * @param listener 回调接口
     */
    public abstract void setListener(OnCloseListener listener);
}
