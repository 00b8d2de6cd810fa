/*
 * Single shared progress callback for login: onProgress3 forwards both ints to
 * LoginActionBase.onProgress, and onState passes itself and the state to LoginHelper.bind.
 */
package midelio;

import app.login5.LoginHelper;
import app.login5.ProgressCallback;

public final class LoginListener implements ProgressCallback {

    public static final LoginListener INSTANCE = new LoginListener();

    @Override
    public final void onProgress3(int i, int j) {
        LoginActionBase.onProgress(i, j);
    }

    @Override
    public void onState(int i) {
        LoginHelper.bind(this, i);
    }
}
