/*
 * Wraps a single map from string keys to long counts, written under JCE tag 0 only when non-null
 * and read back as optional.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AggregationResult extends JceStruct {
    private static final long serialVersionUID = 0L;
    public Map<String, Long> cnt_result = null;

    public AggregationResult() {
    }

    public AggregationResult(Map<String, Long> cnt_result) {
        this.cnt_result = cnt_result;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        Map<String, Long> cntResult = this.cnt_result;
        if (cntResult != null) {
            os.write(cntResult, 0);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream is) {
        // The static template tells the decoder to build String keys and Long values; the decoded
        // map replaces the field.
        this.cnt_result = (Map) is.read(cache_cnt_result, 0, false);
    }

    public static Map<String, Long> cache_cnt_result;

    static {
        // One placeholder entry is enough for the decoder to learn both types.
        HashMap cacheMap = new HashMap();
        cache_cnt_result = cacheMap;
        cacheMap.put("", 0L);
    }
}
