/*
 * Holds a map from user id to an int type code in required JCE tag 0. readFrom decodes it using a
 * shared one-entry prototype map.
 */
package GALVONIA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class CmemFollowSource extends JceStruct {
    private static final long serialVersionUID = 0L;
    public Map<Long, Integer> mapUid2Type;

    public CmemFollowSource() {
        this.mapUid2Type = null;
    }

    public CmemFollowSource(Map<Long, Integer> mapUid2Type) {
        this.mapUid2Type = mapUid2Type;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.mapUid2Type = (Map) inputStream.read(cache_mapUid2Type, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.mapUid2Type, 0);
    }

    public static Map<Long, Integer> cache_mapUid2Type;

    static {
        cache_mapUid2Type = new HashMap<>();
        // The boxed 0L and 0 entry exists only so the decoder sees Long keys and Integer values.
        Long l = 0L;
        Integer num = 0;
        cache_mapUid2Type.put(l, num);
    }
}
