/*
 * Encodes a token request with JCE. The app id, uid string, key, numeric uid, token type and qua
 * go under tags 0 to 5, plus an optional string map at tag 10. Its shape follows ServiceAuthReq,
 * but here uiUid is tag 3 and iTokenType is tag 4, strKey takes the token's place, and there is no
 * open-check field. Constructors take a leading run of the fields in tag order. Every instance
 * shares the static cache_mapExtend, which only serves as the type sample for decoding tag 10.
 */
package PluginService;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class ServiceGetTokenReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * Sample for decoding tag 10, whose single entry set in the static block tells the reader that
     * keys and values are Strings. Because it is public and static, any change to it affects every
     * decode of this class.
     */
    public static Map<String, String> cache_mapExtend = new HashMap();
    public long uiAppId;
    public Map<String, String> mapExtend;
    public String strUid;
    public String strKey;
    public int iTokenType;
    public String strQua;

    public long uiUid;

    static {
        cache_mapExtend.put("", "");
    }

    /**
     * Strings default to empty and the map to null, so a default instance writes tags 0 to 5 and
     * no tag 10.
     */
    public ServiceGetTokenReq() {
        this.uiAppId = 0;
        this.strUid = "";
        this.strKey = "";
        this.uiUid = 0;
        this.iTokenType = 0;
        this.strQua = "";
        this.mapExtend = null;
    }

    /**
     * Each constructor adds one more leading argument, in the order uiAppId, strUid, strKey,
     * uiUid, iTokenType, strQua, mapExtend. For example, ServiceGetTokenReq(2, "u", "k", 9) sets
     * uiUid to 9 and leaves iTokenType at 0, strQua empty and mapExtend null.
     */
    public ServiceGetTokenReq(long uiAppId) {
        this.strUid = "";
        this.strKey = "";
        this.uiUid = 0;
        this.iTokenType = 0;
        this.strQua = "";
        this.mapExtend = null;
        this.uiAppId = uiAppId;
    }

    public ServiceGetTokenReq(long uiAppId, String strUid) {
        this.strKey = "";
        this.uiUid = 0;
        this.iTokenType = 0;
        this.strQua = "";
        this.mapExtend = null;
        this.uiAppId = uiAppId;
        this.strUid = strUid;
    }

    public ServiceGetTokenReq(long uiAppId, String strUid, String strKey) {
        this.uiUid = 0;
        this.iTokenType = 0;
        this.strQua = "";
        this.mapExtend = null;
        this.uiAppId = uiAppId;
        this.strUid = strUid;
        this.strKey = strKey;
    }

    public ServiceGetTokenReq(long uiAppId, String strUid, String strKey, long uiUid) {
        this.iTokenType = 0;
        this.strQua = "";
        this.mapExtend = null;
        this.uiAppId = uiAppId;
        this.strUid = strUid;
        this.strKey = strKey;
        this.uiUid = uiUid;
    }

    public ServiceGetTokenReq(long uiAppId, String strUid, String strKey, long uiUid, int iTokenType) {
        this.strQua = "";
        this.mapExtend = null;
        this.uiAppId = uiAppId;
        this.strUid = strUid;
        this.strKey = strKey;
        this.uiUid = uiUid;
        this.iTokenType = iTokenType;
    }

    public ServiceGetTokenReq(long uiAppId, String strUid, String strKey, long uiUid, int iTokenType, String strQua) {
        this.mapExtend = null;
        this.uiAppId = uiAppId;
        this.strUid = strUid;
        this.strKey = strKey;
        this.uiUid = uiUid;
        this.iTokenType = iTokenType;
        this.strQua = strQua;
    }

    /**
     * The map is kept by reference, so later changes to it by the caller are what writeTo encodes.
     */
    public ServiceGetTokenReq(long uiAppId, String strUid, String strKey, long uiUid, int iTokenType, String strQua, Map<String, String> mapExtend) {
        this.uiAppId = uiAppId;
        this.strUid = strUid;
        this.strKey = strKey;
        this.uiUid = uiUid;
        this.iTokenType = iTokenType;
        this.strQua = strQua;
        this.mapExtend = mapExtend;
    }

    /**
     * Numeric tags 0, 3 and 4 are always written, while tags 1, 2, 5 and 10 are written only when
     * their field is non-null.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uiAppId, 0);
        if (this.strUid != null) {
            _os.write(this.strUid, 1);
        }
        if (this.strKey != null) {
            _os.write(this.strKey, 2);
        }
        _os.write(this.uiUid, 3);
        _os.write(this.iTokenType, 4);
        if (this.strQua != null) {
            _os.write(this.strQua, 5);
        }
        if (this.mapExtend != null) {
            _os.write(this.mapExtend, 10);
        }
    }

    /**
     * Reads in the same ascending tag order as writeTo. A missing uiAppId, uiUid or iTokenType
     * keeps its current value.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.uiAppId = _is.read(this.uiAppId, 0, false);
        this.strUid = _is.readString(1, false);
        this.strKey = _is.readString(2, false);
        this.uiUid = _is.read(this.uiUid, 3, false);
        this.iTokenType = _is.read(this.iTokenType, 4, false);
        this.strQua = _is.readString(5, false);
        // Decodes with the shared sample rather than the instance's own map, then replaces
        // mapExtend with the result.
        this.mapExtend = (Map) _is.read(cache_mapExtend, 10, false);
    }
}
