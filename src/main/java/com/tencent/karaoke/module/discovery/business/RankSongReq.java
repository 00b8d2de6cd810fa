/*
 * Builds a request for command "discovery.sysPopular" whose sysPopularReq body carries the given
 * issue. The listener is held only weakly, for both results and errors.
 */
package com.tencent.karaoke.module.discovery.business;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import discoverylistener.SongRankListener;

import pellerex.sysPopularReq;

public class RankSongReq extends Request {
    public WeakReference<SongRankListener> Listener;

    public RankSongReq(final WeakReference<SongRankListener> weakReference, int issue) {
        super("discovery.sysPopular", 605);
        this.Listener = weakReference;
        super.setErrorListener(new WeakReference(weakReference.get()));
        sysPopularReq request = new sysPopularReq();
        // issue is copied unchecked, so any int is sent as given.
        request.issue = issue;
        req = request;
    }
}
