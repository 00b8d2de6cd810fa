package uploaddefaults;

import com.tencent.component.utils.LogUtil;
import com.tencent.upload.uinterface.Report;

import app.upload.UploadReportListener;

/**
 * The report listener used when none was passed to UploadContext.init: it logs each report.
 */
public class DefaultConfigProvider implements UploadReportListener {

    @Override
    public void onStart() {
        LogUtil.i("DefaultConfigProvider", "upload report start");
    }

    @Override
    public void onReport(Report report) {
        LogUtil.i("DefaultConfigProvider", "upload report " + report);
    }
}
