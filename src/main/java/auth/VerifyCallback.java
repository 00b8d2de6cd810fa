package auth;

public interface VerifyCallback {
    void onSendCodeSuccess(String verifyCodeId, boolean isWhatsApp);

    void onFailed(int resultCode, String errorMsg, String graphicVerifyUrl, boolean isWhatsApp);

    /** onSendCodeSuccess under the name that the phone-code callback calls. */
    default void onGetCodeSuccess(String verifyCodeId, boolean isWhatsApp) {
        onSendCodeSuccess(verifyCodeId, isWhatsApp);
    }

    /** onFailed under the name that the phone-code callback calls. */
    default void onGetCodeFailed(int resultCode, String errorMsg, String graphicVerifyUrl, boolean isWhatsApp) {
        onFailed(resultCode, errorMsg, graphicVerifyUrl, isWhatsApp);
    }
}
