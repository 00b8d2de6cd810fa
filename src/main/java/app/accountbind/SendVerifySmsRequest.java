/*
 * Builds request type 1107 under the sms.webapp command. The reply is delivered by
 * AccountAuthBusiness to onSongReport, or as a code string to sendErrorMessage.
 */
package app.accountbind;

import DALBEZA.SendVerifySmsReq;

import app.callback7.SongReportCallback;
import app.report.KaraokeConfig;
import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

public class SendVerifySmsRequest extends Request {

    public final static String COMMAND = "sms.webapp.send_verify_sms";
    public WeakReference<SongReportCallback> listener;

    public SendVerifySmsRequest(WeakReference<SongReportCallback> listener, String strOpenid, long appId, String phoneNumber,
                                String strTemplateContent, String strForceTemplateId, String strForceSmsSender,
                                int iSin, int iRequestType, boolean bIsShare) {
        super(COMMAND, 1107);
        this.listener = listener;
        setErrorListener(new WeakReference(listener.get()));
        // The arguments fill SendVerifySmsReq by position. The fixed numeric literal and the QUA
        // from KaraokeConfig are inserted first and seventh, so the caller's later arguments shift
        // past them.
        req = new SendVerifySmsReq(1000718L, strOpenid, appId, phoneNumber, strTemplateContent,
                strForceTemplateId, KaraokeConfig.getInstance().getQua(),
                strForceSmsSender, iSin, iRequestType,bIsShare);
    }
}
