/*
 * Replies to an export request as a JCE struct: a result code under tag 0 where 0 means success, a
 * file path under tag 1 and a task id under tag 2.
 */
package solteza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class InteractAdminExportDataRsp extends JceStruct
{
    public int iRes = 0;// 0成功
    public String strExportUrl = "";// 文件完成路径
    public String strExportId = "";// 任务id

    public InteractAdminExportDataRsp() {
    }

    public InteractAdminExportDataRsp(int iRes, String strExportUrl, String strExportId) {
        this.iRes = iRes;
        this.strExportUrl = strExportUrl;
        this.strExportId = strExportId;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.iRes = inputStream.read(this.iRes, 0, false);
        this.strExportUrl = inputStream.readString(1, false);
        this.strExportId = inputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // The result code is always written, so a reader sees 0, meaning success, unless it was
        // set otherwise; the path and id strings are omitted when null.
        outputStream.write(this.iRes, 0);
        if (this.strExportUrl != null) {
            outputStream.write(this.strExportUrl, 1);
        }

        if (this.strExportId != null) {
            outputStream.write(this.strExportId, 2);
        }

    }
}
