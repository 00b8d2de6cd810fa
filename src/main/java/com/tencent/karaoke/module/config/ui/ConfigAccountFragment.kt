/*
 * Shows the user's main login account and a list of other login platforms that can be bound to it,
 * and lets the user bind, unbind or switch the main account. initView builds one row for each
 * enabled platform other than the main type through loadBindAccounts. initData then fetches the
 * server's bind list and fills in each row's openid and mark; a row with an empty strMark counts
 * as unbound. Tapping a row goes through handleBindInfo, which either confirms an unbind or opens
 * an auth page whose ResultCallback calls bindInfo. Tapping the main row leads to startLoginByType
 * and from there to transferToServerChangeMainToken. A successful main login stores its time under
 * account_main_change_time, and isInChangeFrequencyLimit reads that time to block another change
 * for frequencyTime days.
 */
package com.tencent.karaoke.module.config.ui

import com.tencent.karaoke.module.config.ui.transferToServerChangeMainToken as changeMainTokenRequest
import com.tencent.karaoke.module.config.ui.unbind as unbindRequest
import app.account.AccountFacade
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callback10.ResultCallback
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.network.sender.RequestKt
import com.tencent.karaoke.util.StringUtils
import com.tencent.ralroza.lib_common_ui.widget.CommonLinearLayoutManager
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.HeaderAndFooterRecyclerView
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import app.login.LoginApi
import app.login5.LoginStatusCallback
import loginstat.LoginStatReporter
import account.login.util.LoginTypeFlags
import account.login.util.LoginTypeStore
import bravero.BindAccountInfo
import bravero.GetBindListReq
import bravero.GetBindListRsp
import bravero.ReplaceBindMainAccountQueryReq
import bravero.ReplaceBindMainAccountRsp
import karaoke.report2.ClickReporter
import router.BaseRouter
import app.audio.GlobalRuntime
import service.ServiceLocator
import service.ServiceLocator2
import app.session.SessionManager
import user.page.UserPageView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancel
import java.lang.ref.WeakReference

/**
 * A settings sub-page that is its own CoroutineScope, so every bare launch in this class runs in
 * scope and stops when onDestroy cancels it.
 */
@Suppress("DEPRECATION")
class ConfigAccountFragment : SubConfigFragment(), CoroutineScope {
    /**
     * Uses Dispatchers.Main, so coroutine bodies such as initData's can touch views between
     * suspending requests; once onDestroy cancels it, a later launch starts no work.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * Entry page code that readFromPageArgument reads from the arguments (0 when absent) and
     * passes to the report calls; startLogin takes its own fromPage parameter instead.
     */
    private var fromPage: Int = 0
    private var accountListView: HeaderAndFooterRecyclerView? = null
    private var accountAdapter: AccountAdapter? = null
    /**
     * Token-type flag of the main account, compared directly with BindAccountInfo.iTokenType; rows
     * of this type are left out of accountList, and a value of 0 or less lets initData adopt the
     * server's main type.
     */
    private var mainLoginType: Int = 0
    /**
     * Set from AccountFacade.getLoginType() after initView; handleBindInfo compares it with a
     * row's flag after LoginTypeFlags.getLoginTypeFromFlag converts it, not with the raw flag.
     */
    public var currentLoginType: Int = 0
    /**
     * Rows shown by the adapter, rebuilt from scratch by loadBindAccounts and then filled in place
     * by initData; the adapter reads it by position, so each change needs a notifyDataSetChanged
     * after it.
     */
    private var accountList: ArrayList<BindAccountInfo> = arrayListOf()

    /** The page's state as its split-out bind and unbind calls read it. */
    internal fun getFromPage(): Int = fromPage

    internal fun getAccountList(): ArrayList<BindAccountInfo> = accountList

    internal fun getAccountAdapter(): AccountAdapter? = accountAdapter

    /**
     * Length of the main-account change cooldown in days, read once from the package-level
     * frequencyTime value.
     */
    private val frequencyTime: Int by lazy { return@lazy com.tencent.karaoke.module.config.ui.frequencyTime }

    /**
     * Default preferences, holding the account_main_change_time that a successful main login
     * writes and isInChangeFrequencyLimit reads.
     */
    private val pref: SharedPreferences by lazy { PreferenceManager.getDefaultSharedPreferences(GlobalRuntime.getContext()) }

