/*
 * Builds the request sent under the command "flower.gift_list". It keeps the listener weakly,
 * copies the request's iMask into mask, and registers the listener it currently holds as the error
 * listener.
 */
package app.gift9;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import meltezo.GetGiftListReq;

/**
 * 礼物列表请求对象
 */

public class GiftListRequest extends Request {
    public WeakReference<GiftListBusiness.GiftListListener> listener;
    public int mask = 0;
    public GiftListRequest(WeakReference<GiftListBusiness.GiftListListener> listener, GetGiftListReq req) {
        super("flower.gift_list");
        this.listener = listener;
        mask = req.iMask;
        setErrorListener(new WeakReference<>(listener.get()));
        this.req = req;
    }
}
