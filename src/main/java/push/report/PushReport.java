/*
 * Builds push report entries as TransactionData whose extras hold the report type, push id, send
 * and client times, tag, platform and block reason. create is the form without a reason and passes
 * a block reason of 0 to createWithReason, which fills the extras. Both methods are static, so a
 * new object is made on each call unless the proxy returns one.
 */
package push.report;

import app.report.callback.TransactionData;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

/**
 * 推送上报数据实体类
 **/
public class PushReport extends TransactionData {

    /**
     * 创建一条推送数据上报的实体
     *
     * @param reportType 上报类型
     * @param pushId     push id
     * @param sendTime   发送时间
     * @param clientTime 客户端时间
     * @param tag        push 携带的tag
     * @param platform   push 平台号
     */
    public static PushReport create(int reportType, String pushId, long sendTime, long clientTime, String tag, int platform) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[178] >> 4 & 1) > 0) {
            // The proxy gets null as its target because the method is static; when it supports the
            // call, its object is returned and createWithReason is not reached.
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{reportType, pushId, sendTime, clientTime, tag, platform}, null, 54229);
            if (result.isSupported) {
                return (PushReport) result.result;
            }
        }
        // A block reason of 0 is written for every report made through create.
        return createWithReason(reportType, pushId, sendTime, clientTime, tag, platform, 0);
    }

    public static PushReport createWithReason(int reportType, String pushId, long sendTime, long clientTime, String tag, int platform, int blockReason) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[159] >> 2 & 1) > 0) {
            // This proxy check can replace the whole build, including the call made from create.
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{reportType, pushId, sendTime, clientTime, tag, platform, blockReason}, null, 54075);
            if (result.isSupported) {
                return (PushReport) result.result;
            }
        }
        PushReport pushReport = new PushReport();
        // The key strings, including "plateform", are what a reader of the extras must look up, so
        // renaming one means changing that reader too.
        pushReport.extras.putInt("report_type", reportType);
        pushReport.extras.putString("push_id", pushId);
        pushReport.extras.putLong("send_time", sendTime);
        pushReport.extras.putLong("client_time", clientTime);
        pushReport.extras.putString("tag", tag);
        pushReport.extras.putInt("plateform", platform);
        pushReport.extras.putInt("block_reason", blockReason);
        return pushReport;
    }
}
