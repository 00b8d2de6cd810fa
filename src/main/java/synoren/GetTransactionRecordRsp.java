/*
 * Holds one page of transaction records with income and payout totals, paging state and a country
 * id, moved through a stream by readFrom and writeTo under numbers 0 to 5. Constructor argument
 * order follows those numbers, and each longer constructor adds the next field, so only the
 * six-argument form sets everything. The list is read through a shared static prototype list and
 * written only when non-null, while the other five fields are passed on every write.
 */
package synoren;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetTransactionRecordRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Static and shared across all instances; each readFrom hands this same list to the stream.
     */
    public static ArrayList<TransactionDetail> cache_vctList = new ArrayList<>();
    /**
     * Defaults to true, so any constructor with fewer than four arguments produces a response
     * whose bHasNext is true.
     */
    public boolean bHasNext = true;
    public long uCountryId = 0;
    public long uNextIndex = 0;
    public long uTotalIncome = 0;
    public long uTotalPayout = 0;
    public ArrayList<TransactionDetail> vctList = null;

    public GetTransactionRecordRsp() {
    }

    public GetTransactionRecordRsp(long uTotalIncome) {
        this.uTotalIncome = uTotalIncome;
    }

    public GetTransactionRecordRsp(long uTotalIncome, long uTotalPayout) {
        this.uTotalIncome = uTotalIncome;
        this.uTotalPayout = uTotalPayout;
    }

    public GetTransactionRecordRsp(long uTotalIncome, long uTotalPayout, ArrayList<TransactionDetail> vctList) {
        this.uTotalIncome = uTotalIncome;
        this.uTotalPayout = uTotalPayout;
        this.vctList = vctList;
    }

    public GetTransactionRecordRsp(long uTotalIncome, long uTotalPayout, ArrayList<TransactionDetail> vctList, boolean bHasNext) {
        this.uTotalIncome = uTotalIncome;
        this.uTotalPayout = uTotalPayout;
        this.vctList = vctList;
        this.bHasNext = bHasNext;
    }

    /**
     * For example, new GetTransactionRecordRsp(100, 40, list, false, 7) sets numbers 0 through 4
     * and leaves uCountryId at zero.
     */
    public GetTransactionRecordRsp(long uTotalIncome, long uTotalPayout, ArrayList<TransactionDetail> vctList, boolean bHasNext, long uNextIndex) {
        this.uTotalIncome = uTotalIncome;
        this.uTotalPayout = uTotalPayout;
        this.vctList = vctList;
        this.bHasNext = bHasNext;
        this.uNextIndex = uNextIndex;
    }

    public GetTransactionRecordRsp(long uTotalIncome, long uTotalPayout, ArrayList<TransactionDetail> vctList, boolean bHasNext, long uNextIndex, long uCountryId) {
        this.uTotalIncome = uTotalIncome;
        this.uTotalPayout = uTotalPayout;
        this.vctList = vctList;
        this.bHasNext = bHasNext;
        this.uNextIndex = uNextIndex;
        this.uCountryId = uCountryId;
    }

    static {
        // Prototype element telling the reader which element type the list holds
        cache_vctList.add(new TransactionDetail());
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uTotalIncome = jceInputStream.f(this.uTotalIncome, 0, false);
        this.uTotalPayout = jceInputStream.f(this.uTotalPayout, 1, false);
        this.vctList = (ArrayList) jceInputStream.h(cache_vctList, 2, false);
        this.bHasNext = jceInputStream.j(this.bHasNext, 3, false);
        this.uNextIndex = jceInputStream.f(this.uNextIndex, 4, false);
        this.uCountryId = jceInputStream.f(this.uCountryId, 5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uTotalIncome, 0);
        jceOutputStream.j(this.uTotalPayout, 1);
        ArrayList<TransactionDetail> arrayList = this.vctList;
        // With a null list nothing goes out under number 2, yet numbers 3 to 5 are still passed to
        // the stream afterward.
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 2);
        }
        jceOutputStream.q(this.bHasNext, 3);
        jceOutputStream.j(this.uNextIndex, 4);
        jceOutputStream.j(this.uCountryId, 5);
    }
}
