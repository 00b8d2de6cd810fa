/*
 * Builds click reports for a set of listen-style events and sends them to the shared
 * ClickReportManager. Each builder method takes a fixed three-int id triple from ReportIds, fills
 * a few report fields from its arguments, and passes the result to report(). Every public method
 * first tests one bit of SwordSwitches.switches20. When that bit is set and SwordProxy reports the
 * call as supported, the method stops there, and getInstance returns the proxy's object instead.
 * The shared state is the lazily created instance and the manager it captures when it is
 * constructed.
 */
package report;

import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

/**
 * Singleton that builds read-operation reports and hands them to the click report manager.
 */
public class OperationReporter {
    /**
     * Read once, when the instance is constructed. If ClickReportManager.getInstance() returned
     * null at that moment, report() skips sending, so every report from this instance is dropped
     * silently and nothing is retried.
     */
    public final ClickReportManager reportManager = ClickReportManager.getInstance();
    /**
     * Being volatile lets the double-checked locking in getInstance publish a fully constructed
     * object. Without it, another thread could see a non-null reference whose reportManager is not
     * yet set. The field is public and not final, so code outside getInstance can also replace it.
     */
    public static volatile OperationReporter instance;

    /**
     * Returns the proxy's object when the hook takes the call, even if no instance has been built
     * yet. Otherwise it lazily creates one shared instance and returns it on every later call.
     */
    public static OperationReporter getInstance() {
        byte[] switches = SwordSwitches.switches20;
        // The expression is 1 only when bit 5, value 32, of byte 101 is set. For example, a byte
        // of 0x20 gives 1 and a byte of 0x1F gives 0. Each method in the class tests its own byte
        // and bit this way.
        if (switches != null && (switches[101] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 46414);
            if (proxyResult.isSupported) {
                return (OperationReporter) proxyResult.result;
            }
        }
        // Checking here first avoids taking the lock on every call once the instance exists.
        if (instance == null) {
            synchronized (OperationReporter.class) {
                // Checking again under the lock stops two threads that both saw null from each
                // building an instance.
                if (instance == null) {
                    instance = new OperationReporter();
                }
            }
        }
        return instance;
    }

