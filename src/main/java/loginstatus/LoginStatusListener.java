package loginstatus;

import app.login5.DismissListener;

/**
 * A login observer (LoginApi.registerLoginObserver) told of each change of the login state.
 */
public interface LoginStatusListener extends DismissListener {
    void onLoginStatusChange();

    @Override
    default void onDismiss() {
        onLoginStatusChange();
    }
}
