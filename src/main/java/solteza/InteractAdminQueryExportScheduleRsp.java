/*
 * Carries an export-progress reply of three strings (an error message, a progress value and a
 * download link) to and from a tagged stream. writeTo hands each non-null string to the output
 * with tags 0 to 2, and readFrom fills the same fields from the same tags.
 */
package solteza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

// 导出进度
public final class InteractAdminQueryExportScheduleRsp extends JceStruct {

    public String strErrMsg = "";    // 错误提示信息
    public String strSchedule = "";  // 导出进度
    public String strExportUrl = ""; // 下载链接

    
    @Override
    public void writeTo(d_2 _os) {
        // A null string is skipped here, so tag 0 is left out of the output; the three-argument
        // constructor can set such nulls.
        if (null != this.strErrMsg) {
            _os.m(this.strErrMsg, 0);
        }
        if (null != this.strSchedule) {
            _os.m(this.strSchedule, 1);
        }
        if (null != this.strExportUrl) {
            _os.m(this.strExportUrl, 2);
        }
    }

    @Override
    public void readFrom(c_2 _is) {
        this.strErrMsg = _is.y(0, false);
        this.strSchedule = _is.y(1, false);
        this.strExportUrl = _is.y(2, false);
    }

    public InteractAdminQueryExportScheduleRsp() {
    }

    public InteractAdminQueryExportScheduleRsp(String strErrMsg, String strSchedule, String strExportUrl) {
        this.strErrMsg = strErrMsg;
        this.strSchedule = strSchedule;
        this.strExportUrl = strExportUrl;
    }
}
