/*
 * Holds the fields of an upload-by-URL request and maps them to JCE tags 0 through 6, with writeTo
 * and readFrom visiting the tags in the same ascending order. The primitive fields, including uUID
 * at tag 6, are written unconditionally, while sUrl, sFileID and vctExt are omitted when null.
 * Each constructor takes a leading run of the seven fields in declaration order.
 */
package norrevex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class QnuUploadByUrlReq extends JceStruct {
    public long uBizID = 0L;
    public String sUrl = "";
    public String sFileID = "";
    /**
     * An int, so tag 3 goes through the int overloads of write and read.
     */
    public int uFileType = 0;
    public byte[] vctExt = null;
    public int iSync = 0;
    public long uUID = 0L;
    public static byte[] cache_vctExt = null;
    private static final long serialVersionUID = 0;

    public QnuUploadByUrlReq() {
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        stream.write(this.uBizID, 0);
        String sUrl = this.sUrl;
        if (sUrl != null) {
            stream.write(sUrl, 1);
        }
        String sFileID = this.sFileID;
        if (sFileID != null) {
            stream.write(sFileID, 2);
        }
        // With the one-argument constructor, uFileType and iSync stay 0 and vctExt stays null, so
        // writeTo emits tags 0, 1, 2, 3, 5 and 6, and only tag 4 is missing.
        stream.write(this.uFileType, 3);
        byte[] vctExt = this.vctExt;
        if (vctExt != null) {
            stream.write(vctExt, 4);
        }
        stream.write(this.iSync, 5);
        stream.write(this.uUID, 6);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uBizID = jceInputStream.read(this.uBizID, 0, false);
        this.sUrl = jceInputStream.readString(1, false);
        this.sFileID = jceInputStream.readString(2, false);
        this.uFileType = jceInputStream.read(this.uFileType, 3, false);
        // cache_vctExt, set to a one-byte array in the static block, is passed to pick the
        // byte-array overload of read for tag 4.
        this.vctExt = jceInputStream.read(cache_vctExt, 4, false);
        this.iSync = jceInputStream.read(this.iSync, 5, false);
        this.uUID = jceInputStream.read(this.uUID, 6, false);
    }

    /**
     * Only this constructor sets uUID; every shorter overload leaves it at 0L, which writeTo still
     * sends at tag 6.
     */
    public QnuUploadByUrlReq(long uBizID, String sUrl, String sFileID, int uFileType, byte[] vctExt, int iSync, long uUID) {
        this.uBizID = uBizID;
        this.sUrl = sUrl;
        this.sFileID = sFileID;
        this.uFileType = uFileType;
        this.vctExt = vctExt;
        this.iSync = iSync;
        this.uUID = uUID;
    }

    public QnuUploadByUrlReq(long uBizID, String sUrl, String sFileID, int uFileType, byte[] vctExt, int iSync) {
        this.uBizID = uBizID;
        this.sUrl = sUrl;
        this.sFileID = sFileID;
        this.uFileType = uFileType;
        this.vctExt = vctExt;
        this.iSync = iSync;
    }

    public QnuUploadByUrlReq(long uBizID, String sUrl, String sFileID, int uFileType, byte[] vctExt) {
        this.uBizID = uBizID;
        this.sUrl = sUrl;
        this.sFileID = sFileID;
        this.uFileType = uFileType;
        this.vctExt = vctExt;
    }

    public QnuUploadByUrlReq(long uBizID, String sUrl, String sFileID, int uFileType) {
        this.uBizID = uBizID;
        this.sUrl = sUrl;
        this.sFileID = sFileID;
        this.uFileType = uFileType;
    }

    public QnuUploadByUrlReq(long uBizID, String sUrl, String sFileID) {
        this.uBizID = uBizID;
        this.sUrl = sUrl;
        this.sFileID = sFileID;
    }

    public QnuUploadByUrlReq(long uBizID, String sUrl) {
        this.uBizID = uBizID;
        this.sUrl = sUrl;
    }

    public QnuUploadByUrlReq(long uBizID) {
        this.uBizID = uBizID;
    }

    static {
        byte[] buffer = new byte[1];
        cache_vctExt = buffer;
        buffer[0] = 0;
    }
}
