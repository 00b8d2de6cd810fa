/*
 * Rebuilds the app's cached remote configuration whenever the config source reports a change, and
 * exposes a helper for the default cover file path. onConfigChanged starts from the cached config
 * record, or a fresh one if none exists, and copies dozens of values from the "Url",
 * "SwitchConfig", "Upload", "DeviceConfig" and "TreasureLevel" sections of KaraokeConfigManager
 * into it. It then hands the record to a pool task that persists it and pushes a few hosts into
 * UrlConfig. Meanwhile the calling thread mirrors several switches into default shared
 * preferences. Both methods first let SwordProxy short-circuit them when a switch bit is set.
 */
package com.tencent.karaoke.common.config;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.module.config.abtest.AbTestReporter;
import com.tencent.karaoke.util.FileUtil2;
import com.tencent.karaoke.util.UrlConfig;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.io.File;
import java.util.HashMap;

import app.audio.GlobalRuntime;
import app.audio.PrefsUtil;
import taskpool.TaskExecutor;
import taskpool.ThreadPools;

/**
 * Acts as a ConfigCallback, so its only callback, onConfigChanged, runs each time the
 * configuration source signals new data. It keeps no instance state; everything flows through the
 * cache record and preferences.
 */
public class ConfigInitializer implements ConfigCallback {

