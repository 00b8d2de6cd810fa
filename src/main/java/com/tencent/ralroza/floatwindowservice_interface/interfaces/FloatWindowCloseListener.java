package com.tencent.ralroza.floatwindowservice_interface.interfaces;

/**
 * 悬浮窗口关闭回调
 */

public interface FloatWindowCloseListener {

    /**
     * 悬浮窗口关闭事件
     */
    void onClose();
}
