/*
 * Holds a request made of a host uid, three nested JceStruct values (ConsumeInfo, ShowInfo and
 * MidasNeedInfo) and several ids, strings and counters, and converts it to and from a tagged form
 * through readFrom and writeTo using tags 0 through 9. Eleven constructors fill a leading run of
 * fields in tag order and set the rest to zero, the empty string or null. Nested structs are read
 * by passing static template instances, built once in the class initializer, and casting the
 * results back.
 */
package meltezo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GiftAnchorReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uHostUid;
    /**
     * Null in every constructor that does not take it, and writeTo leaves tag 1 out while it stays
     * null.
     */
    public ConsumeInfo stConsumeInfo;
    public ShowInfo stShowInfo;
    public String strConsumeId;
    public String strSig;
    public MidasNeedInfo midasInfo;
    public long uFrom;
    /**
     * Being a short, it is written through p and read through i, unlike the long fields, which use
     * j and f.
     */
    public short sRefer;
    public String strComboId;
    public long uComboTimes;
    // Type templates passed to the reader when decoding nested structs
    public static ConsumeInfo cache_stConsumeInfo;
    public static ShowInfo cache_stShowInfo;
    public static MidasNeedInfo cache_midasInfo;

    /**
     * All three nested structs start null while the strings start empty, so writing a default
     * instance passes tags 0, 3, 4, 6, 7, 8 and 9 and skips 1, 2 and 5.
     */
    public GiftAnchorReq() {
        this.uHostUid = 0L;
        this.stConsumeInfo = null;
        this.stShowInfo = null;
        this.strConsumeId = "";
        this.strSig = "";
        this.midasInfo = null;
        this.uFrom = 0L;
        this.sRefer = 0;
        this.strComboId = "";
        this.uComboTimes = 0L;
    }

    /**
     * GiftAnchorReq(42L) sets uHostUid to 42 and leaves the nested structs null, the strings empty
     * and the counters 0.
     */
    public GiftAnchorReq(long uHostUid) {
        this.stConsumeInfo = null;
        this.stShowInfo = null;
        this.strConsumeId = "";
        this.strSig = "";
        this.midasInfo = null;
        this.uFrom = 0L;
        this.sRefer = 0;
        this.strComboId = "";
        this.uComboTimes = 0L;
        this.uHostUid = uHostUid;
    }

    public GiftAnchorReq(long uHostUid, ConsumeInfo stConsumeInfo) {
        this.stShowInfo = null;
        this.strConsumeId = "";
        this.strSig = "";
        this.midasInfo = null;
        this.uFrom = 0L;
        this.sRefer = 0;
        this.strComboId = "";
        this.uComboTimes = 0L;
        this.uHostUid = uHostUid;
        this.stConsumeInfo = stConsumeInfo;
    }

    public GiftAnchorReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo) {
        this.strConsumeId = "";
        this.strSig = "";
        this.midasInfo = null;
        this.uFrom = 0L;
        this.sRefer = 0;
        this.strComboId = "";
        this.uComboTimes = 0L;
        this.uHostUid = uHostUid;
        this.stConsumeInfo = stConsumeInfo;
        this.stShowInfo = stShowInfo;
    }

    public GiftAnchorReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo, String strConsumeId) {
        this.strSig = "";
        this.midasInfo = null;
        this.uFrom = 0L;
        this.sRefer = 0;
        this.strComboId = "";
        this.uComboTimes = 0L;
        this.uHostUid = uHostUid;
        this.stConsumeInfo = stConsumeInfo;
        this.stShowInfo = stShowInfo;
        this.strConsumeId = strConsumeId;
    }

    public GiftAnchorReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo, String strConsumeId, String strSig) {
        this.midasInfo = null;
        this.uFrom = 0L;
        this.sRefer = 0;
        this.strComboId = "";
        this.uComboTimes = 0L;
        this.uHostUid = uHostUid;
        this.stConsumeInfo = stConsumeInfo;
        this.stShowInfo = stShowInfo;
        this.strConsumeId = strConsumeId;
        this.strSig = strSig;
    }

    /**
     * midasInfo is stored by reference, so changes the caller later makes to that object are
     * visible through this request and in what writeTo passes.
     */
    public GiftAnchorReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo, String strConsumeId, String strSig, MidasNeedInfo midasInfo) {
        this.uFrom = 0L;
        this.sRefer = 0;
        this.strComboId = "";
        this.uComboTimes = 0L;
        this.uHostUid = uHostUid;
        this.stConsumeInfo = stConsumeInfo;
        this.stShowInfo = stShowInfo;
        this.strConsumeId = strConsumeId;
        this.strSig = strSig;
        this.midasInfo = midasInfo;
    }

    public GiftAnchorReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo, String strConsumeId, String strSig, MidasNeedInfo midasInfo, long uFrom) {
        this.sRefer = 0;
        this.strComboId = "";
        this.uComboTimes = 0L;
        this.uHostUid = uHostUid;
        this.stConsumeInfo = stConsumeInfo;
        this.stShowInfo = stShowInfo;
        this.strConsumeId = strConsumeId;
        this.strSig = strSig;
        this.midasInfo = midasInfo;
        this.uFrom = uFrom;
    }

    public GiftAnchorReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo, String strConsumeId, String strSig, MidasNeedInfo midasInfo, long uFrom, short sRefer) {
        this.strComboId = "";
        this.uComboTimes = 0L;
        this.uHostUid = uHostUid;
        this.stConsumeInfo = stConsumeInfo;
        this.stShowInfo = stShowInfo;
        this.strConsumeId = strConsumeId;
        this.strSig = strSig;
        this.midasInfo = midasInfo;
        this.uFrom = uFrom;
        this.sRefer = sRefer;
    }

    public GiftAnchorReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo, String strConsumeId, String strSig, MidasNeedInfo midasInfo, long uFrom, short sRefer, String strComboId) {
        this.uComboTimes = 0L;
        this.uHostUid = uHostUid;
        this.stConsumeInfo = stConsumeInfo;
        this.stShowInfo = stShowInfo;
        this.strConsumeId = strConsumeId;
        this.strSig = strSig;
        this.midasInfo = midasInfo;
        this.uFrom = uFrom;
        this.sRefer = sRefer;
        this.strComboId = strComboId;
    }

    /**
     * Every field comes from an argument, so any of them, including the nested structs, can arrive
     * null here.
     */
    public GiftAnchorReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo, String strConsumeId, String strSig, MidasNeedInfo midasInfo, long uFrom, short sRefer, String strComboId, long uComboTimes) {
        this.uHostUid = uHostUid;
        this.stConsumeInfo = stConsumeInfo;
        this.stShowInfo = stShowInfo;
        this.strConsumeId = strConsumeId;
        this.strSig = strSig;
        this.midasInfo = midasInfo;
        this.uFrom = uFrom;
        this.sRefer = sRefer;
        this.strComboId = strComboId;
        this.uComboTimes = uComboTimes;
    }

    /**
     * Reads tags 0 to 9 in ascending order; tags 1, 2 and 5 pass the static templates and cast the
     * returned object to the field type, a checked cast that throws ClassCastException if a
     * different class comes back.
     */
    @Override
    public void readFrom(c_2 _os) {
        this.uHostUid = _os.f(this.uHostUid, 0, false);
        this.stConsumeInfo = (ConsumeInfo) _os.g(cache_stConsumeInfo, 1, false);
        this.stShowInfo = (ShowInfo) _os.g(cache_stShowInfo, 2, false);
        this.strConsumeId = _os.y(3, false);
        this.strSig = _os.y(4, false);
        this.midasInfo = (MidasNeedInfo) _os.g(cache_midasInfo, 5, false);
        this.uFrom = _os.f(this.uFrom, 6, false);
        this.sRefer = _os.i(this.sRefer, 7, false);
        this.strComboId = _os.y(8, false);
        this.uComboTimes = _os.f(this.uComboTimes, 9, false);
    }

    /**
     * Passes tags 0 to 9 in the same order readFrom reads them; the uid, uFrom, sRefer and
     * uComboTimes are always passed, while the nested structs and strings are skipped when null.
     */
    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uHostUid, 0);
        if (this.stConsumeInfo != null) {
            _os.k(this.stConsumeInfo, 1);
        }

        if (this.stShowInfo != null) {
            _os.k(this.stShowInfo, 2);
        }

        if (this.strConsumeId != null) {
            _os.m(this.strConsumeId, 3);
        }

        if (this.strSig != null) {
            _os.m(this.strSig, 4);
        }

        if (this.midasInfo != null) {
            _os.k(this.midasInfo, 5);
        }

        _os.j(this.uFrom, 6);
        _os.p(this.sRefer, 7);
        if (this.strComboId != null) {
            _os.m(this.strComboId, 8);
        }

        _os.j(this.uComboTimes, 9);
    }

    static {
        // Created once at class initialization, so the templates exist before any readFrom runs;
        // being static, they are shared by all GiftAnchorReq instances.
        cache_stConsumeInfo = new ConsumeInfo();
        cache_stShowInfo = new ShowInfo();
        cache_midasInfo = new MidasNeedInfo();
    }
}
