/*
 * Carries a map from Long keys to Integer values at JCE tag 0, and skips it on write when it is
 * null.
 */
package ZALVAREL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class GetPushLimitRsp extends JceStruct {
    /**
     * Decoding template whose 0L to 0 entry gives readValue the key and value types. It is shared
     * by every instance and is not the decoded data.
     */
    public static Map<Long, Integer> cache_mapLimitResult = new HashMap();
    private static final long serialVersionUID = 0;
    public Map<Long, Integer> mapLimitResult = null;

    static {
        cache_mapLimitResult.put(0L, 0);
    }

    public GetPushLimitRsp() {
    }

    public GetPushLimitRsp(Map<Long, Integer> mapLimitResult) {
        this.mapLimitResult = mapLimitResult;
    }

    @Override
    public void readFrom(JceInputStream reader) {
        this.mapLimitResult = (Map) reader.readValue(cache_mapLimitResult, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream writer) {
        Map<Long, Integer> mapLimitResult = this.mapLimitResult;
        if (mapLimitResult != null) {
            writer.writeMap(mapLimitResult, 0);
        }
    }
}
