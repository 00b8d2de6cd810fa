/*
 * Loads country calling codes through CountryCodeRequester and passes each result to every
 * registered CountryCodeCallback. The list, the default code and the last app language are cached
 * in the default prefs. A cached default code can therefore be returned without a server call when
 * the language is unchanged. A single callback instance receives server results, saves them and
 * notifies listeners. The requestIdle flag stops a second request from starting while one is in
 * flight.
 */
package com.tencent.ralroza.module.loginbusiness.countrycodemanager

import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import com.google.gson.Gson
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.lib_common_ui.utils.TextUtil
import com.tencent.ralroza.module.loginbusiness.report.LoginViewReporter
import countrycode.CountryCodeCallback
import app.device.LanguageUtil
import java.lang.ref.WeakReference
import ralrotro.CountryCallingCode
import app.session.CountryCodeRequester

internal object GetCountryCodeManager {

    /**
     * The lazy companion holds the instance strongly, so the WeakReference handed to the requester
     * still points to this instance.
     */
    class GetCountryCodeCallback : CountryCodeRequester.RequestCallback {
        companion object {
            val instance: GetCountryCodeCallback by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
                GetCountryCodeCallback()
            }
        }

        override fun sendErrorMessage(errMsg: String?) {
            LogUtil.d("GetCountryCodeResultCallback", "请求区号失败: $errMsg")
            LoginViewReporter.reportCountryCodeResult(
                1,
                errMsg,
                sourceType
            )
            // Error results are reported with status 1 and the latest sourceType, and the busy
            // flag is cleared through notifyCountryCodeError.
            notifyCountryCodeError(errMsg)
        }

