/*
 * Holds the fields of a request to buy a dial-lottery voucher and converts them to and from JCE's
 * tagged binary format. Fields are public and can be set directly, or through a chain of
 * constructors that each fill a longer prefix of the eleven values in tag order. writeTo emits
 * each field under a fixed numeric tag from 0 to 10, and readFrom reads the same tags back. The
 * two methods, and any peer decoding the message, must therefore agree on every tag number and
 * type. The nested ConsumeInfo and MidasNeedInfo values are decoded with the help of shared static
 * prototype instances.
 */
package LANDELIX;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class BuyDialLotteryVoucherReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static prototype handed to readFrom for tag 1 so the stream knows which struct type to
     * decode. It is one instance shared by every request object, so any state it holds is visible
     * to all of them.
     */
    public static ConsumeInfo cache_stConsumeInfo = new ConsumeInfo();
    /**
     * Static prototype for the MidasNeedInfo at tag 5, shared in the same way as the one for tag
     * 1.
     */
    public static MidasNeedInfo cache_midasInfo = new MidasNeedInfo();
    /**
     * Tag 0. It is always written, so 0 is sent when it was never set.
     */
    public long uHostUid;
    /**
     * Tag 1. It stays null unless given, and writeTo leaves a null value out entirely instead of
     * writing an empty struct.
     */
    public ConsumeInfo stConsumeInfo;
    public String strQua;
    public String strConsumeId;
    public String strSig;
    /**
     * Tag 5. Like stConsumeInfo, it is null by default and omitted from the output while null.
     */
    public MidasNeedInfo midasInfo;
    public long uFrom;
    public short sRefer;
    public long uDialLotteryId;
    public long uDialLotteryTimestamp;
    public String strShowId;

    /**
     * Sets every field to its default: numbers to 0, strings to the empty string, and the two
     * nested structs to null. These defaults decide what writeTo emits for an object nobody has
     * touched.
     */
    public BuyDialLotteryVoucherReq() {
        this.uHostUid = 0L;
        this.stConsumeInfo = null;
        this.strQua = "";
        this.strConsumeId = "";
        this.strSig = "";
        this.midasInfo = null;
        this.uFrom = 0L;
        this.sRefer = 0;
        this.uDialLotteryId = 0L;
        this.uDialLotteryTimestamp = 0L;
        this.strShowId = "";
    }

    /**
     * Each longer constructor first resets all eleven fields to their defaults, then overwrites
     * the leading ones from its parameters in tag order. For example, new
     * BuyDialLotteryVoucherReq(42L) holds uHostUid 42 and leaves every other field at its default.
     */
    public BuyDialLotteryVoucherReq(long uHostUid) {
        this.uHostUid = 0L;
        this.stConsumeInfo = null;
        this.strQua = "";
        this.strConsumeId = "";
        this.strSig = "";
        this.midasInfo = null;
        this.uFrom = 0L;
        this.sRefer = 0;
        this.uDialLotteryId = 0L;
        this.uDialLotteryTimestamp = 0L;
        this.strShowId = "";
        this.uHostUid = uHostUid;
    }

    /**
     * Passing null for consumeInfo is accepted, and it only causes tag 1 to be left out of
     * writeTo's output.
     */
    public BuyDialLotteryVoucherReq(long uHostUid, ConsumeInfo consumeInfo) {
        this.uHostUid = 0L;
        this.stConsumeInfo = null;
        this.strQua = "";
        this.strConsumeId = "";
        this.strSig = "";
        this.midasInfo = null;
        this.uFrom = 0L;
        this.sRefer = 0;
        this.uDialLotteryId = 0L;
        this.uDialLotteryTimestamp = 0L;
        this.strShowId = "";
        this.uHostUid = uHostUid;
        this.stConsumeInfo = consumeInfo;
    }

    public BuyDialLotteryVoucherReq(long uHostUid, ConsumeInfo consumeInfo, String strQua) {
        this.uHostUid = 0L;
        this.stConsumeInfo = null;
        this.strQua = "";
        this.strConsumeId = "";
        this.strSig = "";
        this.midasInfo = null;
        this.uFrom = 0L;
        this.sRefer = 0;
        this.uDialLotteryId = 0L;
        this.uDialLotteryTimestamp = 0L;
        this.strShowId = "";
        this.uHostUid = uHostUid;
        this.stConsumeInfo = consumeInfo;
        this.strQua = strQua;
    }

    public BuyDialLotteryVoucherReq(long uHostUid, ConsumeInfo consumeInfo, String strQua, String strConsumeId) {
        this.uHostUid = 0L;
        this.stConsumeInfo = null;
        this.strQua = "";
        this.strConsumeId = "";
        this.strSig = "";
        this.midasInfo = null;
        this.uFrom = 0L;
        this.sRefer = 0;
        this.uDialLotteryId = 0L;
        this.uDialLotteryTimestamp = 0L;
        this.strShowId = "";
        this.uHostUid = uHostUid;
        this.stConsumeInfo = consumeInfo;
        this.strQua = strQua;
        this.strConsumeId = strConsumeId;
    }

    public BuyDialLotteryVoucherReq(long uHostUid, ConsumeInfo consumeInfo, String strQua, String strConsumeId, String strSig) {
        this.uHostUid = 0L;
        this.stConsumeInfo = null;
        this.strQua = "";
        this.strConsumeId = "";
        this.strSig = "";
        this.midasInfo = null;
        this.uFrom = 0L;
        this.sRefer = 0;
        this.uDialLotteryId = 0L;
        this.uDialLotteryTimestamp = 0L;
        this.strShowId = "";
        this.uHostUid = uHostUid;
        this.stConsumeInfo = consumeInfo;
        this.strQua = strQua;
        this.strConsumeId = strConsumeId;
        this.strSig = strSig;
    }

    public BuyDialLotteryVoucherReq(long uHostUid, ConsumeInfo consumeInfo, String strQua, String strConsumeId, String strSig, MidasNeedInfo midasNeedInfo) {
        this.uHostUid = 0L;
        this.stConsumeInfo = null;
        this.strQua = "";
        this.strConsumeId = "";
        this.strSig = "";
        this.midasInfo = null;
        this.uFrom = 0L;
        this.sRefer = 0;
        this.uDialLotteryId = 0L;
        this.uDialLotteryTimestamp = 0L;
        this.strShowId = "";
        this.uHostUid = uHostUid;
        this.stConsumeInfo = consumeInfo;
        this.strQua = strQua;
        this.strConsumeId = strConsumeId;
        this.strSig = strSig;
        this.midasInfo = midasNeedInfo;
    }

    public BuyDialLotteryVoucherReq(long uHostUid, ConsumeInfo consumeInfo, String strQua, String strConsumeId, String strSig, MidasNeedInfo midasNeedInfo, long uFrom) {
        this.uHostUid = 0L;
        this.stConsumeInfo = null;
        this.strQua = "";
        this.strConsumeId = "";
        this.strSig = "";
        this.midasInfo = null;
        this.uFrom = 0L;
        this.sRefer = 0;
        this.uDialLotteryId = 0L;
        this.uDialLotteryTimestamp = 0L;
        this.strShowId = "";
        this.uHostUid = uHostUid;
        this.stConsumeInfo = consumeInfo;
        this.strQua = strQua;
        this.strConsumeId = strConsumeId;
        this.strSig = strSig;
        this.midasInfo = midasNeedInfo;
        this.uFrom = uFrom;
    }

    public BuyDialLotteryVoucherReq(long uHostUid, ConsumeInfo consumeInfo, String strQua, String strConsumeId, String strSig, MidasNeedInfo midasNeedInfo, long uFrom, short sRefer) {
        this.uHostUid = 0L;
        this.stConsumeInfo = null;
        this.strQua = "";
        this.strConsumeId = "";
        this.strSig = "";
        this.midasInfo = null;
        this.uFrom = 0L;
        this.sRefer = 0;
        this.uDialLotteryId = 0L;
        this.uDialLotteryTimestamp = 0L;
        this.strShowId = "";
        this.uHostUid = uHostUid;
        this.stConsumeInfo = consumeInfo;
        this.strQua = strQua;
        this.strConsumeId = strConsumeId;
        this.strSig = strSig;
        this.midasInfo = midasNeedInfo;
        this.uFrom = uFrom;
        this.sRefer = sRefer;
    }

    public BuyDialLotteryVoucherReq(long uHostUid, ConsumeInfo consumeInfo, String strQua, String strConsumeId, String strSig, MidasNeedInfo midasNeedInfo, long uFrom, short sRefer, long uDialLotteryId) {
        this.uHostUid = 0L;
        this.stConsumeInfo = null;
        this.strQua = "";
        this.strConsumeId = "";
        this.strSig = "";
        this.midasInfo = null;
        this.uFrom = 0L;
        this.sRefer = 0;
        this.uDialLotteryId = 0L;
        this.uDialLotteryTimestamp = 0L;
        this.strShowId = "";
        this.uHostUid = uHostUid;
        this.stConsumeInfo = consumeInfo;
        this.strQua = strQua;
        this.strConsumeId = strConsumeId;
        this.strSig = strSig;
        this.midasInfo = midasNeedInfo;
        this.uFrom = uFrom;
        this.sRefer = sRefer;
        this.uDialLotteryId = uDialLotteryId;
    }

    public BuyDialLotteryVoucherReq(long uHostUid, ConsumeInfo consumeInfo, String strQua, String strConsumeId, String strSig, MidasNeedInfo midasNeedInfo, long uFrom, short sRefer, long uDialLotteryId, long uDialLotteryTimestamp) {
        this.uHostUid = 0L;
        this.stConsumeInfo = null;
        this.strQua = "";
        this.strConsumeId = "";
        this.strSig = "";
        this.midasInfo = null;
        this.uFrom = 0L;
        this.sRefer = 0;
        this.uDialLotteryId = 0L;
        this.uDialLotteryTimestamp = 0L;
        this.strShowId = "";
        this.uHostUid = uHostUid;
        this.stConsumeInfo = consumeInfo;
        this.strQua = strQua;
        this.strConsumeId = strConsumeId;
        this.strSig = strSig;
        this.midasInfo = midasNeedInfo;
        this.uFrom = uFrom;
        this.sRefer = sRefer;
        this.uDialLotteryId = uDialLotteryId;
        this.uDialLotteryTimestamp = uDialLotteryTimestamp;
    }

    /**
     * Only this constructor sets all eleven fields. strShowId is the last parameter and carries
     * the highest tag, 10.
     */
    public BuyDialLotteryVoucherReq(long uHostUid, ConsumeInfo consumeInfo, String strQua, String strConsumeId, String strSig, MidasNeedInfo midasNeedInfo, long uFrom, short sRefer, long uDialLotteryId, long uDialLotteryTimestamp, String strShowId) {
        this.uHostUid = 0L;
        this.stConsumeInfo = null;
        this.strQua = "";
        this.strConsumeId = "";
        this.strSig = "";
        this.midasInfo = null;
        this.uFrom = 0L;
        this.sRefer = 0;
        this.uDialLotteryId = 0L;
        this.uDialLotteryTimestamp = 0L;
        this.strShowId = "";
        this.uHostUid = uHostUid;
        this.stConsumeInfo = consumeInfo;
        this.strQua = strQua;
        this.strConsumeId = strConsumeId;
        this.strSig = strSig;
        this.midasInfo = midasNeedInfo;
        this.uFrom = uFrom;
        this.sRefer = sRefer;
        this.uDialLotteryId = uDialLotteryId;
        this.uDialLotteryTimestamp = uDialLotteryTimestamp;
        this.strShowId = strShowId;
    }

    /**
     * Reads tags 0 through 10 in ascending order, matching writeTo. Every read passes false for
     * required, so an absent tag raises no error. The numeric reads pass the current field value
     * as the fallback, so a missing numeric tag leaves whatever the field held, such as the 0 set
     * by the no-arg constructor.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uHostUid = jceInputStream.read(this.uHostUid, 0, false);
        // The static prototype only tells the stream which struct to decode. The returned object
        // is cast back and stored in this object's own field.
        this.stConsumeInfo = (ConsumeInfo) jceInputStream.read(cache_stConsumeInfo, 1, false);
        // Unlike the numeric reads, readString takes no fallback value. The field therefore takes
        // whatever the stream returns for tag 2 instead of keeping its previous content.
        this.strQua = jceInputStream.readString(2, false);
        this.strConsumeId = jceInputStream.readString(3, false);
        this.strSig = jceInputStream.readString(4, false);
        this.midasInfo = (MidasNeedInfo) jceInputStream.read(cache_midasInfo, 5, false);
        this.uFrom = jceInputStream.read(this.uFrom, 6, false);
        this.sRefer = jceInputStream.read(this.sRefer, 7, false);
        this.uDialLotteryId = jceInputStream.read(this.uDialLotteryId, 8, false);
        this.uDialLotteryTimestamp = jceInputStream.read(this.uDialLotteryTimestamp, 9, false);
        this.strShowId = jceInputStream.readString(10, false);
    }

    /**
     * Writes tags 0 to 10 in ascending order. Numeric fields are always written; strings and
     * nested structs are written only when non-null. Trace: after new
     * BuyDialLotteryVoucherReq(42L, info), the four strings are still empty and so are written,
     * while midasInfo is null and tag 5 is skipped. Tags 0 to 4 and 6 to 10 appear.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uHostUid, 0);
        // The field is copied into a local before the null test, so the check and the write see
        // the same reference.
        ConsumeInfo consumeInfo = this.stConsumeInfo;
        if (consumeInfo != null) {
            jceOutputStream.write(consumeInfo, 1);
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
        MidasNeedInfo midasNeedInfo = this.midasInfo;
        if (midasNeedInfo != null) {
            jceOutputStream.write(midasNeedInfo, 5);
        }
        // Tags 6 to 9 are primitives with no null case, so they are emitted even when they are 0.
        jceOutputStream.write(this.uFrom, 6);
        jceOutputStream.write(this.sRefer, 7);
        jceOutputStream.write(this.uDialLotteryId, 8);
        jceOutputStream.write(this.uDialLotteryTimestamp, 9);
        // strShowId is the last and highest tag, so nothing follows it in the output.
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 10);
        }
    }
}
