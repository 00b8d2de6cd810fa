package auth;

public interface VerifyCallback {
    void onSendCodeSuccess(String verifyCodeId, boolean isWhatsApp);

    void onFailed(int resultCode, String errorMsg, String graphicVerifyUrl, boolean isWhatsApp);
}
