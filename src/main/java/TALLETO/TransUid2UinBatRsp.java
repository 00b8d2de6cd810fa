/*
 * Carries a Long-to-Long map under JCE tag 0; a null map is not written, and decoding treats the
 * tag as optional.
 */
package TALLETO;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TransUid2UinBatRsp extends JceStruct {
    /**
     * Static template for readFrom whose one 0L to 0L entry gives the JCE reader the key and value
     * types; every instance decodes through this same map.
     */
    public static Map<Long, Long> cache_mRelation = new HashMap<>();
    private static final long serialVersionUID = 0;
    public Map<Long, Long> mRelation;

    static {
        cache_mRelation.put(0L, 0L);
    }

    public TransUid2UinBatRsp() {
        this.mRelation = null;
    }

    public TransUid2UinBatRsp(Map<Long, Long> mRelation) {
        this.mRelation = mRelation;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.mRelation = (Map) inputStream.read(cache_mRelation, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (this.mRelation != null) {
            outputStream.write(this.mRelation, 0);
        }
    }
}
