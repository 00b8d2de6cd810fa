/*
 * Describes one filter list by an int id, an int type and an optional map from Long keys to String
 * parameters, under JCE tags 0, 1 and 2. Both ints are always written. The map is written only
 * when non-null, and a default instance leaves it null.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class FilterListConf extends JceStruct {
    public static Map<Long, String> cache_filterParams = new HashMap();
    private static final long serialVersionUID = 0L;
    public int filterListId;
    public int filterListType;
    public Map<Long, String> filterParams;

    public FilterListConf() {
        this.filterListId = 0;
        this.filterListType = 0;
        this.filterParams = null;
    }

    public FilterListConf(int filterListId) {
        this.filterListType = 0;
        this.filterParams = null;
        this.filterListId = filterListId;
    }

    public FilterListConf(int filterListId, int filterListType) {
        this.filterParams = null;
        this.filterListId = filterListId;
        this.filterListType = filterListType;
    }

    public FilterListConf(int filterListId, int filterListType, Map<Long, String> filterParams) {
        this.filterListId = filterListId;
        this.filterListType = filterListType;
        this.filterParams = filterParams;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.filterListId = jceInputStream.read(this.filterListId, 0, false);
        this.filterListType = jceInputStream.read(this.filterListType, 1, false);
        // The static map's single entry gives the reader the key and value types, Long to String,
        // to decode for tag 2.
        this.filterParams = (Map)jceInputStream.read(cache_filterParams, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.filterListId, 0);
        jceOutputStream.write(this.filterListType, 1);
        if (this.filterParams != null) {
            jceOutputStream.write(this.filterParams, 2);
        }

    }

    static {
        // The key is boxed as a Long so that the template entry's key type matches the map's
        // declared Long keys.
        Long key = 0L;
        cache_filterParams.put(key, "");
    }
}
