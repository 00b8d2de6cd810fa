/*
 * Carries a single map from String keys to HeartBeatInfo values at number 0; readFrom fills it
 * from the stream and writeTo skips it when null.
 */
package lanbevan;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import welneza.HeartBeatInfo;

public final class GetHeartBeatInfoRsp extends JceStruct {
    /**
     * The static block puts one default HeartBeatInfo under a String key here before first use,
     * and this one map is passed into every instance's read.
     */
    public static Map<String, HeartBeatInfo> cache_mapHeartbeatInfo = new HashMap<>();
    public Map<String, HeartBeatInfo> mapHeartbeatInfo;

    static {
        cache_mapHeartbeatInfo.put("", new HeartBeatInfo());
    }

    public GetHeartBeatInfoRsp() {
        this.mapHeartbeatInfo = null;
    }

    public GetHeartBeatInfoRsp(Map<String, HeartBeatInfo> mapHeartbeatInfo) {
        this.mapHeartbeatInfo = mapHeartbeatInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapHeartbeatInfo = (Map) jceInputStream.h(cache_mapHeartbeatInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<String, HeartBeatInfo> map = this.mapHeartbeatInfo;
        if (map != null) {
            jceOutputStream.o(map, 0);
        }
    }
}