        override fun onCountryCodeSuccess(
            list: MutableList<CountryCallingCode>?,
            defaultCode: CountryCallingCode?
        ) {

            LogUtil.d(
                "GetCountryCodeResultCallback",
                "请求区号成功 list size: ${list?.size} ; defaultCode：${defaultCode?.strCode}"
            )
            LoginViewReporter.reportCountryCodeResult(
                0,
                "Succeed",
                sourceType
            )

            //持久化区号结果
            saveCountryCodeList(list)
            // The list is saved first, then the default code, and only after that are listeners
            // notified with the fresh list.
            saveDefaultCountryCode(defaultCode?.strCode)
            //通知监听区号请求结果的回调
            notifyCountryCodeSuccess(defaultCode?.strCode, list);
        }

    }

    private val TAG: String = "GetCountryCodeManager"

    /**
     * Each requestCountryCode call overwrites this value, so result reports use the most recent
     * caller's value.
     */
    private var sourceType : Int = -1

    //区号请求空闲-1，请求中-0
    private var requestIdle: Int = 1
    /**
     * Listeners stay registered after they are notified, so each caller must call removeListener
     * itself.
     */
    private val listeners: ArrayList<CountryCodeCallback> = ArrayList()

    /**
     * 传入 [forceRequest] 为 true 时，强制刷新区号列表
     */
    fun requestCountryCode(
        callback: CountryCodeCallback?,
        forceRequest: Boolean,
        sourceType : Int) {
        LogUtil.d(TAG, "getCountryCode")
        this.sourceType = sourceType
        val currentLanguage = LanguageUtil.getUserLocaleIndex(GlobalRuntime.getContext())
        //添加区号结果监听
        addListener(callback)
        //请求中
        if (requestIdle == 0) {
            // A request is already running, so the listener added above will receive that
            // request's result.
            return
        }

        //非强制刷新 且 非首次打开切换语言
        if (!isLastLoginPhoneEmpty() && !hasDefaultCountryCode() && !forceRequest) {
            // 本地已经保存当前语言区号, 直接回调上次保存的区号
            if (!TextUtil.isEmpty(getLastAppLanguage()) && getLastAppLanguage() == currentLanguage) {
                // This path is reached only when a last login phone is stored, a default code is
                // saved, forceRequest is false, and the saved language equals the current one; the
                // null list reaches listeners as an empty list.
                notifyCountryCodeSuccess(getSavedDefaultCountryCode(), null);
                return
            }
            // The saved language is missing or different, so the current one is recorded and the
            // code falls through to the server request.
            saveLastAppLanguage(currentLanguage)
        }

        // Every path that did not return above ends here, including any call with forceRequest set
        // to true.
        requestCountryCodeFromServer(false)
    }

    /**
     * Description: 添加区号请求结果监听
     */
    @Synchronized
    fun addListener(callback: CountryCodeCallback?) {
        // Null callbacks are ignored and duplicates are not added.
        if (callback != null) {
            if (!listeners.contains(callback))
                listeners.add(callback)
        }
    }

    /**
     * Description: 区号请求结果监听回调通知
     */
    fun notifyCountryCodeError(errMsg: String?) {
        // The busy flag is cleared before notifying, so a listener calling requestCountryCode from
        // inside the callback is not blocked.
        requestIdle = 1
        listeners.forEach{
            listener -> listener.onCountryChanged(errMsg ?: "")
        }
    }
    fun notifyCountryCodeSuccess(savedCode: String?, list: MutableList<CountryCallingCode>?) {
        requestIdle = 1
        listeners.forEach{
            listener -> listener.onCountryCodesLoaded(savedCode ?: "", list ?: emptyList())
        }
    }

    /**
     * Description: 区号请求结果移除
     */
    @Synchronized
    fun removeListener(callback: CountryCodeCallback?) {
        if (callback != null) {
            listeners.remove(callback);
        }
    }

    fun requestCountryCodeFromServer(forceRequest: Boolean) {
        // The busy flag is set before the request starts, so concurrent callers return early.
        requestIdle = 0
        CountryCodeRequester.getInstance().requestCountryCodes(
            WeakReference<CountryCodeRequester.RequestCallback>(GetCountryCodeCallback.instance),
            forceRequest
        )
    }
    fun saveCountryCodeList(list: List<CountryCallingCode>?) {
        // A null or empty list keeps the previously stored JSON.
        if (list?.isNotEmpty() == true) {
            val gson: Gson = Gson()
            val jsonList: String = gson.toJson(list)
            PrefsUtil.getDefaultPrefs().edit().putString("country_code_list", jsonList)
                .apply()
        }
    }
    fun getCountryCodeListJson(): String? {
        return PrefsUtil.getDefaultPrefs().getString("country_code_list", "")
    }
    fun getCountryCodeList(): List<CountryCallingCode> {
        val gson = Gson()
        val jsonStr = getCountryCodeListJson()
        var list = ArrayList<CountryCallingCode>()
        // A missing or empty stored value yields an empty ArrayList.
        if (!jsonStr.isNullOrEmpty()) {
            list = gson.fromJson<ArrayList<CountryCallingCode>>(
                jsonStr,
                object : com.google.gson.reflect.TypeToken<ArrayList<CountryCallingCode>>() {}.type
            )

        }
        return list;
    }


    /**
     *
     * 保存推荐的区号（仅在本地尚未保存时）
     *
     * */
    fun saveDefaultCountryCode(countryCode: String?) {
        // The first non-empty stored code wins, and later server defaults are ignored while one is
        // saved.
        if (TextUtil.isEmpty(getSavedDefaultCountryCode())) {
            PrefsUtil.getDefaultPrefs().edit().putString("default_country_code", countryCode)
                .apply()
        }
    }

    fun getDefaultCountryCode(): String? {
        return PrefsUtil.getDefaultPrefs().getString("default_country_code", "")
    }

    fun getSavedDefaultCountryCode(): String? {
        return PrefsUtil.getDefaultPrefs().getString("default_country_code", "")
    }

    fun hasDefaultCountryCode(): Boolean {
        // Returns true when no code is stored.
        return TextUtil.isEmpty(getDefaultCountryCode())
    }
    fun saveLastAppLanguage(language: String) {
        PrefsUtil.getDefaultPrefs().edit().putString("last_app_language", language).apply()
    }
    fun getLastAppLanguage(): String? {
        return PrefsUtil.getDefaultPrefs().getString("last_app_language", "")
    }
    fun isLastLoginPhoneEmpty(): Boolean {
        return TextUtil.isEmpty(
            PrefsUtil.getDefaultPrefs().getString("last_login_phone", "")
        )
    }
}