    /**
     * Builds the path of a fixed "default_cover.jpg" inside the app's external cache directory,
     * for example "/storage/.../cache" becomes "/storage/.../cache/default_cover.jpg".
     */
    public static String getDefaultCoverPath() {
        // When bit 2 of byte 94 in this switch table is set and the proxy reports the call as
        // supported, the proxy's result is returned and the normal path below is skipped.
        byte[] bArr = SwordSwitches.switches23;
        if (bArr != null && ((bArr[94] >> 2) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 53555);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        File cacheDir = GlobalRuntime.getContext().getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is not available, so callers get an
        // empty string rather than a NullPointerException and must check for it.
        if (cacheDir == null) {
            return "";
        }
        return cacheDir.getAbsolutePath().concat("/default_cover.jpg");
    }

    @Override
    public void onConfigChanged() {
        byte[] bArr = SwordSwitches.switches23;
        // Same proxy gate as above, on a different switch bit; when it applies, the method does
        // nothing at all.
        if (bArr != null && ((bArr[83] >> 0) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 53465).isSupported) {
            return;
        }
        // The existing cached record is reused so fields not reassigned below, or kept by the
        // non-empty checks, keep their earlier values.
        ReciveConfigCacheData cache = ReceiveConfigDbService.getInstance().getCachedConfig();
        if (cache == null) {
            cache = new ReciveConfigCacheData();
        }
        // Every getStringOrDefault call with "" as default ends up as an empty string rather than
        // null when the key is absent.
        cache.LevelWebUrl = KaraokeConfigManager.getInstance().getStringOrDefault("Url", "LevelUrl", "");
        cache.GameWebUrl = KaraokeConfigManager.getInstance().getStringOrDefault("Url", "GameUrl", "");
        cache.HomePopUrl = KaraokeConfigManager.getInstance().getStringOrDefault("Url", "HomePopUrl", "");
        cache.HomeExitPopUrl = KaraokeConfigManager.getInstance().getStringOrDefault("Url", "HomeExitPopUrl", "");
        cache.ActiveWebUrl = KaraokeConfigManager.getInstance().getStringOrDefault("Url", "ActiveUrl", "");
        cache.ActiveUrl = KaraokeConfigManager.getInstance().getStringOrDefault("Url", "ActiveUrl", "");
        cache.PersonalActUrl = KaraokeConfigManager.getInstance().getStringOrDefault("Url", "PersonalActUrl", "");
        cache.TaskMissionUrl = KaraokeConfigManager.getInstance().getStringOrDefault("Url", "TaskHomeUrl", "");
        cache.TaskInviteUrl = KaraokeConfigManager.getInstance().getStringOrDefault("Url", "NewInviteUrl", "");
        cache.TaskInviteCodeUrl = KaraokeConfigManager.getInstance().getStringOrDefault("Url", "invitationURL", "");
        cache.TaskInviteKeyCode = KaraokeConfigManager.getInstance().getStringOrDefault("Url", "invitationPassFlag", "");
        cache.wealth_and_family_url = KaraokeConfigManager.getInstance().getStringOrDefault("Url", "wealthAndFamilyLevelImageHost", "");
        cache.ShareWebUrl = KaraokeConfigManager.getInstance().getStringOrDefault("Url", "ShareUrl", "");
        cache.MusicWebUrl = KaraokeConfigManager.getInstance().getStringOrDefault("Url", "ShareMusicUrl", "");
        cache.FlowerWebUrl = KaraokeConfigManager.getInstance().getStringOrDefault("Url", "FlowerUrl", "");
        cache.VipWebUrl = KaraokeConfigManager.getInstance().getStringOrDefault("Url", "VipUrl", "");
        cache.BuyVipWebUrl = KaraokeConfigManager.getInstance().getStringOrDefault("Url", "BuyVipUrl", "");
        cache.MyCashUrl = KaraokeConfigManager.getInstance().getStringOrDefault("Url", "CashUrl", "");
        cache.InviteWebUrl = KaraokeConfigManager.getInstance().getStringOrDefault("Url", "InviteUrl", "");
        cache.ServiceUrl = KaraokeConfigManager.getInstance().getStringOrDefault("Url", "ServiceUrl", "");
        cache.FunctionUrl = KaraokeConfigManager.getInstance().getStringOrDefault("Url", "FunctionUrl", "");
        cache.HelpUrl = KaraokeConfigManager.getInstance().getStringOrDefault("Url", "HelpUrl", "");
        String defaultHeaderUrl = KaraokeConfigManager.getInstance().getString("Url", "DefaultHeader");
        // Header, cover, emoji and QQEm urls only overwrite the cached value when the new one is
        // non-empty, so a missing key keeps the last known url. The plain getString fields below
        // are overwritten unconditionally, even with an empty or missing value.
        if (!TextUtils.isEmpty(defaultHeaderUrl) && !defaultHeaderUrl.equals(cache.DefaultHeaderUrl)) {
            cache.DefaultHeaderUrl = defaultHeaderUrl;
        }
        String defaultCoverUrl = KaraokeConfigManager.getInstance().getString("Url", "DefaultCover");
        if (!TextUtils.isEmpty(defaultCoverUrl) && !defaultCoverUrl.equals(cache.DefaultCoverUrl)) {
            cache.DefaultCoverUrl = defaultCoverUrl;
        }
        String emojiUrl = KaraokeConfigManager.getInstance().getString("Url", "EmojiUrl");
        if (!TextUtils.isEmpty(emojiUrl) && !emojiUrl.equals(cache.EmojiUrl)) {
            cache.EmojiUrl = emojiUrl;
        }
        String qqEmojiUrl = KaraokeConfigManager.getInstance().getString("Url", "QQEmUrl");
        if (!TextUtils.isEmpty(qqEmojiUrl) && !qqEmojiUrl.equals(cache.QQEmojiUrl)) {
            cache.QQEmojiUrl = qqEmojiUrl;
        }
        cache.mCymeTixGiftShiningLottieUrl = KaraokeConfigManager.getInstance().getString("Url", "cymeTixGiftLottieUrl");
        cache.FlowerAccountUrl = KaraokeConfigManager.getInstance().getString("Url", "FlowerAccountUrl");
        cache.StarAccountUrl = KaraokeConfigManager.getInstance().getString("Url", "StarAccountUrl");
        cache.UploadObbligatoUrl = KaraokeConfigManager.getInstance().getString("Url", "UploadAccUrl");
        cache.RadioAvatarUrl = KaraokeConfigManager.getInstance().getString("Url", "RadioAvatar");
        cache.SmallRadioAvatarUrl = KaraokeConfigManager.getInstance().getString("Url", "SmallRadioAvatar");
        cache.RadioShareUrl = KaraokeConfigManager.getInstance().getString("Url", "RadioShareUrl");
        cache.MakeGiftUrl = KaraokeConfigManager.getInstance().getString("Url", "MakeGiftUrl");
        // Only the exact value 1 enables these flags; 0, 2 or -1 all give false.
        cache.IsEnableSetBgMusic = KaraokeConfigManager.getInstance().getInt("SwitchConfig", "EnableQzoneBgMusic", 0) == 1;
        cache.IsEnableFamilyFilter = KaraokeConfigManager.getInstance().getInt("SwitchConfig", "EnableGroupFeed", 0) == 1;
        cache.QzBgMusicUrl = KaraokeConfigManager.getInstance().getString("Url", "BGMusicUrl");
        cache.QzDownloadUrl = KaraokeConfigManager.getInstance().getString("Url", "QzoneDownloadUrl");
        cache.ProfileShareUrl = KaraokeConfigManager.getInstance().getString("Url", "ProfileShareUrl");
        // Falls back to 60 when the key is absent.
        cache.MailRequestInternal = KaraokeConfigManager.getInstance().getInt("SwitchConfig", "MailSessionDetailRequestInternal", 60);
        cache.QRCodeLoginUrl = KaraokeConfigManager.getInstance().getString("Url", "LoginQrcodeUrl");
        cache.GiftPicUrl = KaraokeConfigManager.getInstance().getString("Url", "GiftUrl");
        cache.GiftBigPicUrl = KaraokeConfigManager.getInstance().getString("Url", "GiftUrlBig");
        // Collects the treasure level table as flat string pairs. It stores "LevelCnt" plus
        // "LevelN" and "LevelN_name" for every N from 0 to the count inclusive.
        HashMap treasureLevelMap = new HashMap<>();
        try {
            String cntStr = KaraokeConfigManager.getInstance().getStringOrDefault("TreasureLevel", "LevelCnt", "");
            if (cntStr != null && !TextUtils.isEmpty(cntStr)) {
                // A non-numeric count throws before anything is put, so the map stays empty and
                // only a warning is logged. A negative count skips the loop and leaves just the
                // "LevelCnt" entry.
                int level = Integer.parseInt(cntStr);
                String keyCnt = "LevelCnt";
                treasureLevelMap.put(keyCnt, cntStr);
                // The bound is inclusive, so a count of "2" fills Level0, Level1 and Level2 with
                // their names, giving 7 entries including "LevelCnt".
                for (int i = 0; i <= level; i++) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Level");
                    sb.append(i);
                    String keyValue = sb.toString();
                    treasureLevelMap.put(keyValue, KaraokeConfigManager.getInstance().getStringOrDefault("TreasureLevel", "Level" + i, ""));
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("Level");
                    sb2.append(i);
                    sb2.append("_name");
                    String keyName = sb2.toString();
                    treasureLevelMap.put(keyName, KaraokeConfigManager.getInstance().getStringOrDefault("TreasureLevel", "Level" + i + "_name", ""));
                }
            }
        } catch (NumberFormatException e) {
            LogUtil.w("ConfigInitializer", e);
        }
        cache.treasureLevel = treasureLevelMap;
        cache.GroupHomeUrl = KaraokeConfigManager.getInstance().getString("Url", "GroupHomePage");
        // Album limits default to at most 10 and at least 5 items per album, and 10 albums.
        cache.SoloAlbumMaxUgcNum = KaraokeConfigManager.getInstance().getInt("SwitchConfig", "SoloAlbumMaxUgcNum", 10);
        cache.SoloAlbumMinUgcNum = KaraokeConfigManager.getInstance().getInt("SwitchConfig", "SoloAlbumMinUgcNum", 5);
        cache.SoloAlbumMaxNum = KaraokeConfigManager.getInstance().getInt("SwitchConfig", "SoloAlbumMaxNum", 10);
        String practiceConfigDownloadUrl = KaraokeConfigManager.getInstance().getString("Url", "TestSingConfig");
        // a changed download url makes the cached practice config stale
        if (!TextUtils.isEmpty(cache.PracticeConfigDownloadUrl) && !cache.PracticeConfigDownloadUrl.equals(practiceConfigDownloadUrl)) {
            LogUtil.d("ConfigInitializer", "Practice config file update.");
            File mseFile = new File(FileUtil2.getMseConfigPath());
            if (mseFile.exists()) {
                mseFile.delete();
            }
        }
        // Assigned after the comparison on purpose; assigning first would make the old and new
        // urls always equal and the stale file would never be removed.
        cache.PracticeConfigDownloadUrl = practiceConfigDownloadUrl;
        cache.ReactJsBundleDownloadUrl = KaraokeConfigManager.getInstance().getString("Url", "KSRNAJsUrl");
        cache.ReactSoDownloadUrl = KaraokeConfigManager.getInstance().getString("Url", "KSRNASoUrl");
        cache.ImpeachUrl = KaraokeConfigManager.getInstance().getString("Url", "ReportPage");
        cache.RankSongUrl = KaraokeConfigManager.getInstance().getString("Url", "SongTopUrl");
        int anrReport = KaraokeConfigManager.getInstance().getInt("SwitchConfig", "EnableReportANR", 0);
        // Any non-zero value, including negatives, turns ANR reporting on.
        boolean isAnrReport = anrReport != 0;
        SharedPreferences configPrefs = PrefsUtil.getDefaultPrefs();
        // The preference is written only when it differs from the stored value, which avoids an
        // apply on every config refresh.
        if (configPrefs.getBoolean("config_anr_report", false) != isAnrReport) {
            configPrefs.edit().putBoolean("config_anr_report", isAnrReport).apply();
        }
        cache.PicSizeListStr = KaraokeConfigManager.getInstance().getString("Url", "PicSizeList");
        // Defaults to 1, so gifts stay enabled when the key is missing; only 0 or a negative value
        // disables them.
        cache.EnableGift = KaraokeConfigManager.getInstance().getInt("SwitchConfig", "GuestFlashShowFlag", 1) > 0;
        // Default combo thresholds are 16 for gifts, 20 for flowers, a 7 countdown, and 10 and 1
        // for guests without and with combo.
        cache.ComboPrice = KaraokeConfigManager.getInstance().getInt("SwitchConfig", "GiftComboFlashThreshold", 16);
        cache.FlowerCnt = KaraokeConfigManager.getInstance().getInt("SwitchConfig", "FlowerComboFlashThreshold", 20);
        cache.BatterCountTime = KaraokeConfigManager.getInstance().getInt("SwitchConfig", "ComboCountDown", 7);
        cache.GuestUnComboCnt = KaraokeConfigManager.getInstance().getInt("SwitchConfig", "GuestUnComboFlashThreshold", 10);
        cache.GuestComboCnt = KaraokeConfigManager.getInstance().getInt("SwitchConfig", "GuestComboFlashThreshold", 1);
        cache.mAnchorApplyUrl = KaraokeConfigManager.getInstance().getString("Url", "AnchorAuthUrl");
        cache.WebviewSafeHost = KaraokeConfigManager.getInstance().getString("Url", "safe_domain");
        // Download url, MD5 and size default to a fixed url, an empty checksum and "6752" when the
        // server omits them.
        cache.mFilterPluginDownloadUrl = KaraokeConfigManager.getInstance().getStringOrDefault("Url", "filter_plugin_url", "http://download.example/FilterPlugin.zip");
        cache.mFilterPluginMD5 = KaraokeConfigManager.getInstance().getStringOrDefault("Url", "filter_plugin_md5", "");
        cache.mFilterPluginSize = KaraokeConfigManager.getInstance().getStringOrDefault("Url", "filter_plugin_size", "6752");
        cache.mLivePreLogin = KaraokeConfigManager.getInstance().getInt("SwitchConfig", "LivePreLoginIm", 0);
        // Upload timeouts default to 10 000 ms for connecting and 60 000 ms each for sending and
        // receiving.
        cache.mConnectTimeoutMillis = KaraokeConfigManager.getInstance().getInt("Upload", "ConnectTimeoutMs", 10 * 1000);
        cache.mSendTimeoutMillis = KaraokeConfigManager.getInstance().getInt("Upload", "SendTimeoutMs", 60 * 1000);
        cache.mRecvTimeoutMillis = KaraokeConfigManager.getInstance().getInt("Upload", "RecvTimeoutMs", 60 * 1000);
        cache.mSingerUrlPrefix = KaraokeConfigManager.getInstance().getString("Url", "SingerUrlPrefix");
        cache.mAlbumUrlPrefix = KaraokeConfigManager.getInstance().getString("Url", "AlbumUrlPrefix");
        cache.mUploadHost = KaraokeConfigManager.getInstance().getStringOrDefault("Upload", "UploadHost", "upload.example");
        cache.mAvatarHost = KaraokeConfigManager.getInstance().getStringOrDefault("Upload", "AvatarHost", "avatar.example");
        // Both branches only log; the host value is kept as is, null or not.
        if (cache.mUploadHost != null) {
            LogUtil.i("ConfigInitializer", "uploadHost=" + cache.mUploadHost);
        } else {
            LogUtil.i("ConfigInitializer", "uploadHost is null");
        }
        if (cache.mAvatarHost != null) {
            LogUtil.i("ConfigInitializer", "avatarHost=" + cache.mAvatarHost);
        } else {
            LogUtil.i("ConfigInitializer", "avatarHost is null");
        }
        cache.mDisCoverTabOrder = KaraokeConfigManager.getInstance().getString("SwitchConfig", "discoveryTabOrder");
        cache.AuthVList = KaraokeConfigManager.getInstance().getString("SwitchConfig", "AuthUidList");
        LogUtil.i("ConfigInitializer", "onConfigChange(), data.AuthVList = " + cache.AuthVList);
        cache.mTaskFlowerSwitch = KaraokeConfigManager.getInstance().getInt("SwitchConfig", "signInTipEnable", 0);
        LogUtil.i("ConfigInitializer", "onConfigChange(), data.mTaskFlowerSwitch = " + cache.mTaskFlowerSwitch);
        cache.mAvatarMidSize = KaraokeConfigManager.getInstance().getInt("SwitchConfig", "AvatarMidSize", 0);
        LogUtil.i("ConfigInitializer", "onConfigChange , data.avatarMidSize = " + cache.mAvatarMidSize);
        // AutoFixCrash defaults to 1, while most other int switches here default to 0.
        cache.mIsAutoFix = KaraokeConfigManager.getInstance().getInt("SwitchConfig", "AutoFixCrash", 1);
        cache.mFixCrashStack = KaraokeConfigManager.getInstance().getString("SwitchConfig", "CrashStackTrace");
        cache.mFixCrashSTackMsg = KaraokeConfigManager.getInstance().getString("SwitchConfig", "CrashStackMsg");
        cache.enableCDNFPSStatic = KaraokeConfigManager.getInstance().getBoolean("SwitchConfig", "enableCDNFPSStatic", true);
        // Both animation api levels default to 23 when the device section lacks them.
        cache.partyAnimApiLevel = KaraokeConfigManager.getInstance().getInt("DeviceConfig", "OpenDeviceApiLevel", 23);
        cache.enableGiftOblaVel = KaraokeConfigManager.getInstance().getBoolean("SwitchConfig", "enableGiftOblaVel", true);
        // Defaults to 1800 when the key is absent.
        cache.dynamicGiftFetchThreshold = KaraokeConfigManager.getInstance().getInt("SwitchConfig", "dynamicGiftFetchThreshold", 1800);
        cache.giftDownloadOnlyWifi = KaraokeConfigManager.getInstance().getBoolean("SwitchConfig", "animGiftDownloadOnlyWifi", true);
        cache.giftAnimApiLevel = KaraokeConfigManager.getInstance().getInt("DeviceConfig", "giftAnimApiLevel", 23);
        cache.mIsDyOpen = KaraokeConfigManager.getInstance().getInt("SwitchConfig", "isDyOpen", 0);
        cache.enableGiftDownload = KaraokeConfigManager.getInstance().getBoolean("SwitchConfig", "enableGiftDownload", true);
        cache.evbeRoPkDuration = KaraokeConfigManager.getInstance().getInt("SwitchConfig", "evbeRoPkDuration", 5);
        LogUtil.d("ConfigInitializer", "enableCDNFPSStatic=" + cache.enableCDNFPSStatic + " partyAnimApiLevel=" + cache.partyAnimApiLevel + " enableGiftOblaVel=" + cache.enableGiftOblaVel + " giftAnimApiLevel=" + cache.giftAnimApiLevel + " enableGiftDownload=" + cache.enableGiftDownload + " evbeRoPkDuration=" + cache.evbeRoPkDuration + " giftDownloadOnlyWifi=" + cache.giftDownloadOnlyWifi);
        // Defaults to 10 when the key is absent.
        cache.giftDelayAfterLogin = KaraokeConfigManager.getInstance().getInt("SwitchConfig", "giftDelayDownLoadAfterLogin", 10);
        LogUtil.d("ConfigInitializer", "giftPic url: " + cache.GiftPicUrl + " GiftBigPicUrl url: " + cache.GiftBigPicUrl + " giftDelayAfterLogin: " + cache.giftDelayAfterLogin);
        // Defaults to 888 when the key is absent.
        cache.nearbyJumpDayLimit = KaraokeConfigManager.getInstance().getInt("SwitchConfig", "nearbyJumpDayLimit", 888);
        // The anonymous task can only capture a final or effectively final variable, and cache is
        // reassigned earlier, so this copy is required.
        final ReciveConfigCacheData cacheCopy = cache;
        // persisting and applying the urls runs off the calling thread
        ThreadPools.getDefaultPool().submit(new TaskExecutor.Task2<Object>() {
            @Override
            public Object run(TaskExecutor.Token token) {
                // The proxy gate inside the task can replace the whole persist step, in which case
                // neither the database nor UrlConfig is updated.
                byte[] bArr = SwordSwitches.switches23;
                if (bArr != null && ((bArr[78] >> 3) & 1) > 0) {
                    SwordProxyResult result = SwordProxy.proxyOneArg(token, this, 53428);
                    if (result.isSupported) {
                        return result.result;
                    }
                }
                // Saving happens before the UrlConfig setters. Because this runs on the pool,
                // onConfigChanged may return before the record is stored, so readers of
                // ReceiveConfigDbService can briefly see the previous record.
                ReceiveConfigDbService.getInstance().saveConfig(cacheCopy);
                UrlConfig.setAvatarHostUrl(cacheCopy.mAvatarHost);
                UrlConfig.setEmojiUrl(cacheCopy.EmojiUrl);
                UrlConfig.setQqEmojiUrl(cacheCopy.QQEmojiUrl);
                return null;
            }
        });
        boolean isPreloadXml = KaraokeConfigManager.getInstance().getBoolean("SwitchConfig", "enablePreloadXml", false);
        // As with the ANR flag, the preference is rewritten only when the value changed.
        if (isPreloadXml != PrefsUtil.getDefaultPrefs().getBoolean("enablePreloadXml", false)) {
            PrefsUtil.getDefaultPrefs().edit().putBoolean("enablePreloadXml", isPreloadXml).apply();
        }
        String loginSwapAreaCountryCdnListFromConfig = KaraokeConfigManager.getInstance().getStringOrDefault("SwitchConfig", "GoogleLoginSwapAreaList", "");
        LogUtil.d("ConfigInitializer_RalrozaLoginButtonGroupView", "onConfigChange：" + loginSwapAreaCountryCdnListFromConfig);
        // An empty server list is stored as the placeholder "-1000" rather than as an empty
        // string.
        if (loginSwapAreaCountryCdnListFromConfig.isEmpty()) {
            PrefsUtil.getDefaultPrefs().edit().putString("login_page_config_country_list", "-1000").apply();
        } else {
            PrefsUtil.getDefaultPrefs().edit().putString("login_page_config_country_list", loginSwapAreaCountryCdnListFromConfig).apply();
        }
        boolean isShowDebugLog = KaraokeConfigManager.getInstance().getBoolean("SwitchConfig", "showDebugLog", false);
        // Unlike the flags above, this one is written on every config change whether or not it
        // changed.
        PrefsUtil.getDefaultPrefs().edit().putBoolean("showDebugLog", isShowDebugLog).apply();
        // Reports the milliseconds between now and the reporter's recorded render time under
        // "wnsGetConfig"; reportOnce is called on every change, so whether repeats are dropped
        // depends on the reporter.
        AbTestReporter.INSTANCE.reportOnce("wnsGetConfig", System.currentTimeMillis() - AbTestReporter.INSTANCE.getRenderTime(), true, "");
    }
}
