/*
 * Request carrying import_type, three import strings and the int re_auth, under tags 0 to 4 in
 * declaration order. The two int fields are written on every call, while each string is written
 * only when it is not null. Five constructors take one to five arguments and fill the fields in
 * order, leaving the rest at 0 or empty.
 */
package RENLARO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SetBindInfoReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public int import_type = 0;
    public String import_openid = "";
    public String import_openkey = "";
    public String import_secret = "";
    public int re_auth = 0;

    public SetBindInfoReq() {
    }

    public SetBindInfoReq(int import_type) {
        this.import_type = import_type;
    }

    public SetBindInfoReq(int import_type, String import_openid) {
        this.import_type = import_type;
        this.import_openid = import_openid;
    }

    public SetBindInfoReq(int import_type, String import_openid, String import_openkey) {
        this.import_type = import_type;
        this.import_openid = import_openid;
        this.import_openkey = import_openkey;
    }

    /**
     * With four arguments re_auth stays 0, so writeTo still writes 0 under tag 4.
     */
    public SetBindInfoReq(int import_type, String import_openid, String import_openkey, String import_secret) {
        this.import_type = import_type;
        this.import_openid = import_openid;
        this.import_openkey = import_openkey;
        this.import_secret = import_secret;
    }

    public SetBindInfoReq(int import_type, String import_openid, String import_openkey, String import_secret,
            int re_auth) {
        this.import_type = import_type;
        this.import_openid = import_openid;
        this.import_openkey = import_openkey;
        this.import_secret = import_secret;
        this.re_auth = re_auth;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.import_type = jceInputStream.e(this.import_type, 0, false);
        // String reads take no current value, so each string field is replaced outright by the
        // call's result for its tag.
        this.import_openid = jceInputStream.y(1, false);
        this.import_openkey = jceInputStream.y(2, false);
        this.import_secret = jceInputStream.y(3, false);
        this.re_auth = jceInputStream.e(this.re_auth, 4, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        // import_type and re_auth are primitives and so are always written; only the string fields
        // can be skipped.
        jceOutputStream.i(this.import_type, 0);
        String openid = this.import_openid;
        if (openid != null) {
            jceOutputStream.m(openid, 1);
        }
        String openkey = this.import_openkey;
        if (openkey != null) {
            jceOutputStream.m(openkey, 2);
        }
        String secret = this.import_secret;
        if (secret != null) {
            jceOutputStream.m(secret, 3);
        }
        jceOutputStream.i(this.re_auth, 4);
    }
}
