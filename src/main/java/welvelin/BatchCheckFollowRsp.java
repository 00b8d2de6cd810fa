/*
 * Decodes a batch follow-status reply as one map from long to long under tag 0; when the map is
 * null, writeTo emits nothing at all and the encoded struct is empty.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BatchCheckFollowRsp extends JceStruct {

    public Map<Long, Long> mapFollowStatus = null;

    public BatchCheckFollowRsp() {
    }

    public BatchCheckFollowRsp(Map<Long, Long> mapFollowStatus) {
        this.mapFollowStatus = mapFollowStatus;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.mapFollowStatus) {
            _os.write(this.mapFollowStatus, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.mapFollowStatus = (Map) _is.read(cache_mapFollowStatus, 0, false);
    }

    public static Map<Long, Long> cache_mapFollowStatus = new HashMap<Long, Long>();

    static {
        Long defaultKey = (long) 0;
        Long defaultValue = (long) 0;
        // The zero-to-zero entry is the key and value template the reader uses to decode tag 0 as
        // a map from long to long.
        cache_mapFollowStatus.put(defaultKey, defaultValue);
    }
}
