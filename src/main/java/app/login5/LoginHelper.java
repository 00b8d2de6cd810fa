/*
 * ProgressCallback.onState calls bind with itself and a state; bind does no work.
 */
package app.login5;

public final class LoginHelper {
    public static void bind(ProgressCallback callback, int loginType) {
    }
}
