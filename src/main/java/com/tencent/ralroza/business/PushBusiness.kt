/*
 * Takes an incoming push, local or remote, and decides whether to hold it, drop it or show it as
 * an Android notification that opens the push's target page. onPushReceived fills an Intent
 * through putPushExtras. A low-activity push on a locked pre-Android-10 device goes to
 * DHPushManager; every other push goes to displayPush. displayPush runs a chain of filters and
 * then routes by pushType to the update, text or common handler. Each handler ends in
 * notificationForBigIcon2, which loads images in a coroutine on the IO scope and then posts the
 * notification through showBigIconNotification and createCommonNotification. badgeCount is written
 * on receipt and read later inside that coroutine. Most methods first test a SwordSwitches bit
 * and, when SwordProxy reports the call as supported, return its result or return early instead of
 * running the body.
 */
package com.tencent.ralroza.business

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.badge.ShortcutBadgeManager
import com.tencent.karaoke.common.constants.RalroZaConstants
import com.tencent.karaoke.module.config.abtest.AbTestUIHelper
import com.tencent.karaoke.module.push.bean.LowActivePushBean
import com.tencent.karaoke.util.DeviceUtil2
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.business.push_strategy.PushNotificationRemoveReceiver
import com.tencent.ralroza.business.push_strategy.push_frequency.NotificationFrequencyManager
import com.tencent.ralroza.business.push_strategy.push_intercepter.PushInterceptService
import com.tencent.ralroza.business.push_strategy.push_style.NotificationStyleManager
import com.tencent.ralroza.business.push_strategy.push_style.dh_style.ui.LowActivePushActivity
import com.tencent.ralroza.business.reporter.PushReporter
import com.tencent.ralroza.business.source.data.PushInfo
import com.tencent.ralroza.business.source.push_local.LocalPushManager
import com.tencent.ralroza.business.utils.NotificationParams
import com.tencent.ralroza.business.utils.PushDownloadSource
import com.tencent.ralroza.business.utils.RalroZaNotificationHelper
import com.lordaren.base.util.AppUtils
import com.lordaren.base.util.LauncherUtil
import com.belrinor.singpal.R
import app.config4.AppConfig2
import app.push2.DHPushManager
import com.tencent.base.Global
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ralroza.switches.NetworkUtil
import push.notification.NotificationGroupManager
import app.intent.SchemaNavigator
import service.ServiceLocator
import url.UrlParamUtil

/**
 * Implements CoroutineScope, so the bare launch in notificationForBigIcon2 runs in
 * coroutineContext. That context resolves to scope's IO context unless the proxy supplies another.
 */
class PushBusiness : CoroutineScope {
    companion object {
        private const val TAG = "PushBusiness"
    }

    /**
     * Image downloads and notification posting run on this IO scope, off the caller's thread. No
     * Job is passed in here, and nothing in this class cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Overwritten from pushInfo.badgeNumber on every non-null push, before any storing or
     * filtering. A push that is later dropped still changes it. createCommonNotification reads it
     * inside the coroutine to set the notification number and the launcher badge.
     */
    var badgeCount = 0

    /**
     * The outcome of a local-push list request: code -1 a failed request, 0 an empty list; count
     * is the number of pushes received.
     */
    fun onGetLocalPushResult(code: Int, count: Int) {
        // Only logs. Nothing else in this class reads these results.
        LogUtil.i(TAG, "onGetLocalPushResult code: $code, count: $count")
    }

    /**
     * The outcome of one local-push trigger from source sourceId: 0 shown, any other code the
     * reason it was filtered.
     */
    fun onHandleLocalPushResult(sourceId: Int, code: Int) {
        LogUtil.i(TAG, "onHandleLocalPushResult sourceId: $sourceId, code: $code")
    }

    /**
     * The lock covers receipt, badgeCount and intent building for one push at a time. The image
     * loading that displayPush eventually starts runs in a coroutine after the lock is released.
     */
    @Synchronized
    fun onPushReceived(pushInfo: PushInfo?, isLocalPush: Boolean? = false) {
        val switches15 = SwordSwitches.switches15
        // If this switch bit is set and SwordProxy reports the call as supported, the whole
        // receive path is skipped, including the badgeCount update.
        if (switches15 != null && (switches15[188].toInt() shr 7 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf(pushInfo, isLocalPush),
                this,
                35112
            ).isSupported
        ) {
            return
        }
        LogUtil.i(
            TAG,
            "Receive isLocalPush=" + isLocalPush + ", push " + pushInfo + ","
        )
        // A null push is logged and ignored. badgeCount keeps its previous value and no broadcast
        // is sent.
        if (pushInfo == null) {
            return
        }

        // reserveInt3 travels as the "from" extra and into isSavePush. showBigIconNotification
        // treats the value 6 as a local push when it reports the show.
        val from = pushInfo.reserveInt3
        val intent = Intent("com.tencent.karaoke.action.PUSH")
        // Every push intent shares this action and data. As a result, PendingIntents built from
        // them are told apart only by request code in showBigIconNotification.
        intent.data = Uri.parse(AppConfig2.schemePrefix)
        badgeCount = pushInfo.badgeNumber
        intent.putExtra("from", from)
        // putPushExtras returns the same intent with the extras added, or the proxy's result,
        // which may be null. displayPush returns early on a null intent.
        val pushIntent = putPushExtras(intent, pushInfo)
        // A stored push returns here, so it neither reaches displayPush nor triggers
        // sendPushBroadcast.
        if (isSavePush(pushInfo, from, isLocalPush)) {
            LogUtil.i(TAG, "DH push need stored")
            return
        }
        displayPush(pushInfo, pushIntent, from, isLocalPush)
        // The broadcast is sent after displayPush returns, whether displayPush showed the push or
        // filtered it out.
        sendPushBroadcast()
    }

