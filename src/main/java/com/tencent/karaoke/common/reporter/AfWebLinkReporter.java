/*
 * Builds and sends analytics records for shared web links, for deep-link attribution data and for
 * invitations. reportShare parses the query parameters of a link into a Bundle and fills a
 * read-operation report from them. reportWebLinkInfo2 reads the attribution values held by
 * DeepLinkManager and hands them to reportWriteOperation, which fills a write-operation report.
 * reportInvite2 passes the inviter, the current account and the invite channel to TaskBusiness.
 * Each method first tests one bit of a SwordSwitches byte; if that bit is set and SwordProxy
 * reports the call as supported, the method returns without doing its own work.
 */
package com.tencent.karaoke.common.reporter;

import android.os.Bundle;
import android.text.TextUtils;

import app.account.AccountFacade;
import app.device.DeviceInfos;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import com.tencent.karaoke.common.reporter.click.report.WriteOperationReport;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.util.SchemaParamsUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import app.referrer2.DeepLinkManager;
import task.invite.TaskBusiness;

public class AfWebLinkReporter {
    public static void reportShare(String linkUrl) {
        if (SwordSwitches.switches1 != null) {
            // Tests bit 3 of byte 65. For example, a byte value of 8 (binary 1000) yields 1 and
            // routes the call through SwordProxy, while 7 (binary 0111) yields 0 and falls through
            // to the normal report.
            if ((SwordSwitches.switches1[65] >> 3 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(linkUrl, null, 524);
                if (result.isSupported) {
                    return;
                }
            }
        }

        ReadOperationReport reportObject = new ReadOperationReport(240, 240067, 240067101);
        reportObject.setFieldsStr1(linkUrl); // 网页 URL
        reportObject.setActionSource(linkUrl); // 操作行为附加信息

        // Bundle.getString returns null for an absent key, so share_id, ugc_id, kge_mid and uid
        // are reported as null when the link lacks them.
        Bundle bundle = SchemaParamsUtil.toBundle(SchemaParamsUtil.parseParams(linkUrl));
        reportObject.setFieldsStr4(DeviceInfos.getGoogleId());
        reportObject.setFieldsStr5(bundle.getString("share_id")); // 分享id

        reportObject.setUgcId(bundle.getString("ugc_id"));
        reportObject.setSongId(bundle.getString("kge_mid"));

        String uId = bundle.getString("uid");
        // The target uid stays 0 when the uid parameter is absent, empty or not a valid long. For
        // example, "123" gives 123, while "12a" throws NumberFormatException, which is printed and
        // leaves 0.
        long id = 0L;
        try {
            if (uId != null && !uId.isEmpty()) {
                id = Long.parseLong(uId);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        reportObject.setToUid(id);

        // The report is handed to the shared ClickReportManager only after every field is filled,
        // because the object is not touched again here.
        ClickReportManager.getInstance().report(reportObject);
    }

    @SuppressWarnings("all")
    public static void reportWebLinkInfo2() {
        if (SwordSwitches.switches1 != null) {
            if ((SwordSwitches.switches1[66] >> 2 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 531);
                if (result.isSupported) {
                    return;
                }
            }
        }

        DeepLinkManager deepLinkManager = DeepLinkManager.INSTANCE;
        String afMediaSource = deepLinkManager.getMStrMediaSource();
        // Nothing is logged or reported without a media source; TextUtils.isEmpty treats both null
        // and "" as empty, and the other two values are not checked.
        if (!TextUtils.isEmpty(afMediaSource)) {
            String strLinkUrl = deepLinkManager.getStrLinkHash();
            String afDeferredDeepLink = deepLinkManager.getAfDeferredDeepLink();
            LogUtil.i("AFWebLinkReporter", "reportWebLinkInfo(), strLinkUrl = " + strLinkUrl + ", afDeferredDeepLink = " + afDeferredDeepLink + ", afMediaSource = " + afMediaSource);
            reportWriteOperation(strLinkUrl, afDeferredDeepLink, afMediaSource);
        }
    }

    /**
     * Copies the three values into string fields 1, 3 and 4 unchanged, with no empty check of its
     * own. reportWebLinkInfo2 checks only the media source before calling, so the link hash and
     * deferred link may arrive as null.
     */
    public static void reportWriteOperation(String strLinkUrl, String afDeferredDeepLink, String afMediaSource) {
        if (SwordSwitches.switches1 != null) {
            if ((SwordSwitches.switches1[64] >> 2 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{strLinkUrl, afDeferredDeepLink, afMediaSource}, null, 515);
                if (result.isSupported) {
                    return;
                }
            }
        }

        WriteOperationReport reportObject = new WriteOperationReport(1106, 1106998, 1106998999, false);

        reportObject.setUid(AccountFacade.instance.getLastLoginTime());
        reportObject.setFieldsStr1(strLinkUrl);
        reportObject.setFieldsStr3(afDeferredDeepLink);
        reportObject.setFieldsStr4(afMediaSource);

        ClickReportManager.getInstance().report(reportObject);
    }

    @SuppressWarnings("all")
    public static void reportInvite2() {
        if (SwordSwitches.switches1 != null) {
            if ((SwordSwitches.switches1[67] >> 0 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 537);
                if (result.isSupported) {
                    return;
                }
            }
        }

        String mUidB = AccountFacade.instance.getAccountName();
        String mUidA = Modular.getTrackService().getInviterUid();
        String mInviteChannel = Modular.getTrackService().getInviteChannel();
        // All three values must be non-empty. If any is missing, no invite is sent and the stored
        // invite info is left as it is.
        if (!TextUtils.isEmpty(mUidA) && !TextUtils.isEmpty(mUidB) && !TextUtils.isEmpty(mInviteChannel)) {
            LogUtil.i("AFWebLinkReporter", "reportInvite(), mUidA = " + mUidA + ", mUidB = " + mUidB + ", mInviteChannel = " + mInviteChannel);

            TaskBusiness.Companion.getInstance().reportInvite(mUidA, mUidB, mInviteChannel);
            // Runs right after the report is handed to TaskBusiness, so the three values are read
            // before they are cleared.
            Modular.getTrackService().clearInviteInfo();
        }
    }
}
