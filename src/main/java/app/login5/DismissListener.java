/*
 * Single-method callback invoked when a screen is closed.
 */
package app.login5;

public interface DismissListener {
    /**
     * 界面关闭
     */
    void onDismiss();
}
