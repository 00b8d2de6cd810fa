/*
 * Turns a push transaction's bundle into one StatusRecord and hands it, as a one-element list, to
 * the WNS client chosen for the agent's NetConfig via reportPush. A SwordProxy hook can take the
 * call first.
 */
package reporting;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wns.client.WnsServiceHost;

import app.report.callback.TransactionData;
import app.support.StatusRecord;
import netconfig.NetConfig;
import wns.switchenv.WnsClientManager;

import app.report.callback.DatingMessageCallback;

import java.util.ArrayList;

public class RensaLorAgent extends ReportAgentBase {
    /**
     * Fetched for config at construction; it may be null, in which case onReport fetches it again.
     */
    public com.tencent.wns.client.a_2 client;
    public NetConfig config;



    public RensaLorAgent(NetConfig config) {
        this.config = config;
        this.client = WnsClientManager.getInstance().getWnsClientFor(this.config);
    }

    @Override
    public void onReport(TransactionData pushTransactionData, DatingMessageCallback callback) {
        if (SwordSwitches.switches15 != null && (SwordSwitches.switches15[276] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{pushTransactionData, callback}, this, 35810);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // Bundle keys map to fields: report_type to status, push_id to tag, send_time and
        // client_time to the two timestamps, tag to name, plateform to retryCount, block_reason to
        // flags; missing keys read as 0 or null.
        StatusRecord record = new StatusRecord();
        record.status = pushTransactionData.bundle.getInt("report_type");
        record.tag = pushTransactionData.bundle.getString("push_id");
        record.createdAt = pushTransactionData.bundle.getLong("send_time");
        record.updatedAt = pushTransactionData.bundle.getLong("client_time");
        record.name = pushTransactionData.bundle.getString("tag");
        record.retryCount = pushTransactionData.bundle.getInt("plateform");
        record.flags = pushTransactionData.bundle.getInt("block_reason");
        ArrayList<StatusRecord> records = new ArrayList<>(1);
        records.add(record);
        // Retried here so a client unavailable at construction can still be used; if it is still
        // null, the record is not sent.
        if (this.client == null) {
            this.client = WnsClientManager.getInstance().getWnsClientFor(this.config);
        }
        WnsServiceHost wnsServiceHost = this.client;
        if (wnsServiceHost != null) {
            wnsServiceHost.reportPush(records);
        }
    }
}
