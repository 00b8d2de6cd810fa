/*
 * Wraps the AppsFlyer SDK as a lazily built singleton. Constructing it initializes the SDK,
 * registers a conversion listener and a unified deep-link subscriber, and then starts tracking
 * with a request listener. Conversion data goes from the SDK callback through getString and
 * getBoolean into an attribution source, the first-callback fields on the instance, a database
 * record, invite data, deferred deep-link routing and timing reports. Both callback paths measure
 * cost from one start time captured during init. Most methods first test a SwordSwitches bit; when
 * it is set and SwordProxy reports the call as supported, the proxy's result is returned and the
 * body is skipped.
 */
package app.attribution;

import app.account.AccountFacade;
import app.analytics.AnalyticsManager;
import app.audio.GlobalRuntime;
import app.referrer2.DeepLinkBusiness;
import app.referrer2.DeepLinkManager;
import app.report.KaraokeConfig;
import app.report.TrackReporter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkResult;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.config.ChannelConfig;
import com.tencent.karaoke.module.config.abtest.FirstBootHelper;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ProcessUtil2;

import util.text.StringUtils;

import java.util.Map;

public class AppsFlyerManager {
    /**
     * Assigned only inside the double-checked lock in getInstance. Being volatile, a thread that
     * reads it as non-null also sees the fully constructed object.
     */
    public volatile static AppsFlyerManager instance;
    /**
     * Zero means no conversion callback has been recorded yet. The first successful callback
     * stamps the wall-clock time, and from then on isFirstLaunch and attributionSource are no
     * longer overwritten.
     */
    public long firstLaunchTime = 0;
    public boolean isFirstLaunch = false;
    /**
     * Empty until the first conversion callback. After that it holds "Organic", the media source,
     * or an empty string for an organic launch that is not the first.
     */
    public String attributionSource = "";

    /**
     * The second null check inside the class lock ensures concurrent first callers construct only
     * one instance. Because the constructor runs initAppsFlyer, the first caller bears the cost of
     * SDK init. AnalyticsManager is touched right after construction, while the lock is still
     * held.
     */
    public static AppsFlyerManager getInstance() {
        byte[] bytes = SwordSwitches.switches22;
        if (bytes != null && ((bytes[88] >> 0) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 51105);
            if (result.isSupported) {
                return (AppsFlyerManager) result.result;
            }
        }
        if (instance == null) {
            synchronized (AppsFlyerManager.class) {
                if (instance == null) {
                    instance = new AppsFlyerManager();
                    AnalyticsManager.getInstance();
                }
            }
        }
        return instance;
    }

    public AppsFlyerManager() {
        this.initAppsFlyer();
    }

    /**
     * Registers listeners and starts the SDK, so it should run once per instance.
     * getDeferredLinkTime and isFirstBoot are captured here, and the callbacks and handleDeepLink
     * read them later.
     */
    public final void initAppsFlyer() {
        byte[] bytes = SwordSwitches.switches22;
        if (bytes != null && ((bytes[88] >> 7) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 51112).isSupported) {
                return;
            }
        }
        boolean isFirstBoot = FirstBootHelper.INSTANCE.isFirstBoot();
        // Launch reports are sent only on first boot: one for the conversion path and one for the
        // unified deep-link path.
        if (isFirstBoot) {
            TrackReporter.INSTANCE.reportSdkLaunch("AppFlyer sdk");
            TrackReporter.INSTANCE.reportSdkLaunch("AppFlyer UDLsdk");
        }

        String packageChannel = ChannelConfig.readPreinstallChannel("GOOGLEPLAY_A");
        // Preinstall attribution is set only when the preinstall channel read returns GOOGLEPLAY_A
        // and the AF_QUA channel value is non-empty. The channel value is passed on even if it is
        // empty.
        if ("GOOGLEPLAY_A".equals(packageChannel)) {
            String preAfQua = ChannelConfig.getWalleChannel("AF_QUA");
            String preChannel = ChannelConfig.getWalleChannel("channel");
            LogUtil.d("AppsFlyer", "AF非预装：" + preAfQua);
            if (!TextUtils.isEmpty(preAfQua)) {
                AppsFlyerLib.getInstance().setPreinstallAttribution(preAfQua, preChannel, null);
            }
        }
        // Every costTime reported later is measured from this moment. For example, a conversion
        // callback arriving 1200 ms after this line reports 1200.
        long getDeferredLinkTime = System.currentTimeMillis();
        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
            @Override
            public void onAppOpenAttribution(Map<String, String> attributionData) {
                byte[] bytes = SwordSwitches.switches22;
                if (bytes != null && ((bytes[91] >> 4) & 1) > 0
                        && SwordProxy.proxyOneArg(attributionData, this, 51133).isSupported) {
                    return;
                }
                // App-open attribution is only logged, one line per entry; nothing is stored.
                for (Map.Entry<String, String> attrBean : attributionData.entrySet()) {
                    LogUtil.d("AppsFlyer", "attribute: " + attrBean.getKey() + " = " + attrBean.getValue());
                }
            }

