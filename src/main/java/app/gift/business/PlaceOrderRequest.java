/*
 * Builds a "flower.order" request and keeps the consume info, show info and comm id on the
 * instance beside the panel and callback, where the response side can read them.
 */
package app.gift.business;

import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.module.quadelio.ui.GiftItem;
import com.tencent.karaoke.module.quadelio.ui.GiftSendData;

import java.lang.ref.WeakReference;

import meltezo.ConsumeInfo;
import meltezo.PlaceOrderReq;
import meltezo.ShowInfo;

import app.gift.ConsumeView;

public class PlaceOrderRequest extends Request {
    public String commId;
    public GiftItem callback;
    public ConsumeInfo consumeInfo;
    public WeakReference<ConsumeView> listener;
    public GiftSendData panel;
    public ShowInfo showInfo;

    public PlaceOrderRequest(WeakReference<ConsumeView> listener, long masterId, ConsumeInfo consumeInfo, ShowInfo showInfo, String commId, int place, GiftSendData panel, GiftItem callback, String extra) {
        super("flower.order");
        this.listener = listener;
        this.consumeInfo = consumeInfo;
        this.showInfo = showInfo;
        this.commId = commId;
        setErrorListener(new WeakReference<>(listener.get()));
        // place is narrowed to short, and extra is passed through as given.
        this.req = new PlaceOrderReq(masterId, consumeInfo, showInfo, commId, (short) place, extra);
        this.panel = panel;
        this.callback = callback;
    }
}
