/*
 * Carries an optional Long-to-Long map, mRelation, under JCE tag 0; writeTo leaves the tag out
 * when the map is null.
 */
package TALLETO;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TransUin2UidBatRsp extends JceStruct {
    public static Map<Long, Long> cache_mRelation = new HashMap<>();
    private static final long serialVersionUID = 0;
    public Map<Long, Long> mRelation;

    static {
        cache_mRelation.put(0L, 0L);
    }

    public TransUin2UidBatRsp() {
        this.mRelation = null;
    }

    public TransUin2UidBatRsp(Map<Long, Long> mRelation) {
        this.mRelation = mRelation;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream inputStream) {
        // The shared cache_mRelation map, seeded with one 0L to 0L entry, serves as the type
        // template for the decoded keys and values, and the returned object is cast back to Map.
        this.mRelation = (Map) inputStream.read(cache_mRelation, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream outputStream) {
        if (this.mRelation != null) {
            outputStream.write(this.mRelation, 0);
        }
    }
}
