/*
 * Describes one gift group entry as three longs (group id, gift id and count), serialized with JCE
 * under tags 0, 1 and 2.
 */
package rallevik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 礼物组
 */
public class GiftGroup extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uGiftId;
    public long uGroupId;
    public long uNum;

    public GiftGroup() {
        this.uGroupId = 0L;
        this.uGiftId = 0L;
        this.uNum = 0L;
    }

    /**
     * Constructors fill parameters left to right, and any field not given stays 0; for example,
     * GiftGroup(5, 9) gives uGroupId 5, uGiftId 9 and uNum 0.
     */
    public GiftGroup(long uGroupId) {
        this.uGiftId = 0L;
        this.uNum = 0L;
        this.uGroupId = uGroupId;
    }

    public GiftGroup(long uGroupId, long uGiftId) {
        this.uNum = 0L;
        this.uGroupId = uGroupId;
        this.uGiftId = uGiftId;
    }

    public GiftGroup(long uGroupId, long uGiftId, long uNum) {
        this.uGroupId = uGroupId;
        this.uGiftId = uGiftId;
        this.uNum = uNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read falls back to the field's current value when its tag is missing, so a fresh
        // instance keeps 0 there.
        this.uGroupId = jceInputStream.read(this.uGroupId, 0, false);
        this.uGiftId = jceInputStream.read(this.uGiftId, 1, false);
        this.uNum = jceInputStream.read(this.uNum, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // All three fields are written unconditionally, so zero values also appear on the wire.
        jceOutputStream.write(this.uGroupId, 0);
        jceOutputStream.write(this.uGiftId, 1);
        jceOutputStream.write(this.uNum, 2);
    }
}
