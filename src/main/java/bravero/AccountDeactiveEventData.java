/*
 * Carries an account deactivation record: a numeric uid, open id and open key strings, and two int
 * codes for open type and app id. Constructors set a leading run of the fields in declaration
 * order and leave the rest at zero or an empty string. The JceStruct overrides readFrom and
 * writeTo pair each field with a fixed number from 0 to 4. Both methods use the same number for
 * each field, so changing a field's number means changing it in both.
 */
package bravero;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class AccountDeactiveEventData extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uUid = 0L;

    public String strOpenID = "";

    public int iOpenType = 0;

    public int iAppid = 0;

    public String strOpenKey = "";

    public AccountDeactiveEventData() {
    }

    public AccountDeactiveEventData(long uUid) {
        this.uUid = uUid;
    }

    public AccountDeactiveEventData(long uUid, String strOpenID) {
        this.uUid = uUid;
        this.strOpenID = strOpenID;
    }

    public AccountDeactiveEventData(long uUid, String strOpenID, int iOpenType) {
        this.uUid = uUid;
        this.strOpenID = strOpenID;
        this.iOpenType = iOpenType;
    }

    public AccountDeactiveEventData(long uUid, String strOpenID, int iOpenType, int iAppid) {
        this.uUid = uUid;
        this.strOpenID = strOpenID;
        this.iOpenType = iOpenType;
        this.iAppid = iAppid;
    }

    public AccountDeactiveEventData(long uUid, String strOpenID, int iOpenType, int iAppid, String strOpenKey) {
        this.uUid = uUid;
        this.strOpenID = strOpenID;
        this.iOpenType = iOpenType;
        this.iAppid = iAppid;
        this.strOpenKey = strOpenKey;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // For the numeric fields the current field value is passed in along with the number, and
        // on a new instance that value is 0.
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        this.strOpenID = jceInputStream.y(1, false);
        this.iOpenType = jceInputStream.e(this.iOpenType, 2, false);
        this.iAppid = jceInputStream.e(this.iAppid, 3, false);
        this.strOpenKey = jceInputStream.y(4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uUid, 0);
        String strOpenID = this.strOpenID;
        // A null string is skipped, so nothing at all is written under number 1, not even an empty
        // value.
        if (strOpenID != null) {
            jceOutputStream.m(strOpenID, 1);
        }
        jceOutputStream.i(this.iOpenType, 2);
        jceOutputStream.i(this.iAppid, 3);
        String strOpenKey = this.strOpenKey;
        if (strOpenKey != null) {
            jceOutputStream.m(strOpenKey, 4);
        }
    }
}
