/*
 * Encodes a refresh token, an openid and an app type number under JCE tags 0, 1 and 2. The
 * constructors take these fields in that tag order, not in declaration order.
 */
package TALLETO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TransAlbumWxAuthReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String openid = "";
    public String refresh_token = "";
    public int wx_app_type = 0;

    public TransAlbumWxAuthReq() {
    }

    public TransAlbumWxAuthReq(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public TransAlbumWxAuthReq(String refresh_token, String openid) {
        this.refresh_token = refresh_token;
        this.openid = openid;
    }

    public TransAlbumWxAuthReq(String refresh_token, String openid, int wx_app_type) {
        this.refresh_token = refresh_token;
        this.openid = openid;
        this.wx_app_type = wx_app_type;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The two strings are written only when non-null. wx_app_type is always written, so tag 2
        // is present even when it is 0.
        if (this.refresh_token != null) {
            jceOutputStream.write(this.refresh_token, 0);
        }
        if (this.openid != null) {
            jceOutputStream.write(this.openid, 1);
        }
        jceOutputStream.write(this.wx_app_type, 2);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.refresh_token = jceInputStream.readString(0, false);
        this.openid = jceInputStream.readString(1, false);
        // Passing the current wx_app_type as the default keeps it unchanged when tag 2 is missing.
        this.wx_app_type = jceInputStream.read(this.wx_app_type, 2, false);
    }
}
