/*
 * Builds a "diange.get_songs_by_mids" Request carrying the given song mid list with default common
 * request data.
 */
package songs;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.task3.SongInfoListCallback;

import braneno.CommonReqData;
import braneno.GetSongsByMidsReq;

public class GetSongsByMidsRequest extends Request {
    public WeakReference<SongInfoListCallback> listener;
    public ArrayList<String> mids;

    public GetSongsByMidsRequest(WeakReference<SongInfoListCallback> listener, ArrayList<String> songIds) {
        super("diange.get_songs_by_mids");
        CommonReqData commonReqData = new CommonReqData();
        this.mids = songIds;
        this.listener = listener;
        // The WeakReference passed in must itself be non-null; if its referent is already cleared,
        // the error listener wraps null.
        setErrorListener(new WeakReference<>(listener.get()));
        this.req = new GetSongsByMidsReq(commonReqData, mids);
    }
}
