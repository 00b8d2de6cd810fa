/*
 * Asks for a download of anchor settlement results, carrying an int month at tag 0, a platform at
 * tag 1 and the operating user at tag 2 through JCE readFrom and writeTo in matching order.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SettleResultAnchorDownloadReq extends JceStruct {
    /**
     * The month is an int here, whereas SettleManualSumReq and SettleResultAnchorDetailReq carry
     * it as a long.
     */
    public int iMonth = 0;
    public String strPlatform = "";
    public String strOpUser = "";

    public SettleResultAnchorDownloadReq() {
    }

    public SettleResultAnchorDownloadReq(int iMonth, String strPlatform, String strOpUser) {
        this.iMonth = iMonth;
        this.strPlatform = strPlatform;
        this.strOpUser = strOpUser;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iMonth = jceInputStream.read(this.iMonth, 0, false);
        this.strPlatform = jceInputStream.readString(1, false);
        this.strOpUser = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iMonth, 0);
        String strPlatform = this.strPlatform;
        if (strPlatform != null) {
            jceOutputStream.write(strPlatform, 1);
        }
        // strOpUser is written only when non-null, so a null user leaves tag 2 out of the stream.
        String strOpUser = this.strOpUser;
        if (strOpUser != null) {
            jceOutputStream.write(strOpUser, 2);
        }
    }
}
