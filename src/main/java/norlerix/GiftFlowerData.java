/*
 * Carries a flower-count record, one string id and three longs, as a JCE struct under tags 0 to 3.
 * readFrom and writeTo use the same tag for each field, and each constructor sets a leading run of
 * fields in declaration order.
 */
package norlerix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GiftFlowerData extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strUgcid = "";
    public long uUid = 0L;
    public long uFlowerNum = 0L;
    public long uTotalFlowerNum = 0L;

    public GiftFlowerData() {
    }

    public GiftFlowerData(String strUgcid) {
        this.strUgcid = strUgcid;
    }

    public GiftFlowerData(String strUgcid, long uUid) {
        this.strUgcid = strUgcid;
        this.uUid = uUid;
    }

    public GiftFlowerData(String strUgcid, long uUid, long uFlowerNum) {
        this.strUgcid = strUgcid;
        this.uUid = uUid;
        this.uFlowerNum = uFlowerNum;
    }

    public GiftFlowerData(String strUgcid, long uUid, long uFlowerNum, long uTotalFlowerNum) {
        this.strUgcid = strUgcid;
        this.uUid = uUid;
        this.uFlowerNum = uFlowerNum;
        this.uTotalFlowerNum = uTotalFlowerNum;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // The long reads fall back to the field's current value when their tag is absent; the
        // string read has no fallback argument.
        this.strUgcid = inputStream.readString(0, false);
        this.uUid = inputStream.read(this.uUid, 1, false);
        this.uFlowerNum = inputStream.read(this.uFlowerNum, 2, false);
        this.uTotalFlowerNum = inputStream.read(this.uTotalFlowerNum, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // A null strUgcid leaves tag 0 out of the output, while the three longs are written even
        // when they are zero.
        if (this.strUgcid != null) {
            outputStream.write(this.strUgcid, 0);
        }

        outputStream.write(this.uUid, 1);
        outputStream.write(this.uFlowerNum, 2);
        outputStream.write(this.uTotalFlowerNum, 3);
    }
}
