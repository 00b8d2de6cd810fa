/*
 * Sends native library linking events from solinker as click reports. registerLinkerCallback
 * installs a LoadListener on SoInstallerHolder, and its four callbacks hand events to reportInit,
 * reportLinked, reportLoadSuccess and reportLoadFail. Each of those builds a ReadOperationReport
 * with the same three ids and sends it through KaraokeProvider.getReporter. Two static sets record
 * the library names already reported, so success and failure are each sent at most once per name
 * while that name stays in its set. Every method first tests a bit of SwordSwitches.switches1 and
 * returns early when SwordProxy reports the call supported.
 */
package com.tencent.karaoke;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import com.tencent.karaoke.reborn.CatchedThrowable;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.solinker.LinkResult;
import com.tencent.solinker.LoadListener;
import com.tencent.solinker.SoInstallerHolder;

import java.util.HashSet;
import java.util.Set;

public class SoLinkerReporter {
    /**
     * Names already sent by reportLoadSuccess. This class adds to it but never removes entries.
     */
    public static final Set<String> loadSuccessSet = new HashSet<>();

    /**
     * Kept apart from the success set, so one library can be reported once as a success and once
     * as a failure.
     */
    public static final Set<String> loadFailSet = new HashSet<>();

    public static void registerLinkerCallback() {
        byte[] b = SwordSwitches.switches1;
        if (b != null && ((b[50] >> 3) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 404);
            if (result.isSupported) {
                return;
            }
        }
        // Each callback tests its own switch bit before passing the event to the matching static
        // report method.
        SoInstallerHolder.setCallback(new LoadListener() {
            @Override
            public void onCodeReported(int code, String message) {
                byte[] b = SwordSwitches.switches1;
                if (b != null && ((b[49] >> 3) & 1) > 0) {
                    SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{code, message}, this, 396);
                    if (result.isSupported) {
                        return;
                    }
                }
                SoLinkerReporter.reportInit(code, message);
            }

            @Override
            public void onResultReady(LinkResult result) {
                byte[] b = SwordSwitches.switches1;
                if (b != null && ((b[54] >> 3) & 1) > 0) {
                    SwordProxyResult result0 = SwordProxy.proxyOneArg(result, this, 436);
                    if (result0.isSupported) {
                        return;
                    }
                }
                SoLinkerReporter.reportLinked(result);
            }

            @Override
            public void onLoadSuccess(LinkResult result) {
                byte[] b = SwordSwitches.switches1;
                if (b != null && ((b[53] >> 3) & 1) > 0) {
                    SwordProxyResult result0 = SwordProxy.proxyOneArg(result, this, 428);
                    if (result0.isSupported) {
                        return;
                    }
                }
                SoLinkerReporter.reportLoadSuccess(result);
            }

            @Override
            public void onLoadFailed(LinkResult result, Throwable th) {
                byte[] b = SwordSwitches.switches1;
                if (b != null && ((b[51] >> 5) & 1) > 0) {
                    SwordProxyResult result0 = SwordProxy.proxyMoreArgs(new Object[]{result, th}, this, 414);
                    if (result0.isSupported) {
                        return;
                    }
                }
                // With no throwable, reason stays null and reportLoadFail sends only the result's
                // info. With one, its message becomes the reason, and the throwable also goes to
                // CatchedThrowable with a text holding the library name and info.
                String reason = null;
                if (th != null) {
                    reason = th.getMessage();
                    String extra = "v0.1.1 load " + result.getLibName() + "\n" + result.getInfo();
                    CatchedThrowable.reportCatched(Thread.currentThread(), th, extra);
                }
                SoLinkerReporter.reportLoadFail(result, reason);
            }
        });
    }

    public static void reportInit(int res, String msg) {
        byte[] b = SwordSwitches.switches1;
        if (b != null && ((b[51] >> 3) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{res, msg}, null, 412);
            if (result.isSupported) {
                return;
            }
        }
        LogUtil.d("LinkerWrapper", "reportInit " + res + " message " + msg);

        // Int1 is 2 here, 3 in reportLinked and 4 in both load reports, which tells the event
        // kinds apart under one id triple. Here int2 carries the init code and str1 its message.
        AbstractClickReport report = new ReadOperationReport(240, 240069, 240069302);
        report.setFieldsInt1(2L);
        report.setFieldsInt2(res);
        report.setFieldsStr1(msg);

        KaraokeProvider.getReporter().report(report);
    }

    public static void reportLinked(LinkResult result) {
        byte[] b = SwordSwitches.switches1;
        if (b != null && ((b[52] >> 4) & 1) > 0) {
            SwordProxyResult result0 = SwordProxy.proxyOneArg(result, null, 421);
            if (result0.isSupported) {
                return;
            }
        }
        LogUtil.d("LinkerWrapper", "reportLinked " + result.getLibName() + " with code " + result.getCode());

        // Int2 carries the link code, str1 the library name and str2 the result's info.
        AbstractClickReport report = new ReadOperationReport(240, 240069, 240069302);
        report.setFieldsInt1(3L);
        report.setFieldsInt2(result.getCode());
        report.setFieldsStr1(result.getLibName());
        report.setFieldsStr2(result.getInfo());

        KaraokeProvider.getReporter().report(report);
    }

    public static void reportLoadSuccess(LinkResult result) {
        byte[] b = SwordSwitches.switches1;
        if (b != null && ((b[54] >> 4) & 1) > 0) {
            SwordProxyResult result0 = SwordProxy.proxyOneArg(result, null, 437);
            if (result0.isSupported) {
                return;
            }
        }
        // The check and the later add make a second success for the same name send nothing. The
        // name is recorded only after report returns.
        if (!loadSuccessSet.contains(result.getLibName())) {
            LogUtil.d("LinkerWrapper", "reportLoadSuccess " + result.getLibName() + " costTime " + result.getCostTime());

            AbstractClickReport report = new ReadOperationReport(240, 240069, 240069302);
            // Int2 of 1 marks success, against 0 in reportLoadFail. Int3 holds the cost time here
            // but the link code there.
            report.setFieldsInt1(4L);
            report.setFieldsInt2(1L);
            report.setFieldsInt3(result.getCostTime());
            report.setFieldsStr1(result.getLibName());

            KaraokeProvider.getReporter().report(report);
            loadSuccessSet.add(result.getLibName());
        }
    }

    public static void reportLoadFail(LinkResult result, String reason) {
        byte[] b = SwordSwitches.switches1;
        if (b != null && ((b[55] >> 4) & 1) > 0) {
            SwordProxyResult result0 = SwordProxy.proxyMoreArgs(new Object[]{result, reason}, null, 445);
            if (result0.isSupported) {
                return;
            }
        }
        if (!loadFailSet.contains(result.getLibName())) {
            LogUtil.d("LinkerWrapper", "reportLoadFail " + result.getLibName() + " with " + reason);

            AbstractClickReport report = new ReadOperationReport(240, 240069, 240069302);
            // Example: info "a" and reason "b" give "a b"; a null reason leaves just the info.
            String reason0 = result.getInfo();
            if (reason != null) {
                reason0 += " " + reason;
            }

            report.setFieldsInt1(4L);
            report.setFieldsInt2(0L);
            report.setFieldsInt3(result.getCode());
            // Int4 carries the result's extra code, which only failure reports fill.
            report.setFieldsInt4(result.getExtraCode());
            report.setFieldsStr1(result.getLibName());
            report.setFieldsStr2(reason0);

            KaraokeProvider.getReporter().report(report);
            loadFailSet.add(result.getLibName());
        }
    }
}
