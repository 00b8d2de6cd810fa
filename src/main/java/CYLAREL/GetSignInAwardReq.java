/*
 * Carries uid and lang strings under numbers 0 and 1. The two-argument constructor takes uid first
 * and lang second, matching that order.
 */
package CYLAREL;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetSignInAwardReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String lang = "";
    public String uid = "";

    public GetSignInAwardReq() {
    }

    public GetSignInAwardReq(String uid) {
        this.uid = uid;
    }

    public GetSignInAwardReq(String uid, String lang) {
        this.uid = uid;
        this.lang = lang;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uid = jceInputStream.y(0, false);
        this.lang = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Both fields are strings, so either one can be left out of the output by setting it to
        // null.
        String uid = this.uid;
        if (uid != null) {
            jceOutputStream.m(uid, 0);
        }
        String lang = this.lang;
        if (lang != null) {
            jceOutputStream.m(lang, 1);
        }
    }
}