    /**
     * Handles the change_main_name action registered in registerChangeMainReceiver: shows a
     * success toast and writes the extra of the same name into main_type_name, and only touches
     * the view while one exists.
     */
    private val changeNameReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val name = intent.getStringExtra("change_main_name")
            LogUtil.i("BindMultiAccount", "onReceive name $name")
            ToastUtils.showShortRes(R.string.mutli_bind_success)
            view?.findViewById<TextView>(R.id.main_type_name)?.text = name
        }
    }

    /**
     * Receives the outcome of startLogin's token login. All three callbacks stop the loading
     * indicator; only onSuccess sets RESULT_OK and stamps the current time, which starts the
     * cooldown that isInChangeFrequencyLimit enforces.
     */
    private val completeLoginListener = object : LoginStatusCallback {
        override fun onSuccess(type: Int) {
            LogUtil.i("BindMultiAccount", " mCompleteLoginResultListener onSuccess $type")
            stopLoading()
            ClickReporter.reportSelectionDetail(LoginTypeFlags.getLoginFlag(type), true, false, true, "", "", "", fromPage)
            setResult(Activity.RESULT_OK)
            pref.edit().putLong("account_main_change_time", System.currentTimeMillis()).apply()
        }

        // A failure reports the error code as text and shows a toast only when errorMessage is not
        // empty.
        override fun onResult(type: Int, errorCode: Int, errorMessage: String) {
            stopLoading()
            LogUtil.i("BindMultiAccount", " mCompleteLoginResultListener onFailed ")
            ClickReporter.reportSelectionDetail(LoginTypeFlags.getLoginFlag(type), true, false, false, "", "", errorCode.toString(), fromPage)
            if (!StringUtils.isEmpty(errorMessage)) {
                ToastUtils.showShort(errorMessage)
            }
        }

        override fun onProgress(type: Int) {
            LogUtil.i("BindMultiAccount", " mCompleteLoginResultListener onCancel ")
            stopLoading()
        }
    }

    /**
     * Gmail绑定主账号, 认证结果监听
     */
    private val gmailAuthListener = object : ResultCallback {
        // Passes the openId in the openToken position with a null openId, type 1024 and expiry 0L
        // to transferToServerChangeMainToken; errors and cancels are only logged.
        override fun onSuccess(result: HashMap<String, Any>) {
            LogUtil.i("BindMultiAccount", "gmail auth onSuccess")
            val id = result["openId"] as String?
            transferToServerChangeMainToken(1024, null, id, 0L, null)
        }

        override fun onError(code: Int, msg: String) {
            LogUtil.i("BindMultiAccount", "gmail auth onError")
        }

        override fun onCancel() {
            LogUtil.i("BindMultiAccount", "gmail auth onCancel")
        }
    }

    /**
     * Main-account change for type 256: passes openId, openKey and expireTime to
     * transferToServerChangeMainToken. The result map must hold expireTime as a Long, because the
     * non-null cast throws when it is missing or of another type.
     */
    private val facebookAuthListener = object : ResultCallback {
        override fun onSuccess(result: HashMap<String, Any>) {
            LogUtil.i("BindMultiAccount", "facebook auth onSuccess")
            val id = result["openId"] as String?
            val key = result["openKey"] as String?
            val expireTime = result["expireTime"] as Long
            transferToServerChangeMainToken(256, id, key, expireTime, null)
        }

        override fun onError(code: Int, msg: String) {
            LogUtil.i("BindMultiAccount", "facebook auth onError")
        }

        override fun onCancel() {
            LogUtil.i("BindMultiAccount", "facebook auth onCancel")
        }
    }

    /**
     * Bind listener for type 256, opened by handleBindInfo. Like the other bind listeners below,
     * it reports through reportSelectionFull with the booleans in the order success, cancel,
     * error, and on success passes the ids to bindInfo.
     */
    private val facebookBindListener = object : ResultCallback {
        override fun onSuccess(result: HashMap<String, Any>) {
            LogUtil.i("BindMultiAccount", "facebook auth onSuccess")
            ClickReporter.reportSelectionFull(256, true, false, false, 0, "")
            val id = result["openId"] as String?
            val key = result["openKey"] as String?
            bindInfo(256, id, key, null)
        }

        override fun onError(code: Int, msg: String) {
            LogUtil.i("BindMultiAccount", "facebook auth onError")
            ClickReporter.reportSelectionFull(256, false, false, true, code, msg)
        }

        override fun onCancel() {
            LogUtil.i("BindMultiAccount", "facebook auth onCancel")
            ClickReporter.reportSelectionFull(256, false, true, false, 0, "")
        }
    }

    /**
     * Type 131074 bind: passes both openId and openKey to bindInfo, with no secret.
     */
    private val lineAuthListener = object : ResultCallback {
        override fun onSuccess(result: HashMap<String, Any>) {
            LogUtil.i("BindMultiAccount", "line auth onSuccess")
            ClickReporter.reportSelectionFull(131074, true, false, false, 0, "")
            val id = result["openId"] as String?
            val key = result["openKey"] as String?
            bindInfo(131074, id, key, null)
        }

        override fun onError(code: Int, msg: String) {
            LogUtil.i("BindMultiAccount", "line auth onError errorCode: $code")
            ClickReporter.reportSelectionFull(131074, false, false, true, code, msg)
        }

        override fun onCancel() {
            LogUtil.i("BindMultiAccount", "line auth onCancel")
            ClickReporter.reportSelectionFull(131074, false, true, false, 0, "")
        }
    }

    /**
     * Type 1024 bind: sends the openId as the token with a null openId, the same layout
     * gmailAuthListener uses for the change-main call.
     */
    private val gmailBindListener = object : ResultCallback {
        override fun onSuccess(result: HashMap<String, Any>) {
            LogUtil.i("BindMultiAccount", "gmail auth onSuccess")
            ClickReporter.reportSelectionFull(1024, true, false, false, 0, "")
            val id = result["openId"] as String?
            bindInfo(1024, null, id, null)
        }

        override fun onError(code: Int, msg: String) {
            LogUtil.i("BindMultiAccount", "gmail auth onError")
            ClickReporter.reportSelectionFull(1024, false, false, true, code, msg)
        }

        override fun onCancel() {
            LogUtil.i("BindMultiAccount", "gmail auth onCancel")
            ClickReporter.reportSelectionFull(1024, false, true, false, 0, "")
        }
    }

    private val qqAuthListener = object : ResultCallback {
        override fun onSuccess(result: HashMap<String, Any>) {
            LogUtil.i("BindMultiAccount", "qq auth onSuccess")
            ClickReporter.reportSelectionFull(224, true, false, false, 0, "")
            val id = result["openId"] as String?
            val key = result["openKey"] as String?
            bindInfo(224, id, key, null)
        }

        override fun onError(code: Int, msg: String) {
            LogUtil.i("BindMultiAccount", "qq auth onError")
            ClickReporter.reportSelectionFull(224, false, false, true, code, msg)
        }

        override fun onCancel() {
            LogUtil.i("BindMultiAccount", "qq auth onCancel")
            ClickReporter.reportSelectionFull(224, false, true, false, 0, "")
        }
    }

    /**
     * Type 192 bind: reads only openId and sends it as the token.
     */
    private val wxAuthListener = object : ResultCallback {
        override fun onSuccess(result: HashMap<String, Any>) {
            LogUtil.i("BindMultiAccount", "wx auth onSuccess")
            ClickReporter.reportSelectionFull(192, true, false, false, 0, "")
            val id = result["openId"] as String?
            bindInfo(192, null, id, null)
        }

        override fun onError(code: Int, msg: String) {
            LogUtil.i("BindMultiAccount", "wx auth onError")
            ClickReporter.reportSelectionFull(192, false, false, true, code, msg)
        }

        override fun onCancel() {
            LogUtil.i("BindMultiAccount", "wx auth onCancel")
            ClickReporter.reportSelectionFull(192, false, true, false, 0, "")
        }
    }

    /**
     * Type 135168 bind: the openId goes in the token slot, and the success report comes after
     * bindInfo, which only launches a coroutine and does not wait for the request.
     */
    private val tiktokAuthListener = object : ResultCallback {
        override fun onSuccess(result: HashMap<String, Any>) {
            LogUtil.i("BindMultiAccount", "tiktok auth onSuccess")
            val id = result["openId"] as String?
            bindInfo(135168, null, id, null)
            ClickReporter.reportSelectionFull(135168, true, false, false, 0, "")
        }

        override fun onError(code: Int, msg: String) {
            LogUtil.i("BindMultiAccount", "tiktok auth onError")
            ClickReporter.reportSelectionFull(135168, false, false, true, code, msg)
        }

        override fun onCancel() {
            LogUtil.i("BindMultiAccount", "tiktok auth onCancel")
            ClickReporter.reportSelectionFull(135168, false, true, false, 0, "")
        }
    }

    /**
     * Type 512 is the only bind that also reads a secret from the result and passes it to bindInfo
     * as secretToken.
     */
    private val twitterAuthListener = object : ResultCallback {
        override fun onSuccess(result: HashMap<String, Any>) {
            LogUtil.i("BindMultiAccount", "twitter auth onSuccess")
            ClickReporter.reportSelectionFull(512, true, false, false, 0, "")
            val id = result["openId"] as String?
            val key = result["openKey"] as String?
            val secret = result["secret"] as String?
            bindInfo(512, id, key, secret)
        }

        override fun onError(code: Int, msg: String) {
            LogUtil.i("BindMultiAccount", "twitter auth onError")
            ClickReporter.reportSelectionFull(512, false, false, true, code, msg)
        }

        override fun onCancel() {
            LogUtil.i("BindMultiAccount", "twitter auth onCancel")
            ClickReporter.reportSelectionFull(512, false, true, false, 0, "")
        }
    }


    /**
     * Exposes scope's context so that the class's own launch calls share its lifetime.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext


    /**
     * Logs, shows the limit toast and returns true while fewer than frequencyTime days have passed
     * since account_main_change_time. Elapsed seconds are compared with frequencyTime * 86400:
     * with frequencyTime 7 the window is 604800 s, so a change 3 days ago (259200 s) blocks and
     * one 8 days ago (691200 s) does not. With no stored time the default 0 makes the elapsed time
     * the whole epoch, so the result is false.
     */
    internal fun isInChangeFrequencyLimit(): Boolean {
        val lastChangeTime = pref.getLong("account_main_change_time", 0)
        // True inside the cooldown window, that is, when the last change is more recent than
        // frequencyTime days.
        val moreThanSevenDays =
            ((System.currentTimeMillis() - lastChangeTime) / 1000) < frequencyTime * 24 * 60 * 60
        if (moreThanSevenDays) {
            LogUtil.i(
                "BindMultiAccount",
                "is in frequencyTime $frequencyTime "
            )
            ToastUtils.showShort(
                GlobalRuntime.getResources().getString(
                    R.string.change_main_time_limit,
                    frequencyTime.toString()
                )
            )
            return true
        }
        return false
    }

    /**
     * Rebuilds accountList from local data only. Each supported login type whose platform name
     * LoginStatReporter reports as enabled becomes its flag, and each flag other than
     * mainLoginType becomes a row with only iTokenType set. For example, flags 192, 224 and 256
     * with main type 256 give two rows, and these stay unbound until initData fills them.
     */
    private fun loadBindAccounts() {
        accountList.clear()
        val supportedLoginTypes = LoginTypeStore.getSupportedLoginTypes()
        val availableSupportLoginType = mutableListOf<Int>()
        supportedLoginTypes.forEach { wnsLoginType ->
            val stat = LoginStatReporter.getInstance()
            if (!stat.isPlatformEnabled(LoginTypeStore.getLoginTypeName(wnsLoginType))) {
                return@forEach
            }
            availableSupportLoginType.add(LoginTypeFlags.getLoginFlag(wnsLoginType))
        }
        // A flag that appears twice gives two rows; the main type is skipped because the separate
        // main row shows it.
        availableSupportLoginType.forEach { wnsTokenType ->
            if (wnsTokenType != mainLoginType) {
                val account = BindAccountInfo().apply {
                    iTokenType = wnsTokenType
                }
                accountList.add(account)
            }
        }
        accountAdapter?.notifyDataSetChanged()
    }

    /**
     * Continues a main-account change by logging in with the given token through LoginApi, and
     * completeLoginListener receives the outcome. Only login types 9 and 11 do anything; for 11,
     * tempToken fills both the openId and the token positions, and null strings become empty.
     */
    internal fun startLogin(
        tokenType: Int, openId: String?, tempToken: String?,
        expireTime: Long, fromPage: Int, businessFrom: String
    ) {
        when (tokenType) {
            9 -> {
                ServiceLocator.get(LoginApi::class).startLoginWithToken(
                    tokenType, openId ?: "", tempToken ?: "", expireTime,
                    fromPage, businessFrom, completeLoginListener
                )
            }

            11 -> {
                ServiceLocator.get(LoginApi::class).startLoginWithToken(
                    tokenType, tempToken ?: "", tempToken ?: "", expireTime,
                    fromPage, businessFrom, completeLoginListener
                )
            }

            else -> {}
        }
    }

    /**
     * Asks the server, with app id 1000718 and the current uid, whether the main-account
     * replacement succeeded. A null response is logged by the error lambda and ends the coroutine.
     * iResult 0 shows the new main strMark and calls startLogin with the flag converted to a login
     * type, fromPage -1 and an empty businessFrom; any other result only shows the failure toast.
     */
    internal fun queryChangingStatus(
        loginType: Int, openId: String?, tempToken: String?, expireTime: Long,
        fromPage: Int, businessFrom: String
    ) {
        launch {
            val request = ReplaceBindMainAccountQueryReq().also {
                it.uiAppId = 1000718L
                it.lMainUid = AccountFacade.getCurrentUid()
            }
            val rsp = RequestKt("account.bind.replace_bind_mainaccount_query", request)
                .sendDataAndGetJce<ReplaceBindMainAccountRsp>({ _, errCode, errMsg ->
                    LogUtil.i("BindMultiAccount", "replace_bind_mainaccount_query fail $errCode $errMsg")
                }) ?: return@launch
            val result = rsp.iResult
            when (result) {
                0 -> {
                    ToastUtils.showShortRes(R.string.mutli_bind_success)
                    view?.findViewById<TextView>(R.id.main_type_name)?.text =
                        rsp.stMainAccount.strMark
                    startLogin(LoginTypeFlags.getLoginTypeFromFlag(loginType), openId, tempToken, expireTime, -1, "")
                }

                else -> {
                    ToastUtils.showShortRes(R.string.change_main_fail)
                }
            }
        }
    }

    /**
     * Runs changeMainTokenRequest in scope; the request takes openId, openToken and secretToken
     * first, then the type and expiry, which is a different order from this method's parameters.
     */
    @Suppress("LocalVariableName")
    internal fun transferToServerChangeMainToken(
        TokenType: Int,
        openId: String?,
        openToken: String?,
        tokenExpire: Long,
        secretToken: String?
    ) {
        launch {
            changeMainTokenRequest(openId, openToken, secretToken, TokenType, tokenExpire)
        }
    }

    /**
     * 启动指定登录账号的登录页面
     */
    fun startLoginByType(tokenType: Int) {
        // The main-row dialog only passes 256 or 2051 here. 256 and 1024 open an auth page whose
        // listener continues through transferToServerChangeMainToken; 2051 routes to the phone
        // input page with bundle_change_main set and request code 1; other types do nothing.
        when (tokenType) {
            256 -> {
                ServiceLocator2.getInstance().getService(LoginApi::class.java)
                    .showWeChatLoginPage(WeakReference(activity), facebookAuthListener)
            }

            1024 -> {
                ServiceLocator2.getInstance().getService(LoginApi::class.java)
                    .showLoginGuide(WeakReference(activity), gmailAuthListener)
            }

            2051 -> {
                // A new sub-session key from SessionManager.buildLoginKey is passed to the phone
                // page under key_sub_session_id.
                val subSessionId = SessionManager.buildLoginKey(13)
                val bundle = Bundle().apply {
                    putString("key_sub_session_id", subSessionId)
                    putBoolean("bundle_change_main", true)
                }
                BaseRouter.router.build("/loginpage/phone_input")
                    .withBundle("extra_bundle", bundle)
                    .navigation(activity, 1)
            }

            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.config_account_info, container, false)

    /**
     * Order matters here. fromPage must be read before initView runs handleBundleData and before
     * the report call. initView creates the adapter and sets the mainLoginType that initData
     * relies on. The receiver is registered last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNavigateVisible(false)
        readFromPageArgument()
        initView(view)
        initData()
        ClickReporter.reportMyCenterFrom(AccountFacade.getCurrentUid(), fromPage)
        currentLoginType = AccountFacade.getLoginType()
        registerChangeMainReceiver()
    }

    /**
     * Called once per view creation; it must stay paired with the unregister in onDestroyView,
     * because Android throws when a receiver that is not registered is unregistered.
     */
    fun registerChangeMainReceiver() {
        val filter = IntentFilter()
        filter.addAction("change_main_name")
        activity?.registerReceiver(changeNameReceiver, filter)
    }

    /**
     * Pairs with registerChangeMainReceiver; when the view is recreated, onViewCreated registers
     * the receiver again.
     */
    override fun onDestroyView() {
        activity?.unregisterReceiver(changeNameReceiver)
        super.onDestroyView()
    }

    /**
     * Cancels scope together with the fragment rather than its view, so requests in flight outlive
     * onDestroyView and their view?. lookups then find no view.
     */
    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    /**
     * Sets up the title bar, the id label, the list and the main row, then builds the local rows
     * before any server data arrives. mainLoginType comes from AccountFacade here, and a value of
     * 0 triggers a toast in debug builds only.
     */
    private fun initView(view: View) {

        requireView().findViewById<CommonTitleBar>(R.id.config_title_bar).setOnBackLayoutClickListener {
            onBackPressed()
        }
        requireView().findViewById<CommonTitleBar>(R.id.config_title_bar).setDividerVisible(false)
        requireView().findViewById<CommonTitleBar>(R.id.config_title_bar).setRightTextVisible(View.GONE)

        requireView().findViewById<TextView>(R.id.iv_ralroza_id).text =
            ServiceLocator.get(UserPageView::class).getProfile(AccountFacade.getCurrentUid())?.ralrozaId

        accountListView = view.findViewById(R.id.account_list_view)
        accountListView?.layoutManager = CommonLinearLayoutManager(context)
        accountAdapter = AccountAdapter()
        accountListView?.adapter = accountAdapter
        mainLoginType = AccountFacade.getLoginType()
        LogUtil.i("BindMultiAccount", "mainLoginType from local $mainLoginType")
        if (mainLoginType == 0 && GlobalRuntime.isDebug()) {
            ToastUtils.showShort("mainLoginType 是0，有问题")
        }
        // getTypeName returns an empty string for unknown types, which leaves this label blank.
        requireView().findViewById<TextView>(R.id.main_type_category).text = getTypeName(mainLoginType)

        loadBindAccounts()

        // Passes initData as the action for initLoad, alongside the first load that onViewCreated
        // starts.
        initLoad(accountListView, 1) {
            initData()
        }

        // The main row reacts only for main types listed in noHandleMainChangeLoginTypes; for any
        // other type a tap does nothing. The dialog text shows the type name and the current text
        // of main_type_name.
        requireView().findViewById<RelativeLayout>(R.id.rlMainType).setOnClickListener {
            if (!noHandleMainChangeLoginTypes.contains(mainLoginType)) {
                return@setOnClickListener
            }
            ClickReporter.reportSelectionSummary(mainLoginType, false, false)
            KaraCommonDialog.Builder(context).setTitle(
                GlobalRuntime.getResources().getString(
                    R.string.change_title,
                    getTypeName(mainLoginType)
                )
            )
                .setMessage(
                    GlobalRuntime.getResources().getString(
                        R.string.change_content,
                        getTypeName(mainLoginType),
                        requireView().findViewById<TextView>(R.id.main_type_name).text
                    )
                )
                .setPositiveButton(R.string.multi_confirm) { dialog, _ ->
                    // 冷却中禁止温和打开登录界面
                    if (isInChangeFrequencyLimit()) {
                        return@setPositiveButton
                    }
                    // Once past the cooldown check, the change continues in startLoginByType; a
                    // later successful login in completeLoginListener resets the cooldown.
                    startLoginByType(mainLoginType)
                    ClickReporter.reportMyCenterToggle(true, 2)
                }.setNegativeButton(R.string.cancel) { dialog, s ->
                    ClickReporter.reportMyCenterToggle(false, 2)
                }.create().show()
            ClickReporter.reportHomeItem(2)
        }

        // Runs last, so a bind request passed in the arguments is handled after the rows are
        // built.
        handleBundleData()
    }

    /**
     * Fetches the bind list for the profile's openId and merges it into accountList. If the local
     * main type is 0 or less, the server's main type is adopted and the rows are rebuilt before
     * the merge. Each row takes strOpenid from any server entry with the same token type, plus its
     * strMark, or the multi_bind_already text when that mark is empty, so a matched row always
     * ends up with a non-empty mark. Both a response and a null response end with
     * showEmpty(false).
     */
    private fun initData() = launch {
        startLoading()
        val request = GetBindListReq().also {
            it.strOpenid = ServiceLocator2.getInstance().getService(UserPageView::class.java)?.openId
            it.uiAppId = 1000718L
        }
        val rsp = RequestKt("account.webapp.get_loginbind_list", request)
            .sendDataAndGetJce<GetBindListRsp>()
        rsp?.let {
            val vecBindLoginAccount = rsp.vecBindLoginAccount ?: ArrayList()
            LogUtil.i("BindMultiAccount", "mAccountBeanList size  ${vecBindLoginAccount.size} maintype ${rsp.stMainLoginAccount?.iTokenType} name ${rsp.stMainLoginAccount?.strMark}")
            // A null stMainLoginAccount also passes this check because null != 0, but the ?: 0
            // keeps mainLoginType at 0, so only the rows are rebuilt.
            if (mainLoginType <= 0 && rsp.stMainLoginAccount?.iTokenType != 0) {
                mainLoginType = rsp.stMainLoginAccount?.iTokenType ?: 0
                view?.findViewById<TextView>(R.id.main_type_category)?.text =
                    getTypeName(mainLoginType)
                loadBindAccounts()
            }
            vecBindLoginAccount.forEach {
                LogUtil.i("BindMultiAccount", "logintype ${it.iTokenType} mark ${it.strMark} ")
            }
            view?.findViewById<TextView>(R.id.main_type_name)?.text = rsp.stMainLoginAccount?.strMark
            if (vecBindLoginAccount.isNotEmpty()) {
                // Example: rows for 192 and 224 with a server list holding only 224 marked "abc"
                // leave 192 unbound and set the 224 row to "abc".
                accountList.forEachIndexed { index, bindAccountInfo ->
                    vecBindLoginAccount.forEach { info ->
                        if (info.iTokenType == bindAccountInfo.iTokenType) {
                            accountList[index].strOpenid = info.strOpenid
                            if (!StringUtils.isEmpty(info.strMark)) {
                                accountList[index].strMark = info.strMark
                            } else {
                                accountList[index].strMark =
                                    GlobalRuntime.getResources().getString(R.string.multi_bind_already)
                            }
                        }
                    }
                }
            }
            accountAdapter?.notifyDataSetChanged()
            showEmpty(false)
        } ?: showEmpty(false)
    }

    /**
     * Shows accountList by position; each row view carries its BindAccountInfo as its tag, so the
     * holder's click handler finds the data without a position lookup.
     */
    inner class AccountAdapter :
        RecyclerView.Adapter<AccountAdapter.AccountViewHolder>() {

        inner class AccountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
            View.OnClickListener {
            val tvLoginType: TextView = itemView.findViewById(R.id.iv_login_type)
            val tvLoginName: TextView = itemView.findViewById(R.id.iv_login_name)

            init {
                itemView.setOnClickListener(this)
            }

            /**
             * Acts only on a BindAccountInfo tag: reports whether the row is bound (non-empty
             * strMark), then passes the info to handleBindInfo.
             */
            override fun onClick(view: View?) {
                if (view != null) {
                    val tagObj = view.tag
                    when (tagObj) {
                        is BindAccountInfo -> {
                            ClickReporter.reportSelectionSummary(tagObj.iTokenType, !StringUtils.isEmpty(tagObj.strMark), false)
                            handleBindInfo(tagObj)
                        }
                    }
                }
            }
        }

        override fun getItemCount(): Int = accountList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.config_account_info_item, parent, false)
            return AccountViewHolder(view)
        }

        override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
            val accountInfo = accountList[position]
            holder.tvLoginType.text = getTypeName(accountInfo.iTokenType)
            holder.tvLoginName.text = accountInfo.strMark
            // Rebinding replaces the tag, so a recycled row always clicks through to the info it
            // now shows.
            holder.itemView.tag = accountInfo
        }
    }

    /**
     * Routes a tapped row. The main type is ignored. A row with a mark is bound and gets an unbind
     * dialog, unless its flag converts to currentLoginType. A row without a mark opens the auth
     * page for its flag with the matching bind listener; flags not listed do nothing.
     */
    internal fun handleBindInfo(accountInfo: BindAccountInfo) {
        LogUtil.i("BindMultiAccount", " handleBindInfo " + accountInfo.iTokenType)
        if (accountInfo.iTokenType == mainLoginType) {
            return
        }
        if (!StringUtils.isEmpty(accountInfo.strMark)) {
            // 与当前登录类型相同的账号，不允许解绑
            if (LoginTypeFlags.getLoginTypeFromFlag(accountInfo.iTokenType) == currentLoginType){
                LogUtil.i("BindMultiAccount", "accounttype ${accountInfo.iTokenType} getMainTokenTypeToWnsType ${LoginTypeFlags.getLoginTypeFromFlag(accountInfo.iTokenType)} currentLoginType ${currentLoginType}")
                return
            }
            // Confirming calls unbind, which passes the whole info to unbindRequest in scope; both
            // buttons report the user's choice.
            KaraCommonDialog.Builder(context)
                .setTitle(
                    GlobalRuntime.getResources()
                        .getString(
                            R.string.multi_unbind_xx, getTypeName(
                                accountInfo.iTokenType
                            )
                        )
                )
                .setMessage(GlobalRuntime.getResources().getString(R.string.multi_unbind_cannot_login))
                .setPositiveButton(R.string.multi_unbind) { dialog, _ ->
                    unbind(accountInfo)
                    ClickReporter.reportMyCenterToggle(true, 1)
                }.setNegativeButton(R.string.cancel) { dialog, s ->
                    ClickReporter.reportMyCenterToggle(false, 1)
                }.create().show()
            ClickReporter.reportHomeItem(1)
        } else {
            // Each case pairs one LoginApi page with the listener for the same flag, and that
            // listener later calls bindInfo with this flag.
            when(accountInfo.iTokenType) {
                192 -> {
                    ServiceLocator2.getInstance().getService(LoginApi::class.java).showRegisterPage(WeakReference(activity), wxAuthListener)
                }
                224 -> {
                    ServiceLocator2.getInstance().getService(LoginApi::class.java).showQQLoginPage(WeakReference(activity), qqAuthListener)
                }
                256 -> {
                    ServiceLocator2.getInstance().getService(LoginApi::class.java).showWeChatLoginPage(WeakReference(activity), facebookBindListener)
                }
                512 -> {
                    ServiceLocator2.getInstance().getService(LoginApi::class.java).showPhoneLoginPage(WeakReference(activity), twitterAuthListener)
                }
                1024 -> {
                    ServiceLocator2.getInstance().getService(LoginApi::class.java).showLoginGuide(WeakReference(activity), gmailBindListener)
                }
                131074 -> {
                    ServiceLocator2.getInstance().getService(LoginApi::class.java).showAccountManager(WeakReference(activity), lineAuthListener)
                }
                135168 -> {
                    ServiceLocator2.getInstance().getService(LoginApi::class.java).showLoginPage(WeakReference(activity), tiktokAuthListener)
                }
                else -> {}
            }
        }
    }

    /**
     * Launches bindInfoRequest in scope and replaces null ids and tokens with empty strings.
     */
    fun bindInfo(
        loginTypes: Int,
        openId: String?,
        openToken: String?,
        secretToken: String?
    ) {
        launch {
            bindInfoRequest(loginTypes, openId ?: "", openToken ?: "", secretToken ?: "")
        }
    }

    private fun unbind(accountInfo: BindAccountInfo) {
        launch {
            unbindRequest(accountInfo)
        }
    }

    /**
     * Lets a caller open the bind flow for one flag as soon as the view is built, passed under
     * ConfigAccountFragment.BUNDLE_DATA_BIND_TOKEN_TYPE. Missing arguments or a value of 0 do
     * nothing. The info goes through handleBindInfo, so the main type is still ignored.
     */
    internal fun handleBundleData() {
        val bundleData = arguments ?: return
        val tokenType = bundleData.getInt("ConfigAccountFragment.BUNDLE_DATA_BIND_TOKEN_TYPE", 0)
        LogUtil.i("BindMultiAccount", "handleBundleData: tokenType = $tokenType")
        if (tokenType == 0) {
            return
        }
        handleBindInfo(BindAccountInfo(tokenType))
    }

    private fun readFromPageArgument() {
        arguments?.apply {
            fromPage = getInt("ConfigAccountFragment.FROM_PAGE", 0)
        }
    }

    companion object {
        /**
         * Main types for which tapping the main row opens the change dialog.
         */
        private val noHandleMainChangeLoginTypes = arrayOf(256, 2051)

        /**
         * Maps a token-type flag to its display string; any flag not listed, 0 included, gives an
         * empty string.
         */
        fun getTypeName(wnsTokenType: Int): String {
            return when (wnsTokenType) {
                224 -> GlobalRuntime.getResources().getString(R.string.QQ)
                192 -> GlobalRuntime.getResources().getString(R.string.multi_wechat)
                256 -> GlobalRuntime.getResources().getString(R.string.facebook)
                1024 -> GlobalRuntime.getResources().getString(R.string.multi_google)
                131074 -> GlobalRuntime.getResources().getString(R.string.multi_line)
                2051 -> GlobalRuntime.getResources().getString(R.string.multi_phone_number)
                135168 -> GlobalRuntime.getResources().getString(R.string.Tiktok)
                512 -> GlobalRuntime.getResources().getString(R.string.multi_twitter)
                else -> ""
            }
        }
    }
}
