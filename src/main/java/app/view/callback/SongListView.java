package app.view.callback;

import java.util.List;

import com.tencent.ralroza.vodservice_interface.model.VodSongModel;
import base.ErrorListener;
import ralroza.common.song_station.SongInfoOuterClass;

public interface SongListView extends ErrorListener {
    void showSongs(List<SongInfoOuterClass.SongInfo> songInfos, boolean hasMore, int subTabContentVisibility);

    /**
     * Targets one position with a VodSongModel, unlike showSongs, which takes the full list.
     * It reports a deleted done song; a list that deletes none (the party's vod popup) ignores it.
     */
    default void showSongAt(int position, VodSongModel songModel) {
    }

    void showLoading();
}
