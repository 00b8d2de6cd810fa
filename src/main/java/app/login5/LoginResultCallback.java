package app.login5;

/**
 * Receives the result only, without error message and detailed error code
 */
public interface LoginResultCallback {
    void onCancel();
    /**
     * Success carries a message, unlike onFailed, which has only the type.
     */
    void onSuccess(int loginType,String message );
    void onFailed(int loginType);
}
