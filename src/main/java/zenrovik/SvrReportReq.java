/*
 * Wraps a report type and an optional nested ReportData in a JceStruct request at tags 0 and 1,
 * with the same layout and flags as ReportReq.
 */
package zenrovik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SvrReportReq extends JceStruct{
    private static final long serialVersionUID = 0L;
    /**
     * ReportData instance passed to the tag-1 read in readFrom; it is created once and shared by
     * every SvrReportReq.
     */
    public static ReportData cache_report_data = new ReportData();

    public int report_type = 0;
    public ReportData report_data = null;

    public SvrReportReq() {

    }

    public SvrReportReq(int report_type) {
        this.report_type = report_type;
    }

    public SvrReportReq(int report_type, ReportData report_data) {
        this.report_type = report_type;
        this.report_data = report_data;
    }


    @Override
    public void readFrom(JceInputStream _os) {
        this.report_type = _os.e(this.report_type, 0, true);
        this.report_data = (ReportData)_os.g(cache_report_data, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.i(this.report_type, 0);
        // Tag 1 is written only when report_data is set; readFrom passes false for tag 1 and true
        // for tag 0.
        if (null != this.report_data) {
            _os.k(this.report_data, 1);
        }
    }
}
