/*
 * Response with a map from uid to OpenID at tag 0 and a map from uid to int code at tag 1. Both
 * are required on read and written unconditionally. Each OpenID value is decoded through
 * OpenID.readFrom, so its type and id tags must be present inside every entry.
 */
package OBVITRA;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class Uid2OpenIDRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Placeholder entries keyed by 0L give the decoder the Long key type and the value types, an
     * OpenID struct and an Integer.
     */
    public static Map<Long, OpenID> cache_mapSuccUid = new HashMap<>();
    public static Map<Long, Integer> cache_mapFailUid = new HashMap<>();
    public Map<Long, Integer> mapFailUid = null;
    public Map<Long, OpenID> mapSuccUid = null;

    static {
        cache_mapSuccUid.put(0L, new OpenID());
        cache_mapFailUid.put(0L, 0);
    }

    public Uid2OpenIDRsp() {
    }

    public Uid2OpenIDRsp(Map<Long, OpenID> mapSuccUid) {
        this.mapSuccUid = mapSuccUid;
    }

    public Uid2OpenIDRsp(Map<Long, OpenID> mapSuccUid, Map<Long, Integer> mapFailUid) {
        this.mapSuccUid = mapSuccUid;
        this.mapFailUid = mapFailUid;
    }

    @Override
    public void readFrom(JceInputStream _ois) {
        this.mapSuccUid = (Map) _ois.read((Object) cache_mapSuccUid, 0, true);
        this.mapFailUid = (Map) _ois.read((Object) cache_mapFailUid, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream _oos) {
        _oos.write(this.mapSuccUid, 0);
        _oos.write(this.mapFailUid, 1);
    }
}
