/*
 * Holds one gift item of a PK (a consume id, a diamond sum and a time) and encodes it under JCE
 * tags 0, 1 and 2. CachePkGiftInfo carries a list of these under its tag 2, so both classes are
 * written and read in one nested pass.
 */
package galderia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * pk的礼物item信息
 */
public class CachePkGiftItem extends JceStruct {
    private static final long serialVersionUID = 0;

    public String strConsumeId = "";
    public long uDiamondSum = 0;
    public long uTime = 0;

    public CachePkGiftItem() {

    }

    public CachePkGiftItem(String strConsumeId) {
        this.strConsumeId = strConsumeId;
    }

    public CachePkGiftItem(String strConsumeId, long uDiamondSum) {
        this.strConsumeId = strConsumeId;
        this.uDiamondSum = uDiamondSum;
    }

    public CachePkGiftItem(String strConsumeId, long uDiamondSum, long uTime) {
        this.strConsumeId = strConsumeId;
        this.uDiamondSum = uDiamondSum;
        this.uTime = uTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The tags here must match those in writeTo; every read is optional, so a missing tag does
        // not fail the decode.
        this.strConsumeId = jceInputStream.readString(0, false);
        this.uDiamondSum = jceInputStream.read(this.uDiamondSum, 1, false);
        this.uTime = jceInputStream.read(this.uTime, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null consume id writes no tag 0 at all.
        if (null != this.strConsumeId) {
            jceOutputStream.write(this.strConsumeId, 0);
        }
        jceOutputStream.write(this.uDiamondSum, 1);
        jceOutputStream.write(this.uTime, 2);
    }
}
