package com.tencent.ralroza.floatwindowservice_interface.interfaces;

import android.view.View;

/**
 * 悬浮窗口查看监听
 */

public interface FloatWindowViewListener {

    /**
     * 悬浮窗口查看事件
     */
    void onViewReady(View floatview);
}
