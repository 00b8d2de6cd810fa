/*
 * Bundles a platform string, a month int and a list of SettleRuleReportReq records under tags 0, 1
 * and 2. readFrom loads them from a JCE input stream and writeTo emits them under the same tags.
 * The list is the only nested part; the field layout of its elements is defined in
 * SettleRuleReportReq.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class SettleRuleReportListReq extends JceStruct {
    /**
     * Static and shared by every instance. The static block seeds it once with one default-built
     * SettleRuleReportReq, and readFrom passes this same object to the tag-2 read call each time.
     */
    public static ArrayList<SettleRuleReportReq> cache_reports;

    static {
        SettleRuleReportReq req = new SettleRuleReportReq();
        SettleRuleReportListReq.cache_reports = new ArrayList<SettleRuleReportReq>();
        SettleRuleReportListReq.cache_reports.add(req);
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strPlatform = jceInputStream.y(0, false);
        this.iMonth = jceInputStream.e(this.iMonth, 1, false);
        // The tag-2 result is cast unchecked to a list of SettleRuleReportReq, so the cast is only
        // tested when elements are used.
        this.reports = (ArrayList<SettleRuleReportReq>)jceInputStream.h(SettleRuleReportListReq.cache_reports, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String strPlatform = this.strPlatform;
        if(strPlatform != null) {
            jceOutputStream.m(strPlatform, 0);
        }

        jceOutputStream.i(this.iMonth, 1);
        ArrayList<SettleRuleReportReq> reports = this.reports;
        // A null list, which is what the default constructor sets, writes nothing for tag 2, so a
        // freshly built request emits only platform and month.
        if(reports != null) {
            jceOutputStream.n(reports, 2);
        }
    }

    public SettleRuleReportListReq() {
        this.strPlatform = "";
        this.iMonth = 0;
        this.reports = null;
    }

    public SettleRuleReportListReq(String strPlatform, int iMonth, ArrayList<SettleRuleReportReq> reports) {
        this.strPlatform = strPlatform;
        this.iMonth = iMonth;
        this.reports = reports;
    }

    public String strPlatform;
    public int iMonth;
    public ArrayList<SettleRuleReportReq> reports;
}
