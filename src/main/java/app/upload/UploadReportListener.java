/*
 * Notified when reporting starts, then handed each Report object.
 */
package app.upload;

import com.tencent.upload.uinterface.Report;

public interface UploadReportListener {
    public void onStart();
    public void onReport(Report report);
}
