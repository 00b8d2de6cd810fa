/*
 * Schedules and shows server-supplied local notifications from a singleton that is both the
 * network listener for its two requests and an IO coroutine scope. A fetch (on start, on a login
 * change, or after a successful operation report) stores the returned list as JSON in preferences,
 * sets up a repeating alarm and runs a first scheduled attempt. Later attempts come from
 * broadcasts (USB plugged, screen on, alarm, account sync, app backgrounded) and Wi-Fi changes,
 * each tagged with a source id. Every attempt goes through handleLocalPush, which applies
 * time-window, spacing, daily-count and per-business-type filters, then hands one PushInfo to the
 * push business layer and reports an outcome code. init must run to register the receiver and load
 * today's shown types, and registerMainApplicationCallback enables the background trigger.
 */
package com.tencent.ralroza.business.source.push_local

import BRIDEVO.GetLocalPushRsp
import BRIDEVO.LocalPushInfo
import BRIDEVO.ReportOperationRsp
import app.account.AccountFacade
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Build
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.base.Global
import com.tencent.base.os.info.NetworkType
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.RequestListener2 as RequestListener
import com.tencent.karaoke.common.network.sender.Response
import com.tencent.karaoke.common.reporter.type.CRType
import com.tencent.karaoke.module.config.abtest.AbTestJsonHelper
import com.tencent.karaoke.util.TimeFormatUtil
import com.tencent.ralroza.business.PushContext
import com.tencent.ralroza.business.push_strategy.push_repeat.NotificationLocalRePushManager
import com.tencent.ralroza.business.source.data.PushInfo
import com.tencent.ralroza.business.source.push_local.request.ReportOperationRequest
import com.tencent.ralroza.business.utils.AlarmUtil
import com.tencent.ralroza.business.utils.PushDownloadSource
import com.tencent.ralroza.business.utils.PushDrawableLoader
import com.tencent.ralroza.business.utils.TimeUtils
import com.lordaren.base.extension.spDelegate
import com.lordaren.base.util.ActivityCallbacks
import com.lordaren.base.util.AppUtils
import com.lordaren.base.util.ProcessUtil2 as ProcessUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import push3.GetLocalPushRequest
import app.login.LoginApi
import app.login5.DismissListener
import app.ralroza.switches.NetworkState2
import app.ralroza.switches.NetworkStateListener
import app.ralroza.switches.NetworkUtil
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import service.ServiceLocator
import taskpool.TaskExecutor
import java.util.Calendar

object LocalPushManager : RequestListener, CoroutineScope by CoroutineScope(Dispatchers.IO) {

    /**
     * Counts account-sync broadcasts seen so far. The receiver ignores the first two, so only the
     * third and later ones start a push attempt.
     */
    @Volatile
    var synAccountCount: Int = 0

    /**
     * Hour and minute pair filled by init from getPushHourAndMinute, e.g. [22, 0] when called
     * outside the night window.
     */
    @JvmField
    var pushHourAndMinute: IntArray? = null

    /**
     * Guards startLocalPush so that the initial fetch is attempted only once per process.
     */
    @Volatile
    private var started = false

    /**
     * The last operation report sent, kept so that the login observer can resend it after the
     * request failed.
     */
    var pendingReportRequest: ReportOperationRequest? = null

    /**
     * Backs both the cached push list JSON and the push interval delegates declared below.
     */
    private val localPushSp: SharedPreferences = PrefsUtil.getSharedPreferences("local_push", 0)

    /**
     * Registered on the login service when this object is initialised and never removed here, so
     * each login change refetches the push list.
     */
    private val getLocalPushOnLogin = DismissListener { loginStatusChangeForGetLocalPush() }
    /**
     * Registered only after an operation report fails, and unregistered once a report reply
     * arrives. While it is registered, a login change resends the pending report.
     */
    private val reportOnLogin = DismissListener { loginStatusChangeForOperation() }

