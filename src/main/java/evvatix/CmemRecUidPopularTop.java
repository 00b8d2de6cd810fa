/*
 * Holds an optional map from user id to a string and an optional list of user ids, serialized as
 * JCE tags 0 and 1. Each field is written only when non-null, so a new instance with both fields
 * null writes no fields, and each field is decoded with its own static sample.
 */
package evvatix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CmemRecUidPopularTop extends JceStruct {
    private static final long serialVersionUID = 0L;
    public Map<Long, String> mapRecUidPopular = null;
    public ArrayList<Long> vecRecUidPopular = null;

    public CmemRecUidPopularTop() {
    }

    public CmemRecUidPopularTop(Map<Long, String> _mapRecUidPopular) {
        this.mapRecUidPopular = _mapRecUidPopular;
    }

    public CmemRecUidPopularTop(Map<Long, String> _mapRecUidPopular, ArrayList<Long> _vecRecUidPopular) {
        this.mapRecUidPopular = _mapRecUidPopular;
        this.vecRecUidPopular = _vecRecUidPopular;
    }

    @Override
    public void readFrom(JceInputStream _ios) {
        this.mapRecUidPopular = (Map<Long, String>) _ios.read(cache_mapRecUidPopular, 0, false);
        // The list is read from tag 1 after the map from tag 0, matching the order writeTo uses.
        this.vecRecUidPopular = (ArrayList<Long>) _ios.read(cache_vecRecUidPopular, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _ios) {
        if (this.mapRecUidPopular != null) {
            _ios.write(this.mapRecUidPopular, 0);
        }

        if (this.vecRecUidPopular != null) {
            _ios.write(this.vecRecUidPopular, 1);
        }

    }

    /**
     * Both samples are filled once in the static block, the map with one Long-to-String entry and
     * the list with one Long.
     */
    public static Map<Long, String> cache_mapRecUidPopular;
    public static ArrayList<Long> cache_vecRecUidPopular;

    static {
        cache_mapRecUidPopular = new HashMap<Long, String>();
        Long key = 0L;
        String value = "";
        cache_mapRecUidPopular.put(key, value);
        cache_vecRecUidPopular = new ArrayList<Long>();
        Long uid = 0L;
        cache_vecRecUidPopular.add(uid);
    }
}
