package app.mail5

import java.lang.ref.WeakReference
import share.ShareListener
import com.tencent.ralroza.shareservice_interface.bean.ShareItemParcel
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.share.ShareParamBean
import app.share.ShareParams
import app.share2.ShareServiceHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tencent.mtt.hippy.modules.Promise
import services.BasePresenter

/**
 * Service that receives the activity results the container activities hand on
 * (looked up through ServiceLocator).
 */
interface FragmentResultHandler : BasePresenter<ShareAdapter> {
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    /** The outcome of a WeChat share's transaction; errorCode and type may be unknown. */
    fun onWechatShareCallback(type: Int?, errorCode: Int?, transactionId: String?)

    /** The large size of a cover, as the feed shows it after the cover changed. */
    fun getLargeCoverUrl(coverId: String?): String? = app.url.URLUtil2.getLargeCoverUrl(coverId)

    /** The cover's address from its id, as the upload adapter asks it (getLargeCoverUrl; empty for none). */
    fun buildCoverPath(coverUrl: String): String = getLargeCoverUrl(coverUrl) ?: ""

    /** buildCoverPath, under the name the publish page gives the opus's Fb cover address. */
    fun toFbCoverUrl(coverUrl: String): String = buildCoverPath(coverUrl)

    /** Whether an account is signed in, as the upload adapter asks it. */
    fun isLoggedIn(): Boolean = app.account.AccountFacade.isLoggedIn

    /** onWechatShareCallback under the name the login service's adapter calls. */
    fun onTransactionError(type: Int?, errorCode: Int?, transactionId: String?) =
        onWechatShareCallback(type, errorCode, transactionId)

    /** Shares an invite to the app: its link, and the position it was asked from. */
    fun shareInvite(activity: Activity?, invitePack: String?, position: String?)

    /** Shares the item straight to one channel (the module id), with no panel: shareToChannel. */
    fun directShare(activity: FragmentActivity?, item: ShareItemParcel?, moduleId: Int) {
        if (activity != null && item != null) shareToChannel(activity, item, moduleId)
    }

    /** Shares the item from the activity under the module id (directShare). */
    fun share(activity: FragmentActivity?, item: ShareItemParcel?, moduleId: Int) = directShare(activity, item, moduleId)

    /** Whether the share channel (its app) can be used on this device: isShareChannelAvailable. */
    fun isShareChannelReady(channel: String?): Boolean = channel != null && isShareChannelAvailable(channel)

    /** Opens a page that a web page names (its value and ad id), as the share adapter opens web pages. */
    fun openPage(activity: Activity?, value: String?, adId: String?) {
        ShareServiceHolder.service?.openWebPage(activity, Bundle().apply { putString("url", value) })
    }

    /** Registers the share's activity lifecycle callback (kept for the later share calls). */
    fun registerShareLifecycle()

    /** registerShareLifecycle under the name the login service's adapter calls from its idle task. */
    fun onLogout() = registerShareLifecycle()

    /** Lets go of what the last share held (the page that opened it closes): the implementation's onPrepare, as it holds nothing between shares. */
    fun release() = onPrepare()

    /** Asks the user to rate the app (from the given scene): performShareAction, the adapter's rating page. */
    fun showAppComment(activity: Activity?, scene: Int) = performShareAction(activity, scene)

    /** Shows the share panel for the item over the fragment; the listener hears the result. */
    fun showSharePanel(activityRef: WeakReference<out FragmentActivity>?, fragment: Fragment?, item: ShareItemParcel?, listener: ShareListener?) {
        if (item != null) showShareDialogWithListener(activityRef?.get()?.let { WeakReference<Activity>(it) }, fragment, item, listener)
    }

    /** Whether shares open the new share panel; the app has that one panel. */
    fun isNewStyle(): Boolean = true

    /** Opens the share panel for the item (showShareDialog). */
    fun openNewStyle(activity: Activity?, item: ShareItemParcel?) {
        if (activity != null && item != null) showShareDialog(activity, item)
    }

    /** The old share style: the same share panel, as it is the only one the app has. */
    fun openOldStyle(activity: Activity?, item: ShareItemParcel?) {
        if (activity != null && item != null) showShareDialog(activity, item)
    }