    /**
     * Every builder below ends with this call, so a report that passes its builder's own switch
     * gate can still be consumed here by this method's proxy gate and never reach the manager.
     */
    public final void report(AbstractClickReport report) {
        byte[] switches = SwordSwitches.switches20;
        if (switches != null && (switches[102] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(report, this, 46422);
            if (proxyResult.isSupported) {
                return;
            }
        }

        if (reportManager != null) {
            reportManager.report(report);
        }
    }

    /**
     * Each array is passed in order as the three constructor arguments of a ReadOperationReport.
     * The getters return the stored array itself, not a copy. Any element written through a getter
     * or the public field therefore changes every later report built from it.
     */
    public static class ReportIds {
        public static final int[] listenIds = {247, 247970, 247970999};
        public static final int[] playIds = {248, 248970, 248970101};
        public static final int[] favIds = {248, 248970, 248970102};
        public static final int[] shareIds = {248, 248970, 248970103};
        public static final int[] downloadIds = {248, 248970, 248970104};
        public static final int[] collectIds = {248, 248970, 248970105};
        public static final int[] commentIds = {248, 248970, 248970106};

        public static final int[] followIds = {247, 247969, 247969101};
        public static final int[] likeIds = {247, 247969, 247969201};
        public static final int[] uploadIds = {247, 247969, 247969999};

        public static final int[] searchIds = {248, 248969, 248969301};
        public static final int[] recordIds = {248, 248969, 248969001};
        public static final int[] scoreIds = {248, 248969, 248969401};


        public static int[] getListenIds() {
            return listenIds;
        }

        public static int[] getPlayIds() {
            return playIds;
        }

        public static int[] getSearchIds() {
            return searchIds;
        }

        public static int[] getRecordIds() {
            return recordIds;
        }

        public static int[] getFavIds() {
            return favIds;
        }

        public static int[] getShareIds() {
            return shareIds;
        }

        public static int[] getCommentIds() {
            return commentIds;
        }

        public static int[] getFollowIds() {
            return followIds;
        }

        public static int[] getLikeIds() {
            return likeIds;
        }

        public static int[] getUploadIds() {
            return uploadIds;
        }
    }


    public void reportWithUid(int alg_id, long uid, String ugc_id, String song_name) {
        byte[] switches = SwordSwitches.switches20;
        if (switches != null && (switches[108] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{alg_id, uid, ugc_id, song_name}, this, 46465);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // All three getter calls return the same array, so the triple is (248, 248969, 248969001).
        // alg_id goes into fieldsInt1 and uid into toUid.
        ReadOperationReport report = new ReadOperationReport(ReportIds.getRecordIds()[0], ReportIds.getRecordIds()[1], ReportIds.getRecordIds()[2]);
        report.setFieldsInt1(alg_id);
        report.setToUid(uid);
        report.setSongId(ugc_id);
        report.setUgcId(song_name);
        // prdType is fixed at -1L here and in reportListenWithType; the other builders leave it
        // unset.
        report.setPrdType(-1L);
        report(report);
    }


    /**
     * Builds a report from the shareIds triple with fieldsStr5 set to "listen" and the two strings
     * placed in the ugc and song id fields. reportListenWithType does the same with commentIds and
     * also sets prdType.
     */
    public void reportListenByUgc(String song_name, String ugc_id) {
        byte[] switches = SwordSwitches.switches20;
        if (switches != null && (switches[104] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{song_name, ugc_id}, this, 46440);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // The triple here is (248, 248970, 248970103).
        ReadOperationReport report = new ReadOperationReport(ReportIds.getShareIds()[0], ReportIds.getShareIds()[1], ReportIds.getShareIds()[2]);
        report.setFieldsStr5("listen");
        report.setUgcId(song_name);
        report.setSongId(ugc_id);
        report(report);
    }


    public void reportListenWithType(String song_name, String ugc_id) {
        byte[] switches = SwordSwitches.switches20;
        if (switches != null && (switches[105] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{song_name, ugc_id}, this, 46448);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // The triple here is (248, 248970, 248970106).
        ReadOperationReport report = new ReadOperationReport(ReportIds.getCommentIds()[0], ReportIds.getCommentIds()[1], ReportIds.getCommentIds()[2]);
        report.setFieldsStr5("listen");
        report.setUgcId(song_name);
        report.setSongId(ugc_id);

        report.setPrdType(-1L);
        report(report);
    }


    /**
     * This builder, reportListenAlt, reportListenSecond, reportListenThird and reportListenFourth
     * take no arguments. They differ only in the id triple they use and the switch bit they test.
     * Each sets just fieldsStr5 to "listen".
     */
    public void reportListen() {
        byte[] switches = SwordSwitches.switches20;
        if (switches != null && (switches[103] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 46427);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // The triple here is (247, 247970, 247970999).
        ReadOperationReport report = new ReadOperationReport(ReportIds.getListenIds()[0], ReportIds.getListenIds()[1], ReportIds.getListenIds()[2]);
        report.setFieldsStr5("listen");
        report(report);
    }


    public void reportListenAlt() {
        byte[] switches = SwordSwitches.switches20;
        if (switches != null && (switches[104] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 46436);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // This uses favIds (248, 248970, 248970102).
        ReadOperationReport report = new ReadOperationReport(ReportIds.getFavIds()[0], ReportIds.getFavIds()[1], ReportIds.getFavIds()[2]);
        report.setFieldsStr5("listen");
        report(report);
    }


    public void reportListenSecond() {
        byte[] switches = SwordSwitches.switches20;
        if (switches != null && (switches[106] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 46454);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // This uses likeIds (247, 247969, 247969201).
        ReadOperationReport report = new ReadOperationReport(ReportIds.getLikeIds()[0], ReportIds.getLikeIds()[1], ReportIds.getLikeIds()[2]);
        report.setFieldsStr5("listen");
        report(report);
    }


    /**
     * Uses the playIds triple and records alg_id in fieldsInt1 next to the "listen" marker.
     */
    public void reportListenInt(int alg_id) {
        byte[] switches = SwordSwitches.switches20;
        if (switches != null && (switches[103] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(alg_id, this, 46432);
            if (proxyResult.isSupported) {
                return;
            }
        }
        ReadOperationReport report = new ReadOperationReport(ReportIds.getPlayIds()[0], ReportIds.getPlayIds()[1], ReportIds.getPlayIds()[2]);
        report.setFieldsInt1(alg_id);
        report.setFieldsStr5("listen");
        report(report);
    }


    public void reportListenWithFlag(int alg_id, int click_type) {
        byte[] switches = SwordSwitches.switches20;
        if (switches != null && (switches[107] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{alg_id, click_type}, this, 46461);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // This uses searchIds (248, 248969, 248969301).
        ReadOperationReport report = new ReadOperationReport(ReportIds.getSearchIds()[0], ReportIds.getSearchIds()[1], ReportIds.getSearchIds()[2]);
        report.setFieldsStr5("listen");
        report.setFieldsInt1(alg_id);
        // Only a click_type of exactly 1 gives 1L; every other value, such as 0, 2 or -1, gives
        // 2L.
        report.setFieldsInt2(click_type == 1 ? 1L : 2L);
        report(report);
    }


    public void reportListenThird() {
        byte[] switches = SwordSwitches.switches20;
        if (switches != null && (switches[107] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 46457);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // This uses uploadIds (247, 247969, 247969999).
        ReadOperationReport report = new ReadOperationReport(ReportIds.getUploadIds()[0], ReportIds.getUploadIds()[1], ReportIds.getUploadIds()[2]);
        report.setFieldsStr5("listen");
        report(report);
    }


    public void reportListenFourth() {
        byte[] switches = SwordSwitches.switches20;
        if (switches != null && (switches[106] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 46451);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // This uses followIds (247, 247969, 247969101).
        ReadOperationReport report = new ReadOperationReport(ReportIds.getFollowIds()[0], ReportIds.getFollowIds()[1], ReportIds.getFollowIds()[2]);
        report.setFieldsStr5("listen");
        report(report);
    }
}
