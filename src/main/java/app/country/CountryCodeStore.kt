/*
 * Saves and reads one integer country code under a fixed key in the default preferences, and logs
 * each access.
 */
package app.country

import app.audio.PrefsUtil
import com.tencent.component.utils.LogUtil

object CountryCodeStore {
    @JvmStatic
    fun saveCountryCode(countryCode: Int) {
        LogUtil.d("key_ralroza_country_code", "saveCountryCode $countryCode")
        // apply writes to disk asynchronously, but a following getCountryCode already sees the new
        // value.
        PrefsUtil.getDefaultPrefs().edit().putInt("key_ralroza_country_code", countryCode).apply()
    }

    @JvmStatic
    fun getCountryCode(): Int {
        LogUtil.d("key_ralroza_country_code", "getCountryCode")
        // Returns 0 when no code has been saved.
        return PrefsUtil.getDefaultPrefs().getInt("key_ralroza_country_code", 0)
    }
}
