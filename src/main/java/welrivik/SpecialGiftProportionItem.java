/*
 * Holds three long identifiers and a float proportion as JCE tags 0 to 3, and is the element of
 * SpecialGiftProportionInfo's list. None of the fields can be null, so writeTo emits all four tags
 * every time. readFrom keeps a field's current value when its tag is missing.
 */
package welrivik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SpecialGiftProportionItem extends JceStruct {
    public long uId = 0;
    public long uPlatform = 0;
    public long lGiftId = 0;
    public float fProportion = 0.0f;

    public SpecialGiftProportionItem() {
    }

    public SpecialGiftProportionItem(long uId, long uPlatform, long lGiftId, float fProportion) {
        this.uId = uId;
        this.uPlatform = uPlatform;
        this.lGiftId = lGiftId;
        this.fProportion = fProportion;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uId = jceInputStream.read(this.uId, 0, false);
        this.uPlatform = jceInputStream.read(this.uPlatform, 1, false);
        this.lGiftId = jceInputStream.read(this.lGiftId, 2, false);
        // The float overload is chosen by the argument type, so fProportion is read as a float
        // rather than widened.
        this.fProportion = jceInputStream.read(this.fProportion, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uId, 0);
        jceOutputStream.write(this.uPlatform, 1);
        jceOutputStream.write(this.lGiftId, 2);
        jceOutputStream.write(this.fProportion, 3);
    }
}
