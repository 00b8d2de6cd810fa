/*
 * Holds a set of upload-related values and converts them to and from the tagged JCE binary format.
 * writeTo and readFrom must agree tag for tag: 0 and 1 for the two leading longs, 2 through 9 for
 * the strings, nested structs and byte buffer, and 10 for fileSize. Primitive fields are always
 * encoded, while each reference field is skipped when null, and every read is marked not required,
 * so an absent tag does not fail decoding. The static cache fields serve only as decoding
 * templates, and each constructor fills a leading run of fields in declaration order.
 */
package norrevex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class QnuUploadBill extends JceStruct {
    public long uUID = 0L;
    public long uBizID = 0L;
    public String sFileID = "";
    /**
     * Null by default, unlike the string fields, so a bill built without it omits tag 3 entirely
     * when written.
     */
    public HummingInfo stHumming = null;
    public FeedBackInfo stFeedback = null;
    public String sUgcID = "";
    public String sUrl = "";
    public String sQua = "";
    public String sFileType = "";
    /**
     * Null by default; when left null, writeTo emits nothing for tag 9, whereas an empty array
     * would still be written.
     */
    public byte[] vctBizBuff = null;
    public long fileSize = 0;
    /**
     * Static and shared by every instance; readFrom hands it to the stream as the template for
     * decoding tag 3 and casts the result back.
     */
    public static HummingInfo cache_stHumming = new HummingInfo();
    public static FeedBackInfo cache_stFeedback = new FeedBackInfo();
    /**
     * Stays null until the static block at the end of the class replaces it with a one-element
     * array; readFrom passes it at tag 9 so that the byte-array read overload is chosen.
     */
    public static byte[] cache_vctBizBuff = null;
    private static final long serialVersionUID = 0;

    public QnuUploadBill() {
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        // Longs go out unconditionally, so even the default 0 occupies tags 0 and 1; tag numbers
        // here must match readFrom exactly.
        stream.write(this.uUID, 0);
        stream.write(this.uBizID, 1);
        // Each reference field is copied to a local once, then null-checked and written from that
        // local; a null field is left out of the stream.
        String sFileID = this.sFileID;
        if (sFileID != null) {
            stream.write(sFileID, 2);
        }
        HummingInfo hummingInfo = this.stHumming;
        if (hummingInfo != null) {
            stream.write(hummingInfo, 3);
        }
        FeedBackInfo feedBackInfo = this.stFeedback;
        if (feedBackInfo != null) {
            stream.write(feedBackInfo, 4);
        }
        String sUgcID = this.sUgcID;
        if (sUgcID != null) {
            stream.write(sUgcID, 5);
        }
        String sUrl = this.sUrl;
        if (sUrl != null) {
            stream.write(sUrl, 6);
        }
        String sQua = this.sQua;
        if (sQua != null) {
            stream.write(sQua, 7);
        }
        String sFileType = this.sFileType;
        if (sFileType != null) {
            stream.write(sFileType, 8);
        }
        byte[] vctBizBuff = this.vctBizBuff;
        if (vctBizBuff != null) {
            stream.write(vctBizBuff, 9);
        }
        // fileSize takes the last tag, 10, which keeps the written tags ascending in the same
        // order readFrom reads them.
        stream.write(this.fileSize, 10);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every read passes false, so any tag may be missing; each primitive read receives the
        // current field value as the fallback, which for a fresh object is 0.
        this.uUID = jceInputStream.read(this.uUID, 0, false);
        this.uBizID = jceInputStream.read(this.uBizID, 1, false);
        // Strings use readString, which takes no fallback argument, so the field's earlier value,
        // including its empty-string default, plays no part in what is assigned.
        this.sFileID = jceInputStream.readString(2, false);
        // The struct overload of read returns a general struct type, so the result is cast to
        // HummingInfo; the argument is the shared static template, not this object's current
        // field.
        this.stHumming = (HummingInfo) jceInputStream.read(cache_stHumming, 3, false);
        this.stFeedback = (FeedBackInfo) jceInputStream.read(cache_stFeedback, 4, false);
        this.sUgcID = jceInputStream.readString(5, false);
        this.sUrl = jceInputStream.readString(6, false);
        this.sQua = jceInputStream.readString(7, false);
        this.sFileType = jceInputStream.readString(8, false);
        this.vctBizBuff = jceInputStream.read(cache_vctBizBuff, 9, false);
        this.fileSize = jceInputStream.read(this.fileSize, 10, false);
    }

    /**
     * Full constructor setting all eleven fields; each shorter overload below drops one trailing
     * parameter and leaves the rest at their declared defaults.
     */
    public QnuUploadBill(long uUID, long uBizID, String sFileID, HummingInfo hummingInfo, FeedBackInfo feedBackInfo, String sUgcID, String sUrl, String sQua, String sFileType, byte[] vctBizBuff, long fileSize) {
        this.uUID = uUID;
        this.uBizID = uBizID;
        this.sFileID = sFileID;
        this.stHumming = hummingInfo;
        this.stFeedback = feedBackInfo;
        this.sUgcID = sUgcID;
        this.sUrl = sUrl;
        this.sQua = sQua;
        this.sFileType = sFileType;
        this.vctBizBuff = vctBizBuff;
        this.fileSize = fileSize;
    }

    public QnuUploadBill(long uUID, long uBizID, String sFileID, HummingInfo hummingInfo, FeedBackInfo feedBackInfo, String sUgcID, String sUrl, String sQua, String sFileType, byte[] vctBizBuff) {
        this.uUID = uUID;
        this.uBizID = uBizID;
        this.sFileID = sFileID;
        this.stHumming = hummingInfo;
        this.stFeedback = feedBackInfo;
        this.sUgcID = sUgcID;
        this.sUrl = sUrl;
        this.sQua = sQua;
        this.sFileType = sFileType;
        this.vctBizBuff = vctBizBuff;
    }

    public QnuUploadBill(long uUID, long uBizID, String sFileID, HummingInfo hummingInfo, FeedBackInfo feedBackInfo, String sUgcID, String sUrl, String sQua, String sFileType) {
        this.uUID = uUID;
        this.uBizID = uBizID;
        this.sFileID = sFileID;
        this.stHumming = hummingInfo;
        this.stFeedback = feedBackInfo;
        this.sUgcID = sUgcID;
        this.sUrl = sUrl;
        this.sQua = sQua;
        this.sFileType = sFileType;
    }

    public QnuUploadBill(long uUID, long uBizID, String sFileID, HummingInfo hummingInfo, FeedBackInfo feedBackInfo, String sUgcID, String sUrl, String sQua) {
        this.uUID = uUID;
        this.uBizID = uBizID;
        this.sFileID = sFileID;
        this.stHumming = hummingInfo;
        this.stFeedback = feedBackInfo;
        this.sUgcID = sUgcID;
        this.sUrl = sUrl;
        this.sQua = sQua;
    }

    public QnuUploadBill(long uUID, long uBizID, String sFileID, HummingInfo hummingInfo, FeedBackInfo feedBackInfo, String sUgcID, String sUrl) {
        this.uUID = uUID;
        this.uBizID = uBizID;
        this.sFileID = sFileID;
        this.stHumming = hummingInfo;
        this.stFeedback = feedBackInfo;
        this.sUgcID = sUgcID;
        this.sUrl = sUrl;
    }

    public QnuUploadBill(long uUID, long uBizID, String sFileID, HummingInfo hummingInfo, FeedBackInfo feedBackInfo, String sUgcID) {
        this.uUID = uUID;
        this.uBizID = uBizID;
        this.sFileID = sFileID;
        this.stHumming = hummingInfo;
        this.stFeedback = feedBackInfo;
        this.sUgcID = sUgcID;
    }

    public QnuUploadBill(long uUID, long uBizID, String sFileID, HummingInfo hummingInfo, FeedBackInfo feedBackInfo) {
        this.uUID = uUID;
        this.uBizID = uBizID;
        this.sFileID = sFileID;
        this.stHumming = hummingInfo;
        this.stFeedback = feedBackInfo;
    }

    public QnuUploadBill(long uUID, long uBizID, String sFileID, HummingInfo hummingInfo) {
        this.uUID = uUID;
        this.uBizID = uBizID;
        this.sFileID = sFileID;
        this.stHumming = hummingInfo;
    }

    public QnuUploadBill(long uUID, long uBizID, String sFileID) {
        this.uUID = uUID;
        this.uBizID = uBizID;
        this.sFileID = sFileID;
    }

    /**
     * For example, new QnuUploadBill(5L, 7L) keeps sFileID as an empty string and both nested
     * structs null, so writeTo emits tags 0, 1, 2, 5, 6, 7, 8 and 10 but skips 3, 4 and 9.
     */
    public QnuUploadBill(long uUID, long uBizID) {
        this.uUID = uUID;
        this.uBizID = uBizID;
    }

    public QnuUploadBill(long uUID) {
        this.uUID = uUID;
    }

    static {
        // Runs once at class load: it creates a one-byte array holding 0 and installs it as
        // cache_vctBizBuff, so the template readFrom passes at tag 9 is a non-null array from then
        // on.
        byte[] buffer = new byte[1];
        cache_vctBizBuff = buffer;
        buffer[0] = 0;
    }
}
