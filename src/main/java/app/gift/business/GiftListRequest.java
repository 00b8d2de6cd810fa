/*
 * Builds a "flower.gift_list" request from a master id and a type, and registers the listener's
 * current referent as the error listener.
 */
package app.gift.business;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import meltezo.GetGiftListReq;

import app.gift.GiftListView;

public class GiftListRequest extends Request {
    public WeakReference<GiftListView> listener;

    public GiftListRequest(WeakReference<GiftListView> listener, long masterId, int type) {
        super("flower.gift_list");
        this.listener = listener;
        setErrorListener(new WeakReference<>(listener.get()));
        this.req = new GetGiftListReq(masterId, type);
    }
}
