/*
 * Carries an activity id, two nested structs, three strings and two trailing numbers, and converts
 * them to and from JCE's tagged binary encoding. writeTo emits each field under a fixed tag from 0
 * to 7, and readFrom looks the same tags up again, so a peer must agree on the tag numbers rather
 * than on the order of fields in the class. The two static cache instances are shared by every
 * object of this class. They are handed to the reader as prototypes when the nested structs at
 * tags 1 and 5 are decoded.
 */
package galridex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import meltezo.ConsumeInfo;
import meltezo.MidasNeedInfo;

public class BuyYearEndGiftPromotionPackReq extends JceStruct {
    /**
     * Passed to the reader as the type prototype for tag 1; being static, it is shared by every
     * instance of this class rather than belonging to one request.
     */
    public static ConsumeInfo cache_stConsumeInfo = new ConsumeInfo();
    public static MidasNeedInfo cache_stMidasInfo = new MidasNeedInfo();
    private static final long serialVersionUID = 0;
    public long uActivityId = 0;
    /**
     * Starts null, so a request built with one of the shorter constructors leaves tag 1 out of
     * writeTo's output entirely.
     */
    public ConsumeInfo stConsumeInfo = null;
    /**
     * The strings default to empty rather than null, so unless a caller passes null they are
     * always written, even when blank.
     */
    public String strQua = "";
    public String strConsumeId = "";
    public String strSig = "";
    public MidasNeedInfo stMidasInfo = null;
    public long uFrom = 0;
    public short sRefer = 0;

    public BuyYearEndGiftPromotionPackReq() {
    }

    /**
     * Each shorter constructor sets a leading run of fields and leaves the rest at their declared
     * defaults; for example, this one yields stConsumeInfo null, the strings "" and uFrom 0.
     */
    public BuyYearEndGiftPromotionPackReq(long uActivityId) {
        this.uActivityId = uActivityId;
    }

    public BuyYearEndGiftPromotionPackReq(long uActivityId, ConsumeInfo stConsumeInfo) {
        this.uActivityId = uActivityId;
        this.stConsumeInfo = stConsumeInfo;
    }

    public BuyYearEndGiftPromotionPackReq(long uActivityId, ConsumeInfo stConsumeInfo, String strQua) {
        this.uActivityId = uActivityId;
        this.stConsumeInfo = stConsumeInfo;
        this.strQua = strQua;
    }

    public BuyYearEndGiftPromotionPackReq(long uActivityId, ConsumeInfo stConsumeInfo, String strQua, String strConsumeId) {
        this.uActivityId = uActivityId;
        this.stConsumeInfo = stConsumeInfo;
        this.strQua = strQua;
        this.strConsumeId = strConsumeId;
    }

    public BuyYearEndGiftPromotionPackReq(long uActivityId, ConsumeInfo stConsumeInfo, String strQua, String strConsumeId, String strSig) {
        this.uActivityId = uActivityId;
        this.stConsumeInfo = stConsumeInfo;
        this.strQua = strQua;
        this.strConsumeId = strConsumeId;
        this.strSig = strSig;
    }

    public BuyYearEndGiftPromotionPackReq(long uActivityId, ConsumeInfo stConsumeInfo, String strQua, String strConsumeId, String strSig, MidasNeedInfo stMidasInfo) {
        this.uActivityId = uActivityId;
        this.stConsumeInfo = stConsumeInfo;
        this.strQua = strQua;
        this.strConsumeId = strConsumeId;
        this.strSig = strSig;
        this.stMidasInfo = stMidasInfo;
    }

    public BuyYearEndGiftPromotionPackReq(long uActivityId, ConsumeInfo stConsumeInfo, String strQua, String strConsumeId, String strSig, MidasNeedInfo stMidasInfo, long uFrom) {
        this.uActivityId = uActivityId;
        this.stConsumeInfo = stConsumeInfo;
        this.strQua = strQua;
        this.strConsumeId = strConsumeId;
        this.strSig = strSig;
        this.stMidasInfo = stMidasInfo;
        this.uFrom = uFrom;
    }

    public BuyYearEndGiftPromotionPackReq(long uActivityId, ConsumeInfo stConsumeInfo, String strQua, String strConsumeId, String strSig, MidasNeedInfo stMidasInfo, long uFrom, short sRefer) {
        this.uActivityId = uActivityId;
        this.stConsumeInfo = stConsumeInfo;
        this.strQua = strQua;
        this.strConsumeId = strConsumeId;
        this.strSig = strSig;
        this.stMidasInfo = stMidasInfo;
        this.uFrom = uFrom;
        this.sRefer = sRefer;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Passing the current field as the first argument makes it the fallback: if tag 0 is
        // absent and the flag is false, uActivityId keeps its existing value (0 on a fresh object)
        // instead of failing.
        this.uActivityId = jceInputStream.read(this.uActivityId, 0, false);
        // cache_stConsumeInfo only tells the reader which struct type to build for tag 1; the cast
        // narrows the reader's general struct result back to ConsumeInfo.
        this.stConsumeInfo = (ConsumeInfo) jceInputStream.read(cache_stConsumeInfo, 1, false);
        // Unlike the numeric reads, the string reads pass no fallback value, so the field's
        // existing content is not used as a default here.
        this.strQua = jceInputStream.readString(2, false);
        this.strConsumeId = jceInputStream.readString(3, false);
        this.strSig = jceInputStream.readString(4, false);
        this.stMidasInfo = (MidasNeedInfo) jceInputStream.read(cache_stMidasInfo, 5, false);
        this.uFrom = jceInputStream.read(this.uFrom, 6, false);
        this.sRefer = jceInputStream.read(this.sRefer, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Primitive fields have no null state, so tags 0, 6 and 7 are always written, zero
        // included.
        jceOutputStream.write(this.uActivityId, 0);
        ConsumeInfo stConsumeInfo = this.stConsumeInfo;
        // A null struct is skipped, leaving tag 1 absent; the non-required read at tag 1 in
        // readFrom then does not fail.
        if (stConsumeInfo != null) {
            jceOutputStream.write(stConsumeInfo, 1);
        }
        String strQua = this.strQua;
        if (strQua != null) {
            jceOutputStream.write(strQua, 2);
        }
        String strConsumeId = this.strConsumeId;
        if (strConsumeId != null) {
            jceOutputStream.write(strConsumeId, 3);
        }
        String strSig = this.strSig;
        if (strSig != null) {
            jceOutputStream.write(strSig, 4);
        }
        MidasNeedInfo stMidasInfo = this.stMidasInfo;
        if (stMidasInfo != null) {
            jceOutputStream.write(stMidasInfo, 5);
        }
        jceOutputStream.write(this.uFrom, 6);
        // sRefer is written as a short, and readFrom passes a short default too, so both sides use
        // the short overload for tag 7.
        jceOutputStream.write(this.sRefer, 7);
    }
}
