/*
 * Request body for buying a KTV room voucher, built on JceStruct with ten public fields bound to
 * the fixed tags 0 to 9. A caller fills it through a constructor or by setting fields, and then
 * writeTo emits the fields in tag order. readFrom does the reverse and overwrites every field from
 * the incoming stream in that same order. For the two nested structures at tags 1 and 5, readFrom
 * hands the shared static cache objects to the reader and casts what comes back.
 */
package LANDELIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class BuyKTVRoomVoucherReq extends JceStruct {
    /**
     * Shared by every instance rather than owned by one; readFrom passes it as the template for
     * tag 1, so reassigning it affects decoding for all requests.
     */
    public static ConsumeInfo cache_stConsumeInfo = new ConsumeInfo();
    /**
     * Shared template for tag 5, used the same way as cache_stConsumeInfo and cast to
     * MidasNeedInfo after the read.
     */
    public static MidasNeedInfo cache_midasInfo = new MidasNeedInfo();
    private static final long serialVersionUID = 0L;
    public long uHostUid = 0;
    /**
     * Null by default, unlike the string fields, so writeTo leaves tag 1 out until a ConsumeInfo
     * is assigned.
     */
    public ConsumeInfo stConsumeInfo = null;
    /**
     * Strings start as empty strings rather than null, so writeTo sends tags 2, 3, 4, 8 and 9
     * unless a caller explicitly stores null in them.
     */
    public String strQua = "";
    public String strConsumeId = "";
    public String strSig = "";
    public MidasNeedInfo midasInfo = null;
    public long uFrom = 0;
    /**
     * A short, unlike the longs at tags 0 and 6, so tag 7 goes through its own pair of read and
     * write calls; changing its type means changing both methods together.
     */
    public short sRefer = 0;
    public String strRoomId = "";
    public String strBillNo = "";

    public BuyKTVRoomVoucherReq() {
    }

    /**
     * Every constructor sets a leading run of fields in tag order and leaves the rest at their
     * defaults; for example, the three-argument form sets tags 0 to 2, leaving the other four
     * strings empty, midasInfo null, and uFrom and sRefer zero.
     */
    public BuyKTVRoomVoucherReq(long uHostUid) {
        this.uHostUid = uHostUid;
    }

    public BuyKTVRoomVoucherReq(long uHostUid, ConsumeInfo stConsumeInfo) {
        this.uHostUid = uHostUid;
        this.stConsumeInfo = stConsumeInfo;
    }

    public BuyKTVRoomVoucherReq(long uHostUid, ConsumeInfo stConsumeInfo, String strQua) {
        this.uHostUid = uHostUid;
        this.stConsumeInfo = stConsumeInfo;
        this.strQua = strQua;
    }

    public BuyKTVRoomVoucherReq(long uHostUid, ConsumeInfo stConsumeInfo, String strQua, String strConsumeId) {
        this.uHostUid = uHostUid;
        this.stConsumeInfo = stConsumeInfo;
        this.strQua = strQua;
        this.strConsumeId = strConsumeId;
    }

    public BuyKTVRoomVoucherReq(long uHostUid, ConsumeInfo stConsumeInfo, String strQua, String strConsumeId, String strSig) {
        this.uHostUid = uHostUid;
        this.stConsumeInfo = stConsumeInfo;
        this.strQua = strQua;
        this.strConsumeId = strConsumeId;
        this.strSig = strSig;
    }

    public BuyKTVRoomVoucherReq(long uHostUid, ConsumeInfo stConsumeInfo, String strQua, String strConsumeId, String strSig, MidasNeedInfo midasInfo) {
        this.uHostUid = uHostUid;
        this.stConsumeInfo = stConsumeInfo;
        this.strQua = strQua;
        this.strConsumeId = strConsumeId;
        this.strSig = strSig;
        this.midasInfo = midasInfo;
    }

    public BuyKTVRoomVoucherReq(long uHostUid, ConsumeInfo stConsumeInfo, String strQua, String strConsumeId, String strSig, MidasNeedInfo midasInfo, long uFrom) {
        this.uHostUid = uHostUid;
        this.stConsumeInfo = stConsumeInfo;
        this.strQua = strQua;
        this.strConsumeId = strConsumeId;
        this.strSig = strSig;
        this.midasInfo = midasInfo;
        this.uFrom = uFrom;
    }

    public BuyKTVRoomVoucherReq(long uHostUid, ConsumeInfo stConsumeInfo, String strQua, String strConsumeId, String strSig, MidasNeedInfo midasInfo, long uFrom, short sRefer) {
        this.uHostUid = uHostUid;
        this.stConsumeInfo = stConsumeInfo;
        this.strQua = strQua;
        this.strConsumeId = strConsumeId;
        this.strSig = strSig;
        this.midasInfo = midasInfo;
        this.uFrom = uFrom;
        this.sRefer = sRefer;
    }

    public BuyKTVRoomVoucherReq(long uHostUid, ConsumeInfo stConsumeInfo, String strQua, String strConsumeId, String strSig, MidasNeedInfo midasInfo, long uFrom, short sRefer, String strRoomId) {
        this.uHostUid = uHostUid;
        this.stConsumeInfo = stConsumeInfo;
        this.strQua = strQua;
        this.strConsumeId = strConsumeId;
        this.strSig = strSig;
        this.midasInfo = midasInfo;
        this.uFrom = uFrom;
        this.sRefer = sRefer;
        this.strRoomId = strRoomId;
    }

    public BuyKTVRoomVoucherReq(long uHostUid, ConsumeInfo stConsumeInfo, String strQua, String strConsumeId, String strSig, MidasNeedInfo midasInfo, long uFrom, short sRefer, String strRoomId, String strBillNo) {
        this.uHostUid = uHostUid;
        this.stConsumeInfo = stConsumeInfo;
        this.strQua = strQua;
        this.strConsumeId = strConsumeId;
        this.strSig = strSig;
        this.midasInfo = midasInfo;
        this.uFrom = uFrom;
        this.sRefer = sRefer;
        this.strRoomId = strRoomId;
        this.strBillNo = strBillNo;
    }

    @Override
    public void readFrom(c_2 _os) {
        // Each read carries the same tag number that writeTo uses for that field, so renumbering a
        // field on only one side would put values into the wrong fields.
        this.uHostUid = _os.f(this.uHostUid, 0, false);
        // The cast is needed because the reader is handed the shared cache object and returns a
        // general type.
        this.stConsumeInfo = (ConsumeInfo) _os.g(cache_stConsumeInfo, 1, false);
        this.strQua = _os.y(2, false);
        this.strConsumeId = _os.y(3, false);
        this.strSig = _os.y(4, false);
        this.midasInfo = (MidasNeedInfo) _os.g(cache_midasInfo, 5, false);
        this.uFrom = _os.f(this.uFrom, 6, false);
        this.sRefer = _os.i(this.sRefer, 7, false);
        this.strRoomId = _os.y(8, false);
        this.strBillNo = _os.y(9, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // The primitives at tags 0, 6 and 7 are written unconditionally, even when zero; each
        // reference field is written only when it is non-null.
        _os.j(this.uHostUid, 0);
        if (this.stConsumeInfo != null) {
            _os.k(this.stConsumeInfo, 1);
        }
        if (this.strQua != null) {
            _os.m(this.strQua, 2);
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
        if (this.strRoomId != null) {
            _os.m(this.strRoomId, 8);
        }
        if (this.strBillNo != null) {
            _os.m(this.strBillNo, 9);
        }
    }
}
