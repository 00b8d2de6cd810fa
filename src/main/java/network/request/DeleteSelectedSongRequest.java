/*
 * Builds a DelSelectedSong request for one song, keeping the caller's weak view reference and the
 * song model on public fields.
 */
package network.request;

import app.view.callback.SongListView;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.ralroza.vodservice_interface.model.VodSongModel;
import com.cynora.interface_.song_station.DelSelectedSongReq;

import java.lang.ref.WeakReference;

public class DeleteSelectedSongRequest extends Request {
    public WeakReference<SongListView> listener;
    public VodSongModel songInfo;

    public DeleteSelectedSongRequest(WeakReference<SongListView> listener2, VodSongModel sonInfo) {
        super("interface.song_station.SongStation/DelSelectedSong");
        this.listener = listener2;
        this.songInfo = sonInfo;
        // The delete id is taken from the song model's ktvCategory, so sonInfo must not be null
        // when the request is built.
        DelSelectedSongReq req2 = DelSelectedSongReq.newBuilder().setId(sonInfo.ktvCategory).build();
        this.pbReq = req2;
    }
}
