/*
 * Switches an app's Resources to the language given by a code by writing a new Locale into their
 * Configuration. A null context or an empty code changes nothing, and on API 24 and later the
 * locale list is set as well.
 */
package com.tencent.karaoke.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.util.DisplayMetrics;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.Locale;

public class LocaleUtil {

    /**
     * 通过语言码，设置App的语言
     */
    public static void setAppLocale(Context context, String languageTag) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[219] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{context, languageTag}, null, 54560).isSupported) {
            return;
        }
        if (null == context || StringUtil.isEmpty(languageTag)) {
            return;
        }
        Resources resources = context.getResources();
        if (null != resources) {
            // The whole string becomes the language part, e.g. "en" gives English with no country;
            // it is not parsed as a full language tag.
            Locale locale = new Locale(languageTag);
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            Configuration configuration = resources.getConfiguration();
            resources.updateConfiguration(configuration, displayMetrics);
            configuration.setLocale(locale);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                LocaleList localeList = new LocaleList(locale);
                configuration.setLocales(localeList);
                context.createConfigurationContext(configuration);
            }
            // This second update, after the locale is set, is the one that carries the new locale
            // into the resources.
            resources.updateConfiguration(configuration, displayMetrics);
        }
    }
}
