/*
 * Keeps a cached snapshot of the signed-in user and the device, and turns it into the key/value
 * cookie map that getCookies hands out. registerLoginListener hooks login refreshes and login
 * state changes, and both routes end in updateCacheInfo, which rereads the device info, device id,
 * user level, nickname, open key and open id into this object's mutable fields. getCookies reads
 * those fields, reloading them first if a key one is still empty, and adds live values such as
 * memory, benchmark score, payment session data, locale, network type, screen and theme. It then
 * merges in parameters from an optional provider service. Most methods first test a bit in
 * SwordSwitches.switches6; if that bit is set and SwordProxy reports the call as supported, they
 * return the proxy's result instead of running their own body.
 */
package app.cookie

import android.os.Build
import android.text.TextUtils
import app.account.AccountFacade
import com.tencent.base.Global
import app.country.CountryCodeStore
import app.device.DeviceInfos
import app.device.LanguageUtil
import app.device3.BenchmarkEvaluator
import app.login.LoginApi
import app.login3.UserInfoManager
import app.login5.DismissListener
import app.login5.LoginResultCallback
import app.report.KaraokeConfig
import app.report8.ReportManager2
import app.report8.ReportParams
import app.share.api.EvvivoProviderService
import app.theme.DarkThemeManager
import app.ralroza.switches.NetworkUtil
import account.login.util.LoginTypeFlags
import util.text.StringUtils
import com.tencent.base.os.info.NetworkType
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.KaraokeContext
import com.tencent.karaoke.common.config.ChannelConfig
import com.tencent.karaoke.util.CallbackHub
import com.tencent.karaoke.util.MidasParamUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.DeviceUtil2 as DeviceUtil
import com.lordaren.base.util.MemoryUtils
import service.ServiceLocator
import service.ServiceLocator2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import services.ServiceManager2
import app.webkey.WebOpenKeyService
import java.net.URLEncoder

/**
 * A singleton that is its own CoroutineScope, so coroutines launched from it use the context
 * chosen below.
 */
