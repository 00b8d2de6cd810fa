/*
 * Builds the "flower.get_free_small_speaker" request carrying a GetFreeSmallSpeakerReq for the
 * given uid. It holds the listener only through a weak reference, so the request does not keep the
 * listener alive.
 */
package com.tencent.karaoke.module.live.business;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import meltezo.GetFreeSmallSpeakerReq;

public class GetFreeSmallSpeakerRequest extends Request {
    public WeakReference<MelviZo.FreeSpeakerListener> listenerRef;

    public GetFreeSmallSpeakerRequest(long uid, WeakReference<MelviZo.FreeSpeakerListener> listener) {
        super("flower.get_free_small_speaker");
        req = new GetFreeSmallSpeakerReq(uid);
        listenerRef = listener;
    }

}
