/*
 * JCE response pairing a user id (tag 0) with a map from long keys to int values (tag 1). A static
 * template gives the map's key and value types for decoding. writeTo always sends the id and sends
 * the map only when it is non-null.
 */
package renmezo;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetBilateralsRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Shared template map with a single 0→0 entry; readValue takes the Long and Integer types from
     * it.
     */
    public static Map<Long, Integer> cache_mapBilaterals;
    public long uUid;
    /**
     * The int values have the shape of the BilateralFlag bit sets, but this class only carries
     * them and applies no check.
     */
    public Map<Long, Integer> mapBilaterals;

    static {
        HashMap hashMap = new HashMap();
        cache_mapBilaterals = hashMap;
        hashMap.put(0L, 0);
    }

    public GetBilateralsRsp() {
        this.uUid = 0L;
        this.mapBilaterals = null;
    }

    public GetBilateralsRsp(long uUid) {
        this.mapBilaterals = null;
        this.uUid = uUid;
    }

    public GetBilateralsRsp(long uUid, Map<Long, Integer> map) {
        this.uUid = uUid;
        this.mapBilaterals = map;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.readLong(this.uUid, 0, false);
        // Without tag 1, the field ends up as the shared template map itself; callers that change
        // it would alter the template for every instance.
        this.mapBilaterals = (Map) jceInputStream.readValue(cache_mapBilaterals, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // The id is written even when 0, while a null map leaves tag 1 out.
        jceOutputStream.writeLong(this.uUid, 0);
        Map<Long, Integer> map = this.mapBilaterals;
        if (map != null) {
            jceOutputStream.writeMap(map, 1);
        }
    }
}
