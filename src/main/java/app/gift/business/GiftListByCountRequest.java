/*
 * Asks "flower.gift_list" for a list sized by count, with the first request argument fixed at 0L,
 * and records the count in mask for the response handler.
 */
package app.gift.business;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import meltezo.GetGiftListReq;

import app.gift.GiftListListener;

public class GiftListByCountRequest extends Request {
    public WeakReference<GiftListListener> listener;
    public int mask;

    public GiftListByCountRequest(WeakReference<GiftListListener> listener, int count) {
        super("flower.gift_list");
        this.listener = listener;
        this.mask = count;
        setErrorListener(new WeakReference<>(listener.get()));
        this.req = new GetGiftListReq(0L, count);
    }
}
