/*
 * Batch response struct with two nested maps keyed first by a long. mapResult maps each outer key
 * to string-to-string pairs under tag 0, and mapErrCode maps it to string-to-int codes under tag
 * 1. Static prototype maps describe both nested shapes for decoding, and writeTo emits only the
 * maps that are non-null.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class BatchGetUserProfileKVRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    public Map<Long, Map<String, String>> mapResult;
    public Map<Long, Map<String, Integer>> mapErrCode;
    public BatchGetUserProfileKVRsp() {
        this.mapResult = null;
        this.mapErrCode = null;
    }
    public BatchGetUserProfileKVRsp(Map<Long, Map<String, String>> mapResult) {
        this.mapErrCode = null;
        this.mapResult = mapResult;
    }
    public BatchGetUserProfileKVRsp(Map<Long, Map<String, String>> mapResult, Map<Long, Map<String, Integer>> mapErrCode) {
        this.mapResult = mapResult;
        this.mapErrCode = mapErrCode;
    }
    /**
     * Each prototype holds one outer entry, 0L mapped to a single inner entry of "" to "" or "" to
     * 0, which is enough for the stream to learn every key and value type, and all instances share
     * these maps.
     */
    public static Map<Long, Map<String, String>> cache_mapResult = new HashMap<>();
    public static Map<Long, Map<String, Integer>> cache_mapErrCode;

    static {
        Map<String, String> tempMapElement = new HashMap<>();
        tempMapElement.put("", "");
        cache_mapResult.put(0L, tempMapElement);
        cache_mapErrCode = new HashMap<>();
        Map<String, Integer> tempErrCodeElement = new HashMap<>();
        tempErrCodeElement.put("", 0);
        cache_mapErrCode.put(0L, tempErrCodeElement);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {

        this.mapResult = (Map<Long, Map<String, String>>) jceInputStream.read(cache_mapResult, 0, false);

        this.mapErrCode = (Map<Long, Map<String, Integer>>) jceInputStream.read(cache_mapErrCode, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.mapResult) {
            jceOutputStream.write(this.mapResult, 0);
        }
        if (null != this.mapErrCode) {
            jceOutputStream.write(this.mapErrCode, 1);
        }
    }

}
