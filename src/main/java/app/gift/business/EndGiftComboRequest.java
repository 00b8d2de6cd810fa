/*
 * Builds the "flower.end_gift_combo" request carrying one combo id, logging the id and wiring the
 * listener in as the error listener.
 */
package app.gift.business;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import meltezo.EndGiftComboReq;

public class EndGiftComboRequest extends Request {
    public static String TAG = "EndGiftComboRequest";
    public WeakReference<Object> listener;

    public EndGiftComboRequest(WeakReference<Object> listener, String commbId) {
        super("flower.end_gift_combo");
        LogUtil.d(TAG, "EndGiftComboRequest | commbId=" + commbId);
        this.listener = listener;
        // The referent is read once here and cast to base.ErrorListener, so an object of another
        // type throws ClassCastException; if it is already collected, the error listener wraps
        // null.
        setErrorListener(new WeakReference<>((base.ErrorListener) listener.get()));
        this.req = new EndGiftComboReq(commbId);
    }
}
