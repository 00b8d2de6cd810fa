/*
 * A JCE struct mapping long keys to lists of RaceTrackSongItem at tag 0, plus a last-modify
 * timestamp at tag 1. The map starts null and is written only when set.
 */
package melberen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class CkvPlusRaceTrackSongConf extends JceStruct {

    /**
     * Nested decoding template: key 0L mapped to a one-element list holding a default
     * RaceTrackSongItem, so the reader knows the key type, the list type and the element type.
     */
    public static Map<Long,ArrayList<RaceTrackSongItem>> cache_mapRaceTrackSong = new HashMap<>();

    static {
        Long tKey = 0L;
        ArrayList<RaceTrackSongItem> tValue = new ArrayList<>();
        RaceTrackSongItem tmpValue0 = new RaceTrackSongItem();
        tValue.add(tmpValue0);
        cache_mapRaceTrackSong.put(tKey, tValue);
    }

    public CkvPlusRaceTrackSongConf() {
        mapRaceTrackSong = null;
        lLastModifyTs = 0L;
    }

    public CkvPlusRaceTrackSongConf(Map<Long,ArrayList<RaceTrackSongItem>> mapRaceTrackSong, long lLastModifyTs) {
        this.mapRaceTrackSong = mapRaceTrackSong;
        this.lLastModifyTs = lLastModifyTs;
    }

    public Map<Long,ArrayList<RaceTrackSongItem>> mapRaceTrackSong;

    public long lLastModifyTs;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is optional; the unchecked cast depends on the data matching the nested template.
        this.mapRaceTrackSong = (Map<Long,ArrayList<RaceTrackSongItem>>)jceInputStream.read(cache_mapRaceTrackSong, 0, false);
        this.lLastModifyTs = jceInputStream.read(this.lLastModifyTs, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The map is skipped when null, and the timestamp always goes out at tag 1.
        if (this.mapRaceTrackSong != null) {
            jceOutputStream.write(this.mapRaceTrackSong, 0);
        }
        jceOutputStream.write(this.lLastModifyTs, 1);
    }
}
