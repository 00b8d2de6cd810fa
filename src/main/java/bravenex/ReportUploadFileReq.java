/*
 * Moves two strings and two numbers through JCE tags 0 to 3. readFrom reads the tags in increasing
 * order, the same order writeTo emits them, and each numeric read passes the field's current value
 * as the default for a missing tag. writeTo drops a null string rather than writing it, so that
 * tag is absent from the output.
 */
package bravenex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReportUploadFileReq extends JceStruct {
    public static int cache_iHeadsetType;
    private static final long serialVersionUID = 0L;
    public String strPhoneModel = "";
    public String strOSversion = "";
    public int iHeadsetType = 0;
    /**
     * Defaults to 1, not 0, and every constructor without this argument sets it back to 1, so new
     * ReportUploadFileReq("x") still reports a count of one.
     */
    public long uUploadFileNum = 1L;

    public ReportUploadFileReq() {
    }

    public ReportUploadFileReq(final String strPhoneModel) {
        this.strOSversion = "";
        this.iHeadsetType = 0;
        this.uUploadFileNum = 1L;
        this.strPhoneModel = strPhoneModel;
    }

    public ReportUploadFileReq(final String strPhoneModel, final String strOSversion) {
        this.iHeadsetType = 0;
        this.uUploadFileNum = 1L;
        this.strPhoneModel = strPhoneModel;
        this.strOSversion = strOSversion;
    }

    public ReportUploadFileReq(final String strPhoneModel, final String strOSversion, final int iHeadsetType) {
        this.uUploadFileNum = 1L;
        this.strPhoneModel = strPhoneModel;
        this.strOSversion = strOSversion;
        this.iHeadsetType = iHeadsetType;
    }

    /**
     * Only this constructor lets a caller choose uUploadFileNum.
     */
    public ReportUploadFileReq(final String strPhoneModel, final String strOSversion, final int iHeadsetType, final long uUploadFileNum) {
        this.strPhoneModel = strPhoneModel;
        this.strOSversion = strOSversion;
        this.iHeadsetType = iHeadsetType;
        this.uUploadFileNum = uUploadFileNum;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.strPhoneModel = jceInputStream.readString(0, false);
        this.strOSversion = jceInputStream.readString(1, false);
        this.iHeadsetType = jceInputStream.read(this.iHeadsetType, 2, false);
        this.uUploadFileNum = jceInputStream.read(this.uUploadFileNum, 3, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (this.strPhoneModel != null) {
            jceOutputStream.write(this.strPhoneModel, 0);
        }
        if (this.strOSversion != null) {
            jceOutputStream.write(this.strOSversion, 1);
        }
        // The numbers are written with no check, so tags 2 and 3 are always present in the output,
        // even at their defaults.
        jceOutputStream.write(this.iHeadsetType, 2);
        jceOutputStream.write(this.uUploadFileNum, 3);
    }
}
