/*
 * Packs a gift sent to an anchor into a "flower.gift_anchor" request, keeping the first consumed
 * item, the panel and the GiftItem callback on the instance for the reply side. Payment details
 * come from the static sessionInfo shared by all instances.
 */
package app.gift.business;

import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.module.quadelio.ui.GiftItem;
import com.tencent.karaoke.module.quadelio.ui.GiftSendData;

import java.lang.ref.WeakReference;

import meltezo.ConsumeInfo;
import meltezo.ConsumeItem;
import meltezo.GiftAnchorReq;
import meltezo.MidasNeedInfo;
import meltezo.ShowInfo;

import app.gift.ConsumeItemView;
import party.gift.QuadeLioHost;

public class GiftAnchorRequest extends Request {
    /**
     * Static and shared by every instance; it must be assigned before construction or the request
     * carries a null MidasNeedInfo.
     */
    public static QuadeLioHost sessionInfo = null;
    public ConsumeItem consumeItem;
    public GiftItem callback;
    public WeakReference<ConsumeItemView> listener;
    public GiftSendData panel;

    public GiftAnchorRequest(WeakReference<ConsumeItemView> listener, long masterId, ConsumeInfo consumeInfo, ShowInfo showInfo, String strKGRoomId, String strPassBack, String anchor, int iHit, int place, GiftSendData panel, GiftItem callback, String commbId, long time) {
        super("flower.gift_anchor");
        this.listener = listener;
        // Only the first item is kept; an empty vctConsumeItem makes get(0) throw before anything
        // else is set.
        this.consumeItem = consumeInfo.vctConsumeItem.get(0);
        setErrorListener(new WeakReference<>(listener.get()));
        MidasNeedInfo midasInfo = null;
        if (sessionInfo != null) {
            midasInfo = sessionInfo.getMidasNeedInfo(anchor);
        }
        // The cast keeps only the low 16 bits of place, so 40000 is sent as -25536.
        this.req = new GiftAnchorReq(masterId, consumeInfo, showInfo, strKGRoomId, strPassBack, midasInfo, iHit, (short) place, commbId, time);
        this.panel = panel;
        this.callback = callback;
    }
}
