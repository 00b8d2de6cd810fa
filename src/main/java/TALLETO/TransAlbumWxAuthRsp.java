/*
 * Carries four strings (access_token, unionid, refresh_token, openid), a numeric musicid, a
 * response code and its description string, encoded as JCE tags 0 to 6. Each of the seven
 * constructors sets a longer prefix of these fields in tag order, so an argument's position
 * matches its tag number. Any field not passed keeps its declared default. writeTo and readFrom
 * walk the same tags in ascending order, and every tag is read as optional.
 */
package TALLETO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TransAlbumWxAuthRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String access_token = "";
    public String openid = "";
    public String refresh_token = "";
    public int iRspCode = 0;
    public long musicid = 0;
    public String strRspCodeDesc = "";
    public String unionid = "";

    public TransAlbumWxAuthRsp() {
    }

    public TransAlbumWxAuthRsp(String access_token) {
        this.access_token = access_token;
    }

    public TransAlbumWxAuthRsp(String access_token, String unionid) {
        this.access_token = access_token;
        this.unionid = unionid;
    }

    public TransAlbumWxAuthRsp(String access_token, String unionid, String refresh_token) {
        this.access_token = access_token;
        this.unionid = unionid;
        this.refresh_token = refresh_token;
    }

    public TransAlbumWxAuthRsp(String access_token, String unionid, String refresh_token, String openid) {
        this.access_token = access_token;
        this.unionid = unionid;
        this.refresh_token = refresh_token;
        this.openid = openid;
    }

    /**
     * Example: new TransAlbumWxAuthRsp(a, u, r, o, 5L) sets tags 0 to 4 and leaves iRspCode at 0
     * and strRspCodeDesc empty. writeTo still emits those two as tag 5 and tag 6.
     */
    public TransAlbumWxAuthRsp(String access_token, String unionid, String refresh_token, String openid, long musicid) {
        this.access_token = access_token;
        this.unionid = unionid;
        this.refresh_token = refresh_token;
        this.openid = openid;
        this.musicid = musicid;
    }

    public TransAlbumWxAuthRsp(String access_token, String unionid, String refresh_token, String openid, long musicid, int iRspCode) {
        this.access_token = access_token;
        this.unionid = unionid;
        this.refresh_token = refresh_token;
        this.openid = openid;
        this.musicid = musicid;
        this.iRspCode = iRspCode;
    }

    public TransAlbumWxAuthRsp(String access_token, String unionid, String refresh_token, String openid, long musicid, int iRspCode, String strRspCodeDesc) {
        this.access_token = access_token;
        this.unionid = unionid;
        this.refresh_token = refresh_token;
        this.openid = openid;
        this.musicid = musicid;
        this.iRspCode = iRspCode;
        this.strRspCodeDesc = strRspCodeDesc;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each string is null-checked, and its tag is dropped when it is null. musicid and
        // iRspCode, at tags 4 and 5, are written unconditionally.
        if (this.access_token != null) {
            jceOutputStream.write(this.access_token, 0);
        }
        if (this.unionid != null) {
            jceOutputStream.write(this.unionid, 1);
        }
        if (this.refresh_token != null) {
            jceOutputStream.write(this.refresh_token, 2);
        }
        if (this.openid != null) {
            jceOutputStream.write(this.openid, 3);
        }
        jceOutputStream.write(this.musicid, 4);
        jceOutputStream.write(this.iRspCode, 5);
        if (this.strRspCodeDesc != null) {
            jceOutputStream.write(this.strRspCodeDesc, 6);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Strings are read without a default, so an absent tag takes whatever readString yields
        // rather than the field's empty initial value. The numeric reads pass the current value
        // and keep it instead.
        this.access_token = jceInputStream.readString(0, false);
        this.unionid = jceInputStream.readString(1, false);
        this.refresh_token = jceInputStream.readString(2, false);
        this.openid = jceInputStream.readString(3, false);
        this.musicid = jceInputStream.read(this.musicid, 4, false);
        this.iRspCode = jceInputStream.read(this.iRspCode, 5, false);
        this.strRspCodeDesc = jceInputStream.readString(6, false);
    }
}
