/*
 * Exposes a single query for whether a user is logged in.
 */
package app.login5;

public interface LoginStateProvider {
    /**
     * 返回当前状态
     */
    boolean isLoggedIn();

}
