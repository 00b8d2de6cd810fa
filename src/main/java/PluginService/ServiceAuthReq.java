/*
 * Holds an authentication request as public fields and encodes it with JCE. The app id, uid
 * string, token, token type, qua string, open-check type and numeric uid go under tags 0 to 6, and
 * an optional string map goes under tag 10. Constructors fill a leading run of these fields from
 * their arguments and default the rest to 0, empty strings and a null map. writeTo and readFrom
 * must use the same tag for each field. All instances share the static cache_mapExtend, and it is
 * used only as the sample passed to readFrom for tag 10.
 */
package PluginService;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class ServiceAuthReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * Sample map handed to the JCE reader so that it can learn the key and value types of tag 10.
     * The static block below gives it its single entry, because an empty sample carries no types.
     */
    public static Map<String, String> cache_mapExtend = new HashMap();
    public long uiAppId;
    public int iOpenCheckType;
    public Map<String, String> mapExtend;
    public String strUid;
    public String strToken;
    public int iTokenType;
    public String strQua;

    public long uiUid;

    static {
        // Only the String-to-String types of this entry matter to decoding, not its contents.
        cache_mapExtend.put("", "");
    }

    /**
     * Unlike the strings, mapExtend starts as null, so a default request writes no tag 10.
     */
    public ServiceAuthReq() {
        this.uiAppId = 0;
        this.strUid = "";
        this.strToken = "";
        this.iTokenType = 0;
        this.strQua = "";
        this.iOpenCheckType = 0;
        this.uiUid = 0;
        this.mapExtend = null;
    }

    /**
     * Each constructor adds one more leading argument, in the order uiAppId, strUid, strToken,
     * iTokenType, strQua, iOpenCheckType, uiUid, mapExtend. For example, ServiceAuthReq(1, "u",
     * "t") leaves iTokenType, iOpenCheckType and uiUid at 0, strQua empty and mapExtend null.
     */
    public ServiceAuthReq(long uiAppId) {
        this.strUid = "";
        this.strToken = "";
        this.iTokenType = 0;
        this.strQua = "";
        this.iOpenCheckType = 0;
        this.uiUid = 0;
        this.mapExtend = null;
        this.uiAppId = uiAppId;
    }

    public ServiceAuthReq(long uiAppId, String strUid) {
        this.strToken = "";
        this.iTokenType = 0;
        this.strQua = "";
        this.iOpenCheckType = 0;
        this.uiUid = 0;
        this.mapExtend = null;
        this.uiAppId = uiAppId;
        this.strUid = strUid;
    }

    public ServiceAuthReq(long uiAppId, String strUid, String strToken) {
        this.iTokenType = 0;
        this.strQua = "";
        this.iOpenCheckType = 0;
        this.uiUid = 0;
        this.mapExtend = null;
        this.uiAppId = uiAppId;
        this.strUid = strUid;
        this.strToken = strToken;
    }

    public ServiceAuthReq(long uiAppId, String strUid, String strToken, int iTokenType) {
        this.strQua = "";
        this.iOpenCheckType = 0;
        this.uiUid = 0;
        this.mapExtend = null;
        this.uiAppId = uiAppId;
        this.strUid = strUid;
        this.strToken = strToken;
        this.iTokenType = iTokenType;
    }

    public ServiceAuthReq(long uiAppId, String strUid, String strToken, int iTokenType, String strQua) {
        this.iOpenCheckType = 0;
        this.uiUid = 0;
        this.mapExtend = null;
        this.uiAppId = uiAppId;
        this.strUid = strUid;
        this.strToken = strToken;
        this.iTokenType = iTokenType;
        this.strQua = strQua;
    }

    public ServiceAuthReq(long uiAppId, String strUid, String strToken, int iTokenType, String strQua, int iOpenCheckType) {
        this.uiUid = 0;
        this.mapExtend = null;
        this.uiAppId = uiAppId;
        this.strUid = strUid;
        this.strToken = strToken;
        this.iTokenType = iTokenType;
        this.strQua = strQua;
        this.iOpenCheckType = iOpenCheckType;
    }

    public ServiceAuthReq(long uiAppId, String strUid, String strToken, int iTokenType, String strQua, int iOpenCheckType, long uiUid) {
        this.mapExtend = null;
        this.uiAppId = uiAppId;
        this.strUid = strUid;
        this.strToken = strToken;
        this.iTokenType = iTokenType;
        this.strQua = strQua;
        this.iOpenCheckType = iOpenCheckType;
        this.uiUid = uiUid;
    }

    /**
     * The map is stored by reference, so changes the caller makes to it later show up in what
     * writeTo sends.
     */
    public ServiceAuthReq(long uiAppId, String strUid, String strToken, int iTokenType, String strQua, int iOpenCheckType, long uiUid, Map<String, String> mapExtend) {
        this.uiAppId = uiAppId;
        this.strUid = strUid;
        this.strToken = strToken;
        this.iTokenType = iTokenType;
        this.strQua = strQua;
        this.iOpenCheckType = iOpenCheckType;
        this.uiUid = uiUid;
        this.mapExtend = mapExtend;
    }

    /**
     * Tags 7 to 9 are unused and the map goes under tag 10. Null strings and a null map are
     * skipped, while uiAppId, iTokenType, iOpenCheckType and uiUid are always written, even when
     * 0.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uiAppId, 0);
        if (this.strUid != null) {
            _os.write(this.strUid, 1);
        }
        if (this.strToken != null) {
            _os.write(this.strToken, 2);
        }
        _os.write(this.iTokenType, 3);
        if (this.strQua != null) {
            _os.write(this.strQua, 4);
        }
        _os.write(this.iOpenCheckType, 5);
        _os.write(this.uiUid, 6);
        if (this.mapExtend != null) {
            _os.write(this.mapExtend, 10);
        }
    }

    /**
     * Reads tags in the same ascending order that writeTo uses, because the JCE reader scans
     * forward. Numeric fields fall back to their current value when their tag is absent.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.uiAppId = _is.read(this.uiAppId, 0, false);
        this.strUid = _is.readString(1, false);
        this.strToken = _is.readString(2, false);
        this.iTokenType = _is.read(this.iTokenType, 3, false);
        this.strQua = _is.readString(4, false);
        this.iOpenCheckType = _is.read(this.iOpenCheckType, 5, false);
        this.uiUid = _is.read(this.uiUid, 6, false);
        // Passes the shared sample rather than this.mapExtend, so decoding does not depend on
        // whatever map the instance held before. The decoded result replaces the field.
        this.mapExtend = (Map) _is.read(cache_mapExtend, 10, false);
    }
}
