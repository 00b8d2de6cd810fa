package io.callback;

/*
 * 位置回调
 */
public interface PositionListener {
    /**
     * @param timePoint 到达的时间点
     */
    void onPositionReached(int timePoint);
}
