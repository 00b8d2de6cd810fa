/*
 * A JceStruct message with one string field: readFrom assigns strInviteCode from the c_2
 * argument's call at number 0, and writeTo hands it to the d_2 argument at the same number,
 * skipping the call when it is null.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SvrGetInviterByCodeReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strInviteCode = "";

    public SvrGetInviterByCodeReq() {
    }

    public SvrGetInviterByCodeReq(String strInviteCode) {
        this.strInviteCode = strInviteCode;
    }

    @Override
    public void readFrom(c_2 _os) {
        this.strInviteCode = _os.y(0, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        String str = this.strInviteCode;
        if (str != null) {
            _os.m(str, 0);
        }
    }
}
