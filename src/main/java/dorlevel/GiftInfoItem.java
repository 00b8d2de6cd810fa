/*
 * Gift record that JCE encodes as four tagged fields, 0 to 3, visited in the same order by writeTo
 * and readFrom. The two longs are always written. The two strings are written only when non-null,
 * so a reader can find those tags absent.
 */
package dorlevel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GiftInfoItem extends JceStruct {
    public long uGiftPrice = 0L;
    public String strGiftLogo = "";
    public long uGiftPlat = 0L;
    public String strGiftName = "";

    public GiftInfoItem() {
    }

    public GiftInfoItem(long uGiftPrice, String strGiftLogo, long uGiftPlat, String strGiftName) {
        this.uGiftPrice = uGiftPrice;
        this.strGiftLogo = strGiftLogo;
        this.uGiftPlat = uGiftPlat;
        this.strGiftName = strGiftName;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The current value is passed as the default, so a missing tag 0 leaves the price
        // unchanged, for example still 0 on a freshly built object.
        this.uGiftPrice = jceInputStream.read(this.uGiftPrice, 0, false);
        this.strGiftLogo = jceInputStream.readString(1, false);
        this.uGiftPlat = jceInputStream.read(this.uGiftPlat, 2, false);
        this.strGiftName = jceInputStream.readString(3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uGiftPrice, 0);
        String strGiftLogo = this.strGiftLogo;
        // A null logo leaves tag 1 out of the output while tags 2 and 3 are still written.
        if (strGiftLogo != null) {
            jceOutputStream.write(strGiftLogo, 1);
        }
        jceOutputStream.write(this.uGiftPlat, 2);
        String strGiftName = this.strGiftName;
        if (strGiftName != null) {
            jceOutputStream.write(strGiftName, 3);
        }
    }
}
