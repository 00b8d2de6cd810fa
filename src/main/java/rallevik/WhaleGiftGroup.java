/*
 * Carries two long counters and an int, serialized as a JCE struct under tags 0, 1 and 2. The
 * constructors fill fields from left to right, and readFrom and writeTo must agree on those tags.
 */
package rallevik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class WhaleGiftGroup extends JceStruct {
    public static int cache_eWhaleCostLevel;
    private static final long serialVersionUID = 0L;
    public long uGiftId = 0;
    public long uNum = 0;
    public int eWhaleCostLevel = 0;

    public WhaleGiftGroup() {
    }

    public WhaleGiftGroup(long uGiftId) {
        this.uGiftId = uGiftId;
    }

    public WhaleGiftGroup(long uGiftId, long uNum) {
        this.uGiftId = uGiftId;
        this.uNum = uNum;
    }

    public WhaleGiftGroup(long uGiftId, long uNum, int eWhaleCostLevel) {
        this.uGiftId = uGiftId;
        this.uNum = uNum;
        this.eWhaleCostLevel = eWhaleCostLevel;
    }

    /**
     * Each read passes the field's present value as the fallback. For example, a stream without
     * tag 2 leaves eWhaleCostLevel at 0 on a fresh instance.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uGiftId = jceInputStream.read(this.uGiftId, 0, false);
        this.uNum = jceInputStream.read(this.uNum, 1, false);
        this.eWhaleCostLevel = jceInputStream.read(this.eWhaleCostLevel, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uGiftId, 0);
        jceOutputStream.write(this.uNum, 1);
        jceOutputStream.write(this.eWhaleCostLevel, 2);
    }
}
