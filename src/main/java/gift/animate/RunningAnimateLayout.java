package gift.animate;

/**
 * Adds a running-state query and a visibility switch to AnimateLayout.
 */
public interface RunningAnimateLayout extends AnimateLayout {
    /**
     * 是否正在动画
     */
    boolean isRunning();

    /**
     * interface: 设置可见还是不可见
     *
     * @param isShowOrGone true表示可见，false表示不可见
     */
    void setShowOrGone(boolean isShowOrGone);
}
