/*
 * Builds the URLs the app loads or shows: avatars, covers and singer photos, gift pictures, help,
 * policy and report pages, profile, album and song share links, and rewritten picture URLs. Most
 * getters start from a built-in default and replace it with a field of the cached config from
 * ReceiveConfigDbService when that field is set. Picture URLs go through normalizeUrl, which reads
 * three shared static lists: cdnSupportHosts (refilled by refreshCdnHosts), picHostList and
 * httpsOnlyHosts (set by their setters). Until those calls run, the lists are empty or null and
 * normalizeUrl skips the matching rewrites.
 */
package app.url;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.config.ReceiveConfigDbService;
import com.tencent.karaoke.common.config.ReciveConfigCacheData;
import com.tencent.karaoke.util.SafeValueUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.device.LanguageUtil;
import app.audio.PrefsUtil;
import util.text.StringUtils;

/**
 * 生成静态页面, 专辑类页面url, anchor
 */

public class URLUtil2 {
    private static final String TAG = "URLUtil";

    private static final String sAvatarHost = "aka.songcdn.example";    // 头像host
    private static final int sAvatarSize = 300;     // 默认头像大小
    private static final String sSingerUrlPrefix = "https://aka.songcdn.example/music/photo_new/T001R";  // 歌手图片URL前缀

    /**
     * Substrings that mark a picture url as CDN-backed. It starts empty; refreshCdnHosts clears
     * and refills it from preferences, and isCdnSupportedUrl tests urls against it, so no url
     * counts as CDN-backed before the first refresh.
     */
    public static List<String> cdnSupportHosts = new ArrayList<String>();

    /**
     * Hosts whose plain-http urls normalizeUrl upgrades to https. It stays null until
     * setHttpsOnlyHosts gets a non-empty list, and normalizeUrl skips the step while it is null or
     * empty.
     */
    public static ArrayList<String> httpsOnlyHosts = null;
    /**
     * Picture hosts; normalizeUrl moves CDN-backed urls onto the first entry. It stays null until
     * setPicHostList gets a non-empty list.
     */
    public static ArrayList<String> picHostList = null;

    private static final String sGiftPicUrl = "https://aka.songcdn.example/music/common/upload/t_ws_gift_info/$ts.png";  // 礼物图片url
    /**
     * Contains the isaisee=1 marker, so isAiseeUrl returns true for this default help page.
     */
    private static final String sHelpUrl = "http://songapp.example/support?isaisee=1";
    private static final String sImpeachUrl = "http://songapp.example/report";
    private static final String sRalrozaIntroUrl = "http://songapp.example/wesingintro";
    private static final String sServiceUrl = "http://songapp.example/policy";   // 服务协议
    private static final String sAuthVList = "";    // 认证V用户的UID列表，用逗号分开
    /**
     * $s and $c are the placeholders matchesQrCodeLoginUrl splits on; only the literal text around
     * them is compared.
     */
    private static final String sQRCodeLoginUrl = "http://songapp.example/?sig=$s&code=$c";

    // 上传的服务器
    private static final String sUploadUrl = "upload.songapp.example";
    private static final String disclaimerUrl = "https://songapp.example/html/disclaimer?_wv=1";

    ////////////////////////////////////////////////////////////////////////
    // 头像
    ////////////////////////////////////////////////////////////////////////

