/*
 * Receives a view's measured width and height, as reported by waitForSize.
 */
package floatanim;

/**
 * 用来反馈浮窗尺寸
 */

public interface SizeCallback {
    void onSize(int width, int height);
}
