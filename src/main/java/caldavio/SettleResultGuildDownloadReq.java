package caldavio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * Download request for one month, platform and operator. Tags 0 to 2 must stay identical between
 * readFrom and writeTo.
 */
public final class SettleResultGuildDownloadReq extends JceStruct {
    public int iMonth;
    public String strOpUser;
    public String strPlatform;

    public SettleResultGuildDownloadReq() {
        this.iMonth = 0;
        this.strPlatform = "";
        this.strOpUser = "";
    }

    public SettleResultGuildDownloadReq(int iMonth, String strPlatform, String strOpUser) {
        this.iMonth = iMonth;
        this.strPlatform = strPlatform;
        this.strOpUser = strOpUser;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.iMonth = jceInputStream.e(this.iMonth, 0, false);
        this.strPlatform = jceInputStream.y(1, false);
        this.strOpUser = jceInputStream.y(2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        // iMonth is an int and is always written. The two strings are skipped when null, which the
        // no-arg constructor avoids by starting them at "".
        jceOutputStream.i(this.iMonth, 0);
        String strPlatform = this.strPlatform;
        if (strPlatform != null) {
            jceOutputStream.m(strPlatform, 1);
        }
        String strOpUser = this.strOpUser;
        if (strOpUser != null) {
            jceOutputStream.m(strOpUser, 2);
        }
    }
}
