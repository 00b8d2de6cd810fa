/*
 * Determines the app's language and applies it to contexts. A user choice is kept in the
 * multi-process preference file "user_config_language" and mirrored in the static currentLanguage.
 * getUserLocaleIndex and getSavedLanguage read that choice, and LocaleMapper turns the language
 * code into a Locale. updateContextLocale then sets that Locale as the JVM default and on a
 * context's configuration. When nothing is saved, the first entry of the system locale list is
 * used instead.
 */
package app.device;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.tencent.base.Global;
import com.tencent.component.utils.LogUtil;
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil;
import com.lordaren.base.util.ProcessUtil2;

import util.text.StringUtils;

import java.util.Locale;

public class LanguageUtil {

    //获取当前app正在使用的语言,一般和用户的设置有关
    public static String currentLanguage = "";
    /**
     * Name of the current process, looked up once and then reused.
     */
    public static String processName = "";

    public static Locale getSystemLocale() {
        Locale locale = null;
        // From API 24 the first entry of the user's locale list is preferred; Locale.getDefault
        // covers older versions and an empty list.
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleList localeList = LocaleList.getDefault();
            if (localeList.size() > 0) {
                locale = localeList.get(0);
            }
        }
        if (locale == null) {
            locale = Locale.getDefault();
        }
        return locale;
    }

    public static String getSavedLanguage(Context context) {
        if (context == null) {
            return null;
        }
        if (StringUtils.instance.isEmpty(processName)) {
            processName = ProcessUtil2.getProcessName();
        }
        // Only the process whose name equals the package name reuses the cached value. Every other
        // process re-reads the preference on each call, so it sees changes written elsewhere.
        if (!context.getPackageName().equals(processName) || StringUtils.instance.isEmpty(currentLanguage)) {
            try {
                currentLanguage = context.getSharedPreferences("user_config_language", 4).getString("user_config_language", "");
                if (TextUtils.isEmpty(currentLanguage)) {
                    // Returns null when nothing is saved, unlike getUserLocaleIndex, which falls
                    // back to the system locale.
                    return null;
                }
                return currentLanguage;
            } catch (Exception localIndex) {
                LogUtil.e("LanguageUtil", "getLocalIndex exception: " + localIndex.getMessage());
                return null;
            }
        }
        return currentLanguage;
    }

    public static Locale getCurrentLocale() {
        return getSystemLocale();
    }

    /** getUserLocale under the name the album page formats its dates with. */
    public static Locale getLocale(Context context) {
        return getUserLocale(context);
    }

    /** The user's language (getUserLocaleIndex), as the web addresses carry it. */
    public static String getLanguageCode(Context context) {
        return getUserLocaleIndex(context);
    }

    public static Locale getUserLocale(Context context) {
        String localeIndex = getUserLocaleIndex(context);
        // An empty index falls back to the system locale's code before mapping.
        return LocaleMapper.INSTANCE.getLocale(TextUtils.isEmpty(localeIndex) ? localeToIndex(getSystemLocale()) : localeIndex);
    }

    public static String getUserLocaleIndex(Context context) {
        if (context == null) {
            // A null context gives the system locale's code without touching the cache.
            Locale systemLocale = getSystemLocale();
            String localIndex = localeToIndex(systemLocale);
            LogUtil.i("LanguageUtil", "getUserLocaleIndex, process: " + ProcessUtil2.getCurrentProcessName(Global.h()) + ", curLan = " + localIndex);
            return localIndex;
        }
        if (StringUtils.instance.isEmpty(processName)) {
            processName = ProcessUtil2.getProcessName();
        }
        if (!context.getPackageName().equals(processName) || StringUtils.instance.isEmpty(currentLanguage)) {
            LogUtil.i("LanguageUtil", "getUserLocaleIndex, re get language, process: " + processName);
            try {
                currentLanguage = context.getSharedPreferences("user_config_language", 4).getString("user_config_language", "");
                if (TextUtils.isEmpty(currentLanguage)) {
                    // The system code is stored in currentLanguage, so in the main process later
                    // calls return it until saveLanguage changes the value.
                    currentLanguage = localeToIndex(getSystemLocale());
                }
                LogUtil.i("LanguageUtil", "getUserLocaleIndex, process: " + processName + ", curLan = " + currentLanguage);
                return currentLanguage;
            } catch (Exception localIndex2) {
                LogUtil.e("LanguageUtil", "getUserLocaleIndex exception: " + localIndex2.getMessage());
                // On a preference error the system code is returned but not cached.
                Locale systemLocale2 = getSystemLocale();
                String localIndex3 = localeToIndex(systemLocale2);
                LogUtil.i("LanguageUtil", "getUserLocaleIndex, process: " + processName + ", curLan = " + localIndex3);
                return localIndex3;
            }
        }
        LogUtil.i("LanguageUtil", "getUserLocaleIndex, not get language, process: " + processName + ", curLan = " + currentLanguage);
        return currentLanguage;
    }

    public static boolean isSimplifiedChinese(Context context) {
        return getUserLocale(context).equals(Locale.SIMPLIFIED_CHINESE);
    }


    public static boolean isChineseLocale(@Nullable Context context) {
        if (context == null) {
            context = Global.h();
        }
        // A null context is replaced by the application context. The result is true only for
        // exactly the simplified or the traditional Chinese locale.
        return getUserLocale(context).equals(Locale.SIMPLIFIED_CHINESE) || getUserLocale(context).equals(Locale.TRADITIONAL_CHINESE);
    }


    public static boolean isTraditionalChinese(Context context) {
        return getUserLocale(context).equals(Locale.TRADITIONAL_CHINESE);
    }


    public static String localeToIndex(Locale locale) {
        LogUtil.i("LanguageUtil", "localeToIndex: lang=" + locale.getLanguage() + ",country=" + locale.getCountry());
        return LocaleMapper.INSTANCE.getLanguageCode(locale);
    }


    public static void saveLanguage(Context context, String current_lan) {
        LogUtil.i("LanguageUtil", "saveLanguageToSp: current_lan=" + current_lan);
        currentLanguage = current_lan;
        // Mode 4 lets other processes see the value; commit() finishes writing before returning.
        context.getSharedPreferences("user_config_language", 4).edit().putString("user_config_language", current_lan).commit();
    }

    /**
     * 按已保存的设置切换app的语言
     */
    public static Context wrapWithSavedLanguage(Context context) {
        // A null saved language makes updateContextLocale use the system locale.
        return updateContextLocale(context, getSavedLanguage(context));
    }


    /**
     * 保存设置并切换app的语言
     *
     * @param context     上下文
     * @param current_lan 语言值
     * @return 切换语言设置后的上下文
     */
    public static Context wrapWithLanguage(Context context, String current_lan) {
        saveLanguage(context, current_lan);
        return updateContextLocale(context, current_lan);
    }

    public static boolean containsArabic(String text) {
        for (char c : text.toCharArray()) {
            // True at the first character in the basic Arabic Unicode block; an empty string gives
            // false.
            if (Character.UnicodeBlock.of(c) == Character.UnicodeBlock.ARABIC) {
                return true;
            }
        }
        return false;
    }

    public static Context updateContextLocale(Context context, String current_lan) {
        int sdkInt = Build.VERSION.SDK_INT;
        // The cached RTL flag is reset because the new locale may change the layout direction.
        RtlUtil.resetCachedRtl();
        Locale newLocale = LocaleMapper.INSTANCE.getLocale(TextUtils.isEmpty(current_lan) ? localeToIndex(getSystemLocale()) : current_lan);
        // The JVM default locale changes even when the context has no resources.
        Locale.setDefault(newLocale);
        Resources resources = context.getResources();
        if (resources == null) {
            return context;
        }
        Configuration config = resources.getConfiguration();
        config.setLocale(newLocale);
        // From API 24 a new configuration context is returned, and callers must use it. Older
        // versions update the resources in place and return the same context.
        if (sdkInt >= 24) {
            config.setLocales(new LocaleList(newLocale));
            return context.createConfigurationContext(config);
        } else {
            resources.updateConfiguration(config, resources.getDisplayMetrics());
            return context;
        }
    }


}
