/*
 * Builds a network request under the command "extra.dcreport" that uploads a batch of click
 * reports. The constructor rejects a null or empty list and sets the uid, the listener and the
 * no-login flag. It then stores the reports and wraps the result of buildReportItems in a
 * DcReportReq. That method groups each report's map by its type, so one ReportItem is made per
 * distinct type.
 */
package com.tencent.karaoke.common.reporter.click;

import dravitia.DcReportReq;
import dravitia.ReportItem;

import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.common.network.sender.RequestListener2;
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UploadReportReq extends Request {

    /**
     * Thrown only by the constructor, when the report list is null or holds no elements.
     */
    public class EmptyReportListException extends Exception {
        private static final long serialVersionUID = -7848419473070585765L;
    }

    public boolean enabled;
    public List<AbstractClickReport> reports;

    public UploadReportReq(List<AbstractClickReport> reports, RequestListener2 listener,
                           String uid) throws EmptyReportListException {
        super("extra.dcreport");
        // A list that holds only null entries passes this check and yields an empty item list,
        // because buildReportItems skips nulls.
        if (reports == null || reports.size() < 1) {
            throw new EmptyReportListException();
        }
        setUid(uid);
        setNoNeedToLogin(true);
        setListener(listener);
        this.reports = reports;
        // The reports must be assigned before this line, because buildReportItems reads the field
        // and would throw on null.
        req = new DcReportReq(buildReportItems());
    }

    public final ArrayList<ReportItem> buildReportItems() {
        // ---> Sword start: 开关打开时交由代理处理，代理支持则直接返回其结果
        if ((SwordSwitches.switches23 != null) && (((SwordSwitches.switches23[135] >> 4) & 0x1) > 0)) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 53885);
            if (proxyResult.isSupported) {
                return (ArrayList<ReportItem>) proxyResult.result;
            }
        }
        // <--- Sword end
        Map<Integer, ArrayList<Map<String, String>>> data = new HashMap<>();
        for (AbstractClickReport report : reports) {
            if (report == null) {
                continue;
            }
            int type = report.getType();
            if (!data.containsKey(type)) {
                ArrayList<Map<String, String>> list = new ArrayList<>();
                data.put(type, list);
            }
            data.get(type).add(report.toMap());
        }
        ArrayList<ReportItem> items = new ArrayList<>();
        for (Map.Entry<Integer, ArrayList<Map<String, String>>> entry : data.entrySet()) {
            if (entry == null) {
                continue;
            }
            items.add(new ReportItem(entry.getKey(), entry.getValue()));
        }
        return items;
    }

    /**
     * Returns the same list object that was passed to the constructor, so any change to it does
     * not rebuild the request's items.
     */
    public List<AbstractClickReport> getReports() {
        return reports;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
