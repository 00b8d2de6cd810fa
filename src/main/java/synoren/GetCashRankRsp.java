/*
 * Holds one page of rank results plus user and amount totals, moved through a stream by readFrom
 * and writeTo under numbers 0 to 4. Constructor argument order follows those numbers, so each
 * shorter constructor sets only a leading prefix. The list is read through a shared static
 * prototype list and is left out of the output when null, while the four scalar fields are passed
 * on every write.
 */
package synoren;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetCashRankRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Static and shared by every instance, and each readFrom passes this same list to the stream,
     * so changing its contents changes what every later read receives.
     */
    public static ArrayList<RankInfo> cache_vctRankList = new ArrayList<>();
    /**
     * Starts true, so a response built by a constructor that omits bHasNext reports true rather
     * than false.
     */
    public boolean bHasNext = true;
    public long uNextIndex = 0;
    public long uTotalAmount = 0;
    public long uTotalUser = 0;
    public ArrayList<RankInfo> vctRankList = null;

    public GetCashRankRsp() {
    }

    public GetCashRankRsp(long uTotalUser) {
        this.uTotalUser = uTotalUser;
    }

    public GetCashRankRsp(long uTotalUser, long uTotalAmount) {
        this.uTotalUser = uTotalUser;
        this.uTotalAmount = uTotalAmount;
    }

    public GetCashRankRsp(long uTotalUser, long uTotalAmount, ArrayList<RankInfo> vctRankList) {
        this.uTotalUser = uTotalUser;
        this.uTotalAmount = uTotalAmount;
        this.vctRankList = vctRankList;
    }

    public GetCashRankRsp(long uTotalUser, long uTotalAmount, ArrayList<RankInfo> vctRankList, boolean bHasNext) {
        this.uTotalUser = uTotalUser;
        this.uTotalAmount = uTotalAmount;
        this.vctRankList = vctRankList;
        this.bHasNext = bHasNext;
    }

    public GetCashRankRsp(long uTotalUser, long uTotalAmount, ArrayList<RankInfo> vctRankList, boolean bHasNext, long uNextIndex) {
        this.uTotalUser = uTotalUser;
        this.uTotalAmount = uTotalAmount;
        this.vctRankList = vctRankList;
        this.bHasNext = bHasNext;
        this.uNextIndex = uNextIndex;
    }

    static {
        // Prototype element telling the reader which element type the list holds
        cache_vctRankList.add(new RankInfo());
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uTotalUser = jceInputStream.f(this.uTotalUser, 0, false);
        this.uTotalAmount = jceInputStream.f(this.uTotalAmount, 1, false);
        this.vctRankList = (ArrayList) jceInputStream.h(cache_vctRankList, 2, false);
        this.bHasNext = jceInputStream.j(this.bHasNext, 3, false);
        this.uNextIndex = jceInputStream.f(this.uNextIndex, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uTotalUser, 0);
        jceOutputStream.j(this.uTotalAmount, 1);
        ArrayList<RankInfo> arrayList = this.vctRankList;
        // A null list is skipped, so nothing goes out under number 2 while numbers 0, 1, 3 and 4
        // are still passed to the stream.
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 2);
        }
        jceOutputStream.q(this.bHasNext, 3);
        jceOutputStream.j(this.uNextIndex, 4);
    }
}
