/*
 * Pairs a gift id with a count and converts the pair to and from JCE tags 0 and 1. Any constructor
 * argument left out starts at zero.
 */
package dorlalin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GiftBagItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uGiftId;
    public long uGiftNum;

    public GiftBagItem() {
        uGiftId = 0L;
        uGiftNum = 0L;
    }

    public GiftBagItem(long uGiftId) {
        uGiftNum = 0L;
        this.uGiftId = uGiftId;
    }

    public GiftBagItem(long uGiftId, long uGiftNum) {
        this.uGiftId = uGiftId;
        this.uGiftNum = uGiftNum;
    }

    /**
     * A tag missing from the input leaves that field's current value in place.
     */
    @Override
    public void readFrom(JceInputStream in) {
        this.uGiftId = in.read(this.uGiftId, 0, false);
        this.uGiftNum = in.read(this.uGiftNum, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(this.uGiftId, 0);
        out.write(this.uGiftNum, 1);
    }
}
