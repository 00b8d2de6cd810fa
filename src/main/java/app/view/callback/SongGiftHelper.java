/*
 * Static update that takes a SongListView, a number and a song model; it does no work.
 */
package app.view.callback;

import com.tencent.ralroza.vodservice_interface.model.VodSongModel;

public final class SongGiftHelper {
    public static void update(SongListView view, int num, VodSongModel songModel) {
    }
}
