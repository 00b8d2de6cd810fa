/*
 * Encodes an openid string and a refresh token string as JCE tags 0 and 1, with matching decoding.
 */
package TALLETO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TransMusicGetWxAccessKeyReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strOpenid = "";
    public String strRefreshToken = "";

    public TransMusicGetWxAccessKeyReq() {
    }

    public TransMusicGetWxAccessKeyReq(String strOpenid) {
        this.strOpenid = strOpenid;
    }

    /**
     * Argument order matches tag order: strOpenid comes first at tag 0, then strRefreshToken at
     * tag 1.
     */
    public TransMusicGetWxAccessKeyReq(String strOpenid, String strRefreshToken) {
        this.strOpenid = strOpenid;
        this.strRefreshToken = strRefreshToken;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each string is written only when non-null, so a null leaves its tag out. readFrom reads
        // both tags as optional, so either may be missing.
        if (this.strOpenid != null) {
            jceOutputStream.write(this.strOpenid, 0);
        }
        if (this.strRefreshToken != null) {
            jceOutputStream.write(this.strRefreshToken, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strOpenid = jceInputStream.readString(0, false);
        this.strRefreshToken = jceInputStream.readString(1, false);
    }
}
