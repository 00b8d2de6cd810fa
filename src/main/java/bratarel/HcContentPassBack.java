/*
 * Wraps a single map from Integer to String at tag 0. writeTo omits that tag while the map is
 * null, and readFrom fills it using the shared static sample map.
 */
package bratarel;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class HcContentPassBack extends JceStruct {
    public static Map<Integer, String> cache_mapHcContentVersion = new HashMap<>();
    private static final long serialVersionUID = 0;
    public Map<Integer, String> mapHcContentVersion = null;

    // Sample entry that tells the decoder the map's key and value types.
    static {
        cache_mapHcContentVersion.put(0, "");
    }

    public HcContentPassBack() {
    }

    public HcContentPassBack(Map<Integer, String> mapHcContentVersion) {
        this.mapHcContentVersion = mapHcContentVersion;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Passes false for tag 0 and casts the result to a raw Map, so the key and value types are
        // not checked here.
        this.mapHcContentVersion = (Map) jceInputStream.h(cache_mapHcContentVersion, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        Map<Integer, String> mapHcContentVersion = this.mapHcContentVersion;
        if (mapHcContentVersion != null) {
            jceOutputStream.o(mapHcContentVersion, 0);
        }
    }
}
