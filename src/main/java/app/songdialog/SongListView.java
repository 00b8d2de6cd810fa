/*
 * View contract that takes a SongInfo list and extends base.ErrorListener.
 */
package app.songdialog;

import java.util.List;

import braneno.SongInfo;

public interface SongListView extends base.ErrorListener {

    /**
     * 设置歌单列表
     */
    void setSongInfoList(List<SongInfo> songList);
}
