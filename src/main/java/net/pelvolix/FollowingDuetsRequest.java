/*
 * Builds a GetFollowingDuets protobuf request for one page of duets, keeping the passback and
 * offset on the request alongside a weakly held callback.
 */
package net.pelvolix;

import app.telnenor.FollowingDuetCallback;

import com.tencent.karaoke.common.network.sender.Request;
import com.cynora.interface_.song_station.GetFollowingDuetsReq;

import java.lang.ref.WeakReference;

import ralroza.common.song_station.Duet;

public class FollowingDuetsRequest extends Request {

    public WeakReference<FollowingDuetCallback> listener;
    public Duet.FollowingDuetsPassback passback;
    public int offset;

    public FollowingDuetsRequest(WeakReference<FollowingDuetCallback> listener, Duet.FollowingDuetsPassback passback, int num) {
        super("interface.song_station.SongStation/GetFollowingDuets");
        this.listener = listener;
        this.passback = passback;
        // num is kept only as offset; the page size sent is always 10.
        this.offset = num;

        GetFollowingDuetsReq.Builder builder = GetFollowingDuetsReq.newBuilder();
        builder.setNum(10);
        // Protobuf setters reject null, so a missing passback leaves the field unset instead.
        if (passback != null) {
            builder.setFollowingDuetsPassback(passback);
        }
        pbReq = builder.build();
    }
}
