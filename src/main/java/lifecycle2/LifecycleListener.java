package lifecycle2;

/**
 * 定义生命周期事件
 */
public interface LifecycleListener {
    /**
     * 状态改变
     */
    void onStateChanged(int state);

    /**
     * onPause事件
     */
    void onPause();

    /**
     * onResume事件
     */
    void onResume();
}