object RalrozaCookieManager : CoroutineScope {
    /** This object, under the name its Java callers read. */
    @JvmField
    val instance: RalrozaCookieManager = this

    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Normally the private scope's context, so work launched here runs on Dispatchers.IO; bit 1 of
     * switch entry 260 can substitute a proxied context.
     */
    override val coroutineContext: CoroutineContext
        get() {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[260].toInt() shr 1 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(null, this, 14082)
                if (proxyResult.isSupported) {
                    return proxyResult.result as CoroutineContext
                }
            }
            return scope.coroutineContext
        }

    /**
     * 登录后调用
     */
    fun refreshAfterLogin(ralroZaCookieManager: RalrozaCookieManager) {
        // Both LoginCallback outcomes pass this object itself, so this rereads every cached user
        // and device field.
        ralroZaCookieManager.updateCacheInfo()
    }

    /**
     * Called by the observer that registerLoginListener installs; past the switch check it only
     * logs and reloads the cache.
     */
    fun onLoginStatusChanged() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[266].toInt() shr 2 and 1) > 0 && SwordProxy.proxyOneArg(null, null, 14131).isSupported) {
            return
        }
        LogUtil.i("RalrozaCookieManager", "login onLoginStatusChanged---")
        updateCacheInfo()
    }

    /**
     * Seeded once, when the object is initialized, from the report manager's stored params. It may
     * be null, and getCookies turns null into an empty string; nothing else here reassigns it.
     */
    var udid: String? = ReportManager2.getInstance().loadStoredParams()
    /**
     * Filled from getDeviceId by updateCacheInfo and sent in the cookie map under the key imei.
     */
    var wnsUdid: String = ""
    /**
     * These fields start empty, with uid at 0, until updateCacheInfo runs. getCookies treats an
     * empty open id, open key or user name, or a zero uid, as a cache that still needs loading.
     */
    var deviceInfo: String = ""
    var userLevel: String = ""
    var userName: String? = ""
    var uid: Long = 0L
    var openKey: String = ""
    var openId: String = ""

    /**
     * 更新缓存信息
     */
    fun updateCacheInfo(){
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[260].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 14087).isSupported) {
            return
        }
        deviceInfo=DeviceInfos.getInstance().getSimpleDeviceInfos(true)

        wnsUdid = getDeviceId()
        val currentUserInfo = UserInfoManager.getCurrentUserInfo()
        // With no current user info, userLevel keeps its previous value instead of being cleared.
        if (null != currentUserInfo) {
            userLevel = currentUserInfo.userMainLevel.toString()
        }
        uid = AccountFacade.getLastLoginTime()
        userName = UserInfoManager.getCurrentNickName()
        
        openKey = getOriginOpenKey()
        // The ticket bytes are decoded with Kotlin's default UTF-8; a missing ticket gives an
        // empty open id.
        openId = UserInfoManager.getAccountTicketBytes()?.let { String(it) } ?: ""
        
        // When an open key is present it is logged as ******, and when absent as empty, so the log
        // shows only whether one exists.
        var sbLogInfo: String = "doUpdateCacheInfo, wnsUdid = " + wnsUdid +
                ", udid = " + udid +
                ", uid = " + uid +
                ", userNikeName = " + userName +
                ", userMainLevel = " + userLevel +
                ", openKey = " + (if (openKey.isEmpty()) "" else "******") +
                ", openId = " + openId +
                ", deviceInfo = " + deviceInfo
        LogUtil.i("RalrozaCookieManager", sbLogInfo)
    }

    /**
     * Builds a new HashMap on each call. isEvvivo only adds the ralroza=1 entry, and
     * serviceManager is used only to fetch the pay token from LoginApi.
     */
    fun getCookies(isEvvivo: Boolean, serviceManager: ServiceManager2): Map<String, String> {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[263].toInt() shr 1 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(isEvvivo, serviceManager), this, 14106)
            if (proxyResult.isSupported) {
                return proxyResult.result as Map<String, String>
            }
        }
        val map = HashMap<String, String>()
        // A single missing value triggers a full reload. If updateCacheInfo has never run, uid is
        // still 0, so the first call reloads.
        if (StringUtils.isEmpty(openId) || StringUtils.isEmpty(openKey) || uid == 0L || StringUtils.isEmpty(userName)) {
            updateCacheInfo()
        }
        // In this flavor the open id and open key come from WebOpenKeyService and overwrite the
        // cached fields; a missing service leaves both empty.
        if (CallbackHub.isJooxFlavor(FlavorAlienationPoint.WEB_COOKE_GET)){
            var resultOpenId: String = ServiceLocator.getInstance().getService(WebOpenKeyService::class.java)?.openId ?: ""
            openId = resultOpenId
            var openkeyStr: String = ServiceLocator.getInstance().getService(WebOpenKeyService::class.java)?.openKey ?: ""
            openKey = openkeyStr
            LogUtil.d("RalrozaCookieManager", "getCookie => resultOpenId:$openId\r\n openKey:${if (openKey.isEmpty()) "" else "******"}")
        }

               // opentype is added only when this flag code is non-empty, whereas loginType below
               // is set without a check.
               val currentLoginFlagCode = LoginTypeFlags.getCurrentLoginFlagCode()
                LogUtil.i("RalrozaCookieManager", "getCookie opentype $currentLoginFlagCode")
                // Normalized here so that the udid entry below can use a non-null assertion.
                if (udid==null) {
                    udid = ""
                }
        // If any lookup throws, filling stops at that point. Entries already put stay in the map,
        // the failure is only logged, and the provider parameters are still merged afterwards.
        try {
            // Each figure is divided by 1024 twice with integer division; for example, readings of
            // 2147483648 and 4294967296 give "2048/4096".
            map["memory"] = "${MemoryUtils.getAvailableMemory(Global.getContext())/1024/1024}/${MemoryUtils.getTotalRam(Global.getContext())/1024/1024}"
            map["score"] = BenchmarkEvaluator.getCachedInfo().score.toString()
            map["openkey"] = openKey
            map["openid"] = openId
            map["uid"] = "${uid.toString()}"
            map["udid"] = udid!!
            if (!TextUtils.isEmpty(currentLoginFlagCode)) {
                map["opentype"] = currentLoginFlagCode
            }
            map["loginType"] = LoginTypeFlags.getCurrentLoginCodeMapped()
            map["midasSessionId"] = MidasParamUtil.getSessionId()
            map["midasSessionType"] = MidasParamUtil.getSessionType()
            // A null pay token leaves midasPayToken out of the map instead of storing an empty
            // value.
            var  payToken: String? = (serviceManager.getService(LoginApi::class.java)).getPayToken()
            if (payToken != null) {
                map["midasPayToken"] = payToken
            }
            map["midasPfKey"] = MidasParamUtil.getPfKey()
            map["midasPf"] = MidasParamUtil.getPfPrefix()

            if (!StringUtils.isEmpty(userLevel)) {
                map["userLevel"] = userLevel
            }
            userName?.let {
                // The one-argument URLEncoder.encode writes spaces as +, which are then rewritten
                // as %20; for example, "a b c" becomes "a%20b%20c".
                map["userName"] = URLEncoder.encode(it).replace("+","%20")
            }
            map["countryId"] = CountryCodeStore.getCountryCode().toString()
            map["lang"] = LanguageUtil.getUserLocaleIndex(Global.getContext())
            if (isEvvivo) {
                map["ralroza"] = "1"
            }
            // Stored as the decimal string of getNetworkType's code, e.g. "1" on Wi-Fi or "0" when
            // offline.
            val networkType = getNetworkType()
            LogUtil.d("RalrozaCookieManager", "networkState: $networkType")
            map["NetworkInfo"] = networkType.toString()
            map[""] = if (KaraokeConfig.isNotWorkEnvironment()) "test" else "release"
            map[""] = KaraokeConfig.DebugConfig.getDebugServerSetting().toString()
            map["downloadChannel"] = ChannelConfig.getInstance().channelId
            map["display"] = "${DeviceUtil.getScreenWidth()}*${DeviceUtil.getScreenHeight()}"
            map[""] = "Android/${Build.VERSION.SDK_INT}"
            map["facturer"] = DeviceUtil.getFacture()
            map["imei"] = wnsUdid
            map["deviceModel"] = DeviceUtil.getModel()
            map["deviceInfo"] = deviceInfo
            map["__DARK_MODE_ACTIVE__"] = if (DarkThemeManager.isDarkThemeEnabled()) "1" else "0"
            map["appreview"] =  KaraokeContext.getConfigManager().getConfig("SwitchConfig", "AppstoreReview", "1")
        } catch (e: Exception) {
            LogUtil.e("RalrozaCookieManager", "sync cookie fail")
        }
        // Null values from the provider are dropped. When the service is absent, the whole result
        // is null and nothing is merged.
        val outer: Map<String, String>? = ServiceLocator.getInstance().getService(EvvivoProviderService::class.java)?.getStringParams()
            ?.mapNotNull { (key, value) -> value?.let { key to it } }?.toMap()

        if (outer!= null) {
            LogUtil.e("RalrozaCookieManager", "sdk outer cookie size:${outer!!.size}")
            // putAll runs last, so a provider key replaces any built-in entry with the same name.
            map.putAll(outer)
        }else {
            LogUtil.e("RalrozaCookieManager", "sdk outer cookie is empty")
        }


        LogUtil.i("RalrozaCookieManager", "cookie: ${map.keys}")
        return map
    }

    /**
     * Codes: 0 when no network is available, 1 for Wi-Fi, 2, 3 and 4 for 2G, 3G and 4G mobile, and
     * -1 for any other type reported while connected.
     */
    fun getNetworkType(): Int{
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[262].toInt() shr 6 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 14103)
            if(proxyResult.isSupported){
                return proxyResult.result as Int
            }
        }

        if (NetworkUtil.isNetworkAvailable()) {
            val elemNET_TYPE: NetworkType = NetworkUtil.getNetworkType()
            if (NetworkType.WIFI == elemNET_TYPE) {
                return 1
            } else if (NetworkType.MOBILE_2G == elemNET_TYPE) {
                return 2
            } else if (NetworkType.MOBILE_3G == elemNET_TYPE) {
                return 3
            } else if (NetworkType.MOBILE_4G == elemNET_TYPE) {
                return 4
            }
            return -1
        } else {
            return 0
        }
    }

    /**
     * Decodes the user signature bytes as UTF-8. Null or zero-length bytes log an error and give
     * an empty string, which getCookies treats as a missing open key.
     */
    fun getOriginOpenKey(): String {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[262].toInt() shr 1 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 14098)
            if(proxyResult.isSupported){
                return proxyResult.result as String
            }
        }
        val openKeyInBytes: ByteArray? = UserInfoManager.getUserSigBytes()
        var openKey: String
        if (openKeyInBytes != null && openKeyInBytes.isNotEmpty()) {
            openKey = String(openKeyInBytes)
        } else {
            LogUtil.e("RalrozaCookieManager", "get origin open key fail")
            openKey = ""
        }
        return openKey
    }

    /**
     * Combines three values from the device report params through DeviceInfos.getID;
     * updateCacheInfo caches the result as wnsUdid.
     */
    fun getDeviceId(): String {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[265].toInt() shr 7 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 14128)
            if(proxyResult.isSupported){
                return proxyResult.result as String
            }
        }
        val paramBuilder: ReportParams = DeviceInfos.getInstance().getParamBuilder()

        return DeviceInfos.getID(
            paramBuilder.get("mac"),
            paramBuilder.get("android"),
            paramBuilder.get("")
        )
    }

    /**
     * Each call creates and registers a new LoginCallback for refreshes and a new DismissListener
     * that routes to onLoginStatusChanged.
     */
    fun registerLoginListener() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[260].toInt() shr 2 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 14083).isSupported) {
            return
        }
        (ServiceLocator2.getService(LoginApi::class)).registerRefreshCallback(LoginCallback())
        (ServiceLocator2.getService(LoginApi::class)).registerLoginObserver(DismissListener { onLoginStatusChanged() })
    }

    /**
     * On both failure and success, the cache is reloaded through refreshAfterLogin; on cancel,
     * nothing happens.
     */
    class LoginCallback: LoginResultCallback {
        override fun onFailed(code: Int) {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[252].toInt() shr 3 and 1) > 0 && SwordProxy.proxyOneArg(code, this, 14020).isSupported) {
                return
            }
            LogUtil.i("RalrozaCookieManager", "login onFailed---")
            refreshAfterLogin(RalrozaCookieManager)
        }
        /**
         * Cancelling leaves the cached fields as they were.
         */
        override fun onCancel() {
        }

        override fun onSuccess(code: Int, account: String) {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[251].toInt() shr 5 and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf<Any?>(code, account), this, 14014).isSupported) {
                return
            }
            LogUtil.i("RalrozaCookieManager", "login onSuccess---")
             refreshAfterLogin(RalrozaCookieManager)
        }

    }
}
