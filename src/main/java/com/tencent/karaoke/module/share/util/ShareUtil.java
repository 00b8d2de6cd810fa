/*
 * Helpers for the share panel: they build the ordered list of channel ids, filter it by installed
 * apps and remote switches, map ids to label and icon resources, and produce PNG bytes for
 * thumbnails. getShareChannels reads an order from KaraokeConfigManager, or else picks one of two
 * built-in lists based on the shareflower A/B test. It may then insert the Facebook Story id and
 * passes the list to filterAvailableChannels, which edits it in place. loadThumbnailBytes decodes
 * and scales a resource, then hands the scaled bitmap to compressToPngAndRecycle. Most methods
 * first check one bit of SwordSwitches.switches16; when that bit is set and SwordProxy reports
 * support, the proxied result replaces the local logic.
 */
package com.tencent.karaoke.module.share.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import app.account.AccountFacade;
import app.audio.GlobalRuntime;
import com.tencent.base.Global;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.config.KaraokeConfigManager;
import com.tencent.karaoke.module.config.abtest.AbTestUIHelper;
import com.tencent.karaoke.util.LotteryUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.shareservice_interface.bean.ShareItemParcel;
import com.belrinor.singpal.R;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import telvaVan.AbtestRspItem;
import loginstat.LoginStatReporter;

public class ShareUtil {
    public static boolean enabled = false;

