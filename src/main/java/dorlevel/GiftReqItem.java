/*
 * Two-field JCE request entry holding a gift id and a platform number at tags 0 and 1. Both longs
 * are always written, and on read each keeps its current value when its tag is absent.
 */
package dorlevel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GiftReqItem extends JceStruct {
    public long uGiftId = 0L;
    public long uGiftPlat = 0L;

    public GiftReqItem() {
    }

    public GiftReqItem(long uGiftId, long uGiftPlat) {
        this.uGiftId = uGiftId;
        this.uGiftPlat = uGiftPlat;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // These tag numbers must match the ones in writeTo, or a round trip would put values into
        // the wrong fields.
        this.uGiftId = jceInputStream.read(this.uGiftId, 0, false);
        this.uGiftPlat = jceInputStream.read(this.uGiftPlat, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uGiftId, 0);
        jceOutputStream.write(this.uGiftPlat, 1);
    }
}
