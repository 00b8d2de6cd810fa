/*
 * Resolves where the user is. getCountryId reads a country id from the shared config map and
 * caches it in a static field. isOverseas uses that id, or the system locale's country through
 * getAreaType while the id is still "0". The two login checks match a saved area-code preference
 * against a fixed list.
 */
package app.device;

import com.tencent.component.utils.LogUtil;

import zenrodex.ShareDataManager;

import java.util.Locale;
import java.util.Map;

public class CountryUtil {

    /**
     * Cached country id. "0" means not yet known, so getCountryId keeps re-reading the config
     * until some other value arrives.
     */
    public static String countryId = "0";
    private static final String NONE = "0";
    /**
     * Area codes that both login checks accept; matching is exact string equality.
     */
    public static String[] loginAreaCodes = {"818", "682", "504", "634", "414", "48", "512", "784", "12", "368", "400", "422", "434", "706", "788", "792", "887"};

    // Cached once a value other than "0" has been read from the config
    public static String getCountryId() {
        String countryId2 = NONE;
        // Both synchronized blocks lock the same interned "COUNTRY_ID" literal, so this cache read
        // and the write below share one monitor.
        synchronized ("COUNTRY_ID") {
            if (!countryId.equals(NONE)) {
                return countryId;
            }
        }
        try {
            Map<String, String> config = ShareDataManager.loadData();
            if (config == null) {
                LogUtil.i("CountryUtil", "getCountryID: config is null,return " + NONE);
                return NONE;
            }
            String temp = null;
            try {
                temp = config.get("COUNTRY_ID");
            } catch (Exception e) {
                LogUtil.e("CountryUtil", "config.get(COUNTRY_ID) error");
                e.printStackTrace();
            }
            if (temp != null) {
                countryId2 = temp;
            }
            LogUtil.i("CountryUtil", "getCountryID=" + countryId2);
        } catch (Exception e2) {
            LogUtil.i("CountryUtil", "getCountryID error,important error,please check!!");
            e2.printStackTrace();
        }
        // Only a real id is cached. A missing key, a null config or a failed read returns "0", and
        // the next call loads the config again.
        if (!countryId2.equals(NONE)) {
            synchronized ("COUNTRY_ID") {
                countryId = countryId2;
            }
        }
        return countryId2;
    }

    public static String getCountryCode() {
        return LanguageUtil.getSystemLocale().getCountry();
    }

    public static int getAreaType() {
        // 1 when the locale country equals Locale.CHINA's country (CN), otherwise 2; for example,
        // a US locale gives 2.
        return getCountryCode().equals(Locale.CHINA.getCountry()) ? 1 : 2;
    }

    public static boolean isOverseas() {
        if (getCountryId().equals("0")) {
            LogUtil.i("CountryUtil", "Has not getCountryID from wns,judge whether aboard according to locale area");
            return getAreaType() != 1;
        }
        String mCountryID = getCountryId();
        LogUtil.i("CountryUtil", "mCountryID=" + mCountryID);
        // Ids "156" and "42" count as not overseas; any other id that is not "0" counts as
        // overseas.
        return (mCountryID.equals("156") || mCountryID.equals("42")) ? false : true;
    }

    public static boolean isLoginAreaCode() {
        // The default "" never matches, since no code in the list is empty, so an unset preference
        // gives false.
        String areaCode = app.audio.PrefsUtil.getDefaultPrefs().getString("key_login_page_area_code", "");
        for (String code : loginAreaCodes) {
            if (code.equals(areaCode)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isPreferenceLoginAreaCode() {
        String areaCode = app.audio.PrefsUtil.getDefaultPrefs().getString("key_login_page_preference_area_code", "");
        for (String code : loginAreaCodes) {
            if (code.equals(areaCode)) {
                return true;
            }
        }
        return false;
    }
}
