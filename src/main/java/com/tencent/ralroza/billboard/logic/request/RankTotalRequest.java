/*
 * Same shape as the monthly request but under the total-rank command: the song id, limit and
 * paging token go into a GetSingleRankReq held in the inherited pbReq field, and the footer
 * callback is held weakly.
 */
package com.tencent.ralroza.billboard.logic.request;

import com.tencent.karaoke.common.network.sender.Request;
import com.cynora.interface_.accompany_ugc_rank.GetSingleRankReq;

import accompany.rank.callback.MyRankFooterCallback;

import java.lang.ref.WeakReference;

public class RankTotalRequest extends Request {
    private static final String CMD_ID = "interface.accompany_ugc_rank.AccompanyUgcRank/GetSingleTotalRank";
    public String strSongMid;
    public WeakReference<MyRankFooterCallback> listener;

    public RankTotalRequest(WeakReference<MyRankFooterCallback> listener, String strSongMid, String passback, int limit) {
        super(CMD_ID);
        if (passback == null) {
            passback = "";
        }
        // The error listener gets a new weak reference to the same callback, and a null listener
        // argument throws at this point.
        setErrorListener(new WeakReference(listener.get()));
        this.strSongMid = strSongMid;
        GetSingleRankReq WnsRankReq = GetSingleRankReq.newBuilder()
                .setSongMid(strSongMid)
                .setLimit(limit)
                .setPassback(passback)
                .build();
        this.listener = listener;
        this.pbReq = WnsRankReq;
    }
}
