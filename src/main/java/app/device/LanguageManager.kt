/*
 * Supplies DeviceInfos with the current area and language. register() installs this object as the
 * LangAreaProvider, and after that each getter reads its value fresh from CountryUtil or
 * LanguageUtil and logs it.
 */
package app.device

import com.tencent.base.Global
import com.tencent.component.utils.LogUtil

object LanguageManager : DeviceInfos.LangAreaProvider {
    private const val TAG = "LanguageManager"

    fun register() {
        DeviceInfos.setLangAreaProvider(this)
    }

    override fun getArea(): String {
        val countryId = CountryUtil.getCountryId()
        LogUtil.d(TAG, "当前的国家id:$countryId")
        return countryId
    }

    override fun getLang(): String {
        val userLocaleIndex = LanguageUtil.getUserLocaleIndex(Global.h())
        LogUtil.d(TAG, "当前的语言：$userLocaleIndex")
        return userLocaleIndex
    }
}
