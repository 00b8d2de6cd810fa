/*
 * Models a request of thirteen tagged fields: a long at tag 0, three nested structures, four
 * strings and a set of long and short values. writeTo emits tags 0 through 12 in ascending order,
 * and readFrom assigns fields from the same tags in the same order, so both must change together
 * when a field is added or renumbered. Nested fields are read by handing the stream a shared
 * static instance per type. The telescoping constructors set ever longer leading runs of fields.
 */
package LANDELIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GiftKTVRoomReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    
    /**
     * The three cache_ instances are static, so each type has one object shared by every
     * GiftKTVRoomReq, and that object is what readFrom passes for tags 1, 2 and 6. Because they
     * are public and non-final, reassigning one changes what every later read passes.
     */
    public static ConsumeInfo cache_stConsumeInfo = new ConsumeInfo();
    
    public static ShowInfo cache_stShowInfo = new ShowInfo();
    
    public static MidasNeedInfo cache_midasInfo = new MidasNeedInfo();
    
    public long uHostUid = 0L;
    
    /**
     * Unlike the string fields, the nested structures start as null, so a request built without
     * them writes no tag 1, 2 or 6.
     */
    public ConsumeInfo stConsumeInfo = null;
    
    public ShowInfo stShowInfo = null;
    
    /**
     * Strings default to empty rather than null, so writeTo emits them unless a caller sets them
     * to null explicitly.
     */
    public String strQua = "";
    
    public String strConsumeId = "";
    
    public String strSig = "";
    
    public MidasNeedInfo midasInfo = null;
    
    public long uFrom = 0L;
    
    public short sRefer = 0;
    
    public long uGiftReciever = 0L;
    
    public String strComboId = "";
    
    public long uComboTimes = 0L;
    
    public long uIsRobot = 0L;
    
    /**
     * Leaves every field at its default, which still yields a writable object: tags 0, 3, 4, 5 and
     * 7 to 12 are written, and the null nested fields are skipped.
     */
    public GiftKTVRoomReq() {}
    
    /**
     * Each following constructor adds the next declared field to the previous one's parameter
     * list, so field order, parameter order and tag order all coincide.
     */
    public GiftKTVRoomReq(long uHostUid) {
        this.uHostUid = uHostUid;
    }
    
    public GiftKTVRoomReq(long uHostUid, ConsumeInfo stConsumeInfo) {
        this.uHostUid = uHostUid;
        this.stConsumeInfo = stConsumeInfo;
    }
    
    public GiftKTVRoomReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo) {
        this.uHostUid = uHostUid;
        this.stConsumeInfo = stConsumeInfo;
        this.stShowInfo = stShowInfo;
    }
    
    public GiftKTVRoomReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo, String strQua) {
        this.uHostUid = uHostUid;
        this.stConsumeInfo = stConsumeInfo;
        this.stShowInfo = stShowInfo;
        this.strQua = strQua;
    }
    
    public GiftKTVRoomReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo, String strQua, String strConsumeId) {
        this.uHostUid = uHostUid;
        this.stConsumeInfo = stConsumeInfo;
        this.stShowInfo = stShowInfo;
        this.strQua = strQua;
        this.strConsumeId = strConsumeId;
    }
    
    public GiftKTVRoomReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo, String strQua, String strConsumeId, String strSig) {
        this.uHostUid = uHostUid;
        this.stConsumeInfo = stConsumeInfo;
        this.stShowInfo = stShowInfo;
        this.strQua = strQua;
        this.strConsumeId = strConsumeId;
        this.strSig = strSig;
    }
    
    public GiftKTVRoomReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo, String strQua, String strConsumeId, String strSig, MidasNeedInfo midasInfo) {
        this.uHostUid = uHostUid;
        this.stConsumeInfo = stConsumeInfo;
        this.stShowInfo = stShowInfo;
        this.strQua = strQua;
        this.strConsumeId = strConsumeId;
        this.strSig = strSig;
        this.midasInfo = midasInfo;
    }
    
    public GiftKTVRoomReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo, String strQua, String strConsumeId, String strSig, MidasNeedInfo midasInfo, long uFrom) {
        this.uHostUid = uHostUid;
        this.stConsumeInfo = stConsumeInfo;
        this.stShowInfo = stShowInfo;
        this.strQua = strQua;
        this.strConsumeId = strConsumeId;
        this.strSig = strSig;
        this.midasInfo = midasInfo;
        this.uFrom = uFrom;
    }
    
    public GiftKTVRoomReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo, String strQua, String strConsumeId, String strSig, MidasNeedInfo midasInfo, long uFrom, short sRefer) {
        this.uHostUid = uHostUid;
        this.stConsumeInfo = stConsumeInfo;
        this.stShowInfo = stShowInfo;
        this.strQua = strQua;
        this.strConsumeId = strConsumeId;
        this.strSig = strSig;
        this.midasInfo = midasInfo;
        this.uFrom = uFrom;
        this.sRefer = sRefer;
    }
    
    public GiftKTVRoomReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo, String strQua, String strConsumeId, String strSig, MidasNeedInfo midasInfo, long uFrom, short sRefer, long uGiftReciever) {
        this.uHostUid = uHostUid;
        this.stConsumeInfo = stConsumeInfo;
        this.stShowInfo = stShowInfo;
        this.strQua = strQua;
        this.strConsumeId = strConsumeId;
        this.strSig = strSig;
        this.midasInfo = midasInfo;
        this.uFrom = uFrom;
        this.sRefer = sRefer;
        this.uGiftReciever = uGiftReciever;
    }
    
    public GiftKTVRoomReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo, String strQua, String strConsumeId, String strSig, MidasNeedInfo midasInfo, long uFrom, short sRefer, long uGiftReciever, String strComboId) {
        this.uHostUid = uHostUid;
        this.stConsumeInfo = stConsumeInfo;
        this.stShowInfo = stShowInfo;
        this.strQua = strQua;
        this.strConsumeId = strConsumeId;
        this.strSig = strSig;
        this.midasInfo = midasInfo;
        this.uFrom = uFrom;
        this.sRefer = sRefer;
        this.uGiftReciever = uGiftReciever;
        this.strComboId = strComboId;
    }
    
    public GiftKTVRoomReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo, String strQua, String strConsumeId, String strSig, MidasNeedInfo midasInfo, long uFrom, short sRefer, long uGiftReciever, String strComboId, long uComboTimes) {
        this.uHostUid = uHostUid;
        this.stConsumeInfo = stConsumeInfo;
        this.stShowInfo = stShowInfo;
        this.strQua = strQua;
        this.strConsumeId = strConsumeId;
        this.strSig = strSig;
        this.midasInfo = midasInfo;
        this.uFrom = uFrom;
        this.sRefer = sRefer;
        this.uGiftReciever = uGiftReciever;
        this.strComboId = strComboId;
        this.uComboTimes = uComboTimes;
    }
    
    /**
     * Only this full form sets uIsRobot. The shorter forms leave it at 0, which writeTo still
     * emits at tag 12.
     */
    public GiftKTVRoomReq(long uHostUid, ConsumeInfo stConsumeInfo, ShowInfo stShowInfo, String strQua, String strConsumeId, String strSig, MidasNeedInfo midasInfo, long uFrom, short sRefer, long uGiftReciever, String strComboId, long uComboTimes, long uIsRobot) {
        this.uHostUid = uHostUid;
        this.stConsumeInfo = stConsumeInfo;
        this.stShowInfo = stShowInfo;
        this.strQua = strQua;
        this.strConsumeId = strConsumeId;
        this.strSig = strSig;
        this.midasInfo = midasInfo;
        this.uFrom = uFrom;
        this.sRefer = sRefer;
        this.uGiftReciever = uGiftReciever;
        this.strComboId = strComboId;
        this.uComboTimes = uComboTimes;
        this.uIsRobot = uIsRobot;
    }
    
    @Override
    public void readFrom(c_2 jceInputStream) {
        // Fields are assigned in tag order 0 to 12. Each call passes the tag and false, and the
        // numeric calls also receive the field's present value.
        this.uHostUid = jceInputStream.f(this.uHostUid, 0, false);
        // The nested reads pass the shared static instance rather than the field itself, and the
        // returned object is cast to the field's type.
        this.stConsumeInfo = (ConsumeInfo) jceInputStream.g(cache_stConsumeInfo, 1, false);
        this.stShowInfo = (ShowInfo) jceInputStream.g(cache_stShowInfo, 2, false);
        // Strings are read with only their tag and no present value, so readFrom overwrites
        // strQua, strConsumeId, strSig and strComboId with whatever those calls return.
        this.strQua = jceInputStream.y(3, false);
        this.strConsumeId = jceInputStream.y(4, false);
        this.strSig = jceInputStream.y(5, false);
        this.midasInfo = (MidasNeedInfo) jceInputStream.g(cache_midasInfo, 6, false);
        this.uFrom = jceInputStream.f(this.uFrom, 7, false);
        this.sRefer = jceInputStream.i(this.sRefer, 8, false);
        this.uGiftReciever = jceInputStream.f(this.uGiftReciever, 9, false);
        this.strComboId = jceInputStream.y(10, false);
        this.uComboTimes = jceInputStream.f(this.uComboTimes, 11, false);
        this.uIsRobot = jceInputStream.f(this.uIsRobot, 12, false);
    }
    
    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Worked example: a request from the four-argument constructor writes tags 0 to 5 and 7 to
        // 12, twelve in all. Tag 6 is skipped because midasInfo is still null.
        jceOutputStream.j(this.uHostUid, 0);
        // Each reference field is written only when it is non-null. The numeric fields at tags 0,
        // 7, 8, 9, 11 and 12 are written unconditionally.
        if (null != this.stConsumeInfo) {
            jceOutputStream.k(this.stConsumeInfo, 1);
        }
        if (null != this.stShowInfo) {
            jceOutputStream.k(this.stShowInfo, 2);
        }
        if (null != this.strQua) {
            jceOutputStream.m(this.strQua, 3);
        }
        if (null != this.strConsumeId) {
            jceOutputStream.m(this.strConsumeId, 4);
        }
        if (null != this.strSig) {
            jceOutputStream.m(this.strSig, 5);
        }
        if (null != this.midasInfo) {
            jceOutputStream.k(this.midasInfo, 6);
        }
        jceOutputStream.j(this.uFrom, 7);
        jceOutputStream.p(this.sRefer, 8);
        jceOutputStream.j(this.uGiftReciever, 9);
        if (null != this.strComboId) {
            jceOutputStream.m(this.strComboId, 10);
        }
        jceOutputStream.j(this.uComboTimes, 11);
        jceOutputStream.j(this.uIsRobot, 12);
    }
}
