/*
 * Holds one file's upload description as a JCE struct: uFileType, sFileID, uFileSize, sFileSha1,
 * iHeight, iWidth, sMethod, sFormat, sFileName and iNeedPart, under tags 0 to 9. Each constructor
 * fills a leading run of those fields in tag order and sets the rest to empty strings or zero.
 * writeTo sends the fields in ascending tag order and leaves out any string that is null. readFrom
 * reads the same ten tags back, and treats every one of them as optional.
 */
package norrevex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class QnuUploadFileInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Declaration order is not wire order: uFileType is tag 0 though it is declared after sFileID,
     * because the tag numbers come only from readFrom and writeTo.
     */
    public String sFileID;
    public long uFileSize;
    public long uFileType;
    public String sFileSha1;
    public int iHeight;
    public int iWidth;
    public String sMethod;
    public String sFormat;
    public String sFileName;
    public int iNeedPart;

    /**
     * Every string starts as "" and every number as 0, so an instance built this way encodes all
     * ten tags with no null skips.
     */
    public QnuUploadFileInfo() {
        this.uFileType = 0L;
        this.sFileID = "";
        this.uFileSize = 0;
        this.sFileSha1 = "";
        this.iHeight = 0;
        this.iWidth = 0;
        this.sMethod = "";
        this.sFormat = "";
        this.sFileName = "";
        this.iNeedPart = 0;
    }

    /**
     * Each longer constructor takes a leading run of fields in tag order, uFileType first, and
     * defaults the rest as the no-argument form does. Only the ten-argument form sets iNeedPart.
     * Passing null for a string here makes writeTo omit that tag.
     */
    public QnuUploadFileInfo(long uFileType) {
        this.sFileID = "";
        this.uFileSize = 0;
        this.sFileSha1 = "";
        this.iHeight = 0;
        this.iWidth = 0;
        this.sMethod = "";
        this.sFormat = "";
        this.sFileName = "";
        this.iNeedPart = 0;
        this.uFileType = uFileType;
    }

    public QnuUploadFileInfo(long uFileType, String sFileID) {
        this.uFileSize = 0;
        this.sFileSha1 = "";
        this.iHeight = 0;
        this.iWidth = 0;
        this.sMethod = "";
        this.sFormat = "";
        this.sFileName = "";
        this.iNeedPart = 0;
        this.uFileType = uFileType;
        this.sFileID = sFileID;
    }

    public QnuUploadFileInfo(long uFileType, String sFileID, long uFileSize) {
        this.sFileSha1 = "";
        this.iHeight = 0;
        this.iWidth = 0;
        this.sMethod = "";
        this.sFormat = "";
        this.sFileName = "";
        this.iNeedPart = 0;
        this.uFileType = uFileType;
        this.sFileID = sFileID;
        this.uFileSize = uFileSize;
    }

    public QnuUploadFileInfo(long uFileType, String sFileID, long uFileSize, String sFileSha1) {
        this.iHeight = 0;
        this.iWidth = 0;
        this.sMethod = "";
        this.sFormat = "";
        this.sFileName = "";
        this.iNeedPart = 0;
        this.uFileType = uFileType;
        this.sFileID = sFileID;
        this.uFileSize = uFileSize;
        this.sFileSha1 = sFileSha1;
    }

    public QnuUploadFileInfo(long uFileType, String sFileID, long uFileSize, String sFileSha1, int iHeight) {
        this.iWidth = 0;
        this.sMethod = "";
        this.sFormat = "";
        this.sFileName = "";
        this.iNeedPart = 0;
        this.uFileType = uFileType;
        this.sFileID = sFileID;
        this.uFileSize = uFileSize;
        this.sFileSha1 = sFileSha1;
        this.iHeight = iHeight;
    }

    public QnuUploadFileInfo(long uFileType, String sFileID, long uFileSize, String sFileSha1, int iHeight, int iWidth) {
        this.sMethod = "";
        this.sFormat = "";
        this.sFileName = "";
        this.iNeedPart = 0;
        this.uFileType = uFileType;
        this.sFileID = sFileID;
        this.uFileSize = uFileSize;
        this.sFileSha1 = sFileSha1;
        this.iHeight = iHeight;
        this.iWidth = iWidth;
    }

    public QnuUploadFileInfo(long uFileType, String sFileID, long uFileSize, String sFileSha1, int iHeight, int iWidth, String sMethod) {
        this.sFormat = "";
        this.sFileName = "";
        this.iNeedPart = 0;
        this.uFileType = uFileType;
        this.sFileID = sFileID;
        this.uFileSize = uFileSize;
        this.sFileSha1 = sFileSha1;
        this.iHeight = iHeight;
        this.iWidth = iWidth;
        this.sMethod = sMethod;
    }

    public QnuUploadFileInfo(long uFileType, String sFileID, long uFileSize, String sFileSha1, int iHeight, int iWidth, String sMethod, String sFormat) {
        this.sFileName = "";
        this.iNeedPart = 0;
        this.uFileType = uFileType;
        this.sFileID = sFileID;
        this.uFileSize = uFileSize;
        this.sFileSha1 = sFileSha1;
        this.iHeight = iHeight;
        this.iWidth = iWidth;
        this.sMethod = sMethod;
        this.sFormat = sFormat;
    }

    public QnuUploadFileInfo(long uFileType, String sFileID, long uFileSize, String sFileSha1, int iHeight, int iWidth, String sMethod, String sFormat, String sFileName) {
        this.iNeedPart = 0;
        this.uFileType = uFileType;
        this.sFileID = sFileID;
        this.uFileSize = uFileSize;
        this.sFileSha1 = sFileSha1;
        this.iHeight = iHeight;
        this.iWidth = iWidth;
        this.sMethod = sMethod;
        this.sFormat = sFormat;
        this.sFileName = sFileName;
    }

    public QnuUploadFileInfo(long uFileType, String sFileID, long uFileSize, String sFileSha1, int iHeight, int iWidth, String sMethod, String sFormat, String sFileName, int iNeedPart) {
        this.uFileType = uFileType;
        this.sFileID = sFileID;
        this.uFileSize = uFileSize;
        this.sFileSha1 = sFileSha1;
        this.iHeight = iHeight;
        this.iWidth = iWidth;
        this.sMethod = sMethod;
        this.sFormat = sFormat;
        this.sFileName = sFileName;
        this.iNeedPart = iNeedPart;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every tag is read as optional, so a missing tag does not throw. Numeric reads pass the
        // current value as the fallback, so a missing tag leaves the field unchanged, for example
        // still 0 after the no-argument constructor.
        this.uFileType = jceInputStream.read(this.uFileType, 0, false);
        // String reads pass no fallback, so a missing tag does not keep the earlier sFileID. The
        // field takes whatever readString returns, which is why writeTo has to guard strings
        // against null.
        this.sFileID = jceInputStream.readString(1, false);
        this.uFileSize = jceInputStream.read(this.uFileSize, 2, false);
        this.sFileSha1 = jceInputStream.readString(3, false);
        this.iHeight = jceInputStream.read(this.iHeight, 4, false);
        this.iWidth = jceInputStream.read(this.iWidth, 5, false);
        this.sMethod = jceInputStream.readString(6, false);
        this.sFormat = jceInputStream.readString(7, false);
        this.sFileName = jceInputStream.readString(8, false);
        this.iNeedPart = jceInputStream.read(this.iNeedPart, 9, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Numbers are written unconditionally and strings only when non-null, in ascending tags 0
        // to 9. Renumbering a tag here must be mirrored in readFrom and in the peer's schema, or
        // fields land in the wrong place.
        jceOutputStream.write(this.uFileType, 0);
        if (this.sFileID != null) {
            jceOutputStream.write(this.sFileID, 1);
        }
        jceOutputStream.write(this.uFileSize, 2);
        if (this.sFileSha1 != null) {
            jceOutputStream.write(this.sFileSha1, 3);
        }
        jceOutputStream.write(this.iHeight, 4);
        jceOutputStream.write(this.iWidth, 5);
        if (this.sMethod != null) {
            jceOutputStream.write(this.sMethod, 6);
        }
        if (this.sFormat != null) {
            jceOutputStream.write(this.sFormat, 7);
        }
        if (this.sFileName != null) {
            jceOutputStream.write(this.sFileName, 8);
        }
        jceOutputStream.write(this.iNeedPart, 9);
    }
}
