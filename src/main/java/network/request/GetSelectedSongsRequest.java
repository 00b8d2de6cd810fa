/*
 * Builds a GetSelectedSongs request from a last index, a count and a selected-type value.
 */
package network.request;

import app.view.callback.SongListView;
import com.tencent.karaoke.common.network.sender.Request;
import com.cynora.interface_.song_station.GetSelectedSongsReq;

import java.lang.ref.WeakReference;

import ralroza.common.song_station.Selected;

public class GetSelectedSongsRequest extends Request {
    public WeakReference<SongListView> listener;

    public GetSelectedSongsRequest(WeakReference<SongListView> listener2, int lastIndex, int num2, int selectedTypeValue) {
        super("interface.song_station.SongStation/GetSelectedSongs");
        this.listener = listener2;
        // lastIndex is not set on the request directly; it is wrapped in a SelectedSongsPassback
        // that the request carries.
        Selected.SelectedSongsPassback passback = Selected.SelectedSongsPassback.newBuilder().setLastIndex(lastIndex).build();
        GetSelectedSongsReq pbReq = GetSelectedSongsReq.newBuilder()
                .setSelectedSongsPassback(passback)
                .setNum(num2)
                .setSelectedTypeValue(selectedTypeValue).build();
        // The local pbReq shadows the inherited field, so the explicit this. is what stores the
        // message.
        this.pbReq = pbReq;
    }
}
