/*
 * Wire response sorting uids into two required maps: successful uid to OpenID at tag 0, and failed
 * uid to an integer code at tag 1. Decoding passes static one-entry sample maps for the key and
 * value types, and encoding writes both maps in tag order.
 */
package lanlanor;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class Uid2OpenIDRsp extends JceStruct
{
	
	private static final long serialVersionUID = 0;
    public Map<Long, OpenID> mapSuccUid = null;
    public Map<Long, Integer> mapFailUid = null;

    public Uid2OpenIDRsp() {
        this.mapSuccUid = null;
        this.mapFailUid = null;
    }

    public Uid2OpenIDRsp(final Map<Long, OpenID> mapSuccUid) {
        this.mapFailUid = null;
        this.mapSuccUid = mapSuccUid;
    }

    public Uid2OpenIDRsp(final Map<Long, OpenID> mapSuccUid, final Map<Long, Integer> mapFailUid) {
        this.mapSuccUid = null;
        this.mapFailUid = null;
        this.mapSuccUid = mapSuccUid;
        this.mapFailUid = mapFailUid;
    }

    @Override
    public void readFrom(final JceInputStream ois) {
        this.mapSuccUid = (Map<Long, OpenID>)ois.read((Object)Uid2OpenIDRsp.cache_mapSuccUid, 0, true);
        // Tag 1 is required, so a response lacking the failure map cannot be decoded, even one
        // where every uid succeeded.
        this.mapFailUid = (Map<Long, Integer>)ois.read((Object)Uid2OpenIDRsp.cache_mapFailUid, 1, true);
    }

    @Override
    public void writeTo(final JceOutputStream oos) {
        oos.write((Map)this.mapSuccUid, 0);
        oos.write((Map)this.mapFailUid, 1);
    }

    public static Map<Long, OpenID> cache_mapSuccUid;
    public static Map<Long, Integer> cache_mapFailUid;
    
    static {
        // Both samples share the boxed zero key; only the types of key and value guide the reader.
        Uid2OpenIDRsp.cache_mapSuccUid = new HashMap<Long, OpenID>();
        final Long uid = 0L;
        final OpenID id = new OpenID();
        Uid2OpenIDRsp.cache_mapSuccUid.put(uid, id);
        Uid2OpenIDRsp.cache_mapFailUid = new HashMap<Long, Integer>();
        final Integer code = 0;
        Uid2OpenIDRsp.cache_mapFailUid.put(uid, code);
    }
}
