/*
 * Carries the result of a transaction-record query as a JCE struct: income and payout totals, a
 * list of TransactionDetail entries, a more-results flag, a next start index and a byte array.
 * readFrom and writeTo use the same tags, 0 to 2 and 10 to 12, in the same order. The constructors
 * set a leading run of fields and leave the rest at 0, false or null.
 */
package tallemex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetTransactionRecordRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * This is a type sample for reading tag 2. The static block adds one empty TransactionDetail
     * so the reader can decode each entry as that type. The list is shared by every instance and
     * is never the decoded result.
     */
    public static ArrayList<TransactionDetail> cache_vctTransactionDetail = new ArrayList<>();
    public static byte[] cache_vctPassback;
    public long uTotalIncome = 0;
    public long uTotalPayout = 0;
    public ArrayList<TransactionDetail> vctTransactionDetail = null;
    public boolean bHasMore = false;
    public long uNextStartIndex = 0;
    public byte[] vctPassback = null;

    public GetTransactionRecordRsp() {
    }

    public GetTransactionRecordRsp(long uTotalIncome) {
        this.uTotalIncome = uTotalIncome;
    }

    public GetTransactionRecordRsp(long uTotalIncome, long uTotalPayout) {
        this.uTotalIncome = uTotalIncome;
        this.uTotalPayout = uTotalPayout;
    }

    public GetTransactionRecordRsp(long uTotalIncome, long uTotalPayout, ArrayList<TransactionDetail> vctTransactionDetail) {
        this.uTotalIncome = uTotalIncome;
        this.uTotalPayout = uTotalPayout;
        this.vctTransactionDetail = vctTransactionDetail;
    }

    public GetTransactionRecordRsp(long uTotalIncome, long uTotalPayout, ArrayList<TransactionDetail> vctTransactionDetail, boolean bHasMore) {
        this.uTotalIncome = uTotalIncome;
        this.uTotalPayout = uTotalPayout;
        this.vctTransactionDetail = vctTransactionDetail;
        this.bHasMore = bHasMore;
    }

    public GetTransactionRecordRsp(long uTotalIncome, long uTotalPayout, ArrayList<TransactionDetail> vctTransactionDetail, boolean bHasMore, long uNextStartIndex) {
        this.uTotalIncome = uTotalIncome;
        this.uTotalPayout = uTotalPayout;
        this.vctTransactionDetail = vctTransactionDetail;
        this.bHasMore = bHasMore;
        this.uNextStartIndex = uNextStartIndex;
    }

    public GetTransactionRecordRsp(long uTotalIncome, long uTotalPayout, ArrayList<TransactionDetail> vctTransactionDetail, boolean bHasMore, long uNextStartIndex, byte[] vctPassback) {
        this.uTotalIncome = uTotalIncome;
        this.uTotalPayout = uTotalPayout;
        this.vctTransactionDetail = vctTransactionDetail;
        this.bHasMore = bHasMore;
        this.uNextStartIndex = uNextStartIndex;
        this.vctPassback = vctPassback;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.uTotalIncome = jceInputStream.f(this.uTotalIncome, 0, false);
        this.uTotalPayout = jceInputStream.f(this.uTotalPayout, 1, false);
        // Unlike the scalar reads, this call does not pass in the current field. Whatever the
        // reader returns for tag 2 replaces the list, and the cast to the raw ArrayList is
        // unchecked.
        this.vctTransactionDetail = (ArrayList) jceInputStream.h(cache_vctTransactionDetail, 2, false);
        // This read uses the same fallback pattern as the longs. A missing tag 10 keeps the flag
        // already held, which is false after the no-arg constructor.
        this.bHasMore = jceInputStream.j(this.bHasMore, 10, false);
        this.uNextStartIndex = jceInputStream.f(this.uNextStartIndex, 11, false);
        this.vctPassback = jceInputStream.k(cache_vctPassback, 12, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uTotalIncome, 0);
        jceOutputStream.j(this.uTotalPayout, 1);
        ArrayList<TransactionDetail> arrayList = this.vctTransactionDetail;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 2);
        }
        // The flag is always written, so a false value still appears under tag 10. Only the list
        // at tag 2 and the byte array at tag 12 can be left out, and only when they are null.
        jceOutputStream.q(this.bHasMore, 10);
        jceOutputStream.j(this.uNextStartIndex, 11);
        byte[] bArr = this.vctPassback;
        if (bArr != null) {
            jceOutputStream.r(bArr, 12);
        }
    }

    static {
        cache_vctTransactionDetail.add(new TransactionDetail());
        byte[] bArr = new byte[1];
        cache_vctPassback = bArr;
        bArr[0] = 0;
    }
}
