/*
 * Listener with one hook for when the login dialog opens.
 */
package app.login5;

public interface LoginFragmentListener2 {
    /**
     * 登录弹窗打开出来时候回调
     */
    public void onLoginFragmentShow();
}
