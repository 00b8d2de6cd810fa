/*
 * Builds a diange.get_songs_by_singer request for a singer id and mid at a cursor, and keeps the
 * singer type for getSingerType.
 */
package network.request;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import app.view.callback.SongView;
import braneno.CommonReqData;
import braneno.GetSongsBySingerReq;

public class GetSongsBySingerRequest extends Request {
    public WeakReference<SongView> listener;
    /**
     * Starts at 0 and is replaced by the constructor's type argument.
     */
    public int singerType = 0;

    public GetSongsBySingerRequest(WeakReference<SongView> listener2, int type, int cursor, long singerId, String singerMid) {
        super("diange.get_songs_by_singer");
        CommonReqData commReq = new CommonReqData();
        this.singerType = type;
        this.listener = listener2;
        setErrorListener(new WeakReference<>(listener2.get()));
        // The arguments go in this order: common data, type, cursor, singerId, singerMid;
        // CommonReqData is default-constructed.
        this.req = new GetSongsBySingerReq(commReq, type, cursor, singerId, singerMid);
    }

    public int getSingerType() {
        return this.singerType;
    }
}
