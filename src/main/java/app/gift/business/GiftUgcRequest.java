/*
 * Packs a gift on a user work into a "flower.gift_ugc" request identified by strUgcId and signed
 * with strSig, keeping the first consumed item, panel and callback for the reply side.
 */
package app.gift.business;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.module.quadelio.ui.GiftItem;
import com.tencent.karaoke.module.quadelio.ui.GiftSendData;

import java.lang.ref.WeakReference;

import meltezo.ConsumeInfo;
import meltezo.ConsumeItem;
import meltezo.GiftUgcReq;
import meltezo.MidasNeedInfo;

import app.gift.ConsumeItemView;
import party.gift.QuadeLioHost;

public class GiftUgcRequest extends Request {
    public static QuadeLioHost sessionInfo = null;
    public ConsumeItem consumeItem;
    public GiftItem callback;
    public WeakReference<ConsumeItemView> listener;
    public GiftSendData panel;

    public GiftUgcRequest(WeakReference<ConsumeItemView> listener, long masterId, ConsumeInfo consumeInfo, String strUgcId, String strPassBack, String strSig, String anchor, int iHit, int iPlace, GiftSendData panel, GiftItem callback) {
        super("flower.gift_ugc");
        this.listener = listener;
        this.consumeItem = consumeInfo.vctConsumeItem.get(0);
        // Logs only strSig's hashCode, or the text "null" when it is absent, beside the gift id
        // and count of the first item.
        LogUtil.d("GiftUgcRequest", "ID " + this.consumeItem.uGiftId + " num " + this.consumeItem.uNum + " sig hash " + (strSig == null ? "null" : Integer.valueOf(strSig.hashCode())));
        setErrorListener(new WeakReference<>(listener.get()));
        MidasNeedInfo midasInfo = null;
        if (sessionInfo != null) {
            midasInfo = sessionInfo.getMidasNeedInfo(anchor);
        }
        // Unlike the room requests, iPlace goes in as an int without a short cast; midasInfo stays
        // null if sessionInfo was unset.
        this.req = new GiftUgcReq(masterId, consumeInfo, strUgcId, strPassBack, strSig, midasInfo, iHit, iPlace);
        this.panel = panel;
        this.callback = callback;
    }
}
