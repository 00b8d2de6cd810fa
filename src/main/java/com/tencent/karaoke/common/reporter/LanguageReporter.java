/*
 * Sends language-related click reports and error reports. Fixed report numbers go through
 * sendReport as a ReadOperationReport with ids 363 and 363002 and the number in int1.
 * reportSystemLanguage2 instead builds a 363/363001 report from the device locale, the app's
 * current locale and the area code. Both paths end in report, which hands the object to the
 * ClickReportManager given to the constructor. A locale that cannot be read or matched goes
 * instead to ErrorReporter through the static reportLanguageError. The methods that build or send
 * reports first test one bit of SwordSwitches.switches23, and when it is set and SwordProxy
 * answers the call as supported, they return without doing their own work.
 */
package com.tencent.karaoke.common.reporter;

import android.os.Build;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.Locale;

import app.report.KaraokeConfig;
import app.device.LanguageUtil;
import app.device.LocaleMapper;
import monitor.ErrorReporter;
import app.audio.GlobalRuntime;

public class LanguageReporter {

    private static final String TAG = "LanguageReporter";

    /**
     * Error code that reportSystemLanguage2 sends when no device locale can be read.
     */
    public static int localeNullCode = -2;

    /**
     * Error code that reportSystemLanguage2 sends when the device locale matches none of its known
     * locales; the locale's language code goes with it as the message.
     */
    public static int languageMismatchCode = -3;

    /**
     * Every click report of this class ends in this manager through report; the static
     * reportLanguageError does not use it.
     */
    public final ClickReportManager clickReportManager;

    public LanguageReporter(ClickReportManager clickReportManager) {
        this.clickReportManager = clickReportManager;
    }

