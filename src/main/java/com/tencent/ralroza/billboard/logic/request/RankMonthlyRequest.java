/*
 * Builds a rank request for one song under the monthly-rank command: the song id, page limit and
 * paging token go into a GetSingleRankReq, and the success callback is kept weakly.
 */
package com.tencent.ralroza.billboard.logic.request;

import com.tencent.karaoke.common.network.sender.Request;
import com.cynora.interface_.accompany_ugc_rank.GetSingleRankReq;

import accompany.rank.callback.MyRankExtraCallback;

import java.lang.ref.WeakReference;

public class RankMonthlyRequest extends Request {
    private static final String CMD_ID = "interface.accompany_ugc_rank.AccompanyUgcRank/GetSingleMonthlyRank";
    public String strSongMid;
    public WeakReference<MyRankExtraCallback> Listener;


    public RankMonthlyRequest(WeakReference<MyRankExtraCallback> listener, String strSongMid, String passback, int limit) {
        super(CMD_ID);
        // A null paging token is sent as an empty string.
        if (passback == null) {
            passback = "";
        }
        // Calls listener.get() right away, so a null reference object throws here, before the
        // message is built.
        setErrorListener(new WeakReference(listener.get()));
        this.strSongMid = strSongMid;
        GetSingleRankReq WnsRankReq = GetSingleRankReq.newBuilder()
                .setSongMid(strSongMid)
                .setLimit(limit)
                .setPassback(passback)
                .build();
        this.Listener = listener;
        this.pbReq = WnsRankReq;
    }
}
