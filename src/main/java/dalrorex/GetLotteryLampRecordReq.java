/*
 * Request for a page of lamp draw records: an activity id, a pass-back string, a lamp type and an
 * app id under tags 0 to 3. It has no map or list, so no templates are needed. writeTo skips
 * either string when it is null and always writes the two numbers.
 */
package dalrorex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GetLotteryLampRecordReq extends JceStruct {
    public String strActivityID = "";
    /**
     * Empty by default, so a default instance writes an empty string at tag 1 rather than omitting
     * it.
     */
    public String strPassBack = "";
    public long uLampType = 0;
    public int iAppID = 0;

    public GetLotteryLampRecordReq() {
    }

    public GetLotteryLampRecordReq(String strActivityID, String strPassBack, long uLampType, int iAppID) {
        this.strActivityID = strActivityID;
        this.strPassBack = strPassBack;
        this.uLampType = uLampType;
        this.iAppID = iAppID;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        strActivityID = jceInputStream.y(0, false);
        strPassBack = jceInputStream.y(1, false);
        uLampType = jceInputStream.f(uLampType, 2, false);
        iAppID = jceInputStream.e(iAppID, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (strActivityID != null) {
            jceOutputStream.m(strActivityID, 0);
        }
        if (strPassBack != null) {
            jceOutputStream.m(strPassBack, 1);
        }
        // Both numeric tags are written even when zero.
        jceOutputStream.j(uLampType, 2);
        jceOutputStream.i(iAppID, 3);
    }


}