    /**
     * Static, so it works without an instance; the code and message go under one fixed event name
     * to ErrorReporter, not to the click report manager.
     */
    public static void reportLanguageError(int code, String errorMsg) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[132] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{code, errorMsg}, null, 53863).isSupported) {
            return;
        }
        ErrorReporter.report("ralroza.language_error_report", code, errorMsg);
    }

    /**
     * Single exit for sendReport and reportSystemLanguage2, so a call taken over here by the
     * switch check sends nothing for either of them.
     */
    public void report(AbstractClickReport abstractClickReport) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[124] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(abstractClickReport, this, 53794).isSupported) {
            return;
        }
        this.clickReportManager.report(abstractClickReport);
    }

    public void reportCode14() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[131] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 53852).isSupported) {
            return;
        }
        sendReport(14);
    }

    public void reportCode3() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[125] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 53805).isSupported) {
            return;
        }
        sendReport(3);
    }

    public void reportCode4() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[126] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 53809).isSupported) {
            return;
        }
        sendReport(4);
    }

    public void reportCode5() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[127] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 53817).isSupported) {
            return;
        }
        sendReport(5);
    }

    public void reportCode7() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[129] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 53834).isSupported) {
            return;
        }
        sendReport(7);
    }

    /**
     * Builds the shared 363/363002 report; for example reportCode14, and reportArabic through it,
     * arrives here with 14, which becomes int1.
     */
    public final void sendReport(int reportNo) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[137] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(reportNo, this, 53903).isSupported) {
            return;
        }
        ReadOperationReport readOperationReport = new ReadOperationReport(363, 363002);
        readOperationReport.setFieldsInt1((long) reportNo);
        report(readOperationReport);
    }

    public void reportCode1() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[124] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 53795).isSupported) {
            return;
        }
        sendReport(1);
    }

    /**
     * Reads the device locale, maps it to a language type and sends one 363/363001 report; if no
     * locale is found it sends only an error report and no click report.
     */
    public void reportSystemLanguage2() {
        String language;
        byte[] switches23 = SwordSwitches.switches23;
        // Starts at 1 so that a locale equal to Locale.SIMPLIFIED_CHINESE, which skips the whole
        // mapping below, is reported as type 1.
        int languageType = 1;
        Locale locale = null;
        if (switches23 != null && (switches23[134] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 53873).isSupported) {
            return;
        }
        ReadOperationReport readOperationReport = new ReadOperationReport(363, 363001);
        // From API 24 the configuration holds a locale list and its first entry is taken; older
        // versions read the single configuration.locale field.
        if (Build.VERSION.SDK_INT >= 24) {
            if (GlobalRuntime.getResources().getConfiguration().getLocales() != null) {
                locale = GlobalRuntime.getResources().getConfiguration().getLocales().get(0);
                if (locale != null) {
                    LogUtil.d(TAG, "reportSystemLanguage(), Language = " + locale.getLanguage() + ", Country = " + locale.getCountry());
                }
            }
        } else {
            locale = GlobalRuntime.getResources().getConfiguration().locale;
            if (locale != null) {
                LogUtil.d(TAG, "reportSystemLanguage(), Language = " + locale.getLanguage() + ", Country = " + locale.getCountry());
            }
        }
        if (locale == null) {
            reportLanguageError(localeNullCode, "locale_null");
            LogUtil.e(TAG, "reportSystemLanguage(), curLocale == null");
            return;
        }
        // Map the system locale to the reported language type
        if (!locale.equals(Locale.SIMPLIFIED_CHINESE)) {
            // Locale.equals compares the whole locale, country included, so only exact matches
            // count: "en", "en_US" and "en_GB" give 3, while "en_IN" falls to the last branch.
            if (locale.equals(Locale.ENGLISH) || locale.equals(Locale.US) || locale.equals(Locale.UK)) {
                languageType = 3;
            } else if (locale.equals(Locale.TRADITIONAL_CHINESE)) {
                languageType = 2;
            } else if (locale.equals(LocaleMapper.INDONESIA)) {
                languageType = 4;
            } else if (locale.equals(LocaleMapper.MALAYSIA)) {
                languageType = 5;
            } else if (locale.equals(LocaleMapper.THAILAND)) {
                languageType = 6;
            } else if (locale.equals(LocaleMapper.PHILIPPINES)) {
                languageType = 7;
            } else if (locale.equals(LocaleMapper.PORTUGUESE)) {
                languageType = 8;
            } else if (locale.equals(LocaleMapper.SPANISH)) {
                languageType = 9;
            } else if (locale.equals(LocaleMapper.VIETNAM)) {
                languageType = 13;
            } else {
                // An unmatched locale still produces a click report: for "en_IN" the error goes
                // out with message "en" and the click report with int1 = 0.
                language = locale.getLanguage();
                reportLanguageError(languageMismatchCode, language);
                LogUtil.e(TAG, "reportSystemLanguage(), language not match");
                languageType = 0;
            }
        }
        readOperationReport.setFieldsInt1((long) languageType);
        // str1 comes from LanguageUtil's current locale, not from the device locale mapped above,
        // so the two fields can disagree.
        language = LanguageUtil.getCurrentLocale().getLanguage();
        readOperationReport.setFieldsStr1(language);
        // int2 carries the area code from KaraokeConfig.
        int areaCode = KaraokeConfig.getInstance().getAreaCode();
        readOperationReport.setFieldsInt2((long) areaCode);
        report(readOperationReport);
        LogUtil.d(TAG, "reportSystemLanguage(), language = " + language + ", areaCode = " + areaCode + ", int1 = " + languageType);
    }

    public void reportCode6() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[127] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 53824).isSupported) {
            return;
        }
        sendReport(6);
    }

    public void reportCode2() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[124] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 53800).isSupported) {
            return;
        }
        sendReport(2);
    }

    public void reportCode13() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[129] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 53838).isSupported) {
            return;
        }
        sendReport(13);
    }

    // The app languages under their report numbers, the language types of reportSystemLanguage2
    // (Arabic, which it has none for, is 14).
    public void reportSimplifiedChinese() { reportCode1(); }
    public void reportTraditionalChinese() { reportCode2(); }
    public void reportEnglish() { reportCode3(); }
    public void reportIndonesian() { reportCode4(); }
    public void reportMalay() { reportCode5(); }
    public void reportThai() { reportCode6(); }
    public void reportPhilippine() { reportCode7(); }
    public void reportVietnamese() { reportCode13(); }
    public void reportArabic() { reportCode14(); }
}
