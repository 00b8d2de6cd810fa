/*
 * Maps string keys to GameOnlinePlayerItem structs at JCE tag 0, so decoding runs the item's own
 * readFrom for each value. A null map is not written.
 */
package fenrolia;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class QueryGameOnlinePlayersRsp extends JceStruct {
    public static Map<String, GameOnlinePlayerItem> cache_mapOnline;
    public Map<String, GameOnlinePlayerItem> mapOnline;

    public QueryGameOnlinePlayersRsp() {
        this.mapOnline = null;
    }

    public QueryGameOnlinePlayersRsp(Map<String, GameOnlinePlayerItem> mapOnline) {
        this.mapOnline = mapOnline;
    }

    static {
        // The template entry holds an empty GameOnlinePlayerItem with a string key, so each map
        // value is decoded as that struct.
        cache_mapOnline = new HashMap<String, GameOnlinePlayerItem>();
        cache_mapOnline.put("", new GameOnlinePlayerItem());
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapOnline = (Map<String, GameOnlinePlayerItem>) jceInputStream.read(cache_mapOnline, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.mapOnline != null) {
            jceOutputStream.write(this.mapOnline, 0);
        }
    }
}
