package wechat;

import java.lang.ref.WeakReference;

import com.tencent.component.utils.LogUtil;

/** Loads the WeChat access token of the signed-in account. */
public class WeChatTokenLoader {
    private static final String TAG = "WeChatTokenLoader";
    private static final WeChatTokenLoader INSTANCE = new WeChatTokenLoader();

    public static WeChatTokenLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Asks the app's server for a pay token of the item (type, count, item id, pf key, …). That
     * server can't be reached from here, so the callback, if still alive, hears an error and the
     * caller goes on with the token it already has.
     */
    public void requestToken(WeakReference<? extends TokenCallback> callbackRef, int type, int count, int itemId,
                             String pfKey, int price, String extra, int scene) {
        TokenCallback callback = callbackRef == null ? null : callbackRef.get();
        LogUtil.d(TAG, "requestToken item=" + itemId + " pfKey=" + pfKey);
        if (callback != null) {
            callback.sendErrorMessage("token server unavailable");
        }
    }

    /** What a token load reports back. */
    public interface TokenCallback {
        void needLogin();

        void needLogin(String errMsg);

        void sendErrorMessage(String errMsg);

        void setTokenUrl(String openid, String url, String accessToken);
    }
}
