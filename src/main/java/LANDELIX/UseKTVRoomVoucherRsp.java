/*
 * Mirrors the dial-lottery use response: one int, iPlaceholder, always written at tag 255 and read
 * back from that tag with its current value as fallback.
 */
package LANDELIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UseKTVRoomVoucherRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int iPlaceholder = 0;

    public UseKTVRoomVoucherRsp() {
    }

    public UseKTVRoomVoucherRsp(final int iPlaceholder) {
        this.iPlaceholder = iPlaceholder;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.iPlaceholder = jceInputStream.readInt(this.iPlaceholder, 255, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.writeInt(this.iPlaceholder, 255);
    }
}
