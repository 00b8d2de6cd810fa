/*
 * Wraps a user GPS position in a report payload and hands it to the base request under the
 * report_user_gps command.
 */
package app.location2;

import com.tencent.karaoke.common.network.sender.Request;

import pelvinix.GPS;
import velrivel.ReportUserGpsReq;

public class ReportGpsRequest extends Request {

    public ReportGpsRequest(GPS gps) {
        super("lbs.report_user_gps");
        ReportUserGpsReq reportReq = new ReportUserGpsReq();
        reportReq.stUserGps = gps;
        req = reportReq;
    }

}
