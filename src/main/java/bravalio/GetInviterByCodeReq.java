/*
 * Request that carries one invite code string under tag 0; the no-argument form starts with an
 * empty string, and writeTo omits tag 0 entirely when the code is null.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetInviterByCodeReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strInviteCode;

    public GetInviterByCodeReq() {
        this.strInviteCode = "";
    }

    public GetInviterByCodeReq(String strInviteCode) {
        this.strInviteCode = strInviteCode;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.strInviteCode = inputStream.y(0, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        String str = this.strInviteCode;
        if (str != null)
            outputStream.m(str, 0);
    }
}
