/*
 * Builds the diange.get_ktv_hot_songs request with a fresh CommonReqData and the paging, time and
 * type arguments, holding the callback weakly.
 */
package net.pelvolix;

import app.telnenor.SongListCallback;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import braneno.CommonReqData;
import braneno.GetKTVHotSongsReq;

public class KtvHotSongsRequest extends Request {
    public int index;
    public int type = 0;
    public WeakReference<SongListCallback> listener;

    public KtvHotSongsRequest( WeakReference<SongListCallback> listener,
                              int index, int count, long timeStamp, int hotType, int ktvConfig) {
        super("diange.get_ktv_hot_songs");
        // index and hotType are also copied into public fields so they can be read back from the
        // request object itself.
        this.index = index;
        CommonReqData mCommonReqData = new CommonReqData();
        this.listener = listener;
        this.type = hotType;
        setErrorListener(new WeakReference<>(listener.get()));
        req = new GetKTVHotSongsReq(mCommonReqData, index, count, timeStamp, hotType, ktvConfig);
    }
}
