package com.tencent.wesing.albumservice_interface.entity.album;

import com.tencent.karaoke.common.database.entity.user.OpusInfoCacheData;

import java.util.ArrayList;

/**
 * One of the user's albums as the album list and the album editor keep it: its id, name,
 * description, cover, the number of songs and the works in it.
 */
public class AlbumCacheData {
    public String albumId;
    public String albumName;
    public String albumDesc;
    public String coverUrl;
    public int songNum;
    public ArrayList<OpusInfoCacheData> ugcList = new ArrayList<>();
}