    /**
     * Encodes the whole bitmap as PNG into memory and leaves the bitmap usable, so the caller
     * still owns it and must recycle it. A failure while closing the in-memory stream is only
     * logged, since the bytes have already been taken.
     */
    public static byte[] compressToPng(Bitmap bitmap) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[276] >> 0 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyOneArg(bitmap, null, 38209);
            if (ret.isSupported) {
                return (byte[]) ret.result;
            }
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] result = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            LogUtil.w("ShareUtil", e);
        }

        return result;
    }

    /**
     * Encodes the same way as compressToPng. With recycle true, the bitmap is freed right after
     * encoding, so the caller must not draw or reuse it afterwards.
     */
    public static byte[] compressToPngAndRecycle(Bitmap bitmap, boolean recycle) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[275] >> 7 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyMoreArgs(new Object[]{bitmap, recycle}, null, 38208);
            if (ret.isSupported) {
                return (byte[]) ret.result;
            }
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        // Recycling before toByteArray works because compress has already written all bytes into
        // the stream.
        if (recycle)
            bitmap.recycle();
        byte[] result = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            LogUtil.w("ShareUtil", e);
        }

        return result;
    }

    public static boolean isShareFlowerStrategy() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[272] >> 6 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyOneArg(null, null, 38183);
            if (ret.isSupported) {
                return (Boolean) ret.result;
            }
        }

        // Returns true only when the shareflower item exists, has a parameter map, and its
        // strategy is exactly the string "1". A missing item, map or key, or any other value such
        // as "2", gives false.
        AbtestRspItem abTestRspItem = AbTestUIHelper.INSTANCE.getAbTestRspItem("shareflower");
        if (abTestRspItem != null) {
            Map<String, String> mapParams = abTestRspItem.mapParams;
            if (mapParams != null) {
                String strategy = mapParams.get("strategy");

                if (strategy != null && strategy.equals("1")) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Removes ids in place and returns the same list object, so callers that ignore the return
     * value still see the change; a null or empty list comes back untouched. Instagram ids (6, 20,
     * 21) and YouTube (10) survive only when forInvisible is true and the app is installed. The
     * other apps are checked by install state alone.
     */
    public static List<Integer> filterAvailableChannels(List<Integer> channels, final boolean forInvisible) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[275] >> 3 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyMoreArgs(new Object[]{channels, forInvisible}, null, 38204);
            if (ret.isSupported) {
                return (List<Integer>) ret.result;
            }
        }

        if (channels != null && !channels.isEmpty()) {
            if (!PackageInstallChecker.isPackageInstalled("com.facebook.katana")) {
                // Integer.valueOf selects List.remove(Object), so the id is removed rather than
                // the element at that index. Only the first match is removed, so a repeated id
                // keeps its later copies.
                channels.remove(Integer.valueOf(3));
                channels.remove(Integer.valueOf(18));
                channels.remove(Integer.valueOf(19));
            }

            if (!PackageInstallChecker.isPackageInstalled("com.whatsapp")) {
                channels.remove(Integer.valueOf(8));
                channels.remove(Integer.valueOf(17));
            }

            if (!PackageInstallChecker.isPackageInstalled("jp.naver.line.android")) {
                channels.remove(Integer.valueOf(9));
                channels.remove(Integer.valueOf(22));
                channels.remove(Integer.valueOf(23));
            }

            if (!forInvisible || !PackageInstallChecker.isPackageInstalled("com.instagram.android")) {
                channels.remove(Integer.valueOf(6));
                channels.remove(Integer.valueOf(21));
                channels.remove(Integer.valueOf(20));
            }

            if (!forInvisible || !PackageInstallChecker.isPackageInstalled("com.google.android.youtube")) {
                channels.remove(Integer.valueOf(10));
            }

            // Messenger
            if (!PackageInstallChecker.isPackageInstalled("com.facebook.orca")) {
                channels.remove(Integer.valueOf(7));
            }

            // The switch defaults to "1", so a missing key keeps the channel. Any other stored
            // value removes it, even if the app is installed.
            if (!TextUtils.equals(KaraokeConfigManager.getInstance().getStringOrDefault("SwitchConfig", "enableShareToYoutube", "1"), "1")) {
                channels.remove(Integer.valueOf(10));
            }

            if (!TextUtils.equals(KaraokeConfigManager.getInstance().getStringOrDefault("SwitchConfig", "enableShareToInstagram", "1"), "1")) {
                channels.remove(Integer.valueOf(6));
                channels.remove(Integer.valueOf(21));
                channels.remove(Integer.valueOf(20));
            }

            // Twitter
            if (!LoginStatReporter.getInstance().isPlatformEnabled("twitter")) {
                // The Twitter ids depend on the login platform switch rather than on an installed
                // package.
                channels.remove(Integer.valueOf(4));
                channels.remove(Integer.valueOf(24));
            }

            // The iterator's own remove lets the list shrink during the walk without a
            // ConcurrentModificationException. Any id outside 1..24 is dropped, including 100 and
            // 0; for example, [3, 100, 8] with Facebook and WhatsApp installed becomes [3, 8].
            Iterator<Integer> it = channels.iterator();
            while (it.hasNext()) {
                Integer iChannel = it.next();
                if (iChannel <= 0 || iChannel > 24) {
                    it.remove();
                }
            }
        }

        return channels;
    }

    /**
     * Maps a channel id to its label string. Any unlisted id, such as 5, falls back to the
     * Facebook label.
     */
    public static int getChannelNameRes(int channel) {
        switch (channel) {
            case 1:
                return R.string.QQ;
            case 2:
                return R.string.wechat;
            case 11:
                return R.string.moment;
            case 3:
                return R.string.share_fb;
            case 6:
                return R.string.share_instagram;
            case 8:
                return R.string.whatsapp;
            case 9:
                return R.string.line;
            case 12:
                return R.string.mail;
            case 13:
                return R.string.copy_url;
            case 100:
                return R.string.ralroza_chorus_invite;
            case 7:
                return R.string.Messenger;
            case 10:
                return R.string.share_youtube;
            case 18:
                return R.string.share_fb_story;
            case 19:
                return R.string.share_fb_group;
            case 20:
                return R.string.instagram_story;
            case 21:
                return R.string.instagram_chats;
            case 17:
                return R.string.whatsapp_status;
            case 22:
                return R.string.line_chats;
            case 23:
                return R.string.line_keep;
            case 24:
                return R.string.twitter_story;
            case 4:
                return R.string.twitter_share_chats;
            default:
                return R.string.facebook;
        }
    }

    /**
     * Maps a channel id to its icon, and several ids share one icon: 6, 20 and 21 use the
     * Instagram icon, while 4 and 24 use the Twitter icon. Any unlisted id gets the Facebook icon.
     */
    public static int getChannelIconRes(int channel) {
        switch (channel) {
            case 1:
                return R.drawable.share_icon_qqfriends;
            case 2:
                return R.drawable.share_icon_wechat;
            case 11:
                return R.drawable.share_icon_moments;
            case 3:
                return R.drawable.share_icon_facebook;
            case 6:
            case 21:
            case 20:
                return R.drawable.share_icon_ins;
            case 8:
                return R.drawable.share_icon_whatsapp;
            case 9:
            case 22:
                return R.drawable.share_icon_line;
            case 12:
                return R.drawable.share_icon_letters;
            case 13:
                return R.drawable.share_icon_copylink;
            case 100:
                return R.drawable.share_icon_duet;
            case 7:
                return R.drawable.share_icon_messenger;
            case 10:
                return R.drawable.share_icon_youtube;
            case 18:
                return R.drawable.share_icon_facebook_story;
            case 19:
                return R.drawable.share_icon_facebook_group;
            case 17:
                return R.drawable.share_icon_whatswppstatus;
            case 23:
                return R.drawable.share_icon_line_keep;
            case 24:
                return R.drawable.share_icon_twitter;
            case 4:
                return R.drawable.share_icon_twitter;
            default:
                return R.drawable.share_icon_facebook;
        }
    }

    /** The lottery times left today, as LotteryUtil keeps them (-1 where none are kept). */
    public static long getLotteryTimes() {
        return LotteryUtil.getLotteryTimes();
    }

    public static int getSafeAreaHeight() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[276] >> 3 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyOneArg(null, null, 38212);
            if (ret.isSupported) {
                return (int) ret.result;
            }
        }

        float lotteryTime = LotteryUtil.getLotteryTimes();
        return (int) lotteryTime;
    }

    /**
     * Builds the fixed trailing channels in the order 100, 13, 12. Copy-link (13) is always kept.
     * Mail (12) needs a parcel with mail sharing enabled, and chorus invite (100) needs an
     * invite-chorus parcel and an unverified account. For example, invite chorus with an
     * unverified account and mail off gives [100, 13], and a null parcel gives [13].
     */
    public static List<Integer> getDefaultChannels(ShareItemParcel shareItemParcel) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[275] >> 2 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyOneArg(shareItemParcel, null, 38203);
            if (ret.isSupported) {
                return (List<Integer>) ret.result;
            }
        }

        // The copy into a new ArrayList is needed because the list from Arrays.asList has a fixed
        // size and would reject remove.
        List<Integer> channels = new ArrayList<>(Arrays.asList(100, 13, 12));
        if (shareItemParcel == null || !shareItemParcel.isMailShareEnable()) {
            channels.remove(Integer.valueOf(12));
        }
        if (shareItemParcel == null || !shareItemParcel.isInviteChorus || AccountFacade.instance.isVerified()) {
            channels.remove(Integer.valueOf(100));
        }
        return channels;
    }

    public static List<Integer> getShareChannels(ShareItemParcel shareItemParcel) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[273] >> 5 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyOneArg(shareItemParcel, null, 38190);
            if (ret.isSupported) {
                return (List<Integer>) ret.result;
            }
        }

        List<Integer> result;
        // A non-empty config value is parsed as a comma-separated list of ids in display order, so
        // "3,8,7" gives [3, 8, 7]. A blank or non-numeric entry, or a space after a comma, makes
        // Integer.parseInt throw NumberFormatException out of this method.
        String channels = KaraokeConfigManager.getInstance().getString("ShareChannels", "Order");
        if (!TextUtils.isEmpty(channels)) {
            result = new ArrayList<>();
            String[] strings = channels.split(",");
            for (String string : strings) {
                result.add(Integer.parseInt(string));
            }
        } else {
            // Without a configured order, the shareflower strategy picks between two built-in
            // lists. Both are copied into ArrayLists so later inserts and removals work.
            result = isShareFlowerStrategy() ? new ArrayList<>(Arrays.asList(
                    8, 17, 22,
                    7, 3, 19, 23, 21, 24, 4, 10, 20
            )) : new ArrayList<>(Arrays.asList(
                    3, 10, 7, 8, 4, 9, 6, 2, 11, 1
            ));
        }

        // Only opus shares count as carrying video here. This flag later lets the Instagram and
        // YouTube ids survive filtering.
        boolean hasVideo = shareItemParcel != null && shareItemParcel.isOpusShare && hasVideo(shareItemParcel);

        // 有视频或 showFbStory 时，按开关在 Facebook 之后插入 Facebook Story
        if (shareItemParcel != null && (shareItemParcel.showFbStory || hasVideo)) {
            if (KaraokeConfigManager.getInstance().getBoolean("SwitchConfig", "enableFacebookStory", false)) {
                // With the non-flower list [3, 10, ...], 18 goes to index 1, giving [3, 18, 10,
                // ...]; without a 3 it goes first. A configured order that already holds 18 ends
                // up with two of them.
                int indexOfFB = result.indexOf(3);
                if (indexOfFB >= 0) {
                    result.add(indexOfFB + 1, 18);
                } else {
                    result.add(0, 18);
                }
            }
        }

        // The return value is ignored because the list is filtered in place, and hasVideo serves
        // as forInvisible.
        filterAvailableChannels(result, hasVideo);

        return result;
    }

    /**
     * True when the parcel has a non-empty vid or a loader for one. A null parcel gives false.
     */
    public static boolean hasVideo(ShareItemParcel shareItemParcel) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[275] >> 0 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyOneArg(shareItemParcel, null, 38201);
            if (ret.isSupported) {
                return (boolean) ret.result;
            }
        }

        return shareItemParcel != null
                && (!TextUtils.isEmpty(shareItemParcel.vid) || shareItemParcel.shareLoadVidInterface != null);
    }

    public static boolean isChannelAvailable(String platform) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[275] >> 5 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyOneArg(platform, null, 38206);
            if (ret.isSupported) {
                return (boolean) ret.result;
            }
        }

        // A null or empty platform counts as available, as does any name not listed below.
        if (TextUtils.isEmpty(platform)) {
            return true;
        }
        switch (platform) {
            case "facebook":
            case "facebookStory":
                return PackageInstallChecker.isPackageInstalled("com.facebook.katana");
            case "messenger":
                return PackageInstallChecker.isPackageInstalled("com.facebook.orca");
            case "whatsapp":
            case "whatsappStatus":
                return PackageInstallChecker.isPackageInstalled("com.whatsapp");
            case "instagram":
                return PackageInstallChecker.isPackageInstalled("com.instagram.android");
            // WeChat and Moments share one availability check, as do facebook with facebookStory
            // and whatsapp with whatsappStatus.
            case "wechat":
            case "moment":
                return LoginStatReporter.getInstance().isWeChatAvailable(GlobalRuntime.getContext());
            case "qq":
                return LoginStatReporter.getInstance().isQQAvailable(GlobalRuntime.getContext());
            case "line":
                return PackageInstallChecker.isPackageInstalled("jp.naver.line.android");
            case "youtube":
                return PackageInstallChecker.isPackageInstalled("com.google.android.youtube");
            // Here Twitter is judged by its installed package, while filterAvailableChannels uses
            // the login platform switch for the Twitter ids.
            case "twitter":
                return PackageInstallChecker.isPackageInstalled("com.twitter.android");
            default:
                return true;
        }
    }

    /**
     * Produces PNG bytes of a drawable resource scaled to 150x150, or null when decoding or
     * scaling runs out of memory. On success, no bitmap is left for the caller to free.
     */
    public static byte[] loadThumbnailBytes(int resId) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[275] >> 6 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyOneArg(resId, null, 38207);
            if (ret.isSupported) {
                return (byte[]) ret.result;
            }
        }

        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeResource(Global.getResources(), resId);
        } catch (OutOfMemoryError e) {
            LogUtil.e("ShareUtil", "加载图片失败");
            return null;
        }

        // 压缩
        Bitmap bitmapDst;
        try {
            // Scaling ignores aspect ratio, so a 300x150 image is squeezed to 150x150.
            bitmapDst = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        } catch (OutOfMemoryError e) {
            LogUtil.e("ShareUtil", "加载图片失败");
            return null;
        }
        // createScaledBitmap can return the source itself when it is already 150x150. Recycling it
        // then would break the bitmap that is about to be encoded.
        if (bitmapDst != bitmap)
            bitmap.recycle();

        // Passing true frees the scaled bitmap once its bytes are taken.
        return compressToPngAndRecycle(bitmapDst, true);
    }
}
