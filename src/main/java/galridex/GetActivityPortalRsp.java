/*
 * Holds two maps keyed by int, one with byte-array values and one with string values, and encodes
 * them under tags 0 and 1. Each static cache map holds one sample entry, and the JCE reader takes
 * the key and value types to decode from that entry.
 */
package galridex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetActivityPortalRsp extends JceStruct {
    public static Map<Integer, byte[]> cache_mapPortalInfo = new HashMap<>();
    public static Map<Integer, String> cache_mapStrRankName;
    private static final long serialVersionUID = 0;
    public Map<Integer, byte[]> mapPortalInfo = null;
    public Map<Integer, String> mapStrRankName = null;

    static {
        cache_mapPortalInfo.put(0, new byte[]{0});
        cache_mapStrRankName = new HashMap<>();
        cache_mapStrRankName.put(0, "");
    }

    public GetActivityPortalRsp() {
    }

    public GetActivityPortalRsp(Map<Integer, byte[]> mapPortalInfo) {
        this.mapPortalInfo = mapPortalInfo;
    }

    public GetActivityPortalRsp(Map<Integer, byte[]> mapPortalInfo, Map<Integer, String> mapStrRankName) {
        this.mapPortalInfo = mapPortalInfo;
        this.mapStrRankName = mapStrRankName;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Neither map is required, so a message that lacks tag 0 or tag 1 is read without an
        // exception.
        this.mapPortalInfo = (Map) jceInputStream.read(cache_mapPortalInfo, 0, false);
        this.mapStrRankName = (Map) jceInputStream.read(cache_mapStrRankName, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Integer, byte[]> mapPortalInfo = this.mapPortalInfo;
        // Null maps are skipped, so an object built with the one-argument constructor sends only
        // tag 0.
        if (mapPortalInfo != null) {
            jceOutputStream.write(mapPortalInfo, 0);
        }
        Map<Integer, String> mapStrRankName = this.mapStrRankName;
        if (mapStrRankName != null) {
            jceOutputStream.write(mapStrRankName, 1);
        }
    }
}