    init {
        ServiceLocator.getInstance().getService(LoginApi::class.java)
            .registerLoginObserver(getLocalPushOnLogin)
    }

    /**
     * Turns the app going to the background into a broadcast, which localPushReceiver handles as
     * source 5. It is active only after registerMainApplicationCallback.
     */
    private val backgroundCallback = object : ActivityCallbacks.AppStatusChangedListener {
        override fun onBackground(activity: Activity?) {
            if (activity != null) {
                activity.sendBroadcast(Intent("android.action.enter.background"))
            }
        }

        override fun onForeground(activity: Activity?) {
        }
    }
    /**
     * Maps each registered action to a source id for handleLocalPush. It runs on the thread that
     * delivers broadcasts, except the alarm branch, which moves to the IO scope.
     */
    private val localPushReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action!!
            LogUtil.d("LocalPushManager", "action : $action")
            if ("android.hardware.usb.action.USB_STATE" == action) {
                val bundle = intent.extras!!
                // 判断USB线是否插入
                if (bundle.getBoolean("connected")) {
                    handleLocalPush(true, 1)
                } else {
                    LogUtil.d("LocalPushManager", "usb connect")
                }
            } else if (Intent.ACTION_SCREEN_ON == action) {// 监听屏幕点亮
                handleLocalPush(true, 6)
                try {
                    // Started alongside the screen-on attempt. A failure here is only printed, so
                    // it cannot stop the receiver.
                    NotificationLocalRePushManager.startRePushDelay()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if ("com.tencent.alarm.clock" == action) {// 闹钟响了
                // After the attempt, re-arms the same intent intervalMillis from now, so the alarm
                // repeats as a chain. A zero or missing extra ends the chain.
                launch {
                    handleLocalPush(true, 2)
                    val intervalMillis = intent.getLongExtra("intervalMillis", 0L)
                    LogUtil.d("LocalPushManager", "intervalMillis $intervalMillis")
                    if (intervalMillis != 0L) {
                        try {
                            AlarmUtil.setAlarmTime(
                                context,
                                System.currentTimeMillis() + intervalMillis,
                                intent
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            } else if ("account.syn.action" == action) { // 监听到syn账号增加，前两次广播直接忽略
                if (synAccountCount < 2) {
                    LogUtil.d("LocalPushManager", "syn account recieve action first so return")
                    synAccountCount += 1
                    return
                }
                handleLocalPush(true, 4)
            } else if ("android.action.enter.background" == action) {
                handleLocalPush(true, 5)
            }
        }
    }
    private val wifiChangeListener = NetworkStateListener { oldState, state ->
        onNetworkChange(oldState, state)
    }

    /**
     * In-memory copy of the fetched list. When it is empty, the next attempt reloads it from
     * localPushStringSp, and onReply replaces it with an empty list so that the new JSON is read.
     */
    private var localPushInfos: ArrayList<LocalPushInfo> = arrayListOf()

    /**
     * Business types already shown today, persisted through LocalPushStorage. The list is cleared
     * when the last push was not today.
     */
    @Volatile
    private var showedBusinessTypes: MutableList<Int> = ArrayList()

    /**
     * Absolute timestamps for today's windows, recomputed by updatePushTimeRange before each use
     * so they never refer to an earlier day.
     */
    private var morningStartMillis = 0L
    private var morningEndMillis = 0L
    private var nightStartMillis = 0L
    private var nightEndMillis = 0L

    // 判断是否过滤掉本次推送任务
    @Synchronized
    private fun shouldFilterLocalPush(): Boolean {
        // The count is raised and checked only while the last recall push was today, and
        // onReceiveRecallPush resets it to 0 on the first recall of a day. Example with the
        // default limit 1: count 0 becomes 1 and the attempt passes; the next call makes 2 and is
        // filtered.
        val storage = LocalPushStorage
        val isSameDay = TimeUtils.isSameDay(storage.getLastRecallPushTime())
        if (isSameDay) {
            val newCount = storage.getLocalPushCount() + 1
            storage.setLocalPushCount(newCount)
            val limit = KaraokeConfigManager.getInstance()
                .getInt("SwitchConfig", "localPushCountLimit", 1)
            if (newCount > limit) {
                LogUtil.i(
                    "LocalPushManager",
                    "shouldFilterLocalPush: local push count is $newCount, limit is $limit"
                )
                return true
            }
        }

        return false
    }

    // 使用sp记录本地推送列表的json
    private var localPushStringSp: String by spDelegate(localPushSp, defaultValue = "")

    // 使用sp记录推送间隔
    private var INTERNAL_TIME: Long by spDelegate(localPushSp, defaultValue = 7200_000L)

    // 定时器更新
    fun configAlarmManager(time: Long) {
        // Stores the interval for handleLocalPush's spacing check, with a non-positive value
        // falling back to two hours, then arms the alarm. If now plus the interval is still today,
        // the first alarm is one minute from now; otherwise it is 10:00. Example: at 14:30 with
        // 3600000 ms it starts at 14:31; at 23:00 with two hours it is set for 10:00.
        LogUtil.d("LocalPushManager", "configAlarmManager $time")
        val interval = if (time <= 0L) 7200_000L else time
        INTERNAL_TIME = interval
        var hour = 10
        var minutes = 0
        // 如果过一段时间肯定是同一天，就选择现在时间
        val isSameDay = TimeUtils.isSameDay(System.currentTimeMillis() + interval)
        if (isSameDay) {
            hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
            minutes = Calendar.getInstance()[Calendar.MINUTE] + 1
        }
        AlarmUtil.setAlarm(
            GlobalRuntime.context,
            3, hour, minutes, 0, interval
        )
    }

    fun reportLocalPushOperation(
        type: Int,
        localPushOperationType: Int,
        localPushBusinessType: Int
    ) {
        LogUtil.d(
            "LocalPushManager",
            "mReportType : " + type +
                    ",localPushOperationType : " + localPushOperationType +
                    ",localPushBusinessTYpe : " + localPushBusinessType
        )
        // Only type 1 is sent, and only with a network; other types are just logged. The request
        // is remembered before sending so that onError's login observer can resend it.
        if (type == 1) {
            if (!NetworkUtil.isNetworkAvailable()) return
            val request = ReportOperationRequest(type, localPushOperationType, localPushBusinessType)
            pendingReportRequest = request
            KaraokeProvider.getNetworkSender().send(request, this@LocalPushManager)
        }
    }

    private fun setAlarmPush() {
        // Runs the scheduled attempt on the IO scope with isTrigger false, so only the night
        // window applies.
        launch {
            handleLocalPush(false, 0)
        }
    }

    // 计算当天各推送时间段的起止时间
    private fun updatePushTimeRange() {
        // Each boundary is built from today's year, month and date, with only the hour, minute and
        // second changed.
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DATE]

        val mStartDayMorning = Calendar.getInstance()
        mStartDayMorning.set(year, month, day, 8, 0, 0)
        morningStartMillis = mStartDayMorning.timeInMillis

        val mEndDayMorning = Calendar.getInstance()
        mEndDayMorning.set(year, month, day, 10, 0, 0)
        morningEndMillis = mEndDayMorning.timeInMillis

        val mStartDayNight = Calendar.getInstance()
        mStartDayNight.set(year, month, day, 22, 0, 0)
        nightStartMillis = mStartDayNight.timeInMillis

        val mEndDayNight = Calendar.getInstance()
        mEndDayNight.set(year, month, day, 23, 59, 0)
        nightEndMillis = mEndDayNight.timeInMillis
    }

    fun init() {
        // Must run before any trigger is expected. It registers the Wi-Fi listener and the
        // broadcast receiver, and restores today's shown business types from storage.
        pushHourAndMinute = getPushHourAndMinute()
        NetworkUtil.addNetworkStateListener(wifiChangeListener)
        registerReceiver(GlobalRuntime.context, localPushReceiver)
        showedBusinessTypes = LocalPushStorage.getGroupPushList()
    }

    fun requestLocalPush() {
        // Without a network nothing is sent and no result is reported. Otherwise the reply or
        // error arrives in onReply or onError.
        if (NetworkUtil.isNetworkAvailable()) {
            KaraokeProvider.getNetworkSender().send(GetLocalPushRequest(), this@LocalPushManager)
        }
    }

    // 夜间时段内返回当前的时分，否则返回22:00
    fun getPushHourAndMinute(): IntArray {
        // Refreshes the window first, because the boundaries belong to the day on which they were
        // computed. Any failure falls back to 22:00.
        updatePushTimeRange()
        try {
            val currentTimeMillis = System.currentTimeMillis()
            val isNightTime =
                currentTimeMillis <= nightEndMillis && nightStartMillis <= currentTimeMillis
            if (isNightTime) {
                return TimeFormatUtil.currentHourMinuteParts()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return intArrayOf(22, 0)
    }

    // sourceId：0 设置闹钟后, 1 USB, 2 闹钟, 3 Wifi, 4 同步账号, 5 进入后台, 6 亮屏
    @Synchronized
    private fun handleLocalPush(isTrigger: Boolean, sourceId: Int) {
        // Synchronized because it is entered from the broadcast thread, IO coroutines and the
        // single thread pool, and it mutates localPushInfos and showedBusinessTypes. Checks run in
        // a fixed order, each reporting its own code and returning: no list 0, outside window 1,
        // too soon 2, daily limit 6, nothing left 3, empty title 4.
        LogUtil.i("LocalPushManager", "HandleLocalPush isTrigger $isTrigger")

        if (localPushInfos.isEmpty()) {
            try {
                // Gson yields null for the empty default string, and the elvis turns that into an
                // empty list. A parse error leaves the list empty, so the next check returns with
                // code 0.
                localPushInfos = Gson().fromJson(
                    localPushStringSp,
                    object : TypeToken<ArrayList<LocalPushInfo>>() {}.type
                ) as ArrayList<LocalPushInfo>? ?: arrayListOf()
            } catch (e: Exception) {
                LogUtil.e("ZenroDexManger", "isUseUnifyDownloader", e)
            }
        }

        if (localPushInfos.isEmpty()) {
            LogUtil.d("LocalPushManager", "Local push info is empty")
            PushContext.pushBusiness.onHandleLocalPushResult(sourceId, 0)
            return
        }

        updatePushTimeRange()
        val now = System.currentTimeMillis()
        // Triggered sources may push from about 08:00 up to 22:00. The scheduled path (isTrigger
        // false) may push only from about 22:00 up to 23:59.
        val isBetweenTime = if (isTrigger) {
            morningStartMillis + 1L <= now && now < nightStartMillis
        } else {
            nightStartMillis + 1L <= now && now < nightEndMillis
        }
        if (!isBetweenTime) {
            LogUtil.d(
                "LocalPushManager",
                " isTigger is $isTrigger and current time is not 8 .. 22 so return"
            )
            PushContext.pushBusiness.onHandleLocalPushResult(sourceId, 1)
            return
        }
        // 距离上次推送的时间小于推送间隔时不推送，防止连续触发
        val storage = LocalPushStorage
        // A last time of 0 means nothing has been pushed yet, which skips the spacing check.
        // Example: a last push 90 minutes ago with the default 7200000 ms interval returns code 2.
        if (storage.getLastPushTime() > 0L && System.currentTimeMillis() - storage.getLastPushTime() < INTERNAL_TIME) {
            LogUtil.d("LocalPushManager", "less than $INTERNAL_TIME so return")
            PushContext.pushBusiness.onHandleLocalPushResult(sourceId, 2)
            return
        }

        // Placed after the spacing check, so only attempts that get this far count toward the
        // daily limit.
        if (shouldFilterLocalPush()) {
            LogUtil.d("LocalPushManager", "should filter local push so return")
            PushContext.pushBusiness.onHandleLocalPushResult(sourceId, 6)
            return
        }

        // 如果本地存储的时间的那一天与现在不是同一天
        if (!TimeUtils.isSameDay(storage.getLastPushTime())) {
            showedBusinessTypes.clear()
            storage.saveGroupPushList(showedBusinessTypes)
        }

        var nextPush: LocalPushInfo? = null
        // Picks the first entry, in server order, whose business type has not been shown today,
        // and persists that type at once. Each type is therefore shown at most once a day, and
        // entries sharing a type count as one.
        for (localPush in localPushInfos) {
            LogUtil.d(
                "LocalPushManager",
                "localPushInfos:  ${localPush.iLocalPushBusinessType} ， ${showedBusinessTypes}"
            )
            if (localPush.iLocalPushBusinessType !in showedBusinessTypes) {
                nextPush = localPush
                showedBusinessTypes.add(nextPush.iLocalPushBusinessType)
                storage.saveGroupPushList(showedBusinessTypes)
                break
            }
        }
        if (nextPush == null) {
            LogUtil.d("LocalPushManager", "local push has all show so return")
            PushContext.pushBusiness.onHandleLocalPushResult(sourceId, 3)
            return
        }

        // reserveInt1 and reserveInt2 carry the business and operation types for reporting, and
        // sourceId records which trigger produced the push.
        val pushInfo = PushInfo().apply {
            // 业务类型用于上报
            this.reserveInt1 = nextPush.iLocalPushBusinessType
            this.reserveInt2 = nextPush.iLocalPushOperationType
            this.content = nextPush.strContent

            try {
                this.title = nextPush.mapPushData["title"]
                // 为了让本地的mReportId与现有的兼容
                this.reportId = nextPush.mapPushData["report_id"]
                this.clickId = nextPush.mapPushData["click_id"]
                this.pushType = nextPush.mapPushData["type"]!!.toInt()
                this.rightImageUrl = nextPush.mapPushData["strShowImgUrl"]
            } catch (e: Exception) {
                KaraokeProvider.getReporter().exceptionReporter.report(7, ("local_pulh_invalid$e"))
                e.printStackTrace()
                PushContext.pushBusiness.onHandleLocalPushResult(sourceId, 5)
            }

            // The return inside apply exits handleLocalPush because apply is inline. No push time
            // is recorded and nothing is shown.
            if (TextUtils.isEmpty(this.title)) {
                KaraokeProvider.getReporter().exceptionReporter.report(7, ("local_push_title_null"))
                PushContext.pushBusiness.onHandleLocalPushResult(sourceId, 4)
                return
            }
            // Optional fields are read only when their key exists. A value that fails to parse
            // skips the optional fields after it but still lets the push be shown.
            try {
                val mapPushData = nextPush.mapPushData
                if (mapPushData.containsKey("push_style")) {
                    this.pushStyle = nextPush.mapPushData["push_style"]!!.toInt()
                }
                if (mapPushData.containsKey("button_text")) {
                    this.buttonText = nextPush.mapPushData["button_text"]!!
                }

                if (mapPushData.containsKey("low_dau_tips")) {
                    this.lowDauTips = nextPush.mapPushData["low_dau_tips"]!!.toInt()
                }

                if (nextPush.mapPushData.containsKey("push_style_rule")) {
                    this.pushStyleRule = nextPush.mapPushData["push_style_rule"]
                }

                if (nextPush.mapPushData.containsKey("rule_id")) {
                    this.ruleId = nextPush.mapPushData["rule_id"]
                }

                if (!nextPush.strJumpUrl.isNullOrEmpty()) {
                    this.url = nextPush.strJumpUrl
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            this.pushTimes = "1"
            this.online = false
            this.reserveInt3 = 6
            this.sourceId = sourceId
        }

        LogUtil.d("LocalPushManager", "handle lcoal push info :$pushInfo")

        // 记录本次推送时间
        storage.setLastPushTime(System.currentTimeMillis())
        // The push time is saved before display, so a later trigger fails the spacing check.
        // Display then runs on the single thread pool, outside this lock.
        PushContext.pushNewReporter.reportLocalPushShow(pushInfo)
        KaraokeProvider.getSingleThreadPool().submit {
            PushContext.pushBusiness.onPushReceived(pushInfo, true)
        }

        CRType.SCHEMA.report(
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            "local_push", pushInfo.url, "", ""
        )
    }

    fun registerMainApplicationCallback() {
        LogUtil.d("LocalPushManager", "registerMainApplicationCallback")
        // 注册home键回调，仅调用一次
        AppUtils.registerAppStatusChangedListener(backgroundCallback)
    }

    fun startLocalPush() {
        LogUtil.d("LocalPushManager", "startLocalPush")
        // started is set after requestLocalPush returns. A call made without a network therefore
        // still counts as started, and later fetches rely on login changes or report replies.
        if (started) {
            LogUtil.d("LocalPushManager", "startLocalPush return for $started")
            return
        }
        requestLocalPush()
        started = true
    }

    // report_id在481~499之间的为召回推送，当天首次收到时记录时间并重置本地推送计数
    @Synchronized
    fun onReceiveRecallPush(info: PushInfo) {
        LogUtil.i(
            "LocalPushManager",
            "onReceiveRecallPush: title:" + info.title + ", content:" + info.content + ", report_id:" + info.reportId
        )
        // A non-numeric or missing report id becomes 0, which falls outside the recall range.
        val reportId = try {
            Integer.parseInt(info.reportId)
        } catch (e: Exception) {
            LogUtil.w("LocalPushManager", "onReceiveRecallPush: report_id is not number")
            0
        }
        if (reportId in 481..499) {
            val storage = LocalPushStorage
            // Only the first recall push of a day records its time and resets the count, so
            // shouldFilterLocalPush counts from 0 once per day.
            if (!TimeUtils.isSameDay(storage.getLastRecallPushTime())) {
                LogUtil.i("LocalPushManager", "onReceiveRecallPush: record time")
                storage.setLastRecallPushTime(System.currentTimeMillis())
                storage.setLocalPushCount(0)
            }
            return
        }
        LogUtil.i("LocalPushManager", "onReceiveRecallPush: report_id is not recall push")
    }

    // 注册广播接收者
    private fun registerReceiver(context: Context, mBroadcastReceiver: BroadcastReceiver) {
        val filter = IntentFilter()
        //  Action与接受者中的Action对应
        filter.addAction("android.hardware.usb.action.USB_STATE")
        filter.addAction("com.tencent.alarm.clock")
        filter.addAction(Intent.ACTION_SCREEN_ON)
        filter.addAction("account.syn.action")
        filter.addAction("android.action.enter.background")
        // From TIRAMISU (API 33) a runtime receiver must state whether it is exported. Here it is
        // registered as not exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(mBroadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(mBroadcastReceiver, filter)
        }
    }

    override fun onError(request: Request?, errCode: Int, msg: String?): Boolean {
        // Reports -1 to the business layer for any failed request, before the type checks.
        PushContext.pushBusiness.onGetLocalPushResult(-1, 0)
        if (request == null) return false

        if (request is ReportOperationRequest) {
            LogUtil.e("LocalPushManager", "onError ReportOperationRequest error")
            // A failed operation report waits for the next login change, which resends
            // pendingReportRequest.
            ServiceLocator.getInstance().getService(LoginApi::class.java)
                .registerLoginObserver(reportOnLogin)
        } else if (request is GetLocalPushRequest) {
            LogUtil.e("LocalPushManager", "onError GetLocalPushRequest $msg,$errCode")
        }
        return false
    }

    override fun onReply(request: Request?, response: Response?): Boolean {
        // Every path of this method returns false.
        if (request == null) return false
        if (response == null) return false
        if (response.getBusiRsp() == null) return false

        if (request is ReportOperationRequest) {
            val rsp = response.getBusiRsp() as ReportOperationRsp
            LogUtil.d("LocalPushManager", "onReply ReportOperationRequest get")
            ServiceLocator.getInstance().getService(LoginApi::class.java)
                .unregisterLoginObserver(reportOnLogin)

            // A successful report triggers a fresh fetch of the push list.
            if (response.resultCode == 0) {
                requestLocalPush()
            }
        } else if (request is GetLocalPushRequest) {
            val rsp = response.getBusiRsp() as GetLocalPushRsp
            val vecLocalPush = rsp.vecLocalPush
            val uPushInterval = rsp.uPushInterval

            // An empty or missing list reports 0 and leaves the stored JSON and the alarm
            // unchanged.
            if (vecLocalPush.isNullOrEmpty()) {
                PushContext.pushBusiness.onGetLocalPushResult(0, 0)
                return false
            }
            if (GlobalRuntime.isDebug()) {
                vecLocalPush.forEach {
                    LogUtil.d(
                        "LocalPushManager",
                        ("onReply GetLocalPushRequest  \n content = ${it.strContent}  ---- title = ${it.mapPushData} \n")
                    )
                }
            }
            LogUtil.d(
                "LocalPushManager",
                "onReply GetLocalPushRequest get size : ${rsp.vecLocalPush.size} , internal : ${rsp.uPushInterval}"
            )
            // Order matters: the JSON is saved and the in-memory list is cleared before
            // setAlarmPush, so that attempt reloads the new list. Example: uPushInterval 3600
            // seconds becomes a 3600000 ms alarm interval.
            localPushStringSp = AbTestJsonHelper.getInstance().gson.toJson(rsp.vecLocalPush)
            localPushInfos = arrayListOf()

            configAlarmManager(uPushInterval * 1000L)
            setAlarmPush()
            // 获取到vecLocalPush之后，预下载其中包含的自定义插画图标
            rsp.vecLocalPush.forEach {
                // Each image preload runs in its own IO coroutine, and entries without
                // strShowImgUrl are skipped.
                launch {
                    val url = it.mapPushData["strShowImgUrl"] ?: return@launch
                    PushDrawableLoader.loadPushDrawable(
                        url,
                        PushDownloadSource.FROM_LOCAL_PUSH_PRE_DOWNLOAD
                    )
                }
            }
            PushContext.pushBusiness.onGetLocalPushResult(vecLocalPush.size, uPushInterval.toInt())
        }

        return false
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onWifiChange(token: TaskExecutor.Token?) {
        handleLocalPush(true, 3)
    }

    private fun onNetworkChange(oldState: NetworkState2?, state: NetworkState2?) {
        // A missing old or new state is ignored. Any change whose new type is Wi-Fi starts a
        // source 3 attempt on the single thread pool.
        if (oldState == null || state == null) return
        if (state.type == NetworkType.WIFI) {
            LogUtil.d("LocalPushManager", "change to wifi")
            KaraokeProvider.getSingleThreadPool().submit {
                onWifiChange(it)
            }
        }
    }

    private fun loginStatusChangeForOperation() {
        LogUtil.w(
            "LocalPushManager",
            ("loginStatusChangeForOperation  " + AccountFacade.instance
                .getLastLoginTime() +
                    " on " + ProcessUtil.getCurrentProcessName(Global.getApplicationContext()))
        )
        launch {
            // Nothing is sent if no report has been made yet.
            val request = pendingReportRequest ?: return@launch
            KaraokeProvider.getNetworkSender().send(request, this@LocalPushManager)
        }
    }

    private fun loginStatusChangeForGetLocalPush() {
        LogUtil.w(
            "LocalPushManager",
            ("loginStatusChangeForGetLocalPush  " + AccountFacade.instance
                .getLastLoginTime() +
                    " on " + ProcessUtil.getCurrentProcessName(Global.getApplicationContext()))
        )
        // Fetches on the IO scope. requestLocalPush itself sends nothing when there is no network.
        launch {
            requestLocalPush()
        }
    }
}
