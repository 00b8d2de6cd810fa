/*
 * Holds one int, iPlaceholder, which readFrom and writeTo place at tag 255 instead of 0; both must
 * use that same tag to stay in step.
 */
package LANDELIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UseDialLotteryVoucherRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int iPlaceholder = 0;

    public UseDialLotteryVoucherRsp() {
    }

    public UseDialLotteryVoucherRsp(final int iPlaceholder) {
        this.iPlaceholder = iPlaceholder;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // The current value is the fallback, so a stream without tag 255 leaves it at 0 for a
        // fresh instance.
        this.iPlaceholder = jceInputStream.readInt(this.iPlaceholder, 255, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.writeInt(this.iPlaceholder, 255);
    }
}
