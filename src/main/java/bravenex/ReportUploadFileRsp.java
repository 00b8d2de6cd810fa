/*
 * Holds a single long that is read from and written to JCE tag 0; on read, a missing tag keeps the
 * field's current value because that value is passed as the default.
 */
package bravenex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReportUploadFileRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUploadFileTotalNum = 0L;

    public ReportUploadFileRsp() {
    }

    public ReportUploadFileRsp(final long uUploadFileTotalNum) {
        this.uUploadFileTotalNum = uUploadFileTotalNum;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.uUploadFileTotalNum = jceInputStream.read(this.uUploadFileTotalNum, 0, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // Written even when 0, so tag 0 is always in the output.
        jceOutputStream.write(this.uUploadFileTotalNum, 0);
    }
}
