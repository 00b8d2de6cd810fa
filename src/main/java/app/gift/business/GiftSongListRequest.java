/*
 * Packs a gift sent on a song list into a "flower.gift_song_list" request, keeping the first
 * consumed item, panel and callback for the reply side. MidasNeedInfo is looked up from the static
 * sessionInfo only when that is set.
 */
package app.gift.business;

import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.module.quadelio.ui.GiftItem;
import com.tencent.karaoke.module.quadelio.ui.GiftSendData;

import java.lang.ref.WeakReference;

import meltezo.ConsumeInfo;
import meltezo.ConsumeItem;
import meltezo.GiftSongListReq;
import meltezo.MidasNeedInfo;
import meltezo.ShowInfo;

import app.gift.ConsumeItemView;
import party.gift.QuadeLioHost;

public class GiftSongListRequest extends Request {
    public static QuadeLioHost sessionInfo = null;
    public ConsumeItem consumeItem;
    public GiftItem callback;
    public WeakReference<ConsumeItemView> listener;
    public GiftSendData panel;

    public GiftSongListRequest(WeakReference<ConsumeItemView> listener, long masterId, ConsumeInfo consumeInfo, ShowInfo showInfo, String strKGRoomId, String strPassBack, String anchor, int iHit, String strMikeId, int place, GiftSendData panel, GiftItem callback, String extra) {
        super("flower.gift_song_list");
        this.listener = listener;
        // get(0) requires at least one consume item.
        this.consumeItem = consumeInfo.vctConsumeItem.get(0);
        setErrorListener(new WeakReference<>(listener.get()));
        MidasNeedInfo midasInfo = null;
        if (sessionInfo != null) {
            midasInfo = sessionInfo.getMidasNeedInfo(anchor);
        }
        // A non-null extra picks the ten-argument GiftSongListReq constructor; null falls back to
        // the nine-argument form without it.
        if (extra != null) {
            // place is cast to short here and below, so -1 stays -1 but 65535 also becomes -1.
            this.req = new GiftSongListReq(masterId, consumeInfo, showInfo, strKGRoomId, strPassBack, midasInfo, iHit, strMikeId, (short) place, extra);
        } else {
            this.req = new GiftSongListReq(masterId, consumeInfo, showInfo, strKGRoomId, strPassBack, midasInfo, iHit, strMikeId, (short) place);
        }
        this.panel = panel;
        this.callback = callback;
    }
}
