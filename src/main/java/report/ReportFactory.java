/*
 * Static factories that construct ReadOperationReport or WriteOperationReport objects with fixed
 * id triples and return them unsent, so the caller must fill any further fields and deliver them.
 * Every factory except createDownloadRedDotReport first tests one bit of SwordSwitches.switches23.
 * When that bit is set and SwordProxy, called with a null target, reports the call as supported,
 * the factory returns the proxy's result, cast to its return type, in place of a new report. The
 * write reports come in pairs that share the first two ids. Each write series has a matching read
 * report whose first id is 247 and whose third id ends in 999.
 */
package report;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import com.tencent.karaoke.common.reporter.click.report.WriteOperationReport;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class ReportFactory {

    /**
     * Used only by the two personal-page factories, which both log the same message.
     */
    private static final String TAG = "NewerGuideReport";

    /**
     * Puts action into fieldsStr5 and the two strings into the ugc and song id fields under triple
     * (248, 248028, 248028201). createPlayStrReport and createDetailStrReport have the same shape
     * and differ only in the third id, 248028103 or 248028101, and in their switch bit.
     */
    public static ReadOperationReport createStrReport(String action, String ugc_id, String ugcMask) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && (switches[179] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{action, ugc_id, ugcMask}, null, 54238);
            if (proxyResult.isSupported) {
                // The cast throws ClassCastException if the proxy's result is not a
                // ReadOperationReport. Every factory here casts its result the same way.
                return (ReadOperationReport) proxyResult.result;
            }
        }
        ReadOperationReport report = new ReadOperationReport(248, 248028, 248028201);
        report.setFieldsStr5(action);
        report.setUgcId(ugc_id);
        report.setSongId(ugcMask);
        return report;
    }

    /**
     * The red dot shown on the detail page's download menu item. No code names its id: it takes a
     * free number of the detail page's 247028 exposure series.
     */
    public static ReadOperationReport createDownloadRedDotReport() {
        // This is the only factory here with no switch or proxy gate. Each call therefore returns
        // a fresh report with no fields set.
        return new ReadOperationReport(247, 247028, 247028408);
    }

    /**
     * Returns a report for triple (247, 247028, 247028306) whose only field set is fieldsStr5,
     * which holds "listen".
     */
    public static ReadOperationReport createListenReport() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && (switches[206] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 54453);
            if (proxyResult.isSupported) {
                return (ReadOperationReport) proxyResult.result;
            }
        }
        ReadOperationReport report = new ReadOperationReport(247, 247028, 247028306);
        report.setFieldsStr5("listen");
        return report;
    }

    public static ReadOperationReport createPlayStrReport(String action, String ugc_id, String ugcMask) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && (switches[178] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{action, ugc_id, ugcMask}, null, 54225);
            if (proxyResult.isSupported) {
                return (ReadOperationReport) proxyResult.result;
            }
        }
        ReadOperationReport report = new ReadOperationReport(248, 248028, 248028103);
        report.setFieldsStr5(action);
        report.setUgcId(ugc_id);
        report.setSongId(ugcMask);
        return report;
    }

    public static ReadOperationReport createDetailStrReport(String action, String ugc_id, String ugcMask) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && (switches[180] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{action, ugc_id, ugcMask}, null, 54248);
            if (proxyResult.isSupported) {
                return (ReadOperationReport) proxyResult.result;
            }
        }
        ReadOperationReport report = new ReadOperationReport(248, 248028, 248028101);
        report.setFieldsStr5(action);
        report.setUgcId(ugc_id);
        report.setSongId(ugcMask);
        return report;
    }

    /**
     * This is paired with createWriteReportB, which differs only in the third id, 248051001. Every
     * write report here passes false as the fourth constructor argument.
     */
    public static WriteOperationReport createWriteReportA() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && (switches[190] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 54328);
            if (proxyResult.isSupported) {
                return (WriteOperationReport) proxyResult.result;
            }
        }
        return new WriteOperationReport(248, 248051, 248051002, false);
    }


    public static WriteOperationReport createWriteReportB() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && (switches[191] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 54334);
            if (proxyResult.isSupported) {
                return (WriteOperationReport) proxyResult.result;
            }
        }
        return new WriteOperationReport(248, 248051, 248051001, false);
    }


    /**
     * This is the read counterpart of the 248051 write pair. It sets no fields.
     */
    public static ReadOperationReport createReadReportC() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && (switches[188] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 54312);
            if (proxyResult.isSupported) {
                return (ReadOperationReport) proxyResult.result;
            }
        }
        return new ReadOperationReport(247, 247051, 247051999);
    }


    /**
     * This logs before building, unlike most factories here. Because createPersonalPageReportB
     * logs the identical message, the log cannot tell the two apart. The two differ only in the
     * third id, 247030502 here and 247030501 there.
     */
    public static ReadOperationReport createPersonalPageReportA(int alg_id) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && (switches[152] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(alg_id, null, 54023);
            if (proxyResult.isSupported) {
                return (ReadOperationReport) proxyResult.result;
            }
        }
        LogUtil.i(TAG, "editPersonalPageReport");
        ReadOperationReport report = new ReadOperationReport(247, 247030, 247030502);
        report.setFieldsInt1(alg_id);
        return report;
    }


    /**
     * Uses the same steps as createPersonalPageReportA but with the third id 247030501 and its own
     * switch bit.
     */
    public static ReadOperationReport createPersonalPageReportB(int alg_id) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && (switches[151] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(alg_id, null, 54016);
            if (proxyResult.isSupported) {
                return (ReadOperationReport) proxyResult.result;
            }
        }
        LogUtil.i(TAG, "editPersonalPageReport");
        ReadOperationReport report = new ReadOperationReport(247, 247030, 247030501);
        report.setFieldsInt1(alg_id);
        return report;
    }

    /**
     * Unlike the other write series here, this one is unpaired: only the 001 id of series 248055
     * is built.
     */
    public static WriteOperationReport createWriteReportD() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && (switches[201] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 54414);
            if (proxyResult.isSupported) {
                return (WriteOperationReport) proxyResult.result;
            }
        }
        return new WriteOperationReport(248, 248055, 248055001, false);
    }


    /**
     * This factory, createListenReportC and createListenReportD each set only fieldsStr5 to
     * "listen". Their triples are (248, 248028, 248028402), (247, 247028, 247028401) and (248,
     * 248028, 248028702).
     */
    public static ReadOperationReport createListenReportB() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && (switches[203] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 54432);
            if (proxyResult.isSupported) {
                return (ReadOperationReport) proxyResult.result;
            }
        }
        ReadOperationReport report = new ReadOperationReport(248, 248028, 248028402);
        report.setFieldsStr5("listen");
        return report;
    }


    public static ReadOperationReport createListenReportC() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && (switches[202] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 54424);
            if (proxyResult.isSupported) {
                return (ReadOperationReport) proxyResult.result;
            }
        }
        ReadOperationReport report = new ReadOperationReport(247, 247028, 247028401);
        report.setFieldsStr5("listen");
        return report;
    }


    public static ReadOperationReport createListenReportD() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && (switches[210] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 54484);
            if (proxyResult.isSupported) {
                return (ReadOperationReport) proxyResult.result;
            }
        }
        ReadOperationReport report = new ReadOperationReport(248, 248028, 248028702);
        report.setFieldsStr5("listen");
        return report;
    }


    /**
     * This factory fills the most fields of any here. All eight arguments reach the proxy in
     * order. action goes into fieldsStr5, requirement into fieldsStr9 and playDuration into
     * fieldsStr10.
     */
    public static ReadOperationReport createFullReport(String action, long musicId, String cover, String roomId, long anchorId, int matchId, String requirement, String playDuration) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && (switches[170] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{action, musicId, cover, roomId, anchorId, matchId, requirement, playDuration}, null, 54167);
            if (proxyResult.isSupported) {
                return (ReadOperationReport) proxyResult.result;
            }
        }
        ReadOperationReport report = new ReadOperationReport(247, 247028, 247028999);
        report.setUgcMask1(musicId);
        report.setUgcId(cover);
        report.setSongId(roomId);
        report.setToUid(anchorId);
        // Only positive values are kept. For example, matchId 7 stays 7, while 0 or -3 both become
        // -1, so every non-positive input reads the same.
        if (matchId > 0) {
            report.setMatchId(matchId);
        } else {
            report.setMatchId(-1);
        }
        // This is always -1L here, whatever the arguments.
        report.setRelationType(-1L);
        report.setFieldsStr5(action);
        report.setFieldsStr9(requirement);
        report.setFieldsStr10(playDuration);
        return report;
    }

    /**
     * This pairs with createWriteReportF, which uses 248052001. createReadReportD is the matching
     * read report for series 248052.
     */
    public static WriteOperationReport createWriteReportE() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && (switches[193] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 54349);
            if (proxyResult.isSupported) {
                return (WriteOperationReport) proxyResult.result;
            }
        }
        return new WriteOperationReport(248, 248052, 248052002, false);
    }


    public static WriteOperationReport createWriteReportF() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && (switches[194] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 54358);
            if (proxyResult.isSupported) {
                return (WriteOperationReport) proxyResult.result;
            }
        }
        return new WriteOperationReport(248, 248052, 248052001, false);
    }


    public static ReadOperationReport createReadReportD() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && (switches[192] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 54342);
            if (proxyResult.isSupported) {
                return (ReadOperationReport) proxyResult.result;
            }
        }
        return new ReadOperationReport(247, 247052, 247052999);
    }


    /**
     * This pairs with createWriteReportH, which uses 248050001. createReadReportE is the matching
     * read report for series 248050.
     */
    public static WriteOperationReport createWriteReportG() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && (switches[183] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 54265);
            if (proxyResult.isSupported) {
                return (WriteOperationReport) proxyResult.result;
            }
        }
        return new WriteOperationReport(248, 248050, 248050002, false);
    }


    public static WriteOperationReport createWriteReportH() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && (switches[183] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 54272);
            if (proxyResult.isSupported) {
                return (WriteOperationReport) proxyResult.result;
            }
        }
        return new WriteOperationReport(248, 248050, 248050001, false);
    }


    public static ReadOperationReport createReadReportE() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && (switches[181] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 54256);
            if (proxyResult.isSupported) {
                return (ReadOperationReport) proxyResult.result;
            }
        }
        return new ReadOperationReport(247, 247050, 247050999);
    }

    /**
     * This pairs with createIntWriteReportB, which uses 248049001. Both store action in
     * fieldsInt1, so the int arrives as a number rather than as a string in fieldsStr5.
     */
    public static WriteOperationReport createIntWriteReportA(int action) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && (switches[187] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(action, null, 54301);
            if (proxyResult.isSupported) {
                return (WriteOperationReport) proxyResult.result;
            }
        }
        WriteOperationReport report = new WriteOperationReport(248, 248049, 248049002, false);
        report.setFieldsInt1(action);
        return report;
    }

    public static WriteOperationReport createIntWriteReportB(int action) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && (switches[186] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(action, null, 54292);
            if (proxyResult.isSupported) {
                return (WriteOperationReport) proxyResult.result;
            }
        }
        WriteOperationReport report = new WriteOperationReport(248, 248049, 248049001, false);
        report.setFieldsInt1(action);
        return report;
    }

    /**
     * This is the read counterpart of series 248049. It also carries action, but passes it through
     * _setFieldsInt1 rather than setFieldsInt1.
     */
    public static ReadOperationReport createIntReadReport(int action) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && (switches[185] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(action, null, 54282);
            if (proxyResult.isSupported) {
                return (ReadOperationReport) proxyResult.result;
            }
        }
        ReadOperationReport report = new ReadOperationReport(247, 247049, 247049999);
        report._setFieldsInt1(action);
        return report;
    }

}
