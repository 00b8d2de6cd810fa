/*
 * View callback that receives a song list with a total count, a singer id and a time value.
 */
package app.view.callback;

import java.util.List;

import base.ErrorListener;
import braneno.SongInfo;

public interface SongView extends ErrorListener {
    void showSongList(List<SongInfo> songInfoList, int iTotalNum, int iSingerId, int prevTime);
}
