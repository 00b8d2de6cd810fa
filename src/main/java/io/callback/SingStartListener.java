/*
 * No-argument callback; listeners receive no time or position with it.
 */
package io.callback;

/*
 * 演唱开始回调
 */
public interface SingStartListener {
    void onSingStart();
}
