/*
 * Carries one boolean, bHasVoucher, as JCE tag 0, always written and read back with the current
 * value as fallback.
 */
package LANDELIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class QueryKTVRoomVoucherRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Defaults to true, so a fresh instance decoding a stream without tag 0 reports true.
     */
    public boolean bHasVoucher = true;

    public QueryKTVRoomVoucherRsp() {
    }

    public QueryKTVRoomVoucherRsp(final boolean bHasVoucher) {
        this.bHasVoucher = bHasVoucher;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.bHasVoucher = jceInputStream.readBoolean(this.bHasVoucher, 0, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.writeBoolean(this.bHasVoucher, 0);
    }
}
