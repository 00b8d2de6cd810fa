/*
 * Maps language indexes such as "zh_Hans" or "ar" to the string resources holding their display
 * names. It resolves the current index from the stored user value first and from the device locale
 * otherwise. getLanguageName looks names up by position in a fixed nine-entry array rather than by
 * code.
 */
package ktv.party;

import android.text.TextUtils;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import app.audio.GlobalRuntime;
import app.device.LanguageUtil;

import java.util.HashMap;
import java.util.Map;

public class LanguageConfig {
    /**
     * Parallel to langCodes: entry i names the language whose code is langCodes[i]. For example,
     * position 3 is "id" in langCodes and R.string.in_lan here.
     */
    public static Integer[] langNameResIds = {R.string.simple_chinese, R.string.hard_chinese, R.string.english, R.string.in_lan,
            R.string.ms_lan, R.string.th_lan, R.string.ph_lan, R.string.vi_lan, R.string.ar_lan};
    public static Map<String, Integer> langCodeToRes = new HashMap<>();
    public static Map<Integer, String> resToLangCode = new HashMap<>();
    public static String[] langCodes = {"zh_Hans", "zh_Hant", "en", "id", "ms", "th", "ph", "vi", "ar"};

    public static int codeToStringRes(String code) {
        byte[] switches = SwordSwitches.switches6;
        if (switches != null && ((switches[176] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(code, null, 13414);
            if (proxyResult.isSupported) {
                return ((Integer) proxyResult.result).intValue();
            }
        }
        // Codes without a case yield -1 rather than a resource id. Example: "th" gives
        // R.string.th_lan, while "fr" gives -1, which callers must not pass to getString.
        switch (code) {
            case "zh_Hans":
                return R.string.simple_chinese;
            case "zh_Hant":
                return R.string.hard_chinese;
            case "ar":
                return R.string.ar_lan;
            case "en":
                return R.string.english;
            case "id":
                return R.string.in_lan;
            case "ms":
                return R.string.ms_lan;
            case "ph":
                return R.string.ph_lan;
            case "th":
                return R.string.th_lan;
            case "vi":
                return R.string.vi_lan;
            default:
                return -1;
        }
    }

    public static String currentLanguageCode() {
        byte[] switches = SwordSwitches.switches6;
        if (switches != null && ((switches[178] >> 4) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 13429);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        String userLocaleIndex = LanguageUtil.getUserLocaleIndex(GlobalRuntime.getContext());
        // TextUtils.isEmpty treats null and "" alike, so either result falls back to the index of
        // the current locale. This is the same fallback the login language dialog applies.
        return TextUtils.isEmpty(userLocaleIndex) ? LanguageUtil.localeToIndex(LanguageUtil.getCurrentLocale()) : userLocaleIndex;
    }

    public static String getLanguageName(int index) {
        byte[] switches = SwordSwitches.switches6;
        if (switches != null && ((switches[175] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(Integer.valueOf(index), null, 13408);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // Valid positions are 0 to 8. Position 2 returns the English name, while -1 or 9 return
        // null instead of throwing.
        if (index < 0) {
            return null;
        }
        Integer[] resIds = langNameResIds;
        if (index >= resIds.length) {
            return null;
        }
        return GlobalRuntime.getResources().getString(resIds[index].intValue());
    }
}
