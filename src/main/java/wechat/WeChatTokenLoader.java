package wechat;

/** Loads the WeChat access token of the signed-in account. */
public class WeChatTokenLoader {

    /** What a token load reports back. */
    public interface TokenCallback {
        void needLogin();

        void needLogin(String errMsg);

        void sendErrorMessage(String errMsg);

        void setTokenUrl(String openid, String url, String accessToken);
    }
}
