/*
 * Takes an Intent that the router forwards and splits it into reporting work and one deferred
 * action. executeAfterInject reads the injected dispatchIntent, records the push id, then runs
 * handleSchemeUri, handleViewIntent and handleIntent3 on the same intent in that order. Push
 * intents get click reporting and notification cleanup, and ralroza-scheme links are decoded and
 * may be reported as shares. An intent with an "action" extra waits until the preload view is
 * ready and may pass a permission check first. performAction2 then checks preconditions, reports
 * compass data, resolves the launch source and navigates to the "_router_url" schema.
 */
package com.tencent.karaoke.router

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Pair
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.reporter.AfWebLinkReporter
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.WriteOperationReport
import com.tencent.karaoke.common.reportsdk.ReportCoreAPI
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.util.CallbackHub
import com.tencent.karaoke.util.SchemaParamsUtil
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.business.PushContext
import com.tencent.ralroza.business.reporter.WnsPushReporter
import com.lordaren.base.router.InjectableExecutor
import com.lordaren.base.util.ActivityUtil
import com.lordaren.base.util.NetworkUtils
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import app.referrer2.DeepLinkBusiness
import eventbus.dispatch.EventBusFacade
import app.floatwindow3.FloatWindowApi
import app.intent.SchemaNavigator
import push.notification.NotificationLocalStorer
import preload.PreloadView
import router.Router
import app.audio.GlobalRuntime
import service.ServiceLocator
import service.ServiceLocator2
import app.share.api.ShareActionService

/**
 * Registered under this router path, so building a postcard for it fills dispatchIntent through
 * the injector and then calls executeAfterInject.
 */
@Route(path = "/mainpage/intent_dispatch")
class RalroZaIntentHandler : InjectableExecutor() {

    /**
     * Set by the generated injector from the "intent" parcelable extra before executeAfterInject
     * runs. JvmField makes it a plain field that the injector assigns directly. When it is null,
     * no intent was forwarded.
     */
    @kotlin.jvm.JvmField
    @Autowired(name = "intent")
    var dispatchIntent: Intent? = null

    companion object {
        private const val TAG = "KaraokeIntentHandler"

        /**
         * Fallback "from" value that resolveFromSource uses when the extra is not a String or
         * reading it throws. Because it differs from "kgapp", it marks the launch as external.
         */
        const val FROM_NOTIFICATION = "from_notification"
    }

