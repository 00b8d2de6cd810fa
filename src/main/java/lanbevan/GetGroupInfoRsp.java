/*
 * Carries a single map from String keys to AudienceGroupInfo values at number 0; writeTo writes
 * nothing when the map is null.
 */
package lanbevan;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import welneza.AudienceGroupInfo;

public final class GetGroupInfoRsp extends JceStruct {
    /**
     * Filled with one default AudienceGroupInfo under a String key before any instance exists, and
     * passed into every instance's read of mapGroupInfo.
     */
    public static Map<String, AudienceGroupInfo> cache_mapGroupInfo = new HashMap<>();
    public Map<String, AudienceGroupInfo> mapGroupInfo;

    static {
        cache_mapGroupInfo.put("", new AudienceGroupInfo());
    }

    public GetGroupInfoRsp() {
        this.mapGroupInfo = null;
    }

    public GetGroupInfoRsp(Map<String, AudienceGroupInfo> mapGroupInfo) {
        this.mapGroupInfo = mapGroupInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapGroupInfo = (Map) jceInputStream.h(cache_mapGroupInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<String, AudienceGroupInfo> map = this.mapGroupInfo;
        if (map != null) {
            jceOutputStream.o(map, 0);
        }
    }
}
