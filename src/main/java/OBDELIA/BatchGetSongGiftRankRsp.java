/*
 * Wraps one map from string keys to SongListItem values. readFrom assigns it at number 0, and
 * writeTo outputs it only when it is not null.
 */
package OBDELIA;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class BatchGetSongGiftRankRsp extends JceStruct {
    /**
     * Static map made in the static block with one entry: an empty-string key mapped to a default
     * SongListItem. readFrom passes it to its call for number 0.
     */
    public static Map<java.lang.String,SongListItem> cache_mapId2SongItem;
    public java.util.Map<java.lang.String,SongListItem> mapId2SongItem = null;
    private static final long serialVersionUID = 0L;


    public BatchGetSongGiftRankRsp() {
    }

    public BatchGetSongGiftRankRsp(java.util.Map<java.lang.String,SongListItem> mapId2SongItem) {
        this.mapId2SongItem = mapId2SongItem;
    }

    @Override
    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        this.mapId2SongItem = (java.util.Map<java.lang.String,SongListItem>) _is.h(cache_mapId2SongItem, 0, false);
    }

    @Override
    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        if (null != this.mapId2SongItem) {
            _os.o(this.mapId2SongItem, 0);
        }
    }

    static {
        cache_mapId2SongItem = new HashMap<java.lang.String,SongListItem>();

        SongListItem item = new SongListItem();
        cache_mapId2SongItem.put("", item);

    }
}
