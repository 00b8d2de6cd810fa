/*
 * Request for a user's draw records: user id, activity id, pass-back string, an order value and
 * app id under tags 0 to 4. The numeric fields are always written and the strings only when
 * non-null. readFrom reads the same tags back in order, and no templates are needed because there
 * are no containers.
 */
package dalrorex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GetLotteryRecordReq extends JceStruct {
    public long lUID = 0;
    public String strActivityID = "";
    public String strPassBack = "";
    /**
     * Long at tag 3; zero is written like any other value.
     */
    public long uOrder = 0;
    public int iAppID = 0;

    public GetLotteryRecordReq() {
    }

    /**
     * Takes the five fields in tag order.
     */
    public GetLotteryRecordReq(long lUID, String strActivityID, String strPassBack, long uOrder, int iAppID) {
        this.lUID = lUID;
        this.strActivityID = strActivityID;
        this.strPassBack = strPassBack;
        this.uOrder = uOrder;
        this.iAppID = iAppID;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        lUID = jceInputStream.f(lUID, 0, false);
        strActivityID = jceInputStream.y(1, false);
        strPassBack = jceInputStream.y(2, false);
        uOrder = jceInputStream.f(uOrder, 3, false);
        iAppID = jceInputStream.e(iAppID, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The user id goes first at tag 0 and is written unconditionally.
        jceOutputStream.j(lUID, 0);
        if (strActivityID != null) {
            jceOutputStream.m(strActivityID, 1);
        }
        if (strPassBack != null) {
            jceOutputStream.m(strPassBack, 2);
        }
        jceOutputStream.j(uOrder, 3);
        jceOutputStream.i(iAppID, 4);
    }


}
