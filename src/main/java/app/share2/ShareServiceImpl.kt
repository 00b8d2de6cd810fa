/*
 * Implements the share-service interface by handing each call to a share helper: share dialogs,
 * intent shares, Instagram feed and Facebook story posts, friend sharing, and mail or web pages.
 * Most methods first test one bit of SwordSwitches.switches16, and if it is set and the SwordProxy
 * call reports isSupported, they return at once (with the proxy's result where a value is due)
 * instead of running their body. injectAdapter should run before friend sharing and the mail or
 * web pages, because those read the adapter field or ShareServiceHolder.service and get null or
 * skip the step until it does. registerShareLifecycle likewise creates the callback that
 * setShareActivityClass and shareToPublishPage later use. Helpers reached only by class name are
 * called by reflection on their Kotlin object INSTANCE, and any exception there is printed and
 * swallowed.
 */
package app.share2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import app.dispatch.ShareDispatcher
import app.invite.share.InviteShareItem
import app.mail5.FragmentResultHandler
import app.mail5.ShareAdapter
import app.share.ShareParamBean
import app.share.ShareParams
import app.share.report.ShareReportHelper
import app.url.EvvivoUrlConfig
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.constants.RalroZaConstants
import com.tencent.karaoke.module.feeds.common.SelectFriendInfo
import com.tencent.karaoke.module.share.dialog.ShareDialogInternational
import com.tencent.karaoke.module.share.helper.ShareIntentLauncher
import com.tencent.karaoke.module.share.util.FbShareImageUtil
import com.tencent.karaoke.module.share.util.ShareFlag
import com.tencent.karaoke.module.share.util.ShareUtil
import com.tencent.karaoke.util.LotteryUtil
import com.tencent.lib_share.helper.InstagramShareHelper
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.shareservice_interface.bean.ShareItemParcel
import com.lordaren.base.util.AppUtils
import java.lang.ref.WeakReference
import share.ShareLifeCycleCallback
import share.ShareListener

class ShareServiceImpl : FragmentResultHandler {
    /**
     * Set only by injectAdapter and handed to each new ShareDispatcher, so dispatchers built
     * before injection receive null.
     */
    private var adapter: ShareAdapter? = null
    /**
     * Created by registerShareLifecycle; while it is null, setShareActivityClass and
     * shareToPublishPage skip their lifecycle step.
     */
    private var shareManager: ShareLifeCycleCallback? = null
    /**
     * Log tag, also read by the companion's onShareResult through the instance passed to it.
     */
    private val tag = "ShareServiceInterfaceImp"

