package payflow;

import java.lang.ref.WeakReference;

import wechat.WeChatTokenLoader;

/**
 * The pay screens' name for the WeChat token loader: a payment starts by asking for the pay token
 * of the item, and the screen hears back through its PayFlowCallback.
 */
public class AdapterHelper extends WeChatTokenLoader {
    private static final AdapterHelper INSTANCE = new AdapterHelper();

    public interface PayFlowCallback extends WeChatTokenLoader.TokenCallback {
    }

    public static AdapterHelper getInstance() {
        return INSTANCE;
    }

    public void startPay(WeakReference<PayFlowCallback> callbackRef, int type, int count, int itemId,
                         String pfKey, int price, String extra, int scene) {
        requestToken(callbackRef, type, count, itemId, pfKey, price, extra, scene);
    }
}
