/*
 * Carries uUid and strConsumeId as JCE tags 0 and 1; the long is always written and falls back to
 * its current value on read, while the string is written only when non-null.
 */
package LANDELIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UseDialLotteryVoucherReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uUid = 0L;
    public String strConsumeId = "";

    public UseDialLotteryVoucherReq() {
    }

    public UseDialLotteryVoucherReq(final long uUid) {
        this.strConsumeId = "";
        this.uUid = uUid;
    }

    /**
     * A null strConsumeId passed here is kept as null, so writeTo then emits only tag 0.
     */
    public UseDialLotteryVoucherReq(final long uUid, final String strConsumeId) {
        this.uUid = uUid;
        this.strConsumeId = strConsumeId;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.uUid = jceInputStream.readLong(this.uUid, 0, false);
        this.strConsumeId = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.writeLong(this.uUid, 0);
        if (null != this.strConsumeId) {
            jceOutputStream.writeString(this.strConsumeId, 1);
        }
    }
}
