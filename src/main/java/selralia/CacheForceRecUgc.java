/*
 * Cache record of DbForceRecUgc lists grouped by a long key under JCE tag 0, plus a cache
 * timestamp under tag 1. The map is written only when non-null, and it is decoded through the
 * static cache_mapUgcs template. The timestamp is always written.
 */
package selralia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import syberel.DbForceRecUgc;

public class CacheForceRecUgc extends JceStruct {
    private static final long serialVersionUID = 0L;

    public CacheForceRecUgc() {
        this.mapUgcs = null;
        this.uTime = 0L;
    }

    public CacheForceRecUgc(Map<Long, ArrayList<DbForceRecUgc>> mapUgcs) {
        this.uTime = 0L;
        this.mapUgcs = mapUgcs;
    }

    public CacheForceRecUgc(Map<Long, ArrayList<DbForceRecUgc>> mapUgcs, long uTime) {
        this.mapUgcs = mapUgcs;
        this.uTime = uTime;
    }

    public Map<Long, ArrayList<DbForceRecUgc>> mapUgcs;
    /**
     * 缓存时间戳
     */
    public long uTime;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The template map's key and value types guide the decoding of tag 0, and the cast to the
        // generic map type is unchecked.
        this.mapUgcs = (Map<Long, ArrayList<DbForceRecUgc>>) jceInputStream.read(cache_mapUgcs, 0, false);
        this.uTime = jceInputStream.read(this.uTime, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.mapUgcs) {
            jceOutputStream.write(this.mapUgcs, 0);
        }
        jceOutputStream.write(this.uTime, 1);
    }

    public static Map<Long, ArrayList<DbForceRecUgc>> cache_mapUgcs = new HashMap<>();

    static {
        // One entry is enough for the template to show the key, list and element types: key 0
        // mapped to a one-element list.
        Long _key = 0L;
        ArrayList<DbForceRecUgc> _value = new ArrayList<>();
        DbForceRecUgc stDbForceRecUgc = new DbForceRecUgc();
        _value.add(stDbForceRecUgc);
        cache_mapUgcs.put(_key, _value);
    }
}
