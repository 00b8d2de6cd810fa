/*
 * Asks about an export task's progress as a JCE struct, with a task id string under tag 0 and an
 * int app id under tag 1.
 */
package solteza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class InteractAdminQueryExportScheduleReq extends JceStruct
{
    public String strExportId = "";// 任务id
    public int iAppId = 0;// 用于鉴权

    public InteractAdminQueryExportScheduleReq() {
    }

    public InteractAdminQueryExportScheduleReq(String strExportId, int iAppId) {
        this.strExportId = strExportId;
        this.iAppId = iAppId;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strExportId = inputStream.readString(0, false);
        this.iAppId = inputStream.read(this.iAppId, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // A null task id leaves tag 0 out of the output, while the app id is always written, even
        // when zero.
        if (this.strExportId != null) {
            outputStream.write(this.strExportId, 0);
        }

        outputStream.write(this.iAppId, 1);
    }
}
