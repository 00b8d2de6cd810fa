/*
 * Builds the diange.get_songs_by_style request for one page of a style from an index, count,
 * timestamp and style id.
 */
package net.pelvolix;

import app.telnenor.SongPageCallback;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import braneno.CommonReqData;
import braneno.GetSongsByStyleReq;

public class SongsByStyleRequest extends Request {
    public WeakReference<SongPageCallback> listener;

    public SongsByStyleRequest( WeakReference<SongPageCallback> listener,
                               int index, int count, long timeStamp, int styleId) {
        super("diange.get_songs_by_style");
        CommonReqData mCommonReqData = new CommonReqData();
        this.listener = listener;
        // The error listener gets its own weak reference to the same callback; a null listener
        // argument throws here.
        setErrorListener(new WeakReference<>(listener.get()));
        req = new GetSongsByStyleReq(mCommonReqData, index, count, timeStamp, styleId);
    }

}
