/*
 * Builds a GetRecommendSongs request from a ready protobuf message and a refresh flag.
 */
package network.request;

import com.tencent.karaoke.common.network.sender.Request;
import com.cynora.interface_.song_station.GetRecommendSongsReq;

import java.lang.ref.WeakReference;

import app.view.callback.RecSongView;

public class GetRecommendSongsRequest extends Request {
    public WeakReference<RecSongView> listener;
    /**
     * Stored alongside the request but not part of the message that is sent.
     */
    public boolean refresh;
    /**
     * Same object as pbReq, kept with its concrete GetRecommendSongsReq type so it can be read
     * without a cast.
     */
    public GetRecommendSongsReq recommendReq;

    public GetRecommendSongsRequest(WeakReference<RecSongView> listener2, GetRecommendSongsReq req, boolean refresh2) {
        super("interface.song_station.SongStation/GetRecommendSongs");
        this.listener = listener2;
        setErrorListener(new WeakReference<>(listener2.get()));
        this.pbReq = req;
        this.refresh = refresh2;
        this.recommendReq = req;
    }
}
