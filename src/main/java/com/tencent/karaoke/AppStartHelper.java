/*
 * Applies a language switch across app services and reports the chosen language through
 * KaraokeProvider's language reporter. reportStartup runs its steps in a fixed order: locale
 * handler, user info refresh, context rewrap, location, network client, then reportLanguage and
 * finally the activity blacklist. reportLanguage maps one language code to one reporter call.
 * Either static method is skipped in favour of SwordProxy when its switch bit is set and the proxy
 * reports the call supported.
 */
package com.tencent.karaoke;

import app.config4.AppInitializer;
import app.device.LanguageUtil;
import locale.LocaleChangeHandler;
import app.audio.GlobalRuntime;
import service.ServiceLocator;
import user.page.UserPageView;
import wns.switchenv.WnsClientManager;

import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.util.LocationUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ActivityUtil;
import com.lordaren.base.util.LazyValue;

import java.util.Set;

public class AppStartHelper {
    /**
     * Builds a new helper through the no-argument constructor whenever LazyValue asks for a value.
     */
    public static LazyValue<AppStartHelper, Void> instance = new LazyValue<AppStartHelper, Void>() {
        @Override
        public AppStartHelper create(Void v) {
            return new AppStartHelper();
        }
    };
    public boolean languageReported = false;

    public AppStartHelper() {
    }

    public static void reportStartup(String language, Set<String> activityBlackList) {
        // Byte 52, bit 6: when it is set and proxy id 423 reports isSupported, none of the steps
        // below run; a null switches1 always runs them.
        if (SwordSwitches.switches1 != null && (SwordSwitches.switches1[52] >> 6 & 1) > 0) {
            if (Boolean.valueOf(SwordProxy.proxyMoreArgs(new Object[]{language, activityBlackList}, null, 423).isSupported).booleanValue()) {
                return;
            }
        }
        LocaleChangeHandler.INSTANCE.onLocaleChanged();
        ServiceLocator.getInstance().getService(UserPageView.class).refreshUserInfo();

        // The global context is rewrapped with the language before location and the network client
        // are told of the change.
        AppInitializer.initContext(LanguageUtil.wrapWithLanguage(GlobalRuntime.getContext(), language));
        LocationUtil.onLanguageChanged();

        WnsClientManager.getInstance().getWnsClient().onLanguageChanged();
        reportLanguage(language);
        // The blacklist is still replaced when the language code is empty, because only
        // reportLanguage returns early on that case.
        ActivityUtil.setActivityBlackList(activityBlackList);
    }

    public static void reportLanguage(String language) {
        // Same proxy gate, using byte 54, bit 2 and id 435.
        if (SwordSwitches.switches1 != null && (SwordSwitches.switches1[54] >> 2 & 1) > 0) {
            if (Boolean.valueOf(SwordProxy.proxyOneArg(language, null, 435).isSupported).booleanValue()) {
                return;
            }
        }
        // Logging comes before the empty check, so null or empty codes still appear in the log.
        LogUtil.d("RalroZaApplicationWrapper", "report language " + language);
        if (TextUtils.isEmpty(language)) {
            return;
        }
        // Matching is exact and case-sensitive: "zh_Hant" reports traditional Chinese, while "EN",
        // "zh" or "fr" reach default and report nothing.
        switch (language) {
            case "zh_Hans":
                KaraokeProvider.getReporter().languageReporter.reportSimplifiedChinese();
                break;
            case "zh_Hant":
                KaraokeProvider.getReporter().languageReporter.reportTraditionalChinese();
                break;
            case "ar":
                KaraokeProvider.getReporter().languageReporter.reportArabic();
                break;
            case "en":
                KaraokeProvider.getReporter().languageReporter.reportEnglish();
                break;
            case "id":
                KaraokeProvider.getReporter().languageReporter.reportIndonesian();
                break;
            case "ms":
                KaraokeProvider.getReporter().languageReporter.reportMalay();
                break;
            case "ph":
                KaraokeProvider.getReporter().languageReporter.reportPhilippine();
                break;
            case "th":
                KaraokeProvider.getReporter().languageReporter.reportThai();
                break;
            case "vi":
                KaraokeProvider.getReporter().languageReporter.reportVietnamese();
                break;
            default:
                break;
        }

    }

}