    private fun isSavePush(
        pushInfo: PushInfo?,
        from: Int,
        isLocalPush: Boolean?
    ): Boolean {
        // Returns true only when all of these hold: pushInfo is non-null, lowDauTips is 1, the SDK
        // is below 29, the device is locked, and DHPushManager.addPushData accepts the data. Any
        // exception yields false, so the push is shown normally. Example: lowDauTips 1 on SDK 28
        // with a locked screen, but addPushData returns false; the result is false and
        // onPushReceived displays the push.
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[190].toInt() shr 5 and 1) > 0) {
            val proxyResult =
                SwordProxy.proxyMoreArgs(
                    arrayOf(pushInfo, from, isLocalPush),
                    this,
                    35126
                )
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        try {
            LogUtil.d(TAG, "isSavePush")
            if (pushInfo == null) {
                LogUtil.d(TAG, "isSavePush | info is null no save")
                return false
            }
            LogUtil.d(TAG, "isSavePush | info no null")
            if (!isLowDauTips(pushInfo.lowDauTips)) {
                LogUtil.d(TAG, "isSavePush | it is no low dau push no save")
                return false
            }
            LogUtil.d(TAG, "isSavePush | it is low dau push")
            if (Build.VERSION.SDK_INT >= 29) {
                LogUtil.d(TAG, "isSavePush | system version >= 10 no save")
                return false
            }
            LogUtil.d(TAG, "isSavePush | system version < 10")
            if (!DeviceUtil2.isLockScreen()) {
                LogUtil.d(TAG, "isSavePush | it is unlock no save")
                return false
            }

            LogUtil.d(TAG, "isSavePush | screen is lock")
            // isLocalPush == true turns a null flag into false before it is handed to
            // DHPushManager.
            if (!DHPushManager.getInstance().addPushData(pushInfo, from, isLocalPush == true)) {
                LogUtil.d(TAG, "isSavePush | current have data no save")
                return false
            }

            LogUtil.d(TAG, "isSavePush | save push data success")
            return true
        } catch (e: Exception) {
            LogUtil.d(TAG, "isSavePush | have exception no save")
        }
        return false
    }

    private fun displayPush(pushInfo: PushInfo?, pushIntent: Intent?, from: Int, isLocalPush: Boolean?) {
        val switches15 = SwordSwitches.switches15
        // Filters run in this order: intercept service, the maildetail notify flag, the local-push
        // frequency cap, the foreground whitelist for local pushes, bannerScene, the music style
        // handler, then low-activity handling. After that the push is routed by pushType. An early
        // return at any step also skips LocalPushManager.onReceiveRecallPush at the end.
        if (switches15 != null && (switches15[193].toInt() shr 0 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf(pushInfo, pushIntent, from, isLocalPush),
                this,
                35145
            ).isSupported
        ) {
            return
        }
        // The full intent is logged only in debug builds.
        LogUtil.i(TAG, "Display  push " + if (Global.isDebug()) pushIntent else "")
        if (pushInfo == null) return
        if (pushIntent == null) return
        // The target resolved from pushInfo.url is used both by the intercept check and by the
        // maildetail test below.
        val schemeTarget =
            ServiceLocator.getInstance().getService(SchemaNavigator::class.java).getSchemaTarget(pushInfo.url)
        val fromUid = pushInfo.uid.toString()
        // 检查是否需要拦截
        if (PushInterceptService.shouldIntercept(pushInfo, schemeTarget, fromUid)) {
            return
        }
        // For maildetail links, the notify query parameter set to 0 drops the push. If the
        // parameter is missing or not numeric, parseInt throws, showFlag stays -1 and the push
        // continues. Example: "...?notify=0" returns here, while "...?notify=1" goes on.
        if ("maildetail" == schemeTarget) {
            var showFlag = -1
            try {
                val notify = Uri.parse(pushInfo.url).getQueryParameter("notify")
                showFlag = Integer.parseInt(notify)
            } catch (ex: Exception) {
            }

            if (showFlag == 0) {
                return
            }
        }
        // The frequency cap applies only to local pushes and is keyed by reportId.
        if (isLocalPush == true && NotificationFrequencyManager.isInterceptPush(pushInfo.reportId)) {
            LogUtil.i(TAG, "NotificationFrequencyManager intercept push")
            return
        }
        // For a local push arriving as the app enters the foreground, only A/B strategy "1" turns
        // on the whitelist. Any other value, or a missing item, lets the push through. Example:
        // PushIdWhiteList "101,202" with reportId "202" is shown, while "203" is dropped. Entries
        // are split on commas without trimming, so " 202" would not match "202".
        if (isLocalPush == true && PushInterceptService.isAppEnterForeground()) {
            val item = AbTestUIHelper.getAbTestRspItem("pushloginfilter")
            var strategy = item?.mapParams?.get("strategy")
            var role = strategy?.toIntOrNull()
            if (role != null && role == 1) {
                var strConfig = KaraokeProvider.getConfigStore().getString(
                    "SwitchConfig",
                    "PushIdWhiteList",
                    ""
                )
                LogUtil.i(TAG, "strConfig $strConfig")
                if (strConfig.split(",").contains(pushInfo.reportId)) {
                    LogUtil.i(TAG, "pushid is in white list, display local push")
                } else {
                    LogUtil.i(TAG, "pushid is not in white list, no display local push")
                    return
                }
            } else {
                LogUtil.i(TAG, "abtest role is not 1, no intercept local push")
            }
        }
        // bannerScene 1 means show only while the app is in the foreground, and 2 means only while
        // it is in the background. Any other value adds no restriction.
        val bannerScene = pushInfo.bannerScene
        val isAppForeground = PushInterceptService.isAppForeground()
        when (bannerScene) {
            1 -> {
                if (!isAppForeground) {
                    LogUtil.w(TAG, "Display  push | bannerScene is 1, app is background, no display")
                    return
                }
            }
            2 -> {
                if (isAppForeground) {
                    LogUtil.w(TAG, "Display  push | bannerScene is 2, app is foreground, no display")
                    return
                }
            }
        }

        // 已由样式管理器处理的push不再继续展示
        if (NotificationStyleManager.processMusicPush(pushInfo, pushIntent)) {
            return
        }
        // 判断是否为低活跃推送
        if (isLowDauTips(pushInfo.lowDauTips)) {
            if (isCanShowLowActivePush()) {
                handleLowActivePush(pushInfo, pushIntent)
                PushContext.pushNewReporter.reportPushShow(pushInfo)
                return
            }
            pushIntent.putExtra("low_dau_tips", 0)
            pushIntent.putExtra("push_style", 1)
            pushInfo.lowDauTips = 0
            pushInfo.pushStyle = 1
        }

        LogUtil.i(TAG, "displayPush type ${pushInfo.pushType}")
        // Type 255 is the update notification with a fixed id, 16 is a plain text notification,
        // and every other type goes through handleCommonPush.
        when (pushInfo.pushType) {
            255 -> showUpdateNotification(pushInfo, pushIntent)
            16 -> showTextNotification(pushInfo, pushIntent)
            else -> handleCommonPush(pushInfo, pushIntent, from)
        }
        // Reached only when no filter dropped the push. The notification itself is posted later in
        // a coroutine, so this runs before it appears and regardless of whether posting succeeds.
        LocalPushManager.onReceiveRecallPush(pushInfo)
    }

    private fun buildLowActivePushBean(pushInfo: PushInfo?, pushIntent: Intent?): LowActivePushBean? {
        val switches15 = SwordSwitches.switches15
        // Copies the display fields and the ready-built jump intent into the bean. A null pushInfo
        // yields null, which makes handleLowActivePush stop without starting the activity.
        if (switches15 != null && (switches15[199].toInt() shr 5 and 1) > 0) {
            val lowActivePushBean = SwordProxy.proxyMoreArgs(
                arrayOf(pushInfo, pushIntent),
                this,
                35198
            )
            if (lowActivePushBean.isSupported) {
                return lowActivePushBean.result as LowActivePushBean?
            }
        }
        if (pushInfo == null) {
            return null
        }
        return LowActivePushBean().apply {
            title = pushInfo.title
            content = pushInfo.content
            bigIconPushUrl = pushInfo.bigIconUrl
            rightImageUrl = pushInfo.rightImageUrl
            pushStyle = pushInfo.pushStyle
            jumpIntent = pushIntent
        }
    }

    private fun handleLowActivePush(pushInfo: PushInfo?, pushIntent: Intent?) {
        val switches15 = SwordSwitches.switches15
        // buildPushIntent runs first so that the jumpIntent stored in the bean already carries the
        // schema routing extras. Exceptions are logged and not rethrown.
        if (switches15 != null && (switches15[197].toInt() shr 4 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf(pushInfo, pushIntent),
                this,
                35181
            ).isSupported
        ) {
            return
        }
        if (pushInfo == null) return
        try {
            buildPushIntent(pushInfo, pushIntent)
            val activePushBean = buildLowActivePushBean(pushInfo, pushIntent) ?: return
            LowActivePushActivity.start(Global.getContext(), activePushBean)
        } catch (e: Exception) {
            LogUtil.e(TAG, "handleLowActivePush have exception")
        }
    }


    /**
     * Only the exact value 1 marks a low-activity push; 0, 2 or any other value does not.
     */
    private fun isLowDauTips(lowDauTips: Int): Boolean = (lowDauTips == 1)


    private fun handleCommonPush(pushInfo: PushInfo?, pushIntent: Intent, from: Int) {
        val switches15 = SwordSwitches.switches15
        // Adds the per-type action extras, then builds the content text. Types 2, 3, 5 and 9
        // require a ugcId; without one the push is dropped after reporting codes -7, -8, -9 or -10
        // in turn. Example with nickname "A" and content "hi": type 2 gives "A:hi", type 5 gives
        // "Ahi", and type 3 gives "A" followed by the reply_mao string formatted with "hi".
        if (switches15 != null && (switches15[208].toInt() shr 6 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf(pushInfo, pushIntent, from),
                this,
                35271
            ).isSupported
        ) {
            return
        }
        if (pushInfo == null) {
            LogUtil.i(TAG, "handleCommonPush: pushInfo is null")
            return
        }
        // Extras go onto the intent before any early return below. A type-2 push dropped for a
        // missing ugcId has therefore already changed the intent.
        putPushTypeExtras(pushInfo, pushIntent)
        // A null nickname becomes an empty prefix, so a type-4 push with no nickname reads ":"
        // plus the content.
        val nickname = pushInfo.nickname ?: ""
        var contentText: String? = null
        when (pushInfo.pushType) {
            2 -> {
                if (StringUtils.isEmpty(pushInfo.ugcId)) {
                    LogUtil.i(TAG, "push info's ugc id is null")
                    // 上报一个事件，代表这种情况出现了。
                    PushReporter.forwardEvent("ralroza.push.fcm.error", -7, "handleCommonPush_ugc_id_null")
                    return
                }
                contentText = nickname + ":" + pushInfo.content
            }
            3 -> {
                if (StringUtils.isEmpty(pushInfo.ugcId)) {
                    LogUtil.i(TAG, "push info's ugc id is null")
                    // 上报一个事件，代表这种情况出现了。
                    PushReporter.forwardEvent("ralroza.push.fcm.error", -8, "handleCommonPush_ugc_id_null")
                    return
                }
                contentText = nickname + Global.getResources().getString(R.string.reply_mao, pushInfo.content)
            }
            5 -> {
                if (StringUtils.isEmpty(pushInfo.ugcId)) {
                    LogUtil.i(TAG, "push info's ugc id is null")
                    // 上报一个事件，代表这种情况出现了。
                    PushReporter.forwardEvent("ralroza.push.fcm.error", -9, "handleCommonPush_ugc_id_null")
                    return
                }
                contentText = nickname + pushInfo.content
            }
            4 -> contentText = nickname + ":" + pushInfo.content
            9 -> {
                if (StringUtils.isEmpty(pushInfo.ugcId)) {
                    LogUtil.i(TAG, "push info's ugc id is null")
                    // 上报一个事件，代表这种情况出现了。
                    PushReporter.forwardEvent("ralroza.push.fcm.error", -10, "handleCommonPush_ugc_id_null")
                    return
                }
                contentText = nickname + Global.getResources().getString(R.string.comment_mao) + pushInfo.content
            }
            // These types show the content alone, with no nickname prefix.
            18, 19, 21, 22 -> contentText = pushInfo.content
            7, 6 -> contentText = pushInfo.content
            else -> {
                contentText = pushInfo.content
                isNumericId(pushInfo.reportId)
            }
        }
        val title = pushInfo.title

        // The id is the hash of title plus content, so a second push with the same title and
        // content replaces the first notification. Passing true gives each id its own
        // PendingIntent with FLAG_CANCEL_CURRENT.
        notificationForBigIcon2(
            pushInfo,
            pushIntent,
            title,
            contentText,
            (pushInfo.title + pushInfo.content).hashCode(),
            true,
            pushInfo.rightImageUrl
        )
    }

    private fun showTextNotification(pushInfo: PushInfo?, pushIntent: Intent?) {
        val switches15 = SwordSwitches.switches15
        // Type 16 takes its routing from the push URL through buildSchemaPushIntent2 instead of
        // putPushTypeExtras. It uses the same hash-based id as common pushes.
        if (switches15 != null && (switches15[207].toInt() shr 7 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf(pushInfo, pushIntent),
                this,
                35264
            ).isSupported
        ) {
            return
        }
        if (pushInfo == null) return
        if (pushIntent == null) return
        buildSchemaPushIntent2(pushInfo, pushIntent)
        val title = pushInfo.title
        val content = pushInfo.content
        notificationForBigIcon2(
            pushInfo,
            pushIntent,
            title,
            content,
            (pushInfo.title + pushInfo.content).hashCode(),
            true,
            pushInfo.rightImageUrl
        )
    }

    private fun showUpdateNotification(pushInfo: PushInfo, pushIntent: Intent) {
        val switches15 = SwordSwitches.switches15
        // The fixed id 30066 makes every update push replace the same notification. Passing false
        // shares one PendingIntent with request code 0, whose extras are refreshed through
        // FLAG_UPDATE_CURRENT.
        if (switches15 != null && (switches15[211].toInt() shr 3 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf(pushInfo, pushIntent),
                this,
                35292
            ).isSupported
        ) {
            return
        }
        putUpdateVersionExtras(pushIntent)
        val title = pushInfo.title
        val content = pushInfo.content
        notificationForBigIcon2(
            pushInfo,
            pushIntent,
            title,
            content,
            30066,
            false,
            pushInfo.rightImageUrl
        )
    }

    fun isNumericId(reportId: String): Boolean {
        val switches15 = SwordSwitches.switches15
        // True only when the whole string parses as a 32-bit Int. For example, "123" is true,
        // while "12a" and "3000000000" are false. A failed parse prints its stack trace.
        if (switches15 != null && (switches15[206].toInt() shr 7 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(reportId, this, 35256)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        try {
            Integer.parseInt(reportId)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    private fun isCanShowLowActivePush(): Boolean {
        val switches15 = SwordSwitches.switches15
        // Returns true only when all of these hold: the SDK is below 29, the screen is on, the
        // device is unlocked, no LowActivePushActivity is showing, and the launcher is in front.
        // Any exception counts as false.
        if (switches15 != null && (switches15[198].toInt() shr 4 and 1) > 0) {
            val canShowLowActivePush = SwordProxy.proxyOneArg(null, this, 35189)
            if (canShowLowActivePush.isSupported) {
                return canShowLowActivePush.result as Boolean
            }
        }
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                LogUtil.d(TAG, "isCanShowLowActivePush | system version >= 10")
                return false
            }

            LogUtil.d(TAG, "isCanShowLowActivePush | system version < 10")

            if (DeviceUtil2.isScreenOff()) {
                LogUtil.i(TAG, "isCanShowLowActivePush | screen is off")
                return false
            }
            LogUtil.i(TAG, "isCanShowLowActivePush | screen is on")

            if (DeviceUtil2.isLockScreen()) {
                LogUtil.i(TAG, "isCanShowLowActivePush | screen is lock")
                return false
            }
            LogUtil.i(TAG, "isCanShowLowActivePush | screen is open")

            // IS_SHOWING stops a second low-activity screen from opening over one already shown.
            if (LowActivePushActivity.IS_SHOWING) {
                LogUtil.i(TAG, "isCanShowLowActivePush | current show low active activity")
                return false
            }
            LogUtil.i(TAG, "isCanShowLowActivePush | current no show low active activity")

            if (!LauncherUtil.isInLauncher(Global.getContext())) {
                LogUtil.i(TAG, "isCanShowLowActivePush | current no in launcher")
                return false
            }
            LogUtil.i(TAG, "isCanShowLowActivePush | current in launcher")
        } catch (e: Exception) {
            LogUtil.i(TAG, "isCanShowLowActivePush | have exception")
            return false
        }
        LogUtil.i(TAG, "isCanShowLowActivePush | can show")
        return true
    }

    fun sendPushBroadcast() {
        val switches15 = SwordSwitches.switches15
        // Sends the action with no extras through the global context. It is sent once per
        // displayed or filtered push, but not for stored pushes.
        if (switches15 != null &&
            (switches15[219].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 35360).isSupported
        ) {
            return
        }
        val intent = Intent("Message_action_message_push")
        Global.getContext().sendBroadcast(intent)
    }

    fun putPushTypeExtras(pushInfo: PushInfo, intent: Intent?) {
        val switches15 = SwordSwitches.switches15
        // Maps pushType to the "action" extra plus the ids that screen needs. Types 2 and 3
        // tolerate a null intent. Types 4, 5, 6, 7, 9, 18, 19, 21 and 22 dereference it with !!,
        // so those need a non-null intent. Any other type adds nothing.
        if (switches15 != null && (switches15[205].toInt() shr 4 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf(pushInfo, intent),
                this,
                35245
            ).isSupported
        ) {
            return
        }
        when (pushInfo.pushType) {
            2 -> {
                intent?.putExtra("action", "comment")
                intent?.putExtra("ugc_id", pushInfo.ugcId)
                intent?.putExtra("comment_id", pushInfo.commentId)
            }
            3 -> {
                intent?.putExtra("action", "reply")
                intent?.putExtra("ugc_id", pushInfo.ugcId)
                intent?.putExtra("comment_id", pushInfo.commentId)
            }
            4 -> {
                intent!!.putExtra("action", "follow")
                intent.putExtra("uid", pushInfo.uid)
            }
            5 -> {
                intent!!.putExtra("action", "flower")
                intent.putExtra("ugc_id", pushInfo.ugcId)
            }
            18, 22 -> intent!!.putExtra(
                "action",
                "vod"
            )
            9 -> {
                intent!!.putExtra("action", "phonograph_self")
                intent.putExtra("ugc_id", pushInfo.ugcId)
                intent.putExtra("comment_id", pushInfo.commentId)
            }
            21 -> intent!!.putExtra("action", "tuiren_detail")
            19 -> intent!!.putExtra("action", "feed_hot")
            6 -> {
                intent!!.putExtra("action", "update")
                intent.putExtra("url", pushInfo.url)
            }
            7 -> {
                intent!!.putExtra("action", "operation")
                intent.putExtra("url", pushInfo.url)
            }
        }
    }

    fun putUpdateVersionExtras(intent: Intent?) {
        val switches15 = SwordSwitches.switches15
        // Marks the intent as an update-version click. The intent may be null, in which case
        // nothing is added.
        if (switches15 != null && (switches15[201].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(intent, this, 35216).isSupported
        ) {
            return
        }
        intent?.putExtra("action", "updateVersion")
        intent?.putExtra("push_update_version_tag", "push_update_version_tag")
    }

    fun buildPushIntent(pushInfo: PushInfo?, pushIntent: Intent?) {
        val switches15 = SwordSwitches.switches15
        // Applies schema routing only when both arguments are non-null. Otherwise it does nothing.
        if (switches15 != null && (switches15[202].toInt() shr 4 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf(pushInfo, pushIntent),
                this,
                35221
            ).isSupported
        ) {
            return
        }
        if (pushInfo != null && pushIntent != null) {
            buildSchemaPushIntent2(pushInfo, pushIntent)
        }
    }

    fun buildSchemaPushIntent2(pushInfo: PushInfo, pushIntent: Intent?) {
        val switches15 = SwordSwitches.switches15
        // Nothing is added for an empty URL. Otherwise the order matters: openPage fills the
        // intent first, the http/https and live extras then override or add to it, and finally
        // _router_url records the URL with a _router_from=push parameter added by UrlParamUtil.
        if (switches15 != null && (switches15[203].toInt() shr 4 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf(pushInfo, pushIntent),
                this,
                35229
            ).isSupported
        ) {
            return
        }

        val schema = pushInfo.url
        LogUtil.d(
            TAG,
            "buildSchemaPushIntent(), schema = $schema"
        )
        if (StringUtils.isEmpty(schema)) {
            return
        }

        ServiceLocator.getInstance().getService(SchemaNavigator::class.java).openPage(schema, pushIntent)

        // openPage fills the intent first. For http and https URLs, the extras set here then
        // overwrite its action and url with webview values.
        if (schema.startsWith("http://") || schema.startsWith("https://")) {
            pushIntent!!.putExtra("action", "webview")
            pushIntent.putExtra("from", "kgapp")
            pushIntent.putExtra("url", schema)
        }

        // 设置直播入口来源为push
        if ("live" == ServiceLocator.getInstance().getService(SchemaNavigator::class.java).getSchemaTarget(schema) &&
            pushIntent != null
        ) {
            pushIntent.putExtra(
                "LIVE_ROOM_ENTRANCE_FROM",
                RalroZaConstants.FROM.PUSH
            )
        }
        val urlForPushFrom: String = UrlParamUtil.addParam(schema, "_router_from", "push")
        pushIntent?.putExtra("_router_url", urlForPushFrom)
    }

    /**
     * The lock covers only validation and the launch call. The coroutine body runs after it is
     * released, so image loading for several pushes can overlap.
     */
    @Synchronized
    private fun notificationForBigIcon2(
        pushInfo: PushInfo?,
        pushIntent: Intent,
        title: String?,
        content: String?,
        notificationId: Int,
        isNeedNewIntent: Boolean,
        bigIconUrl: String?
    ) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[212].toInt() shr 7 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf(pushInfo, pushIntent, title, content, notificationId, isNeedNewIntent, bigIconUrl),
                this,
                35304
            ).isSupported
        ) {
            return
        }

        // 如果发现错误提前返回
        if (StringUtils.isEmpty(title) || StringUtils.isEmpty(content) || pushInfo == null) {
            LogUtil.e(
                TAG,
                "notificationForBigIcon(), param invalid"
            )
            return
        }

        launch {
            try {
                val pushStyle = pushInfo.pushStyle
                // This replaces any url extra set earlier, such as the one for update or operation
                // types, with pushInfo.url.
                pushIntent.putExtra("url", pushInfo.url)
                // Images are tried in order. First comes bigIconUrl, which every caller fills from
                // rightImageUrl. If that is null, backAvatarUrl is tried. For style 3, an image
                // narrower than 480 px also triggers the backAvatarUrl download. Example: style 3
                // with a 400 px icon and a 600 px avatar ends with the avatar and style 3 kept.
                var bitmapDownloaded = NotificationStyleManager.loadPushImage(
                    bigIconUrl,
                    pushStyle,
                    PushDownloadSource.FROM_NORMAL_URL_DOWNLOAD
                )
                if (bitmapDownloaded == null) {
                    bitmapDownloaded = NotificationStyleManager.loadPushImage(
                        pushInfo.backAvatarUrl,
                        pushStyle,
                        PushDownloadSource.FROM_BACK_URL_DOWNLOAD
                    )
                } else if (pushStyle == 3 && bitmapDownloaded.intrinsicWidth < 480) {
                    bitmapDownloaded = NotificationStyleManager.loadPushImage(
                        pushInfo.backAvatarUrl,
                        pushStyle,
                        PushDownloadSource.FROM_BACK_URL_DOWNLOAD
                    )
                }
                // 设置retrycounte
                if (StringUtils.isEmpty(bigIconUrl) && StringUtils.isEmpty(pushInfo.backAvatarUrl)) {
                    pushInfo.retryCount = 1
                } else {
                    if (bitmapDownloaded == null) {
                        pushInfo.retryCount = if (!NetworkUtil.isNetworkAvailable()) 4 else 2
                    } else if (pushInfo.pushStyle == 3 && bitmapDownloaded.intrinsicWidth < 480) {
                        pushInfo.pushStyle = 0
                        pushIntent.putExtra("push_style", 0)
                        pushInfo.retryCount = 3
                    }
                }


                pushIntent.putExtra("drawable_info", pushInfo.retryCount)
                // The show is reported before the notification is posted.
                PushContext.pushNewReporter.reportPushShow(pushInfo)

                // The small icon is always passed as null here; only the downloaded image is used.
                showBigIconNotification(
                    pushInfo,
                    pushIntent,
                    title,
                    content,
                    notificationId,
                    isNeedNewIntent,
                    null,
                    bitmapDownloaded
                )
            } catch (e: Exception) {
                // Exceptions in the coroutine are logged and end it without posting.
                LogUtil.e(TAG, "Notification show fail because $e")
            }
        }

    }



    private suspend fun showBigIconNotification(pushInfo: PushInfo, pushIntent: Intent?, title: String?, content: String?,
            notificationId: Int, isNeedNewIntent: Boolean, smallDrawable: Drawable?, bigDrawable: Drawable?) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[214].toInt() shr 1 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf(pushInfo, pushIntent, title, content, notificationId, isNeedNewIntent, smallDrawable, bigDrawable),
                this,
                35314
            ).isSupported
        ) {
            return
        }
        if (pushIntent == null) {
            return
        }

        val context: Context = KaraokeProvider.getContext()
        // 本地push上报展示
        if (6 == pushInfo.reserveInt3) {
            LocalPushManager.reportLocalPushOperation(
                2,
                pushInfo.reserveInt2, pushInfo.reserveInt1)
        }

        LogUtil.i(
            TAG, "notificationForBigIcon(), title = " + title + ", content = " + content
                    + ", notificationId = " + notificationId + ", isNeedNewIntent = " + isNeedNewIntent
        )
        // The notification id and group go on the click intent. createCommonNotification puts the
        // same keys on the delete intent.
        pushIntent.putExtra("notificaiton_id", notificationId)
        pushIntent.putExtra("notification_group", pushInfo.setGroup)
        // FLAG_IMMUTABLE exists only from API 23, so older devices get no extra flag.
        val pendingIntentFlagImmutable = if (Build.VERSION.SDK_INT >= 23) PendingIntent.FLAG_IMMUTABLE else 0
        // PendingIntent matching ignores extras, and every push intent shares its action and data.
        // So with isNeedNewIntent, a request code equal to the notification id keeps a separate
        // PendingIntent per notification. Without it, request code 0 makes all such notifications
        // share one, updated to the latest extras.
        val pendingIntent = if (isNeedNewIntent) {
            PendingIntent.getActivity(
                context, notificationId, pushIntent,
                PendingIntent.FLAG_CANCEL_CURRENT or pendingIntentFlagImmutable
            )
        } else {
            val updateIntent = PendingIntent.getActivity(
                context, 0, pushIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or pendingIntentFlagImmutable
            )
            updateIntent
        }
        // Styles 7 and 8 are posted by NotificationStyleManager and return early, so they skip
        // resetVolume at the end.
        if (pushInfo.pushStyle == 7) { // 直播push
            NotificationStyleManager
                .showLiveNotification(title, content, pushInfo.rightImageUrl, pendingIntent)
            return
        } else if (pushInfo.pushStyle == 8) { // 大图片push
            NotificationStyleManager.showBigPicturePush(
                title, content, pushInfo.rightImageUrl, pushInfo.sound, pendingIntent
            )
            return
        } else { // 通用样式

            val params = NotificationParams(
                title,
                content,
                pushInfo.sound,
                pendingIntent,
                "",
                smallDrawable,
                bigDrawable,
                pushInfo.setGroup,
                pushInfo.pushStyle,
                pushInfo.buttonText,
                pushInfo.pushStyleRule
            )
            val notification = createCommonNotification(pushIntent, context, notificationId, params)
            try {
                // If createSummaryNotification returns one, the group summary is posted under the
                // group's id before the child. Any throwable from either notify is printed and
                // reported with code -13.
                val notificationManagerCompat = NotificationManagerCompat.from(Global.getContext())
                //1.创建虚拟的分组通知 id=groupId，
                val summaryNotification = NotificationGroupManager.createSummaryNotification(pushInfo, notificationId)
                summaryNotification?.apply {
                    //设置分组通知的摘要
                    notificationManagerCompat.notify(
                        NotificationGroupManager.getNotificationGroupId(pushInfo),
                        summaryNotification)
                }
                notificationManagerCompat.notify(notificationId, notification)
            } catch (e: Throwable) {
                e.printStackTrace()
                // 上报一个事件，代表这种情况出现了。
                PushReporter.forwardEvent("ralroza.push.fcm.error", -13, "notifcaiton_notify")
            }
        }

        // Reached only for the common style, after posting was attempted.
        RalroZaNotificationHelper.resetVolume()
    }


    private suspend fun createCommonNotification(
        primaryIntent: Intent,
        context: Context,
        notificationId: Int,
        params: NotificationParams
    ): Notification {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[218].toInt() shr 0 and 1) > 0) {
            val notification = SwordProxy.proxyMoreArgs(
                arrayOf(primaryIntent, context, notificationId, params),
                this,
                35345
            )
            if (notification.isSupported) {
                return notification.result as Notification
            }
        }
        // The channel depends on the push's sound. Its id must be stored on params before
        // createNotificationBuilder reads params.
        val notificationChannelId =
            RalroZaNotificationHelper.createPushChannel(Global.getContext(), params.sound)

        params.notificationChannelId = notificationChannelId
        val builder = RalroZaNotificationHelper.createNotificationBuilder(context, params)
        /**
         * 通知被移除时交给 PushNotificationRemoveReceiver 处理
         */
        val deleteIntent = Intent(context, PushNotificationRemoveReceiver::class.java)
        val extra = Bundle()
        deleteIntent.putExtra("notificaiton_id", notificationId)
        deleteIntent.putExtra("notification_group", params.groupType)
        extra.putParcelable("KEY_EXTRAS_PRIMARY_INTENT", primaryIntent)
        deleteIntent.putExtras(extra)
        val deletePendingIntentFlagImmutable = if (Build.VERSION.SDK_INT >= 23) PendingIntent.FLAG_IMMUTABLE else 0
        val pendingDeleteIntent = PendingIntent.getBroadcast(context, notificationId, deleteIntent,
            (PendingIntent.FLAG_CANCEL_CURRENT or deletePendingIntentFlagImmutable).toInt())
        builder.setDeleteIntent(pendingDeleteIntent)
        try {
            // The number and the launcher badge change only while the app is in the background.
            // Example: badgeCount 3 in the background gives setNumber(3) and updateBadge(3).
            // badgeCount 0 clears the launcher badge. In the foreground, neither the number nor
            // the badge is touched.
            if (!AppUtils.isAppForeground() && badgeCount > 0) {
                // 更新 通知中 数目
                builder.setNumber(badgeCount)
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, e.toString())
        }
        val realNotification = builder.build()
        // 如果当前未在前台，使用桌面 badge 更新通知数目
        try {
            if (!AppUtils.isAppForeground()) {
                if (badgeCount > 0) {
                    // 更新 桌面 badge
                    ShortcutBadgeManager.getInstance(Global.getContext())
                        .updateBadge(badgeCount, realNotification)
                } else {
                    // 数目为0时，移除桌面 badge
                    ShortcutBadgeManager.getInstance(Global.getContext())
                        .clearBadge()
                }
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, e.toString())
        }
        return realNotification
    }

    /**
     * 传递push内带的的信息
     * @param intent
     * @param pushInfo
     * @return
     */
    fun putPushExtras(intent: Intent, pushInfo: PushInfo?): Intent? {
        // The extras are written into the caller's intent, and the same object is returned.
        var intentLocal: Intent = intent
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[201].toInt() shr 0 and 1) > 0) {
            val intentPair = SwordProxy.proxyMoreArgs(
                arrayOf(intent, pushInfo),
                this,
                35209
            )
            if (intentPair.isSupported) {
                return intentPair.result as Intent?
            }
        }
        // A null push returns the intent unchanged.
        if (pushInfo == null) {
            return intentLocal
        }
        // A clickId that does not parse as an Int becomes 0, after reporting code -2. For example,
        // "abc" yields click_id 0.
        val clickID: Int
        val clickIdStr = pushInfo.clickId
        clickID = try {
            Integer.parseInt(clickIdStr)
        } catch (e: Exception) {
            LogUtil.e(
                TAG,
                "parseClickID() >>> NumberFormatException",
                e
            )
            // 上报一个事件，代表这种情况出现了。
            PushReporter.forwardEvent("ralroza.push.fcm.error", -2, "click_id_invalid")
            0
        }
        LogUtil.d(TAG, "parseClickID(),  click_id = $clickID")

        // reportId follows the same rule: a parse failure gives 0 and reports code -3.
        val reportID: Int
        val reportIdStr = pushInfo.reportId
        reportID = try {
            Integer.parseInt(reportIdStr)
        } catch (e: Exception) {
            LogUtil.e(
                TAG,
                "parseClickID() >>> NumberFormatException",
                e
            )
            // 上报一个事件，代表这种情况出现了。
            PushReporter.forwardEvent("ralroza.push.fcm.error", -3, "report_id_invalid")
            0
        }
        LogUtil.d(TAG, "parseClickID(),  report_id = $reportID")
        intentLocal.putExtra("click_id", clickID)
        intentLocal.putExtra("report_id", reportID)
        intentLocal.putExtra("push_id", pushInfo.pushId)
        LogUtil.d(TAG, "Put pushInfo.online " + pushInfo.online)
        intentLocal.putExtra("online", pushInfo.online)
        intentLocal.putExtra("ugcid", pushInfo.ugcId)
        intentLocal.putExtra("url", pushInfo.url)
        intentLocal.putExtra("tips_id", pushInfo.tipsId)
        intentLocal.putExtra("experiment_id", pushInfo.experimentId)
        // These two extras may be overwritten later, when displayPush downgrades a low-activity
        // push or when notificationForBigIcon2 drops a narrow style-3 image to style 0.
        intentLocal.putExtra("low_dau_tips", pushInfo.lowDauTips)
        intentLocal.putExtra("push_style", pushInfo.pushStyle)
        intentLocal.putExtra("uid", pushInfo.uid)
        intentLocal.putExtra("rule_id", pushInfo.ruleId)
        return intentLocal
    }

    /**
     * This context is read on every launch, so each coroutine started by notificationForBigIcon2
     * runs on scope's IO context unless the proxy returns a different one.
     */
    override val coroutineContext: CoroutineContext
        get() {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && (switches15[188].toInt() shr 2 and 1) > 0) {
                val HickyPair = SwordProxy.proxyOneArg(null, this, 35107)
                if (HickyPair.isSupported) {
                    return HickyPair.result as CoroutineContext
                }
            }
            return scope.coroutineContext
        }
}
