/*
 * Encodes a manual-sum request as a JCE struct. It carries a month as a long under tag 0 and three
 * strings for platform, role and operating user under tags 1 to 3. readFrom and writeTo walk the
 * fields in the same tag order, and each read passes false, so an absent tag raises no error.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SettleManualSumReq extends JceStruct {
    public long lMonth = 0;
    public String strPlatform = "";
    public String strRole = "";
    public String strOpUser = "";

    public SettleManualSumReq() {
    }

    public SettleManualSumReq(long lMonth, String strPlatform, String strRole, String strOpUser) {
        this.lMonth = lMonth;
        this.strPlatform = strPlatform;
        this.strRole = strRole;
        this.strOpUser = strOpUser;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current lMonth is passed as the fallback, so a stream without tag 0 leaves it at its
        // prior value, which is 0 on a new object.
        this.lMonth = jceInputStream.read(this.lMonth, 0, false);
        this.strPlatform = jceInputStream.readString(1, false);
        this.strRole = jceInputStream.readString(2, false);
        this.strOpUser = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lMonth, 0);
        // Each string is written only when non-null; with only strRole set to null, for example,
        // the output holds tags 0, 1 and 3.
        String strPlatform = this.strPlatform;
        if (strPlatform != null) {
            jceOutputStream.write(strPlatform, 1);
        }
        String strRole = this.strRole;
        if (strRole != null) {
            jceOutputStream.write(strRole, 2);
        }
        String strOpUser = this.strOpUser;
        if (strOpUser != null) {
            jceOutputStream.write(strOpUser, 3);
        }
    }
}
