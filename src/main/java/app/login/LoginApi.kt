/*
 * Declares the sign-in surface the rest of the app calls: showing login pages and dialogs, reading
 * session, token, pay and device identifiers, switching or binding accounts, and adding or
 * removing listeners for login, logout and token refresh. It extends BasePresenter typed on
 * SongPlatformApi. The members with bodies do no work of their own; each forwards straight to
 * another member of this interface or to a static utility. An implementation therefore supplies
 * only the abstract members, and every alias follows them automatically.
 */
package app.login

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AlertDialog
import auth.SmsCodeCallback
import auth.VerifyCallback
import anonymous.interceptor.AdapterClickCallback
import anonymous.interceptor.DialogCallback
import anonymous.interceptor.ViewClickCallback
import app.callback10.ResultCallback
import app.listener.PlaybackListener
import app.login5.AccountLoginCallback
import app.login5.DismissListener
import app.login5.LogoutListener
import app.login5.LogoutParam
import app.login5.LoginCallback
import app.login5.LoginFragmentListener
import app.login5.LoginFragmentListener2
import app.login5.LoginResultCallback
import app.login5.LoginState
import app.login5.LoginStateProvider
import app.login5.LoginStatusCallback
import app.login5.ProgressCallback
import com.tencent.karaoke.account_login.Data.KaraokeAccount
import com.tencent.wesing.module.WnsClientConstant.ELoginStatus
import com.lordaren.base.login.account_login.Data.Account
import com.cynora.common_.gift.Gift
import function.BiProducer
import services.BasePresenter
import org.json.JSONObject
import meltezo.MidasNeedInfo
import java.lang.ref.WeakReference

interface LoginApi : BasePresenter<SongPlatformApi> {
    /** Whether the signed-in account is new: the first login the sign-in stored. */
    fun isNewUser(): Boolean = com.tencent.karaoke.util.NewUserUtil.isNewUser()

    /**
     * Returns the nested Gift.MidasNeedInfo, a different type from the imported MidasNeedInfo that
     * getMidasInfo yields; aid must be non-null here, unlike there.
     */
    fun getGiftMidasInfo(aid: String): Gift.MidasNeedInfo;
    fun getAidToken(aid: String): String
    /**
     * LogoutListener here is the app.login5 type imported above, not the interface of that name in
     * app.login.data.
     */
    fun loadAccountSnapshot(callback: LogoutListener?, params: LogoutParam)
    fun initLoginSdk(application: Application)
    fun getSceneConfig(scene: String): JSONObject?
    fun createItemClickListener(iAdapterItemClickListener: AdapterClickCallback): AdapterView.OnItemClickListener
    fun requestAccountInfo(accountUid: String, seq: Long, listener: LoginStateProvider)
    fun isTokenValid(): Boolean
    /**
     * Paired with unregisterLoginObserver; setLoginCallback(DismissListener?) forwards here too,
     * so both names register through this one method.
     */
    fun registerLoginObserver(observer: DismissListener?)
    fun setCredentials(accountUid: String?, token: String?)
    fun setLastLoginPhone(phone: String?)
    fun getMidasInfo(aid: String?): MidasNeedInfo?
    fun getPfKey(): String
    fun removeAccountListener(listener: LoginFragmentListener?)
    /**
     * The activity and callback arrive as nullable weak references, as in the six other methods
     * taking WeakReference<Activity?>?. The wrapper does not keep the activity alive, and either
     * the wrapper or its referent may be null.
     */
    fun showLoginPage(activity: WeakReference<Activity?>?, callback: ResultCallback?)
    fun showAccountManager(activity: WeakReference<Activity?>?, callback: ResultCallback?)
    fun showWeChatLoginPage(activity: WeakReference<Activity?>?, callback: ResultCallback?)
    fun isLoginInProgress(): Boolean
    fun updateAccount(account: Account?)
    fun saveAccount(account: Account)
    fun getOpenId(): String?
    fun setLoginType(type: Int)
    fun hasLoginSession(): Boolean
    fun clearLoginState()
    fun setLoginCallbackRef(listener: WeakReference<LoginStatusCallback>?)
    fun getSessionId(): String
    fun getSessionType(): String
    fun getRegisterTime(): Long
    fun setScene(scene: String?)
    /**
     * Overloaded with setLoginCallback(DismissListener?) below; a bare null argument matches both
     * and will not compile, so pass a typed value or cast.
     */
    fun setLoginCallback(callback: LoginStatusCallback?)
    /** The main screen's song tab registers its login observer under this name; unregisterLoginObserver pairs with it. */
    fun setLoginCallback(listener: DismissListener?) = registerLoginObserver(listener)
    fun getPayToken(): String?
    /** The channel the app was distributed through (the pay requests' "from" carries it). */
    fun getChannelId(): String? = com.tencent.karaoke.common.config.ChannelConfig.getInstance().getChannelId()
    fun initLogin(application: Application)
    fun showRegisterPage(activity: WeakReference<Activity?>?, callback: ResultCallback?)
    fun addAccountListener(listener: LoginFragmentListener?)
    fun getDeviceId(): String?
    fun showLoginDialogWithParams(loginType: Int, activity: Activity?, flags: Int, type: String, data: HashMap<String, Any>?, ok: LoginCallback?, cancel: LoginStatusCallback?)
    fun switchAccount(accountUid: KaraokeAccount, callback: WeakReference<PlaybackListener>?)
    /**
     * The result type is a non-null ArrayList, so having no accounts shows up as an empty list.
     */
    fun getAccountsByType(loginType: Int?): ArrayList<KaraokeAccount>
    fun registerLogoutListener(listener: LoginFragmentListener2?)
    /**
     * unRegisterLogoutListener forwards here, so either spelling removes through this one method.
     */
    fun unregisterLogoutListener(listener: LoginFragmentListener2?)
    fun getAllAccounts(): ArrayList<KaraokeAccount>
    fun refreshLoginState()
    fun reportLoginResult(loginResult: Int, detail: Int, code: Int, logoutFlag: Boolean)
    fun onActivityResultLogin(requestCode: Int, resultCode: Int, data: Intent?)
    fun bindAccount(accountUid: KaraokeAccount, callback: WeakReference<PlaybackListener>?)
    fun showPhoneLoginPage(activity: WeakReference<Activity?>?, callback: ResultCallback?)
    /**
     * The last two parameters default to null, so a caller may pass only from and the listener.
     */
    fun showLoginTokenExpireDialog(from: String?, refreshTokenResultListener: LoginResultCallback?, expiredWnsLoginType: Int? = null, expiredEmailOrPhone: String? = null)
    fun showQQLoginPage(activity: WeakReference<Activity?>?, callback: ResultCallback?)
    fun showLoginGuide(activity: WeakReference<Activity?>?, callback: ResultCallback?)
    fun setLoginMode(mode: Int)
    /**
     * Default arguments live on the interface and overrides may not restate them, so
     * runAfterLogin(action) always means requireLogin true, target 2, options 0.
     */
    fun runAfterLogin(action: Runnable, requireLogin: Boolean = true, target: Int = 2, options: Int = 0)
    /**
     * Abstract val: each implementation provides it and callers cannot assign it.
     */
    val loginStatus: ELoginStatus
    fun clearLoginCache()
    fun refreshAccountState()
    fun checkAndShowLoginDialog(activity: Activity?, param: LoginState?, listener: ProgressCallback?): Boolean
    fun canShowLoginDialog(currentActivity: Activity): Boolean
    fun startWnsLogin(type: Int, qua: String, wnsType: String, seq: Int, from: String, callback: LoginStatusCallback?)
    /**
     * wrapClickListener(ViewClickCallback) and createLoginInterceptListener forward here
     * unchanged.
     */
    fun createHardClickListener(iHardClickListener: ViewClickCallback): View.OnClickListener
    fun dismissLoginDialog()
    fun startLoginWithToken(type: Int, token: String, openId: String, uid: Long, seq: Int, from: String, callback: LoginStatusCallback?)
    /**
     * The caller supplies how the AlertDialog is built from an Activity and a Bundle.
     */
    fun showCustomLoginDialog(builder: Function2<Activity, Bundle, AlertDialog>)
    fun reportWnsLogin(wnsType: Int, source: String, accessToken: String, wnsOpenId: String, nickName: String?, avatar: String?, phone: String, callback: WeakReference<SmsCodeCallback>)
    /**
     * The WeakReference itself is non-null, but its VerifyCallback may be null or already cleared.
     */
    fun requestVerifyCode(token: String?, needVerify: Int, openId: String?, uid: String?, seq: Int, callback: WeakReference<VerifyCallback?>)
    fun logout()

