/*
 * Wire response splitting conversion results into two required maps: OpenID to uid at tag 0, and
 * OpenID to integer code at tag 1. Decoding passes static one-entry sample maps so the reader
 * knows the key and value types, and encoding writes both maps in tag order.
 */
package lanlanor;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * openid 转uid
 *
 */
public class OpenID2UidRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
    public Map<OpenID, Long> mapSuccOpenid = null; // 转换成功的，uid
    public Map<OpenID, Integer> mapFailOpenid = null; // 转化失败的，错误码

    public OpenID2UidRsp(){
    }

    public OpenID2UidRsp(final Map<OpenID, Long> mapSuccOpenid) {
        this.mapFailOpenid = null;
        this.mapSuccOpenid = mapSuccOpenid;
    }

    public OpenID2UidRsp(final Map<OpenID, Long> mapSuccOpenid, final Map<OpenID, Integer> mapFailOpenid) {
        this.mapSuccOpenid = mapSuccOpenid;
        this.mapFailOpenid = mapFailOpenid;
    }

    @Override
    public void readFrom(final JceInputStream ois) {
        this.mapSuccOpenid = (Map<OpenID, Long>)ois.read((Object)OpenID2UidRsp.cache_mapSuccOpenid, 0, true);
        // Tag 1 is required, so a stream that omits the failure map fails to decode, even when
        // every id succeeded.
        this.mapFailOpenid = (Map<OpenID, Integer>)ois.read((Object)OpenID2UidRsp.cache_mapFailOpenid, 1, true);
    }

    @Override
    public void writeTo(final JceOutputStream oos) {
        oos.write((Map)this.mapSuccOpenid, 0);
        oos.write((Map)this.mapFailOpenid, 1);
    }

    public static Map<OpenID, Long> cache_mapSuccOpenid;
    public static Map<OpenID, Integer> cache_mapFailOpenid;
    
    static {
        // Each sample map holds one entry built from a default OpenID and a boxed zero; only its
        // key and value types matter to the reader.
        OpenID2UidRsp.cache_mapSuccOpenid = new HashMap<OpenID, Long>();
        final OpenID succId = new OpenID();
        final Long uid = 0L;
        OpenID2UidRsp.cache_mapSuccOpenid.put(succId, uid);
        OpenID2UidRsp.cache_mapFailOpenid = new HashMap<OpenID, Integer>();
        final OpenID failId = new OpenID();
        final Integer code = 0;
        OpenID2UidRsp.cache_mapFailOpenid.put(failId, code);
    }
}
