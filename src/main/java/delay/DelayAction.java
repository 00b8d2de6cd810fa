package delay;

/**
 * 定义延迟执行的动作
 */
public interface DelayAction {
    /**
     * 触发延迟动作
     */
    public void onFire(Object...objects);
}
