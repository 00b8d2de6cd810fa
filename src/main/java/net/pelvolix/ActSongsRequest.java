/*
 * Builds the market.getactsongs request from a count and a begin and end time, holding the
 * callback only through weak references.
 */
package net.pelvolix;

import app.telnenor.HitedTelneNor;

import com.tencent.karaoke.common.network.sender.Request;

import competition.GetHitedSongInfoReq;

import java.lang.ref.WeakReference;

public class ActSongsRequest extends Request {

    public WeakReference<HitedTelneNor> listener;

    public ActSongsRequest(WeakReference<HitedTelneNor> listener,
                           int count, int beginTime, int endTime) {
        super("market.getactsongs");
        this.listener = listener;
        // Throws if listener itself is null; a reference that is already cleared passes on an
        // empty one.
        setErrorListener(new WeakReference<>(listener.get()));
        req = new GetHitedSongInfoReq(count, beginTime, endTime, 0L);
    }
}
