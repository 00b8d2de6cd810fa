/*
 * A request with two strings, strExkey under number 0 and strLang under 1. Each is written only
 * when non-null and is read back from the same number.
 */
package selravo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetUserInfoReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strExkey = "";
    public String strLang = "";

    public GetUserInfoReq() {
    }

    public GetUserInfoReq(String strExkey) {
        this.strExkey = strExkey;
    }

    public GetUserInfoReq(String strExkey, String strLang) {
        this.strExkey = strExkey;
        this.strLang = strLang;
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.strExkey != null) {
            jceOutputStream.m(this.strExkey, 0);
        }
        // The two null checks are independent, so strLang can be written without strExkey.
        if (this.strLang != null) {
            jceOutputStream.m(this.strLang, 1);
        }
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strExkey = jceInputStream.y(0, false);
        this.strLang = jceInputStream.y(1, false);
    }
}
