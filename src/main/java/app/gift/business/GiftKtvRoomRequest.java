/*
 * Packs a gift sent inside a KTV room into a "flower.gift_ktv_room" request, stamping the mike id
 * onto the given ShowInfo and adding the room time. Like the other gift requests, it keeps the
 * first consumed item, panel and callback for the reply side.
 */
package app.gift.business;

import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.module.quadelio.ui.GiftItem;
import com.tencent.karaoke.module.quadelio.ui.GiftSendData;

import java.lang.ref.WeakReference;

import meltezo.ConsumeInfo;
import meltezo.ConsumeItem;
import meltezo.GiftKTVRoomReq;
import meltezo.MidasNeedInfo;
import meltezo.ShowInfo;

import app.gift.ConsumeItemView;
import party.gift.QuadeLioHost;

public class GiftKtvRoomRequest extends Request {
    /**
     * Shared across all instances; when it is null at construction time, the request goes out with
     * no MidasNeedInfo.
     */
    public static QuadeLioHost sessionInfo = null;
    public ConsumeItem consumeItem;
    public GiftItem callback;
    public WeakReference<ConsumeItemView> listener;
    public GiftSendData panel;

    public GiftKtvRoomRequest(WeakReference<ConsumeItemView> listener, long masterId, ConsumeInfo consumeInfo, ShowInfo showInfo, String strKGRoomId, String strPassBack, String anchor, int iHit, int place, long roomTime, String strMikeId, short isNew, String from, GiftSendData panel, GiftItem callback, String commbId, long time) {
        super("flower.gift_ktv_room");
        this.listener = listener;
        // Throws when vctConsumeItem is empty.
        this.consumeItem = consumeInfo.vctConsumeItem.get(0);
        // This writes into the caller's ShowInfo object itself, so the caller sees the new
        // strMikeId afterwards.
        showInfo.strMikeId = strMikeId;
        setErrorListener(new WeakReference<>(listener.get()));
        MidasNeedInfo midasInfo = null;
        if (sessionInfo != null) {
            midasInfo = sessionInfo.getMidasNeedInfo(anchor);
        }
        // place is narrowed to short, so 70000 becomes 4464.
        this.req = new GiftKTVRoomReq(masterId, consumeInfo, showInfo, strKGRoomId, strPassBack, midasInfo, iHit, (short) place, roomTime, commbId, time);
        this.panel = panel;
        this.callback = callback;
    }
}