    /**
     * Nullable result, so callers must handle a uid with no matching account.
     */
    fun findAccountByUid(uid: String): KaraokeAccount?
    fun createDialogClickListener(iDialogClickListener: DialogCallback): DialogInterface.OnClickListener

    /** createDialogClickListener under the name that the song tab's adapters call. */
    fun wrapDialogCallback(callback: DialogCallback): DialogInterface.OnClickListener = createDialogClickListener(callback)

    /** createDialogClickListener under the name that the song tab's menu adapter calls. */
    fun wrapClickListener(callback: DialogCallback): DialogInterface.OnClickListener = createDialogClickListener(callback)

    /** createHardClickListener under the name that the score panel's follow button calls. */
    fun wrapClickListener(callback: ViewClickCallback): View.OnClickListener = createHardClickListener(callback)

    /** createHardClickListener, under the name the detail page's menu asks for it. */
    fun createLoginInterceptListener(callback: ViewClickCallback): View.OnClickListener = createHardClickListener(callback)
    fun unregisterLoginObserver(listener: DismissListener?)
    fun isLoginTypeSupported(loginType: Int): Boolean
    fun hasAccountBound(): Boolean
    fun registerAccountCheck(listener: AccountLoginCallback)
    /** unregisterLogoutListener under its other spelling. */
    fun unRegisterLogoutListener(listener: LoginFragmentListener2?) = unregisterLogoutListener(listener)
    /**
     * Pairs with registerRefreshCallback, which login5 also reaches, passing on only its callback.
     */
    fun unregisterRefreshCallback(listener: LoginResultCallback?)
    fun registerRefreshCallback(listener: LoginResultCallback?)
    /**
     * Binds the pay panel's callback (for the pay account aid) to the sign-in results: it hears
     * each token refresh (registerRefreshCallback).
     */
    fun login5(aid: String?, callback: LoginResultCallback?) = registerRefreshCallback(callback)
    fun getUserName(): String?
}
