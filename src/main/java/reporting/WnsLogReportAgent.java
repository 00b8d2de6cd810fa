/*
 * Uploads a log file through the default WNS client, passing a transaction bundle's title,
 * content, file path and name, a time window and tag, and maps the upload result back to the
 * caller's callback. A SwordProxy hook can take the call first.
 */
package reporting;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wns.ipc.RemoteCallback;
import com.tencent.wns.ipc.RemoteData;

import app.report.callback.TransactionData;
import app.report.callback.DatingMessageCallback;
import wns.switchenv.WnsClientManager;

public class WnsLogReportAgent extends ReportAgentBase {
    /**
     * Taken once at construction and, unlike RensaLorAgent's client, never fetched again.
     */
    public final com.tencent.wns.client.a_2 client = WnsClientManager.getInstance().getWnsClient();

    @Override
    public void onReport(TransactionData transactionData, final DatingMessageCallback callback) {
        if (SwordSwitches.switches23 != null && (SwordSwitches.switches23[158] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{transactionData, callback}, this, 54066);
            if (proxyResult.isSupported) {
                return;
            }
        }
        String tag = transactionData.bundle.getString("tag", "");
        String title = transactionData.bundle.getString("title");
        String logFile = transactionData.bundle.getString("filepath", "");
        LogUtil.i("WnsLogReportAgent", "report ->  title = " + title + ", logFile = " + logFile);
        RemoteCallback.UploadDebugLogCallback callback2 = null;
        // A null callback means no completion wrapper is passed to the client.
        if (callback != null) {
            callback2 = new RemoteCallback.UploadDebugLogCallback() {
                @Override
                public void onReportLogFinished(RemoteData.UploadDebugLogArgs uploadDebugLogArgs, RemoteData.TransferResult transferResult) {
                    boolean z;
                    // Unless the proxy takes the call, a wnsCode of 0 reports 0 and any other code
                    // reports -1, always with null data.
                    if (SwordSwitches.switches23 == null || (SwordSwitches.switches23[156] >> 1 & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{uploadDebugLogArgs, transferResult}, this, 54050).isSupported) {
                        if (transferResult.getWnsCode() == 0) {
                            z = true;
                        } else {
                            z = false;
                        }
                        callback.onResult(z ? 0 : -1, null);
                    }
                }
            };
        }
        // Missing or non-positive times become now, and the client gets the start plus the span
        // eTime - sTime: with only starttime 1000 set the span runs from 1000 to now, and with
        // neither set it is near zero.
        long sTime = transactionData.bundle.getLong("starttime");
        if (sTime <= 0) {
            sTime = System.currentTimeMillis();
        }
        long eTime = transactionData.bundle.getLong("endtime");
        if (eTime <= 0) {
            eTime = System.currentTimeMillis();
        }
        this.client.V(title, transactionData.bundle.getString("content"), logFile, transactionData.bundle.getString("filename", ""), sTime, eTime - sTime, "", tag, callback2);
    }
}
