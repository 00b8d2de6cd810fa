/*
 * Carries a user id and a phone number as a JCE struct. writeTo emits the id at index 0 and the
 * number at index 1, and readFrom reads them back from the same two indices with a true flag, so
 * the two methods must keep those indices in step.
 */
package TORVAVEX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SetPhoneNumberReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String uPhoneNumber;
    public long uUid;

    public SetPhoneNumberReq() {
        this.uUid = 0L;
        this.uPhoneNumber = "";
    }

    /**
     * As in the no-argument form, the phone number starts as an empty string, not null.
     */
    public SetPhoneNumberReq(long uUid) {
        this.uPhoneNumber = "";
        this.uUid = uUid;
    }

    public SetPhoneNumberReq(long uUid, String uPhoneNumber) {
        this.uUid = uUid;
        this.uPhoneNumber = uPhoneNumber;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.uUid = jceInputStream.f(this.uUid, 0, true);
        this.uPhoneNumber = jceInputStream.y(1, true);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uUid, 0);
        jceOutputStream.m(this.uPhoneNumber, 1);
    }
}
