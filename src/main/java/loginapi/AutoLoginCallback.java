package loginapi;

import app.login5.LoginStatusCallback;

/**
 * Follows the silent login with an account already bound on the device. A result that is not a
 * success reaches onFailure with the login type, the error code and the message.
 */
public abstract class AutoLoginCallback implements LoginStatusCallback {

    public abstract void onFailure(int errCode, int subCode, String message);

    public void onCancel(int wnsLoginType) {
    }

    @Override
    public void onResult(int type, int error, String info) {
        onFailure(type, error, info);
    }

    @Override
    public void onProgress(int loginType) {
    }
}
