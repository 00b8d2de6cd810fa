/*
 * Wraps one string-to-string map as a JCE struct at tag 0. readFrom relies on the static prototype
 * map to learn the key and value types, and writeTo leaves tag 0 out when the map is null.
 */
package ralrifen;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class QueryBillPayStatusRsp extends JceStruct {
    public static Map<String, String> cache_mapTossId;
    public Map<String, String> mapTossId = null;

    // Prototype map that tells the reader the element types
    static {
        cache_mapTossId = new HashMap<>();
        cache_mapTossId.put("", "");
    }

    public QueryBillPayStatusRsp() {
    }

    public QueryBillPayStatusRsp(Map<String, String> mapTossId) {
        this.mapTossId = mapTossId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Every instance decodes against the same shared prototype, and the raw cast to Map is
        // unchecked. Because the read is not required, a stream without tag 0 is accepted.
        this.mapTossId = (Map) jceInputStream.read(cache_mapTossId, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<String, String> mapTossId = this.mapTossId;
        if (mapTossId != null) {
            jceOutputStream.write(mapTossId, 0);
        }
    }
}
