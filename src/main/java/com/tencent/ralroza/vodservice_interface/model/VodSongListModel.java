/*
 * Vod model holding a list of VodSongInfoCacheData; the list starts null and setSongs stores
 * whatever it is given, null included.
 */
package com.tencent.ralroza.vodservice_interface.model;

import java.util.List;

public class VodSongListModel extends VodModelBase {

    public List<VodSongInfoCacheData> songs;

    public VodSongListModel() {
    }

    public List<VodSongInfoCacheData> getSongs() {
        return songs;
    }

    public void setSongs(List<VodSongInfoCacheData> list) {
        songs = list;
    }
}