    /**
     * Returns true only when every gate passes. Each false return has already done its own
     * reaction (a toast, a reposted event, a back press or an update prompt), so callers only need
     * to stop.
     */
    fun checkPreconditions(action: String?, intent: Intent): Boolean {
        val switches1 = SwordSwitches.switches1
        // When this switch bit is set and the proxy reports the call as supported, the proxy's
        // result replaces the whole method. The same guard, each with its own slot index, opens
        // every method below.
        if (switches1 != null && (switches1[58].toInt() shr 5 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf(action, intent), this, 470)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        if (!NetworkUtils.isNetworkAvailable()) {
            LogUtil.i(TAG, "network is not available")
            ToastUtils.showShortRes(R.string.app_no_network)
            return false
        }
        // Actions named addPathNode are dropped without a message, after the network check but
        // before the dispatch is logged.
        if (StringUtils.contentEquals(action, "addPathNode")) {
            return false
        }
        LogUtil.i(TAG, "dispatch action:$action")
        // A push that arrives while the room service reports QuariDor, with no QuariDor float
        // window showing, is not handled now. The intent is flagged and reposted on the event bus,
        // and the flag keeps the reposted copy from entering this branch again.
        if (isPushIntent(intent) && Modular.Companion.getRoomService().isInQuariDor() &&
            !intent.getBooleanExtra("QuariDorDialog", false) &&
            !ServiceLocator.getInstance().getService(FloatWindowApi::class.java).isQuariDorFloatWindowShow(null)
        ) {
            intent.putExtra("QuariDorDialog", true)
            //重新回调
            EventBusFacade.postEvent(intent)
            return false
        }
        // 校验Activity;
        val context = ActivityUtil.getTopActivity()
        // Every later step needs a foreground activity, so without one the action is dropped.
        if (context == null) {
            LogUtil.e(TAG, "performAction context not KtvBaseActivity, haha!")
            return false
        }
        // When the no-business handler consumes the action, the top activity is backed out of and
        // navigation stops.
        if (KaraokeProvider.getNoBusiness().handleAction(action, intent)) {
            context.onBackPressed()
            return false
        }
        // A "version" extra sets a minimum app version. If compareVersions ranks the installed
        // versionName below it (e.g. 5.2.0 against 5.3.0), the user sees an update toast and is
        // sent through the schema navigator with no bundle.
        val version = intent.getStringExtra("version")
        if (!StringUtils.isEmpty(version)) {
            try {
                val currentVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName
                if (StringUtils.compareVersions(currentVersion, version) < 0) {
                    ToastUtils.showShortRes(R.string.update_check_feature)
                    ServiceLocator.getInstance().getService(SchemaNavigator::class.java).launchWithBundle(context, null)
                    return false
                }
            } catch (e: Exception) {
                // A failed package lookup or comparison is only logged, and the action goes on as
                // if no version were required.
                LogUtil.e(TAG, "performAction() version >>> $e")
            }
        }
        return true
    }

    /**
     * router is the "_router_url" extra. The null check on action is tested first, so a null
     * action is logged and stops even when a router is present.
     */
    fun navigate(router: String?, intent: Intent, action: String?) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[60].toInt() shr 4 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf(router, intent, action), this, 485)
            if (proxyResult.isSupported) {
                return
            }
        }
        LogUtil.w(TAG, "doPerformAction start")
        when {
            action == null -> LogUtil.e(TAG, "performAction() >>> action null")
            router != null -> {

                LogUtil.i(TAG, "performAction() >>> schema $router")
                // The back url and title are stored before navigating so the target page can read
                // them. Absent extras overwrite any earlier values with null.
                KaraokeProvider.getRegisterUtil().externalBackUrl = intent.getStringExtra("back_url")
                KaraokeProvider.getRegisterUtil().externalBackTitle = intent.getStringExtra("back_title")

                LogUtil.i(TAG, "performAction() >>> navigation")
                val param = SchemaParamsUtil.parseParams(router)
                // The redirect path is taken only outside the flavor checked here, and only when
                // the parsed parameters contain need_redirect=true. In that case the landing
                // content is fetched and RedirectHandler navigates to the url it returns.
                // Otherwise the schema itself is navigated.
                if (!CallbackHub.isJooxFlavor(FlavorAlienationPoint.BASE_ROUTER_INTENT_BUSINESS) && "true" == param["need_redirect"]) {
                    DeepLinkBusiness.fetchLandingContent(router, RedirectHandler())
                } else {
                    Router.getInstance().build(router).navigation()
                }
            }
            else -> LogUtil.e(TAG, "performAction() >>> schema null")
        }
    }

    override fun executeAfterInject(context: Context?, postcard: Postcard) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[52].toInt() shr 1 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf(context, postcard), this, 418)
            if (proxyResult.isSupported) {
                return
            }
        }
        // The field is copied once into a local so the null check holds for the rest of the
        // method.
        val intent = dispatchIntent
        if (intent == null) {
            // With no forwarded intent, the provider's pending intent is launched through the
            // schema navigator and nothing else runs.
            ServiceLocator.getInstance()
                .getService(SchemaNavigator::class.java)
                .startActivityForResult(KaraokeProvider.takePendingIntent(false), 9)
            return
        }
        // A missing report_id is passed on as "0".
        ReportCoreAPI.updatePushId(intent.getIntExtra("report_id", 0).toString())
        // handleSchemeUri and handleViewIntent finish synchronously before handleIntent3 queues
        // the action. This means push click reporting always comes before the action.
        handleSchemeUri(intent)
        handleViewIntent(intent)
        handleIntent3(intent)
    }

    /**
     * Callback given to the landing-content fetch. As a (String) -> Unit it receives the resolved
     * url, ignores it when empty and otherwise navigates to it.
     */
    class RedirectHandler : (String) -> Unit {

        override fun invoke(url: String) {
            redirectNavigate(url)
        }

        fun redirectNavigate(redirectUrl: String) {
            val switches1 = SwordSwitches.switches1
            if (switches1 != null && (switches1[40].toInt() shr 1 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(redirectUrl, this, 322)
                if (proxyResult.isSupported) {
                    return
                }
            }
            if (!StringUtils.isEmpty(redirectUrl)) {
                Router.getInstance().build(redirectUrl).navigation()
            }
        }
    }

    fun handleIntent3(intent: Intent) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[53].toInt() shr 7 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(intent, this, 432)
            if (proxyResult.isSupported) {
                return
            }
        }
        val action = intent.getStringExtra("action")
        // Intents without an "action" extra stop here, so only intents that carry one can reach
        // performAction2.
        if (action == null) {
            return
        }

        // The action runs only once the preload view is ready. This method therefore returns
        // before the action is handled, and the lambda keeps the action and intent it captured.
        LogUtil.i(TAG, "handleIntent(), action: $action")
        (ServiceLocator2.getService(PreloadView::class) as PreloadView).runWhenReady(
            Runnable {
                val lambdaSwitches = SwordSwitches.switches1
                if (lambdaSwitches != null && (lambdaSwitches[78].toInt() shr 2 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf(this, action, intent), null, 627).isSupported
                ) {
                    return@Runnable
                }
                // In the flavor checked here the action first goes through handleAuthIntercept.
                // Otherwise it runs at once.
                if (CallbackHub.isJooxFlavor(FlavorAlienationPoint.BASE_ROUTER_INTENT)) {
                    handleAuthIntercept(action, intent)
                } else {
                    performAction2(action, intent)
                }
            }
        )
    }

    fun resolveFromSource(s: String?, intent: Intent) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[61].toInt() shr 4 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf(s, intent), this, 493)
            if (proxyResult.isSupported) {
                return
            }
        }
        // 处理是否是外部离线打开
        val from = try {
            // A missing "from" is filled with "kgapp", so a launch with no source counts as
            // internal. For example, no extra gives isFromExternal=false, while "share" gives
            // true.
            if (intent.extras?.get("from") == null) {
                intent.putExtra("from", "kgapp")
            }
            val from = intent.extras!!["from"]
            // A non-String value, such as the Int that reportPushClick2 reads from the same key,
            // falls back to FROM_NOTIFICATION.
            if (from is String) {
                from
            } else {
                FROM_NOTIFICATION
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, "performAction(), PARAM_FROM exception")
            FROM_NOTIFICATION
        }
        LogUtil.i(TAG, "performAction(), from: $from")
        // An empty "from" string is also treated as external.
        if (!StringUtils.isEmpty(from)) {
            KaraokeProvider.getRegisterUtil().setFromExternal("kgapp" != from)
        } else {
            KaraokeProvider.getRegisterUtil().setFromExternal(true)
        }
        LogUtil.i(TAG, "performAction(), onMessageReceived, offline call, isFromExternal: ${KaraokeProvider.getRegisterUtil().isFromExternal}")
    }

    fun handleAuthIntercept(subAction: String, intent: Intent) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[55].toInt() shr 1 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf(subAction, intent), this, 442)
            if (proxyResult.isSupported) {
                return
            }
        }
        // When the share action service reports enabled, the action runs at once. Otherwise a
        // permission check runs, and performAction2 continues only on a true result; a false
        // result is only logged.
        if (ServiceLocator.getInstance().getService(ShareActionService::class.java).isEnabled()) {
            LogUtil.d(TAG, "handleAuthInterceptInvoke hasLogged continue action:$subAction")
            performAction2(subAction, intent)
        } else {
            val service = ServiceLocator.getInstance().getService(ShareActionService::class.java)
            // The safe call skips the check when the service lookup returns null, and then the
            // action is not run.
            service?.checkPermission(
                -2,
                "handleAuthInterceptInvoke not logged action:$subAction",
                object : Function1<Boolean, kotlin.Unit> {

                    override fun invoke(result: Boolean) {
                        val lambdaSwitches = SwordSwitches.switches1
                        if (lambdaSwitches != null && (lambdaSwitches[40].toInt() shr 3 and 1) > 0) {
                            val proxyResult = SwordProxy.proxyOneArg(result, this, 324)
                            if (proxyResult.isSupported) {
                                return
                            }
                        }
                        if (result) {
                            LogUtil.d(TAG, "handleAuthInterceptInvoke success continue action:$subAction")
                            performAction2(subAction, intent)
                        } else {
                            LogUtil.e(TAG, "handleAuthInterceptInvoke failed action:$subAction")
                        }
                    }
                }
            )
        }
    }

    fun handleSchemeUri(intent: Intent) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[63].toInt() shr 1 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(intent, this, 506)
            if (proxyResult.isSupported) {
                return
            }
        }


        //push action
        if ("com.tencent.karaoke.action.PUSH" == intent.getAction()) {

            LogUtil.i(TAG, "handleIntent(), ralroza scheme")
            reportPushClick2(intent)
            LogUtil.d("KaraokeIntentHandler_startApp", "push click")

        }

        //h5拉起wesing
        val uri = intent.getData() ?: return
        // scheme为wesing
        if ("ralroza" == uri.getScheme()) {
            LogUtil.i(TAG, "handleIntent(), ralroza scheme")
            // The URI text is decoded twice, so a doubly encoded link becomes plain text, e.g.
            // "%2520" becomes "%20" and then " ". If the second decode throws, the once-decoded
            // text is kept. If the first throws, the url stays empty and nothing is reported.
            var strH5PullUpUrl = ""
            try {
                val onceDecoded = Uri.decode(uri.toString())
                try {
                    strH5PullUpUrl = Uri.decode(onceDecoded)
                } catch (e: Exception) {
                    // 第二次解码失败时使用第一次解码的结果
                    strH5PullUpUrl = onceDecoded
                    LogUtil.e(TAG, "handleIntent(), intent.getData() exception")
                }
            } catch (e: Exception) {
                LogUtil.e(TAG, "handleIntent(), intent.getData() exception")
            }

            if (!StringUtils.isEmpty(strH5PullUpUrl)) {
                LogUtil.i(TAG, "handleIntent(), strH5PullUpUrl = $strH5PullUpUrl")
                // Only links that contain this host substring are reported as share links.
                if (strH5PullUpUrl.contains("singapp.example")) {
                    LogUtil.i(TAG, "handleIntent(), strH5PullUpUrl,  RALROZA_SCHEME_WEB successful")
                    AfWebLinkReporter.reportShare(strH5PullUpUrl)
                }
            }
        }
        return
    }

    /**
     * True only for a non-null intent whose action equals the push action string.
     * checkPreconditions uses it to detect pushes.
     */
    fun isPushIntent(intent: Intent?): Boolean {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[69].toInt() shr 2 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(intent, this, 555)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        if (intent == null) {
            return false
        }
        val action = intent.getAction()
        return StringUtils.contentEquals(action, "com.tencent.karaoke.action.PUSH")
    }

    /**
     * 罗盘数据上报
     * 扩展罗盘上报数据
     * 数据格式: ,1|4,2|4, 项目间用","连接,项目拆分为键值对,由"|"连接
     * 举例: 1|1,5|9,6|6
     * 结果: 项目1字段值为1，项目5字段值为9，项目6字段值为6
     */
    fun parseExtra2(report: WriteOperationReport?, input: String?): WriteOperationReport? {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[76].toInt() shr 2 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf(report, input), this, 611)
            if (proxyResult.isSupported) {
                return proxyResult.result as WriteOperationReport?
            }
        }
        // A null report gives null, and empty input returns the report unchanged.
        if (report == null) {
            LogUtil.e(TAG, "parseExtra() >>> report is null!")
            return null
        }
        if (StringUtils.isEmpty(input)) {
            LogUtil.i(TAG, "parseExtra() >>> input is null or empty!")
            return report
        }
        // The input is URL-decoded once, and each comma-separated item is then parsed as
        // key|value. Items that fail to parse are passed to addExtra as null. For example,
        // "1%7C1%2C5%7C9" decodes to "1|1,5|9" and adds (1,1) and (5,9). A leading comma produces
        // an empty first item.
        val decodeString = Uri.decode(input)
        val cutString = decodeString.split(",".toRegex()).toTypedArray()

        for (s in cutString) {
            report.addExtra(parsePair(s))
        }

        return report
    }

    // 解析键值对
    fun parsePair(input: String?): Pair<String, String>? {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[77].toInt() shr 4 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(input, this, 621)
            if (proxyResult.isSupported) {
                return proxyResult.result as Pair<String, String>?
            }
        }
        if (StringUtils.isEmpty(input)) {
            LogUtil.e(TAG, "parseExtra() >>> input is null or empty!")
            return null
        }
        // The pipe is escaped because split takes a regex here. A pair is returned only when the
        // first two parts are both non-empty, and any text after a second pipe is ignored: "5|9|x"
        // gives (5,9), while "5|" gives null because Kotlin keeps the trailing empty part.
        val keyAndValue = input!!.split("\\|".toRegex()).toTypedArray()

        return if (keyAndValue.size >= 2 && !StringUtils.isEmpty(keyAndValue[0]) && !StringUtils.isEmpty(keyAndValue[1])) {
            Pair(keyAndValue[0], keyAndValue[1])
        } else null

    }

    // 解析罗盘ID
    fun parseCompassIds(input: String?): IntArray? {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[74].toInt() shr 1 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(input, this, 594)
            if (proxyResult.isSupported) {
                return proxyResult.result as IntArray?
            }
        }
        // The result always has three slots, so callers can index 0 to 2. Empty input leaves all
        // three at zero.
        val luopanIdArray = intArrayOf(0, 0, 0)
        if (StringUtils.isEmpty(input)) {
            LogUtil.e(TAG, "parseID() >>> input is null or empty!")
            return luopanIdArray
        }
        var i = 0
        val cutString = input!!.split(",".toRegex()).toTypedArray()

        // Only the first three items are used. A non-numeric item keeps 0 but still uses up its
        // slot, so "5,x,6,7" gives [5,0,6] and logs the overflow when it reaches the fourth item.
        for (s in cutString) {
            if (i >= 3) {
                LogUtil.w(TAG, "parseID() >>> out of bounds!")
                break
            }
            try {
                luopanIdArray[i] = s.toInt()
            } catch (e: NumberFormatException) {
                LogUtil.e(TAG, "parseID() >>> NumberFormatException:$e")
            }

            i++
        }

        LogUtil.i(TAG, "reportCompass() >>> compass id:" + luopanIdArray[0] + "," + luopanIdArray[1] + "," + luopanIdArray[2])
        return luopanIdArray
    }

    fun performAction2(subAction: String, intent: Intent) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[57].toInt() shr 3 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf(subAction, intent), this, 460)
            if (proxyResult.isSupported) {
                return
            }
        }
        LogUtil.w(TAG, "performAction start")
        // The stages run in this order: precondition gate, compass report, source resolution, then
        // navigation. An exception in any of the last three is logged and ends the action.
        if (!checkPreconditions(subAction, intent)) {
            LogUtil.w(TAG, "checkArgument failed")
            return
        }
        try {
            reportCompass2(intent)
            // This runs before navigate, so the external flag is already set when navigation
            // starts.
            resolveFromSource(subAction, intent)
            navigate(intent.getStringExtra("_router_url"), intent, subAction)
        } catch (e: Exception) {
            LogUtil.e(TAG, "performAction() >>> $e")
        }
    }

    /**
     * 罗盘数据上报
     * 数据格式: 5,9,6, 项目间由","连接
     * 举例: 5,9,6
     * 结果: 项目5,项目9,项目6
     */
    fun reportCompass2(intent: Intent?) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[72].toInt() shr 0 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(intent, this, 577)
            if (proxyResult.isSupported) {
                return
            }
        }
        if (intent == null) {
            LogUtil.e(TAG, "reportCompass() >>> intent is null!")
            return
        }
        // The "luopan" extra is decoded once and parsed into three ids.
        val compassString = intent.getStringExtra("luopan")
        if (StringUtils.isEmpty(compassString)) {
            LogUtil.i(TAG, "reportCompass() >>> don't have compass report data")
            return
        }
        // 解码
        val decodeString = Uri.decode(compassString)
        LogUtil.d(TAG, "reportCompass() >>> compassString:$decodeString")
        val compassIdArray = parseCompassIds(decodeString)
        // The first id must be positive, so input such as "0,9,6" or "x,9,6" is logged and not
        // reported.
        if (compassIdArray!![0] <= 0) {
            LogUtil.e(TAG, "reportCompass() >>> main type is error string or empty!")
            return
        }
        // The three ids build the report, and optional pairs from "luopanexact" are appended
        // before it is sent with a zero error code.
        val writeOperationReport = parseExtra2(
            WriteOperationReport(compassIdArray[0], compassIdArray[1], compassIdArray[2], false),
            intent.getStringExtra("luopanexact")
        )

        writeOperationReport?.mErrorCode = 0
        ClickReportManager.getInstance().report(writeOperationReport)
    }

    /**
     * push点击上报
     */
    @SuppressLint("WrongConstant")
    fun reportPushClick2(intent: Intent) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[65].toInt() shr 6 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(intent, this, 527)
            if (proxyResult.isSupported) {
                return
            }
        }

        LogUtil.d(TAG, "reportPushClick")

        // "from" defaults to 1 when absent. The value 9 ends this method after the persistent-push
        // report, and the value 6 adds local-push reporting.
        val from = intent.getIntExtra("from", 1)
        // group id
        val group = intent.getIntExtra("notification_group", -1)
        // notification id
        val id = intent.getIntExtra("notificaiton_id", -1)
        // remove通知ID
        if (group != -1 && id != -1) {
            // 先移除本地的id记录
            NotificationLocalStorer.removeNotificationId(group, id)
            // 再发送点击广播
            val broadcast = Intent("push.click.action")
            // The broadcast reuses the incoming extra keys, so receivers read the group and id the
            // same way.
            broadcast.putExtra("notification_group", group)
            broadcast.putExtra("notificaiton_id", id)
            broadcast.addFlags(16777216)
            GlobalRuntime.getAppContext().sendBroadcast(broadcast)
        }

        // 持久化
        if (from == 9) {
            // Persistent pushes are reported with report_id read as a long, relaunched through the
            // schema navigator, and skip all later reporting.
            PushContext.pushReporter.reportPersistPushClick(intent.getLongExtra("report_id", 0))
            ServiceLocator.getInstance().getService(SchemaNavigator::class.java).startActivityForResult(intent, 1)
            LogUtil.d(TAG, "persist push click")
            return
        }

        try {
            // A pushid that is not a number is only logged, and reporting continues.
            val nFlag = intent.getStringExtra("pushid")
            if (!nFlag.isNullOrEmpty()) {
                var pushFlag: Long = nFlag.toLong()
            }
        } catch (e: NumberFormatException) {
            LogUtil.e(TAG, "reportPushClick() >>> NumberFormatException", e)
        }

        val reportId = intent.getIntExtra("report_id", 0)

        val uid = intent.getLongExtra("uid", 0)

        LogUtil.d(TAG, "reportPushClick uid : $uid")
        // Local pushes are reported and marked clicked by report id, even when that id is 0.
        if (6 == from) {
            PushContext.pushReporter.reportLocalPushClick(reportId, uid, from)
            PushContext.pushReporter.markClicked(reportId)
        }

        // A non-zero report id leads to the full click report, where each optional field keeps its
        // default when its extra is absent: "" for strings, 0 for ints, true for online and -1 for
        // drawable_info. With report id 0 the intent is relaunched through the schema navigator
        // instead.
        if (reportId != 0) {
            var ugcid: String? = ""
            var url: String? = ""
            val pushId: String?
            var tipsId: String? = ""
            var expid: String? = ""
            var low_dau_tips = 0
            var push_style = 0
            val rule_id: String?
            var condition = 0
            var push_click_jump_route = 0
            var drawable_info = -1
            if (intent.hasExtra("ugcid")) {
                ugcid = intent.getStringExtra("ugcid")
            }
            if (intent.hasExtra("url")) {
                url = intent.getStringExtra("url")
            }

            var online = true

            pushId = if (intent.hasExtra("push_id")) {
                intent.getStringExtra("push_id")
            } else {
                ""
            }

            if (intent.hasExtra("tips_id")) {
                tipsId = intent.getStringExtra("tips_id")
            }
            if (intent.hasExtra("experiment_id")) {
                expid = intent.getStringExtra("experiment_id")
            }
            if (intent.hasExtra("online")) {
                online = intent.getBooleanExtra("online", true)
            }
            if (intent.hasExtra("low_dau_tips")) {
                low_dau_tips = intent.getIntExtra("low_dau_tips", 0)
            }
            if (intent.hasExtra("push_style")) {
                push_style = intent.getIntExtra("push_style", 0)
            }
            rule_id = if (intent.hasExtra("rule_id")) {
                intent.getStringExtra("rule_id")
            } else {
                ""
            }

            if (intent.hasExtra("condition")) {
                condition = intent.getIntExtra("condition", 0)
            }
            if (intent.hasExtra("push_click_jump_route")) {
                push_click_jump_route = intent.getIntExtra("push_click_jump_route", 0)
            }

            if (intent.hasExtra("drawable_info")) {
                drawable_info = intent.getIntExtra("drawable_info", -1)
            }

            PushContext.pushReporter.reportPushClick(
                condition, reportId, ugcid, url, uid,
                from, online, pushId, tipsId, expid, low_dau_tips,
                push_style, push_click_jump_route, drawable_info, rule_id
            )

            // WNS click reporting is skipped for local pushes.
            if (from != 6) {
                WnsPushReporter.reportWnsPushClick(intent)
            }
        } else {
            ServiceLocator.getInstance().getService(SchemaNavigator::class.java).startActivityForResult(intent, 2)
        }

    }


    fun handleViewIntent(intent: Intent) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[65].toInt() shr 1 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(intent, this, 522)
            if (proxyResult.isSupported) {
                return
            }
        }
        // Only logs VIEW-action intents and changes no state.
        if (Intent.ACTION_VIEW == intent.getAction()) {
            LogUtil.i(TAG, "handleIntent(), INTENT_VIEW")
        }
    }

}
