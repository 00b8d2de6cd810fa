/*
 * Bundles the data carried by a join request: a host uid at tag 0, nested ConsumeInfo and
 * MidasNeedInfo structs at tags 1 and 5, three strings at tags 2 to 4, and a long uFrom and a
 * short sRefer at tags 6 and 7. Each of the eight constructors sets the first n fields in tag
 * order. For example, the three-argument form fills tags 0 to 2 and leaves midasInfo null.
 * readFrom and writeTo both go through tags 0 to 7 in the same order, and the two nested types are
 * decoded from static sample instances shared by all objects.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import meltezo.ConsumeInfo;
import meltezo.MidasNeedInfo;

public class JoinSuperWinnerVoucherInfo extends JceStruct {
    /**
     * Both cache fields are public, static and mutable, and every instance's readFrom relies on
     * them.
     */
    public static ConsumeInfo cache_stConsumeInfo = new ConsumeInfo();
    public static MidasNeedInfo cache_midasInfo = new MidasNeedInfo();
    private static final long serialVersionUID = 0;
    public long uHostUid = 0;
    public ConsumeInfo stConsumeInfo = null;
    public String strQua = "";
    public String strConsumeId = "";
    public String strSig = "";
    public MidasNeedInfo midasInfo = null;
    public long uFrom = 0;
    /**
     * Tag 7 is the only short field and uses different stream calls (i and p) from the long fields
     * (f and j), so a change to its type must touch both methods.
     */
    public short sRefer = 0;

    public JoinSuperWinnerVoucherInfo() {
    }

    public JoinSuperWinnerVoucherInfo(long uHostUid2) {
        this.uHostUid = uHostUid2;
    }

    public JoinSuperWinnerVoucherInfo(long uHostUid2, ConsumeInfo stConsumeInfo2) {
        this.uHostUid = uHostUid2;
        this.stConsumeInfo = stConsumeInfo2;
    }

    public JoinSuperWinnerVoucherInfo(long uHostUid2, ConsumeInfo stConsumeInfo2, String strQua2) {
        this.uHostUid = uHostUid2;
        this.stConsumeInfo = stConsumeInfo2;
        this.strQua = strQua2;
    }

    public JoinSuperWinnerVoucherInfo(long uHostUid2, ConsumeInfo stConsumeInfo2, String strQua2, String strConsumeId2) {
        this.uHostUid = uHostUid2;
        this.stConsumeInfo = stConsumeInfo2;
        this.strQua = strQua2;
        this.strConsumeId = strConsumeId2;
    }

    public JoinSuperWinnerVoucherInfo(long uHostUid2, ConsumeInfo stConsumeInfo2, String strQua2, String strConsumeId2, String strSig2) {
        this.uHostUid = uHostUid2;
        this.stConsumeInfo = stConsumeInfo2;
        this.strQua = strQua2;
        this.strConsumeId = strConsumeId2;
        this.strSig = strSig2;
    }

    public JoinSuperWinnerVoucherInfo(long uHostUid2, ConsumeInfo stConsumeInfo2, String strQua2, String strConsumeId2, String strSig2, MidasNeedInfo midasInfo2) {
        this.uHostUid = uHostUid2;
        this.stConsumeInfo = stConsumeInfo2;
        this.strQua = strQua2;
        this.strConsumeId = strConsumeId2;
        this.strSig = strSig2;
        this.midasInfo = midasInfo2;
    }

    public JoinSuperWinnerVoucherInfo(long uHostUid2, ConsumeInfo stConsumeInfo2, String strQua2, String strConsumeId2, String strSig2, MidasNeedInfo midasInfo2, long uFrom2) {
        this.uHostUid = uHostUid2;
        this.stConsumeInfo = stConsumeInfo2;
        this.strQua = strQua2;
        this.strConsumeId = strConsumeId2;
        this.strSig = strSig2;
        this.midasInfo = midasInfo2;
        this.uFrom = uFrom2;
    }

    /**
     * Sets all eight fields, in tag order.
     */
    public JoinSuperWinnerVoucherInfo(long uHostUid2, ConsumeInfo stConsumeInfo2, String strQua2, String strConsumeId2, String strSig2, MidasNeedInfo midasInfo2, long uFrom2, short sRefer2) {
        this.uHostUid = uHostUid2;
        this.stConsumeInfo = stConsumeInfo2;
        this.strQua = strQua2;
        this.strConsumeId = strConsumeId2;
        this.strSig = strSig2;
        this.midasInfo = midasInfo2;
        this.uFrom = uFrom2;
        this.sRefer = sRefer2;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Primitive fields pass their current value into the read call, while the nested ones pass
        // the shared cache instance and cast the result.
        this.uHostUid = jceInputStream.f(this.uHostUid, 0, false);
        this.stConsumeInfo = (ConsumeInfo) jceInputStream.g(cache_stConsumeInfo, 1, false);
        this.strQua = jceInputStream.y(2, false);
        this.strConsumeId = jceInputStream.y(3, false);
        this.strSig = jceInputStream.y(4, false);
        this.midasInfo = (MidasNeedInfo) jceInputStream.g(cache_midasInfo, 5, false);
        this.uFrom = jceInputStream.f(this.uFrom, 6, false);
        this.sRefer = jceInputStream.i(this.sRefer, 7, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // uHostUid, uFrom and sRefer are primitives and are always written. The five reference
        // fields are written only when non-null, so any of tags 1 to 5 can be missing from the
        // output.
        jceOutputStream.j(this.uHostUid, 0);
        if (this.stConsumeInfo != null) {
            jceOutputStream.k(this.stConsumeInfo, 1);
        }
        if (this.strQua != null) {
            jceOutputStream.m(this.strQua, 2);
        }
        if (this.strConsumeId != null) {
            jceOutputStream.m(this.strConsumeId, 3);
        }
        if (this.strSig != null) {
            jceOutputStream.m(this.strSig, 4);
        }
        if (this.midasInfo != null) {
            jceOutputStream.k(this.midasInfo, 5);
        }
        jceOutputStream.j(this.uFrom, 6);
        jceOutputStream.p(this.sRefer, 7);
    }
}