    override fun shareToSelectedFriends(activity: Activity?, intent: Intent?, shareListener: ShareListener) {
        val switches16 = SwordSwitches.switches16
        // Proxy gate: bit 1 of switches16[273] is tested, and only when it is set and the proxy
        // reports support does the method return without running its body.
        if (switches16 != null && (switches16[273].toInt() shr 1 and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    activity,
                    intent,
                    shareListener
                ), this, 38186
            )
            if (proxyMoreArgs.isSupported) return
        }
        // intent must be non-null (the !! throws otherwise), and a missing select_result extra
        // also throws, because null cannot be cast to the non-null ArrayList type.
        val selectResult = intent!!.getParcelableArrayListExtra<SelectFriendInfo>("select_result") as ArrayList<SelectFriendInfo>
        // A missing pre_select_extra yields null through the nullable cast, and that null goes on
        // to the dispatcher unchanged.
        val preSelectItem = intent.getSerializableExtra("pre_select_extra") as ShareItemParcel?
        ShareDispatcher(activity, adapter).shareToFriendsWithListener(selectResult, preSelectItem, shareListener)
    }

    override fun isShareFlagEnabled(): Boolean {
        val switches16 = SwordSwitches.switches16
        // Gates on methods that return a value cast the proxy's result to the return type, so the
        // proxy must answer with a Boolean here.
        if (switches16 != null && (switches16[260].toInt() shr 5 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 38086)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }
        return ShareFlag.isEnabled()
    }

    override fun onPrepare() {
    }

    override fun setShareFlagEnabled(zh: Boolean) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[260].toInt() shr 0 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(zh, this, 38081)
            if (proxyOneArg.isSupported) return
        }
        // Stores the flag in ShareFlag, the same object that isShareFlagEnabled queries.
        ShareFlag.setEnabled(zh)
    }

    override fun shareToInstagramFeed(
        activity: Activity,
        shareParamBean: ShareParamBean,
        rewardReportOnCallBack: (Int, Int) -> Any?,
        requestCode: Int
    ) {
        val switches16 = SwordSwitches.switches16
        @Suppress("NAME_SHADOWING")
        if (switches16 != null && (switches16[263].toInt() shr 2 and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    activity,
                    shareParamBean,
                    rewardReportOnCallBack,
                    requestCode
                ), this, 38107
            )
            if (proxyMoreArgs.isSupported) return
        }
        // The callback and request code go to the helper unchanged; this class keeps no state for
        // the share.
        InstagramShareHelper.shareVideoToFeed(activity, shareParamBean, rewardReportOnCallBack, requestCode)
    }

    override fun shareInvite(activity: Activity?, invitePack: String?, position: String?) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[259].toInt() shr 0 and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    activity,
                    invitePack,
                    position
                ), this, 38073
            )
            if (proxyMoreArgs.isSupported) return
        }
        val inviteItem = InviteShareItem(invitePack)
        // position is parsed as an Int: "3" sets 3, while a non-numeric value such as "abc"
        // throws, is ignored, and leaves position unchanged.
        if (!TextUtils.isEmpty(position) && position != null) {
            try {
                inviteItem.position = position.toInt()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Every request code goes to both helpers; none is filtered here.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[253].toInt() shr 2 and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    requestCode,
                    resultCode,
                    data
                ), this, 38027
            )
            if (proxyMoreArgs.isSupported) return
        }
        LogUtil.d(tag, "handleActivityResult requestCode:$requestCode,resultCode:$resultCode")
        // The feed helper goes first and the story helper second; a failure in the first is caught
        // inside dispatchActivityResult, so the second still runs.
        dispatchActivityResult("com.tencent.karaoke.module.share.helper.FacebookShareHelper", requestCode, resultCode, data)
        dispatchActivityResult("com.tencent.karaoke.module.share.helper.FaceBookStoryShareHelper", requestCode, resultCode, data)
    }

    override fun shareByIntent(activity: Activity, intentShareBean: ShareParams, requestCode: Int?) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[262].toInt() shr 3 and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    activity,
                    intentShareBean,
                    requestCode
                ), this, 38100
            )
            if (proxyMoreArgs.isSupported) return
        }
        ShareIntentLauncher.shareVideo(activity, intentShareBean, requestCode)
    }

    override fun isShareChannelAvailable(channelName: String): Boolean {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[256].toInt() shr 7 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(channelName, this, 38056)
            if (proxyOneArg.isSupported) return proxyOneArg.result as Boolean
        }
        return ShareUtil.isChannelAvailable(channelName)
    }

    override fun registerShareLifecycle() {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[274].toInt() shr 4 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 38197)
            if (proxyOneArg.isSupported) return
        }
        // Each call creates and registers a new callback, and only the latest is kept in
        // shareManager.
        val callback = ShareLifeCycleCallback()
        shareManager = callback
        AppUtils.registerActivityLifecycleCallbacks(callback)
    }

    override fun setShareActivityClass(cls: Class<out Activity>?) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[274].toInt() shr 7 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(cls, this, 38200)
            if (proxyOneArg.isSupported) return
        }
        // Read once into a local so that the null check and the call use the same instance.
        val lifeReceiver = shareManager
        if (lifeReceiver != null) {
            lifeReceiver.setActivityClass(cls)
        }
    }

    override fun setShareUtilEnabled(enabled: Boolean) {
        // There is no proxy gate here; performShareAction later passes this value on to the mail
        // page.
        ShareUtil.enabled = enabled
    }

    override fun shareToFacebookStory(activity: Activity, shareParamBean: ShareParamBean, rewardReportOnCallBack: (Int, Int) -> Any?) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[261].toInt() shr 4 and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOf(
                    activity,
                    shareParamBean,
                    rewardReportOnCallBack
                ), this, 38093
            )
            if (proxyMoreArgs.isSupported) return
        }
        // The story helper is reached by class name, so its shareFbStory must accept (Activity,
        // ShareParamBean, Function2) to match the lookup in invokeShareHelper.
        invokeShareHelper(
            "com.tencent.karaoke.module.share.helper.FaceBookStoryShareHelper",
            "shareFbStory",
            activity,
            shareParamBean,
            rewardReportOnCallBack
        )
    }

    override fun onWechatShareCallback(type: Int?, errorCode: Int?, transactionId: String?) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[256].toInt() shr 0 and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    type, errorCode,
                    transactionId
                ), this, 38049
            )
            if (proxyMoreArgs.isSupported) return
        }
        try {
            // WechatShareHelper is a Kotlin object whose static INSTANCE field is the receiver.
            // The method is looked up with primitive int parameters, so a null type or errorCode
            // makes invoke throw, and the exception is only printed.
            val cls = Class.forName("com.tencent.karaoke.module.share.helper.WechatShareHelper")
            val field = cls.getField("INSTANCE").get(cls)
            val cls2 = Integer.TYPE
            val method = cls.getDeclaredMethod(
                "onWechatShareCallback", cls2, cls2,
                String::class.java
            )
            method.invoke(field, type, errorCode, transactionId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun handleSelectFriendResult(activity: Activity?, intent: Intent?) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[271].toInt() shr 5 and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    activity,
                    intent
                ), this, 38174
            )
            if (proxyMoreArgs.isSupported) return
        }
        // Unlike shareToSelectedFriends, a missing select_result is accepted here; only a null
        // intent throws.
        val selectResult = intent!!.getParcelableArrayListExtra<SelectFriendInfo>("select_result")
        val preSelectItem = intent.getSerializableExtra("pre_select_extra") as ShareItemParcel?
        ShareDispatcher(activity, adapter).shareToFriends(selectResult, preSelectItem)
        // uids of the chosen friends, joined by '#'
        var toUid = ""
        // Keeps entries with a nonzero uid or the selected flag and puts '#' only between kept
        // ones. For example, uids 11, 0 (unselected) and 22 give "11#22"; a null or fully filtered
        // list leaves the string empty.
        if (selectResult != null) {
            selectResult.filter { it.uid != 0L || it.isSelected }.forEachIndexed { index, info ->
                if (index != 0) {
                    toUid += "#"
                }
                toUid += info.uid
            }
        }
        // Written only when a pre-selected item exists; the report below then carries the joined
        // uids.
        preSelectItem?.strToUid = toUid
        // The lottery count is narrowed to Int, and the ugcMask falls back to 0 when there is no
        // pre-selected item.
        ShareReportHelper.reportShareRead(preSelectItem, 7, LotteryUtil.getLotteryTimes().toInt(), preSelectItem?.ugcMask ?: 0L)
    }

    override fun showShareDialog(activity: Activity, item: ShareItemParcel): com.google.android.material.bottomsheet.BottomSheetDialog? {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[264].toInt() shr 0 and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOf<Any>(
                    activity,
                    item
                ), this, 38113
            )
            if (proxyMoreArgs.isSupported) return proxyMoreArgs.result as BottomSheetDialog?
        }
        // The dialog is built before the item's activity is filled in, and only a missing activity
        // is set, so an existing one is kept.
        val dialogInternational = ShareDialogInternational(activity, item)
        if (item.getActivity() == null) {
            item.setActivity(activity)
        }
        dialogInternational.show()
        return dialogInternational
    }

    override fun onCreate(context: Context?) {

    }

    override fun showShareDialogWithListener(activityRef: WeakReference<Activity>?, fragment: Fragment?, useShareItem: ShareItemParcel, listener: ShareListener?) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[270].toInt() shr 6 and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    activityRef, fragment,
                    useShareItem, listener
                ), this, 38167
            )
            if (proxyMoreArgs.isSupported) return
        }
        // A missing reference or an activity that has been collected ends the call quietly, with
        // no listener attached and no dialog shown.
        if (activityRef == null) {
            return
        }
        val activity = activityRef.get() ?: return
        // The listener is stored on the item itself, and then the normal showShareDialog path
        // runs, including its own proxy gate.
        useShareItem.setShareResultListener(listener)
        showShareDialog(activity, useShareItem)
    }

    override fun performShareAction(context: Context?, enable: Int) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[254].toInt() shr 6 and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOf(
                    context,
                    enable
                ), this, 38039
            )
            if (proxyMoreArgs.isSupported) return
        }
        // Does nothing until injectAdapter has filled ShareServiceHolder; the current
        // ShareUtil.enabled value travels alongside enable.
        val shareService = ShareServiceHolder.service
        shareService?.openMailPage(context, enable, ShareUtil.enabled)
    }

    /**
     * Same steps as showShareDialog but with a non-null return, so a proxy result of null fails
     * the cast here.
     */
    override fun showShareBottomDialog(activity: Activity, item: ShareItemParcel): BottomSheetDialog {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[267].toInt() shr 6 and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOf<Any>(
                    activity,
                    item
                ), this, 38143
            )
            if (proxyMoreArgs.isSupported) return proxyMoreArgs.result as BottomSheetDialog
        }
        val dialogInternational = ShareDialogInternational(activity, item)
        if (item.getActivity() == null) {
            item.setActivity(activity)
        }
        dialogInternational.show()
        return dialogInternational
    }

    override fun getFacebookImageUrl(coverUrl: String?): String {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[258].toInt() shr 5 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(coverUrl, this, 38070)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as String
            }
        }
        return FbShareImageUtil.toFacebookImageUrl(coverUrl)
    }

    override fun shareLiveRoom(liveRoomShareParcel: ShareItemParcel, activity: Activity, promise: Promise?) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[269].toInt() shr 7 and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    liveRoomShareParcel,
                    activity,
                    promise
                ), this, 38160
            )
            if (proxyMoreArgs.isSupported) return
        }
        // The activity is always overwritten here, unlike in showShareDialog, which sets it only
        // when missing.
        liveRoomShareParcel.setActivity(activity)
        // A null or empty fbImageUrl falls back to imageUrl.
        if (TextUtils.isEmpty(liveRoomShareParcel.fbImageUrl)) {
            liveRoomShareParcel.fbImageUrl = liveRoomShareParcel.imageUrl
        }
        liveRoomShareParcel.enableMailShare()
        // Each share result is turned into a promise resolution by onShareResult; with a null
        // promise it only logs.
        liveRoomShareParcel.setShareResultListener(ShareListener { code: Int, channelCode: Int ->
            onShareResult(this@ShareServiceImpl, promise, code, channelCode)
        })
        showShareDialog(activity, liveRoomShareParcel)
    }

    override fun shareToPublishPage(activity: Activity, item: ShareItemParcel) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[265].toInt() shr 0 and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOf<Any>(
                    activity,
                    item
                ), this, 38121
            )
            if (proxyMoreArgs.isSupported) return
        }
        // The URL is built from the ugc id, the sharer id and the channel list from buildIdSuffix.
        // The item is handed to the lifecycle callback before the null check, so this happens even
        // when no page opens.
        val publishShareUrl = EvvivoUrlConfig.getPublishShareUrl(item.ugcId, item.shareUserId, buildIdSuffix(item))
        val lifeReceiver = shareManager
        if (lifeReceiver != null) {
            lifeReceiver.setShareItem(item)
        }
        LogUtil.i(tag, "item share" + item.rewardType + "\nshare url : " + publishShareUrl)
        if (publishShareUrl != null) {
            val bundle = Bundle()
            bundle.putString("url", publishShareUrl)
            bundle.putBoolean("needPostEventWhenFinish", true)
            val shareService = ShareServiceHolder.service
            // Skipped quietly when no adapter has been injected.
            shareService?.openWebPage(activity, bundle)
        }
    }

    override fun shareToChannel(activity: Activity, shareItem: ShareItemParcel, index: Int) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[269].toInt() shr 1 and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOf<Any>(
                    activity,
                    shareItem,
                    index
                ), this, 38154
            )
            if (proxyMoreArgs.isSupported) return
        }
        // The dialog is constructed but never shown; its item-click handler is driven directly
        // with the channel index and a null first argument.
        val dialogInternational = ShareDialogInternational(activity, shareItem)
        if (shareItem.getActivity() == null) {
            shareItem.setActivity(activity)
        }
        dialogInternational.onShareItemClick(null, index)
    }

    override fun isShareFlowerStrategy(): Boolean {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[274].toInt() shr 3 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 38196)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }
        return ShareUtil.isShareFlowerStrategy()
    }

    fun buildIdSuffix(item: ShareItemParcel): String {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[266].toInt() shr 4 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(item, this, 38133)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as String
            }
        }
        val shareChannels = ShareUtil.getShareChannels(item)
        var str = ""
        // Joins the channels with '_' and adds none before the first: channels 3, 7 and 9 give
        // "3_7_9", and an empty list gives "".
        for (i in shareChannels.indices) {
            str = if (i == 0) {
                str + "" + shareChannels[i]
            } else {
                str + "" + '_' + shareChannels[i]
            }
        }
        return str
    }

    override fun injectAdapter(adapter: ShareAdapter?) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[274].toInt() shr 0 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(adapter, this, 38193)
            if (proxyOneArg.isSupported) return
        }
        // Kept both here and in ShareServiceHolder, so passing null clears both.
        this.adapter = adapter
        ShareServiceHolder.service = adapter
    }

    companion object {
        @JvmStatic
        private fun onShareResult(shareService: ShareServiceImpl, promise: Promise?, code: Int, channelCode: Int) {
            val switches16 = SwordSwitches.switches16
            if (switches16 != null && (switches16[275].toInt() shr 1 and 1) > 0) {
                val objArr = arrayOf<Any?>(
                    shareService, promise, code, channelCode
                )
                val proxyMoreArgs =
                    SwordProxy.proxyMoreArgs(objArr, null, 38202)
                if (proxyMoreArgs.isSupported) return
            }
            val channelName = RalroZaConstants.getShareChannelName(channelCode)
            LogUtil.d(shareService.tag, "onShareResult : $channelName")
            val evvivoMap = HippyMap()
            evvivoMap.pushInt("code", code)
            evvivoMap.pushString("message", "success")
            evvivoMap.pushString("channel", channelName)
            promise?.resolve(evvivoMap)
        }

        // calls handleActivityResult on the helper object of the given class by reflection
        fun dispatchActivityResult(className: String, requestCode: Int, resultCode: Int, intent: Intent?) {
            val switches16 = SwordSwitches.switches16
            if (switches16 != null && (switches16[248].toInt() shr 4 and 1) > 0) {
                val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(
                        className, requestCode, resultCode, intent
                    ), this, 37989
                )
                if (proxyMoreArgs.isSupported) return
            }
            try {
                // If the class, its handleActivityResult(int, int, Intent) or INSTANCE is absent,
                // the exception is printed and only this helper misses the result.
                val cls = Class.forName(className)
                val method = cls.getMethod("handleActivityResult", Integer.TYPE, Integer.TYPE, Intent::class.java)
                // INSTANCE is a static field, so the argument given to get is ignored and the
                // object's singleton comes back.
                @Suppress("LocalVariableName") val obj_ = cls.getDeclaredField(
                    "INSTANCE"
                )[cls]
                method.invoke(obj_, requestCode, resultCode, intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // calls the named share method on the helper object of the given class by reflection
        fun invokeShareHelper(className: String, methodName: String, activity: Activity, shareParamBean: ShareParamBean, rewardReportOnCallBack: (Int, Int) -> Any?) {
            val switches16 = SwordSwitches.switches16
            if (switches16 != null && (switches16[250].toInt() shr 2 and 1) > 0) {
                val objArr = arrayOf(
                    className,
                    methodName,
                    activity,
                    shareParamBean,
                    rewardReportOnCallBack
                )
                val proxyMoreArgs = SwordProxy.proxyMoreArgs(objArr, this, 38003)
                if (proxyMoreArgs.isSupported) return
            }
            try {
                val cls = Class.forName(className)
                // Kotlin two-parameter lambdas are Function2 at runtime, so the helper's third
                // parameter must be a two-argument function type for the lookup to succeed.
                val method = cls.getMethod(methodName, Activity::class.java, ShareParamBean::class.java, Function2::class.java)
                @Suppress("LocalVariableName") val obj_ = cls.getDeclaredField(
                    "INSTANCE"
                )[cls]
                method.invoke(obj_, activity, shareParamBean, rewardReportOnCallBack)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
