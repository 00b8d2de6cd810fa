/*
 * Sends a caller-built GetGiftListReq to "flower.gift_list" unchanged, first copying its iMask
 * into the public mask field; req must be non-null.
 */
package app.gift.business;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import meltezo.GetGiftListReq;

import app.gift.ItemListView;

public class GiftListMaskRequest extends Request {
    public int mask = 0;
    public WeakReference<ItemListView> listener;

    public GiftListMaskRequest(WeakReference<ItemListView> listener, GetGiftListReq req) {
        super("flower.gift_list");
        this.listener = listener;
        this.mask = req.iMask;
        setErrorListener(new WeakReference<>(listener.get()));
        this.req = req;
    }
}