    public static String getPhotoUrl(String uPicTime, int nSize) {
        // When the tested bit of SwordSwitches.switches23 is set, the arguments are handed to
        // SwordProxy with a fixed number. If the result reports isSupported, that result is
        // returned as is and the body below does not run. Every method here that starts with this
        // prologue follows the same pattern and differs only in the bit and the number.
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[236] >> 4) & 1) > 0) {
          SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{uPicTime, nSize}, null, 54693);
          if (result.isSupported) return (String)result.result;
        }

        String uid = uPicTime;
        int nPicTime = nSize;
        if (uid != null && uid.length() >= 2) {
            String strAvatarHost = getAvatarHost();
            return "http://" + strAvatarHost + "/photo_new/T001RM000" + uid + ".jpg"
                    + "/" + SafeValueUtil.nearestImageSize(nPicTime) + "?max_age=2592000";
        } else {
            return "";
        }
    }

    public static String getCoverUrl(String uPicTime, int nSize) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[230] >> 6) & 1) > 0) {
          SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{uPicTime, nSize}, null, 54647);
          if (result.isSupported) return (String)result.result;
        }

        String uid = uPicTime;
        int nPicTime = nSize;
        // Same rules as getPhotoUrl, but the id goes after T002RM000. The same id therefore gives
        // a different path for a cover than for a photo.
        if (uid != null && uid.length() >= 2) {
            String strAvatarHost = getAvatarHost();
            return "http://" + strAvatarHost + "/photo_new/T002RM000" + uid + ".jpg"
                    + "/" + SafeValueUtil.nearestImageSize(nPicTime) + "?max_age=2592000";
        } else {
            return "";
        }
    }

    public static String getPhotoTemplate(int size) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[237] >> 6) & 1) > 0) {
          SwordProxyResult result = SwordProxy.proxyOneArg(Integer.valueOf(size), null, 54703);
          if (result.isSupported) return (String)result.result;
        }

        String photoTemplate = StringUtils.INSTANCE.format("%s%dx%dM000", getSingerUrlPrefix(), size, size);
        return photoTemplate + "%1$s.jpg";
    }

    public static String getAvatarUrl(long uPicTime, long uPicTime1, int nSize) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[226] >> 1) & 1) > 0) {
          SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{Long.valueOf(uPicTime), uPicTime1, Integer.valueOf(nSize)}, null, 54610);
          if (result.isSupported) return (String)result.result;
        }

        // A first argument of 0 returns null instead of a url, so the null-tolerant
        // getDefaultAvatarUrl overloads also return null for a missing value.
        if (uPicTime == 0) return null;

        final String sAvatarPrefix = "http://";
        final String sAvatarSuffix = "?t=%3$d";

        // The requested size is passed through SafeValueUtil.nearestImageSize before it goes into
        // the path, so the 640, 300 or 100 chosen by the callers below also go through it.
        nSize = SafeValueUtil.nearestImageSize(nSize);

        String sUrlTemplate = sAvatarPrefix + getAvatarHost() + "/wsinghead/%1$d/%2$d/" + nSize
                + sAvatarSuffix;

        return StringUtils.INSTANCE.format(sUrlTemplate, uPicTime, uPicTime, uPicTime1);
    }

    public static String getLargeAvatarUrl(long uid, long uPicTime) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[229] >> 5) & 1) > 0) {
          SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{Long.valueOf(uid), uPicTime}, null, 54638);
          if (result.isSupported) return (String)result.result;
        }
        // 640 is only the requested size; getAvatarUrl still passes it through nearestImageSize.
        return getAvatarUrl(uid, uPicTime, 640);
    }

    public static String getConfiguredAvatarUrl(long uid, long uPicTime) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[228] >> 5) & 1) > 0) {
          SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{Long.valueOf(uid), uPicTime}, null, 54630);
          if (result.isSupported) return (String)result.result;
        }
        // getAvatarMidSize returns the configured field whenever a cached config exists, even when
        // that field is 0. A 0 is turned back into 300 here so the path never carries a zero size.
        int size = getAvatarMidSize();
        if (size == 0) size = 300;
        return getAvatarUrl(uid, uPicTime, size);
    }

    /** getDefaultAvatarUrl for values that may be missing; a missing one counts as 0. */
    public static String getDefaultAvatarUrl(Long uid, Long uPicTime) {
        // Two nulls give (0, 0), and getAvatarUrl turns a first value of 0 into null.
        return getDefaultAvatarUrl(uid == null ? 0L : uid.longValue(), uPicTime == null ? 0L : uPicTime.longValue());
    }

    /** getDefaultAvatarUrl for an avatar time held as an int (a room user's timeStamp). */
    public static String getDefaultAvatarUrl(long uid, int uPicTime) {
        return getDefaultAvatarUrl(uid, (long) uPicTime);
    }

    public static String getDefaultAvatarUrl(long uid, long uPicTime) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[227] >> 6) & 1) > 0) {
          SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{Long.valueOf(uid), uPicTime}, null, 54623);
          if (result.isSupported) return (String)result.result;
        }
        // 100 is the requested size for the default avatar; the final size comes from
        // nearestImageSize.
        return getAvatarUrl(uid, uPicTime, 100);
    }

    /** A user's avatar in the default size (getDefaultAvatarUrl), under the name the user rows call. */
    public static String getUserAvatarUrl(long uid, long uPicTime) {
        return getDefaultAvatarUrl(uid, uPicTime);
    }

    public static String getDisclaimerUrl() {
        return disclaimerUrl;
    }


    ////////////////////////////////////////////////////////////////////////
    // 专辑
    ////////////////////////////////////////////////////////////////////////

    public static String getSmallCoverUrl(String sCoverId) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[232] >> 4) & 1) > 0) {
          SwordProxyResult result = SwordProxy.proxyOneArg(sCoverId, null, 54661);
          if (result.isSupported) return (String)result.result;
        }
        // 150 is the same size that getThumbnailUrl writes into a url's last segment.
        return getCoverUrl(sCoverId, 150);
    }

    /** A song's cover in the large size, as the song page shows it. */
    public static String getSongCoverUrl(String coverMid) {
        return getLargeCoverUrl(coverMid);
    }

    public static String getLargeCoverUrl(String sCoverId) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[233] >> 5) & 1) > 0) {
          SwordProxyResult result = SwordProxy.proxyOneArg(sCoverId, null, 54670);
          if (result.isSupported) return (String)result.result;
        }
        // 500 is the requested size for the large cover; getCoverUrl still passes it through
        // nearestImageSize.
        return getCoverUrl(sCoverId, 500);
    }

    // 把url最后一段替换为缩略图大小
    public static String getThumbnailUrl(String sPicUrl) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[235] >> 0) & 1) > 0) {
          SwordProxyResult result = SwordProxy.proxyOneArg(sPicUrl, null, 54681);
          if (result.isSupported) return (String)result.result;
        }
        String sThumbnailUrl = "";
        // Null or empty input returns an empty string, not null.
        if (TextUtils.isEmpty(sPicUrl)) {
            return sThumbnailUrl;
        }

        final int nThumbnailSize = 150;
        sThumbnailUrl = sPicUrl;
        if (!sThumbnailUrl.endsWith("/")) {
            int nEndPos = sPicUrl.lastIndexOf("/");
            if (nEndPos != -1) {
                try {
                    sThumbnailUrl = sThumbnailUrl.substring(0, nEndPos + 1);
                    sThumbnailUrl += nThumbnailSize;
                } catch (Exception ex) {
                    // 出错时返回原url
                }
            }
        } else {
            sThumbnailUrl += nThumbnailSize;
        }

        return sThumbnailUrl;
    }

    ////////////////////////////////////////////////////////////////////////
    // 礼物
    ////////////////////////////////////////////////////////////////////////
    public static String getGiftPicUrl(String sGiftTs) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[247] >> 7) & 1) > 0) {
          SwordProxyResult result = SwordProxy.proxyOneArg(sGiftTs, null, 54784);
          if (result.isSupported) return (String)result.result;
        }
        // An empty timestamp returns an empty string before the config is read.
        if (TextUtils.isEmpty(sGiftTs)) return "";

        String giftPicUrl = sGiftPicUrl;
        ReciveConfigCacheData data = ReceiveConfigDbService.getInstance().getCachedConfig();
        // This override needs the configured value only to be non-null, not non-empty. Every $ts
        // in the template is replaced, so "123" with the default gives .../t_ws_gift_info/123.png.
        if (data != null && data.GiftPicUrl != null) {
            giftPicUrl = data.GiftPicUrl;
        }
        return giftPicUrl.replace("$ts", sGiftTs);
    }

    ////////////////////////////////////////////////////////////////////////
    // 地址
    ////////////////////////////////////////////////////////////////////////

    public static String getHelpUrl() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[245] >> 2) & 1) > 0) {
          SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 54763);
          if (result.isSupported) return (String)result.result;
        }
        String helpUrl = sHelpUrl;
        ReciveConfigCacheData data = ReceiveConfigDbService.getInstance().getCachedConfig();
        // The configured help url is used only when it is non-empty; otherwise the default with
        // the isaisee=1 marker is kept.
        if (data != null && !TextUtils.isEmpty(data.HelpUrl)) {
            helpUrl = data.HelpUrl;
        }
        return helpUrl;
    }

    public static String getEduUrl() {
        String eduUrl = "https://songapp.example/edu?_wv=1";
        return eduUrl;
    }

    public static String getServiceUrl() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[243] >> 7) & 1) > 0) {
          SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 54752);
          if (result.isSupported) return (String)result.result;
        }
        String serviceUrl = sServiceUrl;
        ReciveConfigCacheData data = ReceiveConfigDbService.getInstance().getCachedConfig();
        // The configured service url is used only when it is non-empty.
        if (data != null && !TextUtils.isEmpty(data.ServiceUrl)) {
            serviceUrl = data.ServiceUrl;
        }
        return serviceUrl;
    }

    public static String getRalrozaIntroUrl() {
        return sRalrozaIntroUrl;
    }

    public static String getPrivacyPolicyUrl(Locale local) {
        // The locale argument is not read; every locale gets the same url.
        return "https://songapp.example/privatepolicy";
    }

    public static String getLocalizedPrivacyPolicyUrl(Context context) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[260] >> 0) & 1) > 0) {
          SwordProxyResult result = SwordProxy.proxyOneArg(context, null, 54881);
          if (result.isSupported) return (String)result.result;
        }
        // Simplified Chinese is checked before Traditional Chinese, and anything else falls back
        // to en. These three values are all in isSupportedLanguage's list.
        return "http://songapp.example/privatepolicy?lang="
                + (LanguageUtil.isSimplifiedChinese(context) ? "zh_Hans"
                        : LanguageUtil.isTraditionalChinese(context) ? "zh_Hant" : "en");
    }

    public static String getPrivatePolicyUrl(Context context) {
        // Same url as getLocalizedPrivacyPolicyUrl, so both names stay in step.
        return getLocalizedPrivacyPolicyUrl(context);
    }

    public static String getPolicyUrl(Context context) {
        // Same url as getLocalizedPolicyUrl.
        return getLocalizedPolicyUrl(context);
    }

    /**
     * The pages on which the back key closes the web page at once instead of stepping back in its
     * history: the privacy policy, and (getAltKeyPassThroughUrl) the terms of service.
     */
    public static String getKeyPassThroughUrl(Context context) {
        return getLocalizedPrivacyPolicyUrl(context);
    }

    public static String getAltKeyPassThroughUrl(Context context) {
        return getLocalizedPolicyUrl(context);
    }

    public static String getLocalizedPolicyUrl(Context context) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[259] >> 6) & 1) > 0) {
          SwordProxyResult result = SwordProxy.proxyOneArg(context, null, 54879);
          if (result.isSupported) return (String)result.result;
        }
        // Picks the language the same way getLocalizedPrivacyPolicyUrl does, for the policy path.
        return "http://songapp.example/policy?lang="
                + (LanguageUtil.isSimplifiedChinese(context) ? "zh_Hans"
                        : LanguageUtil.isTraditionalChinese(context) ? "zh_Hant" : "en");
    }

    public static String getImpeachUrl() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[251] >> 6) & 1) > 0) {
          SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 54815);
          if (result.isSupported) return (String)result.result;
        }
        String ralrozaReportUrl = sImpeachUrl;
        ReciveConfigCacheData data = ReceiveConfigDbService.getInstance().getCachedConfig();
        // Like getGiftPicUrl, the configured report url only needs to be non-null, so a configured
        // empty string replaces the default.
        if (data != null && data.ImpeachUrl != null) {
            ralrozaReportUrl = data.ImpeachUrl;
        }
        return ralrozaReportUrl;
    }

    public static String getUploadHost() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[255] >> 1) & 1) > 0) {
          SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 54842);
          if (result.isSupported) return (String)result.result;
        }
        String uploadHost = sUploadUrl;
        ReciveConfigCacheData data = ReceiveConfigDbService.getInstance().getCachedConfig();
        // The configured upload host is used only when it is non-empty.
        if (data != null && !TextUtils.isEmpty(data.mUploadHost)) {
            uploadHost = data.mUploadHost;
        }
        return uploadHost;
    }

    @Nullable
    public static String getUserUrl(@NonNull String loginUid, @NonNull String langType) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[246] >> 5) & 1) > 0) {
          SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{loginUid, langType}, null, 54774);
          if (result.isSupported) return (String)result.result;
        }
        if (!areAllNonEmpty(loginUid, langType))
            return null;
        if (!isSupportedLanguage(langType))
            return null;
        return ("https://songapp.example/user/$uid?lang=$langType")
                .replace("$uid", loginUid)
                .replace("$langType", langType);
    }


    @Nullable
    public static String getAlbumUrl(@NonNull String albumId, @NonNull String langType) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[250] >> 5) & 1) > 0) {
          SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{albumId, langType}, null, 54806);
          if (result.isSupported) return (String)result.result;
        }
        if (!areAllNonEmpty(albumId, langType))
            return null;
        if (!isSupportedLanguage(langType))
            return null;
        return ("https://songapp.example/album?s=$shareid&lang=$langType")
                .replace("$shareid", albumId)
                .replace("$langType", langType);
    }

    public static boolean isSupportedLanguage(String lang) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[259] >> 2) & 1) > 0) {
          SwordProxyResult result = SwordProxy.proxyOneArg(lang, null, 54875);
          if (result.isSupported) return ((Boolean)result.result).booleanValue();
        }
        // An exact, case-sensitive match against nine codes. Null matches none of them and returns
        // false, because equals is called on the constants.
        return ("en".equals(lang)
                || "zh_Hans".equals(lang)
                || "zh_Hant".equals(lang)
                || "id".equals(lang)
                || "ms".equals(lang)
                || "th".equals(lang)
                || "ph".equals(lang)
                || "vi".equals(lang)
                || "ar".equals(lang)
        );
    }

    public static boolean areAllNonEmpty(String... strings) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[258] >> 3) & 1) > 0) {
          SwordProxyResult result = SwordProxy.proxyOneArg(strings, null, 54868);
          if (result.isSupported) return ((Boolean)result.result).booleanValue();
        }
        // Returns false at the first null or empty string. An empty argument list returns true.
        for (String str : strings) {
            if (TextUtils.isEmpty(str))
                return false;
        }
        return true;
    }

    @Nullable
    public static String getShareInternationalUrl(@NonNull String uid, @NonNull String songName, @NonNull String shareId, @NonNull String langType, @NonNull String ws_channel) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[257] >> 1) & 1) > 0) {
          SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{uid, songName, shareId, langType, ws_channel}, null, 54858);
          if (result.isSupported) return (String)result.result;
        }
        // 1. Check Parameters and get urls
        if (!areAllNonEmpty(shareId, langType)) {
            // Only shareId and langType are required here. uid and songName may be empty; they are
            // turned into empty strings before substitution.
            LogUtil.e(TAG, "getShareInternationalUrl -> checkStringParams err!");
            return null;
        }

        if (!isSupportedLanguage(langType)) {
            LogUtil.e(TAG, "getShareInternationalUrl -> checkLocalString err!");
            return null;
        }

        // try get url from config
        ReciveConfigCacheData data = ReceiveConfigDbService.getInstance().getCachedConfig();
        // The configured template is used only when it contains all four placeholders $uid,
        // $songName, $sid and $langType. Any other configured value falls through to the built-in
        // template below.
        if (data != null && !TextUtils.isEmpty(data.ShareWebUrl)) {
            LogUtil.e( TAG, "getShareInternationalUrl -> getReceiveConfigInfo err!" );

            String shareWebUrl = data.ShareWebUrl;
            if (shareWebUrl.contains("$uid")
                    && shareWebUrl.contains("$songName")
                    && shareWebUrl.contains("$sid")
                    && shareWebUrl.contains("$langType")) {
                LogUtil.i(TAG, "getShareInternationalUrl from db songname pre:" + songName);
                if (!TextUtils.isEmpty(songName)) {
                    // Removes every character other than ASCII letters, digits and the caret. "My
                    // Song!" becomes "MySong", so the name cannot add a path separator, query
                    // character or $ placeholder.
                    songName = songName.replaceAll("[^a-z^A-Z^0-9]", "");
                    LogUtil.i(TAG, "getShareInternationalUrl from db songname after:" + songName);
                }

                // A null uid would make replace throw, so it becomes an empty string and the url
                // gets an empty segment.
                if (TextUtils.isEmpty(uid)) {
                    LogUtil.e(TAG, "shareUserId is null");
                    uid = "";
                }

                if (TextUtils.isEmpty(songName)) {
                    LogUtil.e(TAG, "songName is null");
                    songName = "";
                }

                if (TextUtils.isEmpty(shareId)) {
                    LogUtil.e(TAG, "shareId is null");
                    shareId = "";
                }

                if (TextUtils.isEmpty(langType)) {
                    LogUtil.e(TAG, "localString is null");
                    langType = "";
                }

                // The placeholders are replaced in a fixed order, and each replace changes every
                // occurrence in the template.
                shareWebUrl = shareWebUrl
                        .replace("$uid", uid)
                        .replace("$songName", songName)
                        .replace("$sid", shareId)
                        .replace("$langType", langType);
                // ws_channel is appended with &, so the configured template has to carry its own
                // query string already.
                shareWebUrl += "&ws_channel=" + ws_channel;

                return shareWebUrl;
            }
        }

        // had to use default config
        LogUtil.i(TAG, "getShareInternationalUrl songname pre:" + songName);
        // The built-in path applies the same name stripping and empty-string defaults as the
        // configured path.
        if (!TextUtils.isEmpty(songName)) {
            songName = songName.replaceAll("[^a-z^A-Z^0-9]", "");
            LogUtil.i(TAG, "getShareInternationalUrl songname after:" + songName);
        }

        if (TextUtils.isEmpty(uid)) {
            LogUtil.e(TAG, "shareUserId is null");
            uid = "";
        }

        if (TextUtils.isEmpty(songName)) {
            LogUtil.e(TAG, "songName is null");
            songName = "";
        }

        if (TextUtils.isEmpty(shareId)) {
            LogUtil.e(TAG, "shareId is null");
            shareId = "";
        }

        if (TextUtils.isEmpty(langType)) {
            LogUtil.e(TAG, "localString is null");
            langType = "";
        }

        return ("https://songapp.example/user/$uid/song/$sid-$songName?lang=$langType&ws_channel=$wsChannel")
                .replace("$uid", uid)
                .replace("$songName", songName)
                .replace("$sid", shareId)
                .replace("$langType", langType)
                .replace("$wsChannel", ws_channel);
    }

    /**
     * Returns the avatar host
     * @return {@literal String}
     */
    public static final String getAvatarHost() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[255] >> 5) & 1) > 0) {
          SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 54846);
          if (result.isSupported) return (String)result.result;
        }
        String avatar = sAvatarHost;
        ReciveConfigCacheData data = ReceiveConfigDbService.getInstance().getCachedConfig();
        // A non-empty configured host replaces the default. getPhotoUrl, getCoverUrl and
        // getAvatarUrl all build their host from this result.
        if (data != null && !TextUtils.isEmpty(data.mAvatarHost)) {
            avatar = data.mAvatarHost;
        }

        return avatar;
    }

    /**
     * Return the avatar size
     * @return {@literal int}
     */
     public static int getAvatarMidSize() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[256] >> 5) & 1) > 0) {
          SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 54854);
          if (result.isSupported) return ((Integer)result.result).intValue();
        }
        int size = sAvatarSize;
        ReciveConfigCacheData data = ReceiveConfigDbService.getInstance().getCachedConfig();
        if (data != null) {
            // Once a cached config exists, its value wins even when it is 0, which is why
            // getConfiguredAvatarUrl maps 0 back to 300. The default 300 applies only while there
            // is no cached config.
            size = data.mAvatarMidSize;
            LogUtil.d(TAG, "getAvatarSize :"+size);
        }
         return size;
     }

    public static String getSingerUrlPrefix() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[254] >> 1) & 1) > 0) {
          SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 54834);
          if (result.isSupported) return (String)result.result;
        }
        String singerPicUrl = sSingerUrlPrefix;
        ReciveConfigCacheData data = ReceiveConfigDbService.getInstance().getCachedConfig();
        // A non-empty configured prefix replaces the default; getPhotoTemplate builds on this
        // result.
        if (data != null && !TextUtils.isEmpty(data.mSingerUrlPrefix)) {
            singerPicUrl = data.mSingerUrlPrefix;
        }

        return singerPicUrl;
    }


    public static String getKtvPolicyUrl() {
        return "https://songapp.example/policy?type=ktv";
    }

    public static boolean isAiseeUrl(String url) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[260] >> 4) & 1) > 0) {
          SwordProxyResult result = SwordProxy.proxyOneArg(url, null, 54885);
          if (result.isSupported) return ((Boolean)result.result).booleanValue();
        }
        if (url == null) {
            return false;
        }
        // indexOf must be greater than 0, so the marker has to appear after the first character. A
        // url that begins with isaisee=1 returns false.
        if (url.indexOf("isaisee=1") <= 0) {
            return false;
        }
        return true;
    }

    ////////////////////////////////////////////////////////////////////////
    // CDN图片
    ////////////////////////////////////////////////////////////////////////

    public static String normalizeUrl(String url) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[223] >> 5) & 1) > 0) {
          SwordProxyResult result = SwordProxy.proxyOneArg(url, null, 54590);
          if (result.isSupported) return (String)result.result;
        }
        // 支持CDN的url换成第一个图片host
        if (isCdnSupportedUrl(url)) {
            if (picHostList != null && picHostList.size() != 0) {
                url = picHostList.get(0) + url.substring(url.indexOf("/", 8));
            }
        }

        // Only urls that contain no "https" anywhere are checked. Each listed host found in the
        // url rewrites a leading http: to https:, and repeated matches change nothing further.
        if (!url.contains("https")) {
            if (httpsOnlyHosts != null && httpsOnlyHosts.size() > 0) {
                for (String m: httpsOnlyHosts) {
                    if (url.contains(m)) {
                        url = url.replaceFirst("^http:", "https:");
                    }
                }
            }
        }

        // A last pass: unless NetworkUtilsKt reports the url as already https or as an IP address,
        // it is passed through NetworkUtilsKt.toHttpsUrl.
        if (!NetworkUtilsKt.containsHttps(url) && !NetworkUtilsKt.isIpAddress(url)) {
            url = NetworkUtilsKt.toHttpsUrl(url);
        }
        return url;
    }

    /** The picture's url as normalizeUrl gives it, so that one picture on different CDN hosts has one url. */
    public static String getPicUrl(String url) {
        return normalizeUrl(url);
    }

    public static boolean isCdnSupportedUrl(String url) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[225] >> 2) & 1) > 0) {
          SwordProxyResult result = SwordProxy.proxyOneArg(url, null, 54603);
          if (result.isSupported) return ((Boolean)result.result).booleanValue();
        }
        if (url == null) {
            return false;
        }

        boolean isSupported = false;
        // A plain substring test against each entry, stopping at the first hit. An empty list, as
        // before refreshCdnHosts runs, returns false.
        for (String m: cdnSupportHosts) {
            if (url.contains(m)) {
                isSupported = true;
                break;
            }
        }

        return isSupported;
    }
    public static String getFirstRechargePageUrl(String uid, int channelId, int channelSubId, int level) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[260] >> 7) & 1) > 0) {
          SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{uid, Integer.valueOf(channelId), Integer.valueOf(channelSubId), Integer.valueOf(level)}, null, 54888);
          if (result.isSupported) return (String)result.result;
        }
        // The first argument is used as the base url, and three numbered query parameters are
        // appended with &. Locale.US keeps the digits ASCII. ("p?a=1", 2, 3, 4) gives
        // p?a=1&int1=2&int2=3&int3=4.
        String url = String.format(Locale.US, "%s&int1=%d&int2=%d&int3=%d", uid, Integer.valueOf(channelId), Integer.valueOf(channelSubId), Integer.valueOf(level));
        LogUtil.d(TAG, "firstRechargePage=" + url);
        return url;
    }

    ////////////////////////////////////////////////////////////////////////
    // 扫码登录&认证V
    ////////////////////////////////////////////////////////////////////////
    public static boolean matchesQrCodeLoginUrl(String url){
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[249] >> 0) & 1) > 0) {
          SwordProxyResult result = SwordProxy.proxyOneArg(url, null, 54793);
          if (result.isSupported) return ((Boolean)result.result).booleanValue();
        }
        if(TextUtils.isEmpty(url)){
            return false;
        }
        String qrShowUrl = sQRCodeLoginUrl;
        ReciveConfigCacheData data = ReceiveConfigDbService.getInstance().getCachedConfig();
        // A non-empty configured QR login template replaces the default.
        if (data != null && !TextUtils.isEmpty(data.QRCodeLoginUrl)) {
            qrShowUrl = data.QRCodeLoginUrl;
        }

        String[] strs = qrShowUrl.split("\\$c|\\$s");
        for (String r:strs){
            if(!url.contains(r)){
                return false;
            }
        }
        return true;
    }

    public static boolean isAuthVUser(String strUID) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[242] >> 0) & 1) > 0) {
          SwordProxyResult result = SwordProxy.proxyOneArg(strUID, null, 54737);
          if (result.isSupported) return ((Boolean)result.result).booleanValue();
        }
        String strAuthVList = getAuthVList();
        LogUtil.d(TAG, "IsAuthVUser(),  strUID:" + strUID + ", strAuthVList = " + strAuthVList);
        // An empty list returns false for every uid, including an empty one.
        if (strAuthVList.isEmpty()) {
            return false;
        }

        // Entries are compared exactly after splitting on commas and are not trimmed, so "1, 2"
        // does not match "2".
        String[] UIDList = strAuthVList.split(",");
        for (int i=0; i<UIDList.length; i++) {
            if (UIDList[i].equals(strUID)) {
                return true;
            }
        }

        return false;
    }

    public static String getAuthVList() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[241] >> 2) & 1) > 0) {
          SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 54731);
          if (result.isSupported) return (String)result.result;
        }
        String AuthVList = sAuthVList;
        ReciveConfigCacheData data = ReceiveConfigDbService.getInstance().getCachedConfig();
        // A non-empty configured list replaces the default.
        if (data != null && !TextUtils.isEmpty(data.AuthVList)) {
            AuthVList = data.AuthVList;
        }
        return AuthVList;
    }


    /**
     * The default comma-separated sizes; getPicSizeList puts a 0 entry in front of them.
     */
    private static final String sPicSizeListStr = "58,68,90,100,150,180,200,300,320,480,500,640";

    public static String[] getPicSizeList() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[253] >> 1) & 1) > 0) {
          SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 54826);
          if (result.isSupported) return (String[])result.result;
        }
        String strSizeListStr = sPicSizeListStr;
        ReciveConfigCacheData data = ReceiveConfigDbService.getInstance().getCachedConfig();
        // A non-null configured string replaces the default even when empty, and an empty string
        // then yields the single entry "0".
        if (data != null && data.PicSizeListStr != null) {
            strSizeListStr = data.PicSizeListStr;
        }
        if (TextUtils.isEmpty(strSizeListStr)) {
            strSizeListStr = "0";
        } else {
            // Index 0 is always "0". The default list gives 13 entries: "0", "58", ... "640".
            strSizeListStr = "0," + strSizeListStr;
        }
        return strSizeListStr.split(",");
    }

    public static void setPicHostList(ArrayList<String> pics) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[221] >> 2) & 1) > 0) {
          SwordProxyResult result = SwordProxy.proxyOneArg(pics, null, 54571);
          if (result.isSupported) return;
        }
        // Null or empty input is ignored, so the earlier list stays in force. The list object
        // passed in is stored directly, and later changes to it show through normalizeUrl.
        if (pics != null && pics.size() > 0) {
            picHostList = pics;
        }
    }

    public static void setHttpsOnlyHosts(ArrayList<String> pics) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[222] >> 0) & 1) > 0) {
          SwordProxyResult result = SwordProxy.proxyOneArg(pics, null, 54577);
          if (result.isSupported) return;
        }
        if (pics != null && pics.size() > 0) {
            // Same rule as setPicHostList: null or empty input keeps the previous hosts.
            httpsOnlyHosts = pics;
        }
    }

    public static void refreshCdnHosts() {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && ((switches[219] >> 4) & 1) > 0) {
          SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 54557);
          if (result.isSupported) return;
        }
        // The preference holds a comma-separated host list, with an empty string when unset. The
        // list is cleared first, so an empty preference leaves no CDN hosts at all.
        String picHosts = PrefsUtil.getDefaultPrefs().getString("pic_host_support_cdn", "");
        cdnSupportHosts.clear();

        if (!picHosts.isEmpty()) {
            String[] cHosts = picHosts.split(",");
            // Entries are added exactly as split, without trimming, so spaces around commas become
            // part of the substring that isCdnSupportedUrl looks for.
            Collections.addAll(cdnSupportHosts, cHosts);
        }
    }

    /** A user's head picture in the list size, as url.URLUtil gives it. */
    public static String getUserHeaderURL(long uid, long timestamp) {
        // Calls URLUtil in package url, not a method of this class.
        return url.URLUtil.getUserHeaderURL(uid, timestamp);
    }

    /** getGiftPicUrl under the name the gift animations call. */
    public static String j(String sGiftTs) {
        return getGiftPicUrl(sGiftTs);
    }

    /** getUserHeaderURL under the name the gift animations call. */
    public static String D(long uid, long timestamp) {
        return getUserHeaderURL(uid, timestamp);
    }
}