    /** Shows the share dialog for the item over the activity, and hands it back (null when none is shown). */
    fun showShareDialog(activity: Activity, item: ShareItemParcel): com.google.android.material.bottomsheet.BottomSheetDialog?

    /** Opens the share panel for the item over the activity (showSharePanel), as the song lists ask it from their page. */
    fun openShareDialog(activity: FragmentActivity?, item: ShareItemParcel?, fromPage: Int) =
        showSharePanel(activity?.let { WeakReference(it) }, null, item, null)

    /** The song menu's share entry (the download component's showLocalDialog): the share panel as openShareDialog. */
    fun handleShareItem(activity: Activity, item: ShareItemParcel, fromPage: Int) =
        openShareDialog(activity as? FragmentActivity, item, fromPage)

    /** Shares the item to the channel at that index of the share panel, without showing the panel. */
    fun shareToChannel(activity: Activity, shareItem: ShareItemParcel, index: Int)

    /** Whether the named share channel can be used on this device. */
    fun isShareChannelAvailable(channelName: String): Boolean

    /** Shows the share dialog over the activity; the listener hears the share's result. */
    fun showShareDialogWithListener(activityRef: WeakReference<Activity>?, fragment: Fragment?, useShareItem: ShareItemParcel, listener: ShareListener?)

    /** The publish page's private-upload choice on leaving its options; a service that keeps no per-work share state ignores it. */
    fun setPrivatePublish(isPrivate: Boolean) {}
    // The members the share service implementation (ShareServiceImpl) serves.
    fun shareToSelectedFriends(activity: Activity?, intent: Intent?, shareListener: ShareListener)
    fun isShareFlagEnabled(): Boolean
    fun onPrepare()
    fun setShareFlagEnabled(zh: Boolean)
    fun shareToInstagramFeed(activity: Activity, shareParamBean: ShareParamBean, rewardReportOnCallBack: (Int, Int) -> Any?, requestCode: Int)

    /** shareToInstagramFeed under the name the share loading page calls. */
    fun shareToInstagram(activity: Activity, shareParamBean: ShareParamBean, rewardReportOnCallBack: (Int, Int) -> Any?, requestCode: Int) =
        shareToInstagramFeed(activity, shareParamBean, rewardReportOnCallBack, requestCode)
    fun shareByIntent(activity: Activity, intentShareBean: ShareParams, requestCode: Int?)

    /** shareByIntent under the name the share loading page hands its video to the app with. */
    fun shareVideoToApp(activity: Activity, shareParams: ShareParams, requestCode: Int) =
        shareByIntent(activity, shareParams, requestCode)

    /** The share loading page's finished share (while lottery chances are left): the share flag, setShareFlagEnabled. */
    fun setShareFinished(finished: Boolean) = setShareFlagEnabled(finished)

    /** The share loading page lets go of its result callback on leaving; the callbacks are handed in with each share and the service keeps none, so there is nothing to clear. */
    fun setShareCallback(callback: ((Int, Int) -> Any?)?) {}
    fun setShareActivityClass(cls: Class<out Activity>?)
    fun setShareUtilEnabled(enabled: Boolean)
    fun shareToFacebookStory(activity: Activity, shareParamBean: ShareParamBean, rewardReportOnCallBack: (Int, Int) -> Any?)
    fun handleSelectFriendResult(activity: Activity?, intent: Intent?)

    /** The friend picker's result that a room share opened: shared to the picked friends (handleSelectFriendResult), then told to onResult as a private-message share (flag 0, channel 12). */
    fun handle(activity: Activity?, data: Intent?, onResult: (Int, Int) -> Unit) {
        handleSelectFriendResult(activity, data)
        onResult(0, 12)
    }
    fun performShareAction(context: Context?, enable: Int)
    fun showShareBottomDialog(activity: Activity, item: ShareItemParcel): BottomSheetDialog
    fun getFacebookImageUrl(coverUrl: String?): String
    fun shareLiveRoom(liveRoomShareParcel: ShareItemParcel, activity: Activity, promise: Promise?)
    fun shareToPublishPage(activity: Activity, item: ShareItemParcel)
    fun isShareFlowerStrategy(): Boolean
}
