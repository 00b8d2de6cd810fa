package listener;

/**
 * 渲染第一帧事件，当播放器渲染第一帧时，播放器内部通知此事件
 */
public interface FirstFrameListener {

    /**
     * 画面渲染好的首帧
     */
    void onRenderedFirstFrame();
}
