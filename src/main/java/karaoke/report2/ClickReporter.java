/*
 * Static helpers that send click reports about the user centre, home page, comment and switch
 * settings, and selection views. No state is shared between calls. Each report method builds one
 * item, fills its fields from the arguments and passes it to
 * ClickReportManager.getInstance().report. The item is a ReadOperationReport, a
 * WriteOperationReport, or an item from ReportUtil.INSTANCE.newReportItem. Each report method
 * first tests a bit in SwordSwitches.switches1. When that bit is set and SwordProxy reports
 * support, the method returns before building anything. toReportCode converts page codes for the
 * three selection reports.
 */
package karaoke.report2;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import com.tencent.karaoke.common.reporter.click.report.WriteOperationReport;
import com.tencent.karaoke.module.config.report.ReportUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

public class ClickReporter {

    /**
     * Int field 1 gets 1 when canEditMusicInfo is true and 0 otherwise; int field 2 carries status
     * unchanged, with no range check.
     */
    public static void reportWriteStatus(int status, boolean canEditMusicInfo) {
        byte[] switches1 = SwordSwitches.switches1;
        // A supported proxy result returns early, so nothing from this body reaches
        // ClickReportManager.
        if (switches1 != null && (switches1[218] >> 6 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(status), Boolean.valueOf(canEditMusicInfo)}, null, 1751).isSupported) {
            return;
        }
        WriteOperationReport sb = new WriteOperationReport(1114, 1114381, 1114381999, false);
        sb.setFieldsInt1(canEditMusicInfo ? 1 : 0);
        sb.setFieldsInt2(status);
        ClickReportManager.getInstance().report(sb);
    }

    /**
     * These four parameterless user-centre reports differ only in the last code given to
     * ReadOperationReport, 248040001 through 248040004.
     */
    public static void reportMyCenterLike() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[217] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, null, 1738).isSupported) {
            return;
        }
        ReadOperationReport sb = new ReadOperationReport(248, 248040, 248040001);
        ClickReportManager.getInstance().report(sb);
    }

    public static void reportMyCenterPlay() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[217] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, null, 1740).isSupported) {
            return;
        }
        ReadOperationReport sb = new ReadOperationReport(248, 248040, 248040002);
        ClickReportManager.getInstance().report(sb);
    }

    public static void reportMyCenterFavorite() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[218] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, null, 1746).isSupported) {
            return;
        }
        ReadOperationReport sb = new ReadOperationReport(248, 248040, 248040003);
        ClickReportManager.getInstance().report(sb);
    }

    public static void reportMyCenterShare() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[218] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, null, 1748).isSupported) {
            return;
        }
        ReadOperationReport sb = new ReadOperationReport(248, 248040, 248040004);
        ClickReportManager.getInstance().report(sb);
    }

    /**
     * Besides the target uid, the fixed text my-center goes into string field 5, the same marker
     * reportMyCenterVisit sets.
     */
    public static void reportMyCenterFollow(long uid) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[219] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(Long.valueOf(uid), null, 1759).isSupported) {
            return;
        }
        ReadOperationReport sb = new ReadOperationReport(248, 248040, 248040005);
        sb.setToUid(uid);
        sb.setFieldsStr5("my-center");
        ClickReportManager.getInstance().report(sb);
    }

    /**
     * type and num go into int fields 1 and 2 exactly as passed.
     */
    public static void reportMyCenterVisit(long uid, int type, int num) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[220] >> 4 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{Long.valueOf(uid), Integer.valueOf(type), Integer.valueOf(num)}, null, 1765).isSupported) {
            return;
        }
        ReadOperationReport sb = new ReadOperationReport(248, 248040, 248040006);
        sb.setToUid(uid);
        sb.setFieldsInt1(type);
        sb.setFieldsInt2(num);
        sb.setFieldsStr5("my-center");
        ClickReportManager.getInstance().report(sb);
    }

    public static void reportSwitchState(boolean isOpen) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[222] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(Boolean.valueOf(isOpen), null, 1778).isSupported) {
            return;
        }
        // true maps to 1 and false to 2, so the value sent is never 0.
        ClickReportManager.getInstance().report(ReportUtil.INSTANCE.newReportItem(248898013, Integer.valueOf(isOpen ? 1 : 2)));
    }

    public static void reportAllowComments(long id) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[221] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(Long.valueOf(id), null, 1770).isSupported) {
            return;
        }
        LogUtil.i("SettingReporter", "report allow comments-->");
        WriteOperationReport sb = new WriteOperationReport(314, 130, 118, false);
        // The cast binds before the division: id is narrowed to int, then divided by 1000 with
        // truncation, so 2500 gives 2 and 999 gives 0.
        sb.setDuration((int) id / 1000);
        ClickReportManager.getInstance().report(sb);
    }

    public static void reportDisallowComments(long id) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[221] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(Long.valueOf(id), null, 1774).isSupported) {
            return;
        }
        LogUtil.i("SettingReporter", "report disallow comments-->");
        WriteOperationReport sb = new WriteOperationReport(314, 130, 119, false);
        // Same duration computation as reportAllowComments; only the last report code and the log
        // text differ.
        sb.setDuration((int) id / 1000);
        ClickReportManager.getInstance().report(sb);
    }

    public static void reportGeneralSwitch(boolean isOpen) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[223] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(Boolean.valueOf(isOpen), null, 1786).isSupported) {
            return;
        }
        ClickReportManager.getInstance().report(ReportUtil.INSTANCE.newReportItem(248898014, Integer.valueOf(isOpen ? 1 : 2)));
    }

    public static void reportGeneralPair(int mainAction, int subAction) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[223] >> 6 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(mainAction), Integer.valueOf(subAction)}, null, 1791).isSupported) {
            return;
        }
        // mainAction and subAction are boxed and passed after the key, in that order.
        ClickReportManager.getInstance().report(ReportUtil.INSTANCE.newReportItem(248898105, Integer.valueOf(mainAction), Integer.valueOf(subAction)));
    }

    public static void reportHomeItem(int fromPage) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[228] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(Integer.valueOf(fromPage), null, 1832).isSupported) {
            return;
        }
        // Held as AbstractClickReport, so only setters declared on the base type are used on it.
        AbstractClickReport sb = new ReadOperationReport(247, 247056, 247056002);
        sb.setFieldsInt1(fromPage);
        ClickReportManager.getInstance().report(sb);
    }

    public static void reportHomeFollow() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[230] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, null, 1846).isSupported) {
            return;
        }
        ReadOperationReport sb = new ReadOperationReport(247, 247056, 247056001);
        ClickReportManager.getInstance().report(sb);
    }

    public static void reportHomeVisit() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[216] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, null, 1736).isSupported) {
            return;
        }
        ReadOperationReport sb = new ReadOperationReport(247, 247040, 247040001);
        ClickReportManager.getInstance().report(sb);
    }

    public static void reportMyCenterToggleExposure() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[231] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, null, 1852).isSupported) {
            return;
        }
        ReadOperationReport sb = new ReadOperationReport(248, 248056, 248056001);
        ClickReportManager.getInstance().report(sb);
    }

    public static void reportMyCenterToggle(boolean isShow, int fromPage) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[230] >> 1 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{Boolean.valueOf(isShow), Integer.valueOf(fromPage)}, null, 1842).isSupported) {
            return;
        }
        AbstractClickReport sb = new ReadOperationReport(248, 248056, 248056002);
        sb.setFieldsInt1(fromPage);
        // isShow true maps to 2 and false to 1.
        sb.setFieldsInt2(isShow ? 2 : 1);
        ClickReportManager.getInstance().report(sb);
    }

    public static void reportMyCenterProfile(long uid) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[224] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(Long.valueOf(uid), null, 1796).isSupported) {
            return;
        }
        ReadOperationReport sb = new ReadOperationReport(248, 248040, 248040701);
        sb.setToUid(uid);
        ClickReportManager.getInstance().report(sb);
    }

    public static void reportMyCenterFrom(long uid, int fromPage) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[224] >> 7 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{Long.valueOf(uid), Integer.valueOf(fromPage)}, null, 1800).isSupported) {
            return;
        }
        ReadOperationReport sb = new ReadOperationReport(247, 247040, 247040701);
        sb.setToUid(uid);
        // fromPage goes into the report's from-page field as passed, without toReportCode.
        sb.setFromPage(fromPage);
        ClickReportManager.getInstance().report(sb);
    }

    public static void reportSelectionSummary(int fromPage, boolean isOn, boolean isPlayable) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[226] >> 7 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(fromPage), Boolean.valueOf(isOn), Boolean.valueOf(isPlayable)}, null, 1816).isSupported) {
            return;
        }
        AbstractClickReport sb = new ReadOperationReport(248, 248040, 248040702);
        // fromPage goes through toReportCode first, so an unmapped page is reported as 0.
        sb.setFieldsInt1(toReportCode(fromPage));
        // isPlayable takes precedence: playable gives 3 whatever isOn is; otherwise on gives 2 and
        // off gives 1.
        sb.setFieldsInt2(isPlayable ? 3 : isOn ? 2 : 1);
        ClickReportManager.getInstance().report(sb);
    }

    public static void reportSelectionDetail(int fromPage, boolean isOn, boolean isPlayable, boolean isComing, String field1, String field2, String field3, int from) {
        byte[] switches1 = SwordSwitches.switches1;
        // The default 6 survives only when isOn is true and isComing is false; it is assigned
        // before the proxy check but read only after it.
        int i = 6;
        if (switches1 != null && (switches1[231] >> 7 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(fromPage), Boolean.valueOf(isOn), Boolean.valueOf(isPlayable), Boolean.valueOf(isComing), field1, field2, field3, Integer.valueOf(from)}, null, 1856).isSupported) {
            return;
        }
        ReadOperationReport sb = new ReadOperationReport(248, 248040, 248040703);
        sb.setFieldsInt1(toReportCode(fromPage));
        // With isOn set, isPlayable is ignored: coming gives 5, otherwise 6. Off and playable
        // gives 1 if coming, else 2. Off and not playable gives 3 if coming, else 4.
        if (isOn) {
            if (isComing) {
                i = 5;
            }
        } else if (isPlayable) {
            i = isComing ? 1 : 2;
        } else {
            i = isComing ? 3 : 4;
        }
        sb.setFieldsInt2((long) i);
        sb.setFieldsStr1(field1);
        sb.setFieldsStr2(field2);
        sb.setFieldsStr3(field3);
        // from and fromPage are separate: fromPage is translated into int field 1, while from is
        // stored raw as the from page.
        sb.setFromPage(from);
        ClickReportManager.getInstance().report(sb);
    }

    public static void reportSelectionFull(int fromPage, boolean isOn, boolean isPlayable, boolean isComing, int from, String field1) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[233] >> 5 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(fromPage), Boolean.valueOf(isOn), Boolean.valueOf(isPlayable), Boolean.valueOf(isComing), Integer.valueOf(from), field1}, null, 1870).isSupported) {
            return;
        }
        int i = 0;
        AbstractClickReport sb = new ReadOperationReport(248, 248040, 248040704);
        sb.setFieldsInt1(toReportCode(fromPage));
        // The first true flag in the order isOn, isPlayable, isComing picks 1, 2 or 3, and all
        // false leaves 0. For example, off, not playable and coming gives 3.
        if (isOn) {
            i = 1;
        } else if (isPlayable) {
            i = 2;
        } else if (isComing) {
            i = 3;
        }
        sb.setFieldsInt2((long) i);
        // from goes into int field 3 here, not into the from-page field that reportSelectionDetail
        // uses.
        sb.setFieldsInt3(from);
        sb.setFieldsStr1(field1);
        ClickReportManager.getInstance().report(sb);
    }

    /**
     * Exact-match mapping: 192 gives 2, 224 gives 1, 256 gives 3, 512 gives 4, 1024 gives 5, 2051
     * gives 6, 131074 gives 9 and 135168 gives 10. Any other value, 0 and negatives included,
     * gives 0, and 7 and 8 are never returned. It has no switch check and reads no state.
     */
    public static int toReportCode(int fromPage) {
        if (fromPage != 192) {
            if (fromPage != 224) {
                if (fromPage != 256) {
                    if (fromPage != 512) {
                        if (fromPage != 1024) {
                            if (fromPage != 2051) {
                                if (fromPage != 131074) {
                                    if (fromPage != 135168) {
                                        return 0;
                                    }
                                    return 10;
                                }
                                return 9;
                            }
                            return 6;
                        }
                        return 5;
                    }
                    return 4;
                }
                return 3;
            }
            return 1;
        }
        return 2;
    }
}
