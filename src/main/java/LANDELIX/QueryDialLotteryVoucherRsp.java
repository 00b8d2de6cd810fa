/*
 * Carries a list of DialLotteryVoucher structs as JCE tag 0. readFrom decodes the list using the
 * static one-element cache list as its element template, and writeTo emits the list only when it
 * is non-null.
 */
package LANDELIX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import priberia.DialLotteryVoucher;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class QueryDialLotteryVoucherRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public static ArrayList<DialLotteryVoucher> cache_vctDialLotteryVoucher = new ArrayList<DialLotteryVoucher>();

    /**
     * Starts null, so a default-constructed response writes nothing at all; an empty list would
     * still be written as tag 0.
     */
    public ArrayList<DialLotteryVoucher> vctDialLotteryVoucher = null;

    // One sample element tells the stream which element type to decode.
    static {
        final DialLotteryVoucher voucher = new DialLotteryVoucher();
        cache_vctDialLotteryVoucher.add(voucher);
    }

    public QueryDialLotteryVoucherRsp() {
    }

    public QueryDialLotteryVoucherRsp(final ArrayList<DialLotteryVoucher> vctDialLotteryVoucher) {
        this.vctDialLotteryVoucher = vctDialLotteryVoucher;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // The cast is unchecked; the element type comes only from the cache list's sample element.
        this.vctDialLotteryVoucher = (ArrayList<DialLotteryVoucher>) jceInputStream.readList(cache_vctDialLotteryVoucher, 0, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (null != this.vctDialLotteryVoucher) {
            jceOutputStream.writeList(this.vctDialLotteryVoucher, 0);
        }
    }
}
