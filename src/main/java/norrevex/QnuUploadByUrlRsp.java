/*
 * Holds an int result code and four strings for the reply to an upload-by-URL request, encoded by
 * writeTo at tags 0 to 4 and decoded by readFrom in the same order. It has no nested structs or
 * buffers, so it needs no static cache fields or static initializer.
 */
package norrevex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class QnuUploadByUrlRsp extends JceStruct {
    public int iCode = 0;
    public String sMsg = "";
    public String sFileID = "";
    public String sUrl = "";
    public String sFileSha1 = "";
    private static final long serialVersionUID = 0;

    public QnuUploadByUrlRsp() {
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        // iCode is always written, even as 0; each string is written only when non-null, so a null
        // message or hash leaves its tag out.
        stream.write(this.iCode, 0);
        String sMsg = this.sMsg;
        if (sMsg != null) {
            stream.write(sMsg, 1);
        }
        String sFileID = this.sFileID;
        if (sFileID != null) {
            stream.write(sFileID, 2);
        }
        String sUrl = this.sUrl;
        if (sUrl != null) {
            stream.write(sUrl, 3);
        }
        String sFileSha1 = this.sFileSha1;
        if (sFileSha1 != null) {
            stream.write(sFileSha1, 4);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iCode = jceInputStream.read(this.iCode, 0, false);
        // All four strings come from readString with no fallback argument, so values set before
        // readFrom are not used for missing tags.
        this.sMsg = jceInputStream.readString(1, false);
        this.sFileID = jceInputStream.readString(2, false);
        this.sUrl = jceInputStream.readString(3, false);
        this.sFileSha1 = jceInputStream.readString(4, false);
    }

    public QnuUploadByUrlRsp(int iCode, String sMsg, String sFileID, String sUrl, String sFileSha1) {
        this.iCode = iCode;
        this.sMsg = sMsg;
        this.sFileID = sFileID;
        this.sUrl = sUrl;
        this.sFileSha1 = sFileSha1;
    }

    public QnuUploadByUrlRsp(int iCode, String sMsg, String sFileID, String sUrl) {
        this.iCode = iCode;
        this.sMsg = sMsg;
        this.sFileID = sFileID;
        this.sUrl = sUrl;
    }

    public QnuUploadByUrlRsp(int iCode, String sMsg, String sFileID) {
        this.iCode = iCode;
        this.sMsg = sMsg;
        this.sFileID = sFileID;
    }

    public QnuUploadByUrlRsp(int iCode, String sMsg) {
        this.iCode = iCode;
        this.sMsg = sMsg;
    }

    public QnuUploadByUrlRsp(int iCode) {
        this.iCode = iCode;
    }
}
