/*
 * Two optional strings about the mobile client, at tags 0 and 1. writeTo skips either one when it
 * is null, and because both start as empty strings, a new object passes both tags.
 */
package CALTEVIO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CommMobileInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strMobileQUA = "";
    public String strIMEI = "";

    public CommMobileInfo() {
    }

    public CommMobileInfo(String strMobileQUA) {
        this.strMobileQUA = strMobileQUA;
    }

    public CommMobileInfo(String strMobileQUA, String strIMEI) {
        this.strMobileQUA = strMobileQUA;
        this.strIMEI = strIMEI;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 _os) {
        String strMobileQUA = this.strMobileQUA;
        if (strMobileQUA != null) {
            _os.m(strMobileQUA, 0);
        }
        String strIMEI = this.strIMEI;
        if (strIMEI != null) {
            _os.m(strIMEI, 1);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 _is) {
        // Both tags are read with the flag false, so no field of this struct is passed
        // unconditionally.
        this.strMobileQUA = _is.y(0, false);
        this.strIMEI = _is.y(1, false);
    }
}
