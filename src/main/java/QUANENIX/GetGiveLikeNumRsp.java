/*
 * Response message with two maps keyed by string: a long count per key at tag 0 and a boolean
 * status per key at tag 1. Static one-entry maps act as JCE type templates for decoding, and
 * writeTo leaves out whichever map is null.
 */
package QUANENIX;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class GetGiveLikeNumRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<String, Long> cache_mapLikeNum;
    public static Map<String, Boolean> cache_mapGiveLikeStatus;
    public Map<String, Long> mapLikeNum = null;
    public Map<String, Boolean> mapGiveLikeStatus = null;

    static {
        // Each template gets a single "" entry so the reader sees the key and value types, String
        // with Long for one and String with Boolean for the other.
        HashMap<String,Long> hashMap = new HashMap<>();
        cache_mapLikeNum = hashMap;
        hashMap.put("", 0L);
        HashMap<String, Boolean> hashMap2 = new HashMap<>();
        cache_mapGiveLikeStatus = hashMap2;
        hashMap2.put("", false);
    }


    public GetGiveLikeNumRsp() {
    }

    /**
     * The one-map constructor leaves mapGiveLikeStatus null, so writeTo then emits only tag 0.
     */
    public GetGiveLikeNumRsp(Map<String, Long> mapLikeNum) {
        this.mapGiveLikeStatus = null;
        this.mapLikeNum = mapLikeNum;
    }

    public GetGiveLikeNumRsp(Map<String, Long> mapLikeNum, Map<String, Boolean> mapGiveLikeStatus) {
        this.mapLikeNum = mapLikeNum;
        this.mapGiveLikeStatus = mapGiveLikeStatus;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapLikeNum = (Map) jceInputStream.read(cache_mapLikeNum, 0, false);
        this.mapGiveLikeStatus = (Map) jceInputStream.read(cache_mapGiveLikeStatus, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<String, Long> map = this.mapLikeNum;
        if (map != null) {
            jceOutputStream.write(map, 0);
        }
        Map<String, Boolean> map2 = this.mapGiveLikeStatus;
        if (map2 != null) {
            jceOutputStream.write(map2, 1);
        }
    }
}
