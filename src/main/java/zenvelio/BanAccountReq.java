/*
 * Describes an account ban as a JCE struct, with three numeric fields at numbers 0 to 2 and two
 * strings at 3 and 4. readFrom and writeTo must keep the same number for each field.
 */
package zenvelio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class BanAccountReq extends JceStruct {
    public static int cache_eBusinessType;
    public int eBusinessType = 0;
    public long lAccountId = 0L;
    public int iBanDay = 0;
    public String strBanReason = "";
    public String strSource = "";

    public BanAccountReq() {
    }

    public BanAccountReq(int eBusinessType, long lAccountId, int iBanDay, String strBanReason, String strSource) {
        this.eBusinessType = eBusinessType;
        this.lAccountId = lAccountId;
        this.iBanDay = iBanDay;
        this.strBanReason = strBanReason;
        this.strSource = strSource;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.eBusinessType = jceInputStream.e(this.eBusinessType, 0, false);
        this.lAccountId = jceInputStream.f(this.lAccountId, 1, false);
        this.iBanDay = jceInputStream.e(this.iBanDay, 2, false);
        // Unlike the numeric reads, the string reads pass no current value, only the number and
        // false.
        this.strBanReason = jceInputStream.y(3, false);
        this.strSource = jceInputStream.y(4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.i(this.eBusinessType, 0);
        jceOutputStream.j(this.lAccountId, 1);
        jceOutputStream.i(this.iBanDay, 2);
        // The two strings are written only when non-null, while the three numeric fields at 0 to 2
        // are always written.
        String str = this.strBanReason;
        if (str != null) {
            jceOutputStream.m(str, 3);
        }

        String str2 = this.strSource;
        if (str2 != null) {
            jceOutputStream.m(str2, 4);
        }
    }
}
