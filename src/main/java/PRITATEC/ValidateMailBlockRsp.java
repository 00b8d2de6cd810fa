/*
 * Response holding a map from long id to long result under JCE tag 0, required when reading.
 */
package PRITATEC;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class ValidateMailBlockRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static template whose 0L to 0L entry gives the decoder both key and value types; shared by
     * all instances.
     */
    public static Map<Long, Long> cache_mapResult;
    public Map<Long, Long> mapResult = null;

    static {
        cache_mapResult = new HashMap<>();
        cache_mapResult.put(0L, 0L);
    }

    public ValidateMailBlockRsp() {
    }

    public ValidateMailBlockRsp(Map<Long, Long> mapResult) {
        this.mapResult = mapResult;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Unlike ValidateBlackRsp, the map here is mandatory.
        this.mapResult = (Map) jceInputStream.read(cache_mapResult, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.mapResult, 0);
    }
}
