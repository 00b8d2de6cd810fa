/*
 * Three long values are encoded to and from a JCE stream under tags 0, 1 and 2; each is always
 * written and each is read as optional.
 */
package talneren;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class PhoneRechargeInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid = 0;
    public long uTimeStamp = 0;
    public long uPhoneRechargeUsd = 0;

    public PhoneRechargeInfo() {
    }

    public PhoneRechargeInfo(long uUid) {
        this.uUid = uUid;
    }

    public PhoneRechargeInfo(long uUid, long uTimeStamp) {
        this.uUid = uUid;
        this.uTimeStamp = uTimeStamp;
    }

    public PhoneRechargeInfo(long uUid, long uTimeStamp, long uPhoneRechargeUsd) {
        this.uUid = uUid;
        this.uTimeStamp = uTimeStamp;
        this.uPhoneRechargeUsd = uPhoneRechargeUsd;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes the field's current value as the fallback, so a stream missing tag 2
        // leaves uPhoneRechargeUsd unchanged, which is 0 on a new object.
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.uTimeStamp = jceInputStream.read(this.uTimeStamp, 1, false);
        this.uPhoneRechargeUsd = jceInputStream.read(this.uPhoneRechargeUsd, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The longs are written without a null check because primitives cannot be null, and zero
        // values are still sent.
        jceOutputStream.write(this.uUid, 0);
        jceOutputStream.write(this.uTimeStamp, 1);
        jceOutputStream.write(this.uPhoneRechargeUsd, 2);
    }
}
