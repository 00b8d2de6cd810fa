/*
 * Carries a single invite-code string through a JceStruct stream: writeTo emits strInviteCode
 * under field number 0 unless it is null, and readFrom reads field number 0 back into the same
 * field.
 */
package talnenia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class BoundInviteRelationReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strInviteCode = "";

    public BoundInviteRelationReq() {
    }

    public BoundInviteRelationReq(String strInviteCode) {
        this.strInviteCode = strInviteCode;
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.strInviteCode != null) {
            jceOutputStream.m(this.strInviteCode, 0);
        }
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strInviteCode = jceInputStream.y(0, false);
    }
}
