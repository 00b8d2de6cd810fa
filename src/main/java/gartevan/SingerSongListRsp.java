/*
 * Carries a pass-back string, an int flag, a list of SongItem, and a map from string to integer
 * flag at JCE tags 0 to 3. Two static prototypes, one list and one map, let readFrom tell the
 * stream which container and element types to decode.
 */
package gartevan;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import melberen.SongItem;

public final class SingerSongListRsp extends JceStruct {
    public String strPassBack;
    public int iHasMore;
    public ArrayList<SongItem> vecSongs;
    public Map<String, Integer> mapUserPickFlag;

    public SingerSongListRsp() {
        strPassBack = "";
        iHasMore = 0;
        vecSongs = null;
        mapUserPickFlag = null;
    }

    public SingerSongListRsp(String strPassBack, int iHasMore, ArrayList<SongItem> vecSongs, Map<String, Integer> mapUserPickFlag) {
        this.strPassBack = strPassBack;
        this.iHasMore = iHasMore;
        this.vecSongs = vecSongs;
        this.mapUserPickFlag = mapUserPickFlag;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        strPassBack = _is.readString(0, false);
        iHasMore = _is.read(iHasMore, 1, false);
        vecSongs = (ArrayList<SongItem>) _is.read(cache_vecSongs, 2, false);
        // The map prototype holds one entry so the stream can learn the key type, String, and the
        // value type, Integer.
        mapUserPickFlag = (Map<String, Integer>) _is.read(cache_mapUserPickFlag, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != strPassBack) {
            _os.write(strPassBack, 0);
        }
        _os.write(iHasMore, 1);
        if (null != vecSongs) {
            _os.write(vecSongs, 2);
        }
        // A null container is skipped, while iHasMore at tag 1 is written even when it is 0.
        if (null != mapUserPickFlag) {
            _os.write(mapUserPickFlag, 3);
        }
    }

    public static ArrayList<SongItem> cache_vecSongs;

    static {
        cache_vecSongs = new ArrayList<SongItem>();
        SongItem item = new SongItem();
        cache_vecSongs.add(item);
    }
    public static Map<String, Integer> cache_mapUserPickFlag;

    static {
        cache_mapUserPickFlag = new HashMap<String, Integer>();
        // Only the types of this placeholder entry matter to decoding.
        Integer flag = 0;
        cache_mapUserPickFlag.put("", flag);
    }
}
