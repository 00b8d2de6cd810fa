/*
 * Requests one user's profile with an id, an access key and an app id, sent as three optional JCE
 * strings under tags 0, 1 and 2. The constructors fill the fields from left to right, and any
 * field not passed stays an empty string.
 */
package BRAVITRA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Title: GetFbUserInfoReq
 */
public class GetFbUserInfoReq extends JceStruct {

    public GetFbUserInfoReq() {
    }

    public GetFbUserInfoReq(String strOpenId) {
        this.strOpenId = strOpenId;
    }
    public GetFbUserInfoReq(String strOpenId, String strOpenKey) {
        this.strOpenId = strOpenId;
        this.strOpenKey = strOpenKey;
    }
    public GetFbUserInfoReq(String strOpenId, String strOpenKey, String strAppId) {
        this.strOpenId = strOpenId;
        this.strOpenKey = strOpenKey;
        this.strAppId = strAppId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The tags here must match writeTo: 0 for strOpenId, 1 for strOpenKey and 2 for strAppId.
        this.strOpenId = jceInputStream.readString(0, false);
        this.strOpenKey = jceInputStream.readString(1, false);
        this.strAppId = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A string is written only when it is non-null. An empty string is still written, so empty
        // and null differ on the wire.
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

    private static final long serialVersionUID = 0;  // 用于对象序列化时验证类的一致性


    public String strOpenId = "";  // FB UID
    public String strOpenKey = "";  // FB AccessToken
    public String strAppId = "";  // 请求的游戏的appId
}
