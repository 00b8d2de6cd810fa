/*
 * Describes one manual upload line, made of a user id, an amount and a reason, all held as strings
 * under JCE tags 0, 1 and 2. readFrom and writeTo use the same tag numbers. The amount stays text,
 * and this struct does no numeric checking of it.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SettleManualUploadDeatil extends JceStruct {
    public String strUserId = "";
    public String strAmount = "";
    public String strReason = "";

    public SettleManualUploadDeatil() {
    }

    public SettleManualUploadDeatil(String strUserId, String strAmount, String strReason) {
        this.strUserId = strUserId;
        this.strAmount = strAmount;
        this.strReason = strReason;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strUserId = jceInputStream.readString(0, false);
        this.strAmount = jceInputStream.readString(1, false);
        this.strReason = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // All three fields are strings, so each one is guarded: a null field is skipped and no tag
        // is written for it.
        String strUserId = this.strUserId;
        if (strUserId != null) {
            jceOutputStream.write(strUserId, 0);
        }
        String strAmount = this.strAmount;
        if (strAmount != null) {
            jceOutputStream.write(strAmount, 1);
        }
        String strReason = this.strReason;
        if (strReason != null) {
            jceOutputStream.write(strReason, 2);
        }
    }
}
