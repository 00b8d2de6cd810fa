/*
 * Follows the users behind a feed when its follow action runs, then reacts to the batch follow
 * result. excute collects the feed author and any chorus user with a positive uin, skipping those
 * equal to AccountFacade.instance.getLastLoginTime(). It reports the click for tab types 8 and
 * 128, then hands the list to p, which asks UserPageView to load the following list with this
 * controller as a weakly held listener. setBatchFollowResult reports the outcome and shows a toast
 * on failure. On success it posts one of three companion helpers to the UI thread, chosen by the
 * feed type.
 */
package com.tencent.karaoke.module.feeds.controller

import app.account.AccountFacade
import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.karaoke.common.database.entity.feeds.data.cell.RecUser
import com.tencent.karaoke.module.feeds.report.FeedReporters
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import eventbus.dispatch.AdapterItem
import eventbus.dispatch.EventBusFacade
import app.feed2.FeedListHost
import java.lang.ref.WeakReference
import app.audio.GlobalRuntime
import service.ServiceLocator
import service.ServiceLocator2
import app.social.BatchFollowListener
import app.user.uid.UidSetPresenter
import user.page.UserPageView

/**
 * Implements BatchFollowListener, whose setBatchFollowResult receives the outcome of the request
 * made in p.
 */
class RecUserFollowController(mFeedContainer: FeedListHost) : DeleteFeedController(mFeedContainer),
    BatchFollowListener {

    override fun excute() {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && ((switches16[199].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 37600).isSupported) {
            return
        }
        val uidList = ArrayList<Long>()
        //排除本人
        mFeedData?.let { feedData ->
            feedData.userInfo?.user?.let { user ->
                if (user.uin != AccountFacade.instance.getLastLoginTime()) {
                    uidList.add(user.uin)
                }
                // The click is reported whenever the feed has a user, even when that user was left
                // out of uidList; other tab types send no click report.
                when (mFeedContainer.tabType) {
                    8 -> {
                        FeedReporters.cardReporter.reportFollowClickTab8(
                            mPosition, user.uin, mFeedData?.videoUrl,
                            mFeedData?.songFlags ?: 0L, mFeedData?.song?.songId
                        )
                    }
                    128 -> {
                        FeedReporters.cardReporter.reportFollowClickTab128(
                            mPosition, user.uin, mFeedData?.videoUrl,
                            mFeedData?.songFlags ?: 0L, mFeedData?.song?.songId
                        )
                    }
                }
            }
        }


        //歌曲中的合唱用户
        mFeedData?.let { feedData ->
            feedData.song?.hcUser?.let { user ->
                if (user.uin > 0 && user.uin != AccountFacade.instance.getLastLoginTime()) {
                    uidList.add(user.uin)
                }
            }
        }

        // An empty list makes no request, so this call leads to no setBatchFollowResult.
        if (uidList.size > 0) {
            p(uidList)
        }
    }

    fun p(uidList: ArrayList<Long>) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && ((switches16[202].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyOneArg(uidList, this, 37617).isSupported) return
        // The listener is wrapped in a WeakReference, so this reference alone does not keep the
        // controller alive while the request is pending.
        ServiceLocator.getInstance().getService(UserPageView::class.java).loadFollowingList(
            WeakReference(this),
            AccountFacade.instance.getLastLoginTime(), uidList
        )
    }

    override fun setBatchFollowResult(uidList: ArrayList<Long>?, result: Boolean, message: String?) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && ((switches16[203].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(uidList, result, message), this, 37628).isSupported) {
            return
        }

        mFeedData?.run {
            userInfo?.run {
                user?.run {
                    // Tabs 8 and 128 send the recommendation fields with codes 1299 and 1199;
                    // other tabs send a plain follow result. In every case the last argument is
                    // true when the follow failed.
                    if(mFeedContainer.tabType == 8){
                        FeedReporters.cardReporter.reportRecFollowResult(uin, 1299, mFeedData?.recTraceId, mFeedData?.recAlgorithmType, mFeedData?.recReason, mFeedData?.recAbtestId, !result)
                    }else if(mFeedContainer.tabType == 128){
                        FeedReporters.cardReporter.reportRecFollowResult(uin, 1199, mFeedData?.recTraceId, mFeedData?.recAlgorithmType, mFeedData?.recReason, mFeedData?.recAbtestId, !result)
                    }else{
                        FeedReporters.cardReporter.reportFollowResult(uin, null, !result)
                    }
                }
            }
        }

        if (!result) {
            ToastUtils.showShort(message)
        } else {
            mFeedData?.run {
                if (isType(1280)) {//推荐用户列表
                    // Only the first recommended user is trimmed, and only when it matches the
                    // first uid of the batch. An empty users list stops here.
                    var canDeleteRec: Boolean? = false
                    val recUsers = recUser.users
                    // The bare return is non-local: run is inline, so it exits
                    // setBatchFollowResult itself.
                    if (recUsers.size <= 0) {
                        return
                    }

                    // With a null uidList canDeleteRec stays false and the recommended list is
                    // left untouched.
                    if (uidList != null) {
                        val uin = recUsers[0].user.uin
                        canDeleteRec = uin == uidList?.get(0)
                    }
                    if (canDeleteRec == true) {
                        // The trim runs later on the UI thread through postOnUi, not inside this
                        // callback.
                        mFeedContainer.postOnUi { trimRecUserList(this@RecUserFollowController, recUsers) }
                    }
                } else if (isType(768)) {
                    // Feed type 768 gets a followed tip instead of a list change.
                    mFeedContainer.postOnUi {
                        setFollowedTip(this@RecUserFollowController, this@run)
                    }
                } else {
                    // Every other feed type updates the follow cache and posts an event, again on
                    // the UI thread.
                    mFeedContainer.postOnUi {
                        postFollowEvent(this@run, uidList)
                    }
                }
            }
        }
    }

    //不需要去展示了
    override fun sendErrorMessage(errMsg: String?) {}

    /**
     * The helpers take the controller explicitly. The first two act only while the host reports
     * isRefreshing and its currentPosition equals its tabType.
     */
    companion object{
        private fun trimRecUserList(controller: RecUserFollowController, recUsers: MutableList<RecUser>) {
            val switches16 = SwordSwitches.switches16
            if (switches16 != null && ((switches16[206].toInt() shr 4) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(controller, recUsers), null, 37653).isSupported) return
            if (!controller.mFeedContainer.isRefreshing) {
                return
            }

            // 仅在当前tab时处理
            if (controller.mFeedContainer.currentPosition != controller.mFeedContainer.tabType) {
                return
            }

            // With two or more recommended users the first one is dropped. With just one, the host
            // selects the tab at this controller's position instead. Either way the list then
            // scrolls to that position.
            if (recUsers.size > 1) {
                recUsers.removeAt(0)
            } else {
                controller.mFeedContainer.selectTab(controller.mPosition)
            }
            controller.mFeedContainer.scrollToPosition(controller.mPosition)
        }

        private fun setFollowedTip(controller: RecUserFollowController, feedData: FeedData) {
            val switches16 = SwordSwitches.switches16
            if (switches16 != null && ((switches16[208].toInt() shr 1) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(controller, feedData), null, 37666).isSupported) return
            if (!controller.mFeedContainer.isRefreshing) {
                return
            }

            // 仅在当前tab时处理
            if (controller.mFeedContainer.currentPosition != controller.mFeedContainer.tabType) {
                return
            }

            // Sets the feed's operation tip text from resources, then scrolls back to the feed.
            feedData.operationFeed.followTip = GlobalRuntime.resources.getString(R.string.user_followed_tip)
            controller.mFeedContainer.scrollToPosition(controller.mPosition)
        }

        /**
         * 更新已关注缓存并发送关注事件
         */
        private fun postFollowEvent(feedData: FeedData, list: ArrayList<Long>?) {
            val switches16 = SwordSwitches.switches16
            if (switches16 != null && ((switches16[209].toInt() shr 2) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(feedData, list), null, 37675).isSupported) return
            var canDeleteRec: Boolean? = false
            // The cache update and event happen only when the feed author's uin equals the first
            // uid in the list; a null list or a missing user does nothing.
            feedData.userInfo?.let { userInfo ->
                userInfo.user?.let { user ->
                    if (list != null) {
                        canDeleteRec = user.uin == list.get(0)
                        if (canDeleteRec == true) {
                            //更新已关注缓存
                            val uidSet = ServiceLocator2.getService(UidSetPresenter::class).getUidSet()
                            // A null uid set skips the cache update, but the AdapterItem event is
                            // still posted.
                            uidSet?.add(user.uin)
                            EventBusFacade.postEvent(AdapterItem(user.uin, true, 0))
                        }
                    }
                }
            }
        }
    }

}
