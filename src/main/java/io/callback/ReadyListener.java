package io.callback;

/*
 * 准备就绪回调
 */
public interface ReadyListener {
    /**
     * 准备就绪
     */
    void onReady();
}
