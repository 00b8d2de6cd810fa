/*
 * Single callback carrying two flags, one value and a start-end pair.
 */
package io.callback;

// 评分状态回调
public interface ScoreStateListener {
    void onStateChange(boolean first, boolean second, int value, int start, int end);
}
