/*
 * Turns a finished share into analytics reports. reportShare maps the share channel through
 * getReportCodes to a report code and a channel id. It sends a click report for most channels,
 * copies a numeric page value onto the parcel, and then sends a result report that includes
 * hasFrameUrl. reportEvent sends a separate StatReporter event. Each public method first checks
 * one bit of SwordSwitches.switches16; when that bit is set and SwordProxy reports support, the
 * proxy's result is used and the local logic is skipped.
 */
package com.tencent.karaoke.module.share.util;

import com.tencent.karaoke.util.StringUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.shareservice_interface.bean.ShareItemParcel;
import statistic.StatReporter;

public class ShareReportHelper {

    public static boolean hasFrameUrl(ShareItemParcel shareItemParcel) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[269] >> 6 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyOneArg(shareItemParcel, null, 38159);
            if (ret.isSupported) {
                return (Boolean) ret.result;
            }
        }

        // True when frameUrl is non-empty. The parcel must be non-null, because its field is read
        // directly.
        return !StringUtils.isEmpty(shareItemParcel.frameUrl);
    }

    public static void reportShare(ShareItemParcel shareItemParcel, int channel, int shareFrom) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[270] >> 5 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyMoreArgs(new Object[]{shareItemParcel, channel, shareFrom}, null, 38166);
            if (ret.isSupported) {
                return;
            }
        }

        // channels[0] is the click report code and channels[1] is the channel id passed on. An
        // unmapped channel yields {-1, 0}.
        int[] channels = getReportCodes(channel);
        // A positive webViewShareFrom wins; otherwise newPopupShareFrom is used. For example,
        // webViewShareFrom 0 with newPopupShareFrom 5 gives 5.
        int enterFrom = shareItemParcel.webViewShareFrom > 0 ? shareItemParcel.webViewShareFrom : shareItemParcel.newPopupShareFrom;
        String worksType = String.valueOf(shareItemParcel.worksType);
        // Channels 12, 13 and 100 skip both branches below, so for them this stays the sharer's
        // uid even when the content type is 7. The result report reuses whatever value is left
        // here.
        long roomOwnerUid = shareItemParcel.uid;
        // Both branches send the same click report with the same owner choice. Together they
        // report a click for every channel except 12, 13 and 100, whatever shareFrom is.
        if (shareFrom == 0 && (channel == 3 || channel == 18 || channel == 7)) {
            // Content type 7 reports the room owner instead of the sharer.
            roomOwnerUid =  shareItemParcel.shareContentType == 7 ? shareItemParcel.roomowner : shareItemParcel.uid;
            ShareReporter.Companion.reportShareClick(channels[0], channels[1], 0, shareItemParcel.rewardType,
                    worksType, shareItemParcel.ugcId, enterFrom, roomOwnerUid);
        } else if (channel != 12 && channel != 13 && channel != 100) {
            roomOwnerUid =  shareItemParcel.shareContentType == 7 ? shareItemParcel.roomowner : shareItemParcel.uid;
            ShareReporter.Companion.reportShareClick(channels[0], channels[1], 0, shareItemParcel.rewardType,
                    worksType, shareItemParcel.ugcId, enterFrom, roomOwnerUid);
        }

        // frompage is a string. When it parses, the number overwrites shareFromPage on the
        // caller's parcel, so "12" gives 12, while a non-numeric value leaves the earlier
        // shareFromPage as it was.
        try {
            if (!StringUtils.isEmpty(shareItemParcel.frompage)) {
                shareItemParcel.shareFromPage = Integer.parseInt(shareItemParcel.frompage);
            }
        } catch (NumberFormatException ignored) {
        }

        // Sent for every channel, including 12, 13 and 100. An unmapped channel reports channel id
        // 0 here.
        ShareReporter.Companion.reportShareResult(channels[1], shareItemParcel.shareContentType, hasFrameUrl(shareItemParcel),
                roomOwnerUid, shareItemParcel.ugcId, shareItemParcel.worksType, shareItemParcel.SongId,
                shareItemParcel.shareFromPage, shareItemParcel.actid, shareItemParcel.traceId, shareItemParcel.algorithmType,
                shareItemParcel.recType, shareItemParcel.recSource, shareItemParcel.familyId);
    }

    /**
     * Maps a share channel id to {report code, channel id}. Listed channels echo their own id in
     * slot 1, so 3 gives {346010, 3}. Channels 8 and 17 share one code, as do 3 and 18. Any other
     * id, such as 5 or 100, keeps the default {-1, 0}.
     */
    public static int[] getReportCodes(int channel) {
        int[] result = new int[]{-1, 0};
        switch (channel) {
            case 1:
                result[0] = 346003;
                result[1] = 1;
                break;
            case 2:
                result[0] = 346001;
                result[1] = 2;
                break;
            case 3:
                result[0] = 346010;
                result[1] = 3;
                break;
            case 4:
                result[0] = 346011;
                result[1] = 4;
                break;
            case 6:
                result[0] = 346031;
                result[1] = 6;
                break;
            case 7:
                result[0] = 346014;
                result[1] = 7;
                break;
            case 8:
                result[0] = 346016;
                result[1] = 8;
                break;
            case 9:
                result[0] = 346015;
                result[1] = 9;
                break;
            case 10:
                result[0] = 346030;
                result[1] = 10;
                break;
            case 11:
                result[0] = 346002;
                result[1] = 11;
                break;
            case 12:
                result[0] = 346008;
                result[1] = 12;
                break;
            case 13:
                result[0] = 346007;
                result[1] = 13;
                break;
            case 17:
                result[0] = 346016;
                result[1] = 17;
                break;
            case 18:
                result[0] = 346010;
                result[1] = 18;
                break;
            case 19:
                result[0] = 346032;
                result[1] = 19;
                break;
            case 20:
                result[0] = 346033;
                result[1] = 20;
                break;
            case 21:
                result[0] = 346034;
                result[1] = 21;
                break;
            case 22:
                result[0] = 346035;
                result[1] = 22;
                break;
            case 23:
                result[0] = 346036;
                result[1] = 23;
                break;
            case 24:
                result[0] = 346037;
                result[1] = 24;
        }

        return result;
    }

    /**
     * Sends the generic share event with careBehavior as the int value and buttonType as its
     * decimal string.
     */
    public static void reportEvent(int careBehavior, int buttonType) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[272] >> 3 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyMoreArgs(new Object[]{careBehavior, buttonType}, null, 38180);
            if (ret.isSupported) {
                return;
            }
        }

        StatReporter.createEvent("ralroza.share.report")
                .setIntValue(careBehavior)
                .setStrValue(String.valueOf(buttonType))
                .report();
    }
}
