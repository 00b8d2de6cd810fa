/*
 * Builds the "rank.show_gift_rank" request for a show and pay room. giftMinWeight is cast to
 * short, so values outside -32768..32767 wrap.
 */
package com.tencent.karaoke.module.live.business;

import TelsaTix.ShowGiftRankReq;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

public class ShowGiftRankRequest extends Request {

    public WeakReference<MelviZo.ShowGiftRankListener> listenerRef;

    public ShowGiftRankRequest(String showId, String payRoomId, int giftMinWeight, WeakReference<MelviZo.ShowGiftRankListener> listener) {
        super("rank.show_gift_rank", 811);
        req = new ShowGiftRankReq(showId, payRoomId, (short) giftMinWeight);
        listenerRef = listener;
        // The same weak listener also serves as error listener; listener.get() is dereferenced
        // here, so a null WeakReference throws.
        setErrorListener(new WeakReference<>(listener.get()));
    }
}
