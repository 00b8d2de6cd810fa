package listener;

/**
 * Called whenever the video resolution changes, with the new width and height.
 */
public interface VideoSizeListener {
    /**
     * 视频的分辨率改变回调
     *
     * @param width  当前视频的宽
     * @param height 当前视频的高
     */
    void onVideoSizeChanged(int width, int height);
}
