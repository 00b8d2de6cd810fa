/*
 * Holds one optional map from user id to a string value, serialized as JCE tag 0 and skipped on
 * write when null.
 */
package evvatix;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CmemRecUidPopular extends JceStruct {
    private static final long serialVersionUID = 0L;
    public Map<Long, String> mapRecUidPopular = null;

    public CmemRecUidPopular() {
    }

    public CmemRecUidPopular(Map<Long, String> _mapRecUidPopular) {
        this.mapRecUidPopular = _mapRecUidPopular;
    }

    @Override
    public void readFrom(JceInputStream _ios) {
        this.mapRecUidPopular = (Map<Long, String>) _ios.read(cache_mapRecUidPopular, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _ios) {
        if (this.mapRecUidPopular != null) {
            _ios.write(this.mapRecUidPopular, 0);
        }

    }

    /**
     * A one-entry sample map with a Long key and a String value gives the reader the key and value
     * types to decode for tag 0.
     */
    public static Map<Long, String> cache_mapRecUidPopular;

    static {
        cache_mapRecUidPopular = new HashMap<Long, String>();
        Long key = 0L;
        String value = "";
        cache_mapRecUidPopular.put(key, value);
    }
}