            @Override
            public void onAttributionFailure(String errorMessage) {
                byte[] bytes = SwordSwitches.switches22;
                if (bytes != null && ((bytes[92] >> 1) & 1) > 0
                        && SwordProxy.proxyOneArg(errorMessage, this, 51138).isSupported) {
                    return;
                }
                LogUtil.d("AppsFlyer", "error getting attribution data: " + errorMessage);
            }

            @Override
            public void onConversionDataFail(String errorMessage) {
                byte[] bytes = SwordSwitches.switches22;
                if (bytes != null && ((bytes[90] >> 4) & 1) > 0
                        && SwordProxy.proxyOneArg(errorMessage, this, 51125).isSupported) {
                    return;
                }
                // A conversion failure is reported with its elapsed time, a false success flag and
                // the SDK's message.
                long now = System.currentTimeMillis();
                long costTime = now - getDeferredLinkTime;
                LogUtil.d("AppsFlyer", "error getting conversion data: " + errorMessage + " costTime:" + costTime);
                TrackReporter.INSTANCE.reportAbTest("appsflyer", costTime, false, errorMessage);
            }

            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionData) {
                byte[] bytes = SwordSwitches.switches22;
                if (bytes != null && ((bytes[86] >> 6) & 1) > 0
                        && SwordProxy.proxyOneArg(conversionData, this, 51095).isSupported) {
                    return;
                }
                for (Map.Entry<String, Object> attrBean : conversionData.entrySet()) {
                    LogUtil.d("AppsFlyer", "attribute: " + attrBean.getKey() + " = " + attrBean.getValue());
                }

                // A missing or null is_first_launch reads as false.
                boolean isFirstLaunch = getBoolean(conversionData, "is_first_launch");
                String campaignStr = getString(conversionData, "campaign");

                // The source defaults to Organic. An af_status of "Non-organic" replaces it with
                // media_source, and an organic status on a repeat launch clears it. For example,
                // af_status "Organic" with is_first_launch false gives "", while a map with no
                // af_status keeps "Organic" even on a repeat launch.
                String sourceStr = "Organic";
                if (conversionData.containsKey("af_status")) {
                    String afStatus = getString(conversionData, "af_status");
                    if (afStatus.equals("Non-organic")) {
                        sourceStr = getString(conversionData, "media_source");
                    }
                    if (afStatus.toLowerCase().equals("organic") && !isFirstLaunch) {
                        sourceStr = "";
                    }
                }

                // 第一次收到回调的值
                if (AppsFlyerManager.this.firstLaunchTime == 0) {
                    AppsFlyerManager.this.firstLaunchTime = System.currentTimeMillis();
                    AppsFlyerManager.getInstance().isFirstLaunch = isFirstLaunch;
                    AppsFlyerManager.getInstance().attributionSource = sourceStr;
                }

                LogUtil.d("AppsFlyer", "appsflyer source isFirstLaunch: " + isFirstLaunch + " media_source" + sourceStr);
                LogUtil.d("AppsFlyer", "appsflyer source current: " + KaraokeConfig.getInstance().getMediaSource());
                // Saved on every successful callback, not only the first, so the database keeps
                // the latest source and campaign.
                KaraokeProvider.getDbManager().saveAppsFlyerInfo(sourceStr, campaignStr);

                String afChannelStr = getString(conversionData, "af_channel");
                String afOnelinkUidStr = getString(conversionData, "af_onelink_uid");
                String afIdStringForUid = getString(conversionData, "referrer_af_id");
                String mediaSource = getString(conversionData, "media_source");
                LogUtil.d("AppsFlyer", "onInstallConversionDataLoaded(), strChannel = " + afChannelStr + " strCustomerIDFromAndroid = " + afOnelinkUidStr + " strCustomerIDFromIOS = " + afIdStringForUid + " mediaSource = " + mediaSource + " loginUid = " + AccountFacade.instance.getAccountName() + " isFirstLaunch = " + isFirstLaunch);
                // The onelink uid falls back to referrer_af_id. getString already turns a missing
                // key into "", so at worst the uid ends up empty rather than null.
                if (TextUtils.isEmpty(afOnelinkUidStr)) {
                    if (!TextUtils.isEmpty(afIdStringForUid)) {
                        afOnelinkUidStr = afIdStringForUid;
                    } else {
                        afOnelinkUidStr = "";
                    }
                }
                // Invite data is stored only on first launch, and only for af_app_invites media
                // where both the channel and the uid are non-empty.
                if (isFirstLaunch) {
                    if (mediaSource.equals("af_app_invites") && !TextUtils.isEmpty(afChannelStr)) {
                        if (!TextUtils.isEmpty(afOnelinkUidStr)) {
                            LogUtil.d("AppsFlyer", "onInstallConversionDataLoaded(), inviteTaskReport");
                            AFUserInvite.INSTANCE.setInviteData2(afOnelinkUidStr, afChannelStr);
                        }
                    }
                }

                long loadTime = System.currentTimeMillis();
                long costTime = loadTime - getDeferredLinkTime;
                new StringBuilder().append("getDeferredLinkTime:").append(costTime);
                String afDeferredDeepLink = "";
                // On a repeat launch, afDeferredDeepLink stays "" and that empty value goes into
                // the success report below.
                if (isFirstLaunch) {
                    // 仅安装首次渠道监听
                    afDeferredDeepLink = getString(conversionData, "kg_destlink");
                    String strLinkUrlHash = getString(conversionData, "kg_aflinkhash");
                    LogUtil.d("AppsFlyer", "onInstallConversionDataLoaded(), setAfDeferredDeepLink， strLinkUrlHash： " + strLinkUrlHash + ", afDeferredDeepLink: " + afDeferredDeepLink + ", mediaSource: " + mediaSource);
                    TrackReporter.INSTANCE.reportAdvertising(costTime, afDeferredDeepLink, "AppFlyer sdk", mediaSource, campaignStr, isFirstBoot, false, "");
                    DeepLinkManager.INSTANCE.setAfDeferredDeepLinkInfo(afDeferredDeepLink, strLinkUrlHash, mediaSource);
                    DeepLinkBusiness.INSTANCE.requestMultiChannel(campaignStr, mediaSource, getDeferredLinkTime);
                    AppsFlyerPayReporter.INSTANCE.reportPayLog(mediaSource, conversionData);
                }

                // Cached AF and Qimei reports are flushed only once the SDK returns a non-empty
                // AppsFlyer UID.
                if (!StringUtils.instance.isEmpty(getAppsFlyerUid(GlobalRuntime.getContext()))) {
                    TrackReporter.INSTANCE.notifyReportAfAndQimeiCache();
                }
                // The success report is sent on every callback, with the deferred link if one was
                // read.
                TrackReporter.INSTANCE.reportAbTest("appsflyer", costTime, true, afDeferredDeepLink);
            }
        };

        LogUtil.d("AppsFlyer", "appsfly init begin!");
        // The SDK is initialized with the conversion listener before deep-link subscription, the
        // invite template and start are set up on the same SDK instance.
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", conversionListener, GlobalRuntime.getApplication());
        AppsFlyerLib.getInstance().subscribeForDeepLink(deeplinkResult -> AppsFlyerManager.handleDeepLink(getDeferredLinkTime, isFirstBoot, deeplinkResult));
        AppsFlyerLib.getInstance().setAppInviteOneLink("YOUR_ONELINK_TEMPLATE_ID");
        AppsFlyerLib.getInstance().start(GlobalRuntime.getApplication(), null, createRequestListener());
        KaraokeProvider.getReporter().reportSdkProcess("AppsFlyer", ProcessUtil2.getProcessNameForContext(GlobalRuntime.getContext()));
    }

    /**
     * Acts only on deferred deep links: their value goes to DeepLinkManager and is reported with
     * the time elapsed since deLinkStartTime. Direct links and a null DeepLink are not routed
     * anywhere.
     */
    public static void handleDeepLink(long deLinkStartTime, boolean isFirstBoot, @NonNull DeepLinkResult deeplinkResult) {
        byte[] bytes = SwordSwitches.switches22;
        if (bytes != null && ((bytes[93] >> 0) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{deLinkStartTime, isFirstBoot, deeplinkResult}, null, 51145).isSupported) {
                return;
            }
        }

        DeepLink deepLinkObj = deeplinkResult.getDeepLink();
        if (deepLinkObj != null) {
            Boolean isDeferred = deepLinkObj.isDeferred();
            // isDeferred is a boxed Boolean, so a null is treated as not deferred instead of being
            // unboxed.
            if (isDeferred != null && isDeferred) {
                String deepLinkValue = deepLinkObj.getDeepLinkValue();
                new StringBuilder().append("This is a deferred deep link: ").append(deepLinkObj.getDeepLinkValue());
                DeepLinkManager.INSTANCE.setAfUdlDeferredDeepLink(deepLinkObj.getDeepLinkValue());
                long costTime = System.currentTimeMillis() - deLinkStartTime;
                TrackReporter.INSTANCE.reportAdvertising(costTime, deepLinkValue, "AppFlyer UDLsdk", "", "", isFirstBoot, false, "");
                TrackReporter.INSTANCE.reportAbTest("appsflyer udl", costTime, true, deepLinkValue);
                return;
            }
            new StringBuilder().append("This is a direct deep link: ").append(deepLinkObj.getDeepLinkValue());
        }
    }

    /**
     * The listener handed to start. Errors are only logged with their description; success is
     * logged and forwarded to the report-info component.
     */
    @NonNull
    public final AppsFlyerRequestListener createRequestListener() {
        byte[] bytes = SwordSwitches.switches22;
        if (bytes != null && ((bytes[90] >> 3) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 51124);
            if (result.isSupported) {
                return (AppsFlyerRequestListener) result.result;
            }
        }

        return new AppsFlyerRequestListener() {
            @Override
            public void onError(int errorCode, @NonNull String description) {
                byte[] bytes = SwordSwitches.switches22;
                if (bytes != null && ((bytes[85] >> 3) & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{errorCode, description}, this, 51084).isSupported) {
                    return;
                }
                LogUtil.e("AppsFlyer", "onTrackingRequestFailure(), error = " + description);
            }

            @Override
            public void onSuccess() {
                byte[] bytes = SwordSwitches.switches22;
                if (bytes != null && ((bytes[84] >> 7) & 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 51080).isSupported) {
                    return;
                }
                LogUtil.d("AppsFlyer", "onTrackingRequestSuccess()");
                KaraokeProvider.getReportInfo().onTrackingRequestSuccess();
            }
        };
    }

    public void setUserId(String userId) {
        byte[] bytes = SwordSwitches.switches22;
        // The guard is inverted here: setCustomerUserId runs unless the switch bit is set and the
        // proxy supports the call.
        if (bytes == null || ((bytes[91] >> 5) & 1) <= 0 || !SwordProxy.proxyOneArg(userId, this, 51134).isSupported) {
            AppsFlyerLib.getInstance().setCustomerUserId(userId);
        }
    }

    /** trackEvent with the application's context, as the event tracker's callers give it. */
    public void trackEvent(String eventName, Map<String, Object> eventData) {
        trackEvent(com.tencent.karaoke.KaraokeProvider.getContext(), eventName, eventData);
    }

    /**
     * Forwards the event name and data unchanged to the SDK's logEvent with the given context.
     */
    public void trackEvent(Context context, String eventName, Map<String, Object> eventData) {
        byte[] bytes = SwordSwitches.switches22;
        if (bytes != null && ((bytes[91] >> 0) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{context, eventName, eventData}, this, 51129).isSupported) {
            return;
        }
        LogUtil.e("AppsFlyer", "AppsFlyerLib(), trackEvent");
        AppsFlyerLib.getInstance().logEvent(context, eventName, eventData);
    }

    /**
     * Delegates to the SDK. getAppsFlyerUid is also the test used above to decide whether cached
     * reports can be flushed.
     */
    public String getAppsFlyerUid(Context context) {
        byte[] bytes = SwordSwitches.switches22;
        if (bytes != null && ((bytes[91] >> 7) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(context, this, 51136);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        return AppsFlyerLib.getInstance().getAppsFlyerUID(context);
    }

    /**
     * Returns "" for a missing key or a null value, which lets callers call equals on the result
     * without a null check. A present value is cast to String, so it must be one.
     */
    public String getString(Map<String, Object> map, String key) {
        byte[] bytes = SwordSwitches.switches22;
        String result;
        if (bytes != null && ((bytes[92] >> 2) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{map, key}, this, 51139);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }

        String strData = "";
        if (map.containsKey(key)) {
            strData = (String) map.get(key);
        }

        if (strData != null) {
            result = strData;
        } else {
            result = "";
        }
        return result;
    }

    /**
     * Returns false for a missing key or a null value, and the result is never null. A present
     * value is unboxed through a cast, so it must be a Boolean.
     */
    public Boolean getBoolean(Map<String, Object> map, String key) {
        byte[] bytes = SwordSwitches.switches22;
        Boolean result;
        if (bytes != null && ((bytes[92] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{map, key}, this, 51142);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }

        boolean strData = false;
        try {
            if (map.containsKey(key)) {
                Object value = map.get(key);
                if (value != null) {
                    strData = (boolean) value;
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        if (strData) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }
}
