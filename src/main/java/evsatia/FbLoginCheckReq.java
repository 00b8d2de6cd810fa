/*
 * Request struct for a login check against the fb open platform. It carries the user id, access
 * token and app id as strings under JCE tags 0, 1 and 2. Constructors fill any omitted field with
 * an empty string, and writeTo and readFrom use the same tag numbers in the same order.
 */
package evsatia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * fb开放平台，登录检查参数
 */
public class FbLoginCheckReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public FbLoginCheckReq() {
        this.strOpenId = "";
        this.strOpenKey = "";
        this.strAppId = "";
    }

    public FbLoginCheckReq(String strOpenId) {
        this.strOpenKey = "";
        this.strAppId = "";
        this.strOpenId = strOpenId;
    }

    public FbLoginCheckReq(String strOpenId, String strOpenKey) {
        this.strAppId = "";
        this.strOpenId = strOpenId;
        this.strOpenKey = strOpenKey;
    }

    public FbLoginCheckReq(String strOpenId, String strOpenKey, String strAppId) {
        this.strOpenId = strOpenId;
        this.strOpenKey = strOpenKey;
        this.strAppId = strAppId;
    }

    /**
     * fb开放平台userid
     */
    public String strOpenId;
    /**
     * fb开放平台accesstoken
     */
    public String strOpenKey;
    /**
     * fb开放平台appid
     */
    public String strAppId;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each field is read as optional, so a message lacking any of tags 0 to 2 still decodes.
        this.strOpenId = jceInputStream.readString(0, false);
        this.strOpenKey = jceInputStream.readString(1, false);
        this.strAppId = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null fields are skipped rather than written, so an unset field is left out of the
        // message instead of being sent as an empty string.
        if (null != this.strOpenId) {
            jceOutputStream.write(this.strOpenId, 0);
        }
        if (null != this.strOpenKey) {
            jceOutputStream.write(this.strOpenKey, 1);
        }
        if (null != this.strAppId) {
            jceOutputStream.write(this.strAppId, 2);
        }
    }
}
