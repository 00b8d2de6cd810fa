/*
 * Batch response struct with two nested maps, each keyed first by an int and then by a long.
 * mapData holds RealtimeUserProfileRspItem values under tag 0, and mapErrCode holds int codes
 * under tag 1. Decoding uses static prototype maps to learn both key types and the value type, and
 * encoding skips whichever map is null.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class BatchGetRealtimeUserProfileRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    public Map<Integer, Map<Long, RealtimeUserProfileRspItem>> mapData;
    public Map<Integer, Map<Long, Integer>> mapErrCode;
    public BatchGetRealtimeUserProfileRsp() {
        this.mapData = null;
        this.mapErrCode = null;
    }
    public BatchGetRealtimeUserProfileRsp(Map<Integer, Map<Long, RealtimeUserProfileRspItem>> mapData) {
        this.mapErrCode = null;
        this.mapData = mapData;
    }
    public BatchGetRealtimeUserProfileRsp(Map<Integer, Map<Long, RealtimeUserProfileRspItem>> mapData, Map<Integer, Map<Long, Integer>> mapErrCode) {
        this.mapData = mapData;
        this.mapErrCode = mapErrCode;
    }
    /**
     * Each prototype has one outer entry holding one inner entry, for example 0 mapped to {0L: new
     * RealtimeUserProfileRspItem()}, so the stream sees the full nested shape, and all instances
     * share these maps.
     */
    public static Map<Integer, Map<Long, RealtimeUserProfileRspItem>> cache_mapData = new HashMap<>();
    public static Map<Integer, Map<Long, Integer>> cache_mapErrCode;

    static {
        Map<Long, RealtimeUserProfileRspItem> tempMapElement = new HashMap<>();
        tempMapElement.put(0L, new RealtimeUserProfileRspItem());
        cache_mapData.put(0, tempMapElement);
        cache_mapErrCode = new HashMap<>();
        Map<Long, Integer> tempErrCodeElement = new HashMap<>();
        tempErrCodeElement.put(0L, 0);
        cache_mapErrCode.put(0, tempErrCodeElement);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {

        this.mapData = (Map<Integer, Map<Long, RealtimeUserProfileRspItem>>) jceInputStream.read(cache_mapData, 0, false);

        this.mapErrCode = (Map<Integer, Map<Long, Integer>>) jceInputStream.read(cache_mapErrCode, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.mapData) {
            jceOutputStream.write(this.mapData, 0);
        }
        // The error map is checked separately, so a response carrying data but no error codes
        // writes only tag 0.
        if (null != this.mapErrCode) {
            jceOutputStream.write(this.mapErrCode, 1);
        }
    }

}
