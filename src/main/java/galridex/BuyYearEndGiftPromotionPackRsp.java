/*
 * Wraps a single int under tag 0 so the response has a defined JCE body; both directions use the
 * same tag, and an absent tag 0 on read leaves the field at its current value.
 */
package galridex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BuyYearEndGiftPromotionPackRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iPlaceHolder = 0;

    public BuyYearEndGiftPromotionPackRsp() {
    }

    public BuyYearEndGiftPromotionPackRsp(int iPlaceHolder) {
        this.iPlaceHolder = iPlaceHolder;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iPlaceHolder = jceInputStream.read(this.iPlaceHolder, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iPlaceHolder, 0);
    }
}
