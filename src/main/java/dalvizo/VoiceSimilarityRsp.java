/*
 * A response holding an int result code and a map from ugc id to StSimilarityInfo, serialized
 * under tags 0 and 1. The code is read with true and is always written; the map is read with false
 * and is written only when non-null. A static HashMap with one entry, an empty key mapped to a
 * default StSimilarityInfo, is passed to the read of tag 1.
 */
package dalvizo;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class VoiceSimilarityRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public static Map<String, StSimilarityInfo> cache_map_Ugcid_StSimilarityInfo;
    public Map<String, StSimilarityInfo> map_Ugcid_StSimilarityInfo;
    public int iResultCode;

    static {
        HashMap<String, StSimilarityInfo> hashMap = new HashMap<>();
        cache_map_Ugcid_StSimilarityInfo = hashMap;
        hashMap.put("", new StSimilarityInfo());
    }

    public VoiceSimilarityRsp() {
        this.iResultCode = 0;
        this.map_Ugcid_StSimilarityInfo = null;
    }

    public VoiceSimilarityRsp(int iResultCode) {
        this.map_Ugcid_StSimilarityInfo = null;
        this.iResultCode = iResultCode;
    }

    public VoiceSimilarityRsp(int iResultCode, Map<String, StSimilarityInfo> map_Ugcid_StSimilarityInfo) {
        this.iResultCode = iResultCode;
        this.map_Ugcid_StSimilarityInfo = map_Ugcid_StSimilarityInfo;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.iResultCode = jceInputStream.e(this.iResultCode, 0, true);
        // The result is cast to a raw Map, so the key and value types are not checked here.
        this.map_Ugcid_StSimilarityInfo = (Map) jceInputStream.h(cache_map_Ugcid_StSimilarityInfo, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iResultCode, 0);
        Map<String, StSimilarityInfo> map_Ugcid_StSimilarityInfo = this.map_Ugcid_StSimilarityInfo;
        if (map_Ugcid_StSimilarityInfo != null) {
            jceOutputStream.o(map_Ugcid_StSimilarityInfo, 1);
        }
    }
}
