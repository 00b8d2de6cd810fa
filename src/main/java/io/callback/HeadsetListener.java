package io.callback;

/*
 * 耳机插拔事件回调
 */
public interface HeadsetListener {
    /**
     * @param isPlugin true：表示耳机当前已插入|false：表示耳机当前已拔除
     */
    void onHeadsetPlug(boolean isPlugin);
}
