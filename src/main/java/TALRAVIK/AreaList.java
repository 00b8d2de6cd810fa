/*
 * Holds a map of long keys to strings under tag 0; readFrom passes a shared static map seeded with
 * one entry.
 */
package TALRAVIK;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AreaList extends JceStruct {
    private static final long serialVersionUID = 0L;
    public Map<Long, String> mapAreaList = null;
    public static Map<Long, String> cache_mapAreaList = new HashMap<>();

    public AreaList() {
    }

    public AreaList(Map<Long, String> mapAreaList) {
        this.mapAreaList = mapAreaList;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.mapAreaList = (Map)in.h(cache_mapAreaList, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.o(this.mapAreaList, 0);
    }

    static {
        // Runs after the field initialiser in textual order, so the HashMap already exists when
        // its single entry, key 0 mapped to an empty string, is put.
        cache_mapAreaList.put(0L, "");
    }
}
