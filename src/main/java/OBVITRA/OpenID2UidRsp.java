/*
 * Response that splits OpenIDs into two maps: those mapped to a long uid at tag 0, and those
 * mapped to an int code at tag 1. Both tags are required on read, so a stream missing either one
 * fails to decode. Both maps are written unconditionally.
 */
package OBVITRA;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class OpenID2UidRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Each prototype holds one placeholder entry keyed by a default OpenID, giving the decoder the
     * OpenID key type and the Long or Integer value type.
     */
    public static Map<OpenID, Long> cache_mapSuccOpenid = new HashMap<>();
    public static Map<OpenID, Integer> cache_mapFailOpenid = new HashMap<>();
    /**
     * Declaration order does not affect the encoding. The tags in readFrom and writeTo put
     * mapSuccOpenid at 0 and this map at 1.
     */
    public Map<OpenID, Integer> mapFailOpenid = null;
    public Map<OpenID, Long> mapSuccOpenid = null;

    static {
        cache_mapSuccOpenid.put(new OpenID(), 0L);
        cache_mapFailOpenid.put(new OpenID(), 0);
    }

    public OpenID2UidRsp() {
    }

    public OpenID2UidRsp(Map<OpenID, Long> mapSuccOpenid) {
        this.mapSuccOpenid = mapSuccOpenid;
    }

    public OpenID2UidRsp(Map<OpenID, Long> mapSuccOpenid, Map<OpenID, Integer> mapFailOpenid) {
        this.mapSuccOpenid = mapSuccOpenid;
        this.mapFailOpenid = mapFailOpenid;
    }

    @Override
    public void readFrom(JceInputStream _ois) {
        this.mapSuccOpenid = (Map) _ois.read((Object) cache_mapSuccOpenid, 0, true);
        this.mapFailOpenid = (Map) _ois.read((Object) cache_mapFailOpenid, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream _oos) {
        _oos.write(this.mapSuccOpenid, 0);
        _oos.write(this.mapFailOpenid, 1);
    }
}
