/*
 * Coordinates the nearby profile edit activity's requests and tab state, reaching the activity
 * only through a weak reference. Profile submission goes through UserPageView.loadSongList, and
 * award checks go through DorroLiaPresenter.requestAward. Each request shows the loading indicator
 * first, and its callback hides it again on the UI thread. awaitUserInfo turns the callback-based
 * loadFollowerList into a suspending call by completing a CompletableDeferred. Most methods start
 * with a guard on a SwordSwitches bit: when the bit is set and SwordProxy reports the call as
 * supported, they return early, or return the proxy's result, and skip the body.
 */
package com.tencent.karaoke.module.nearby.ui

import app.account.AccountFacade
import android.os.Bundle
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.nearbyservice_interface.NearbyBusinessException
import com.lordaren.base.util.ThreadUtils
import com.lordaren.base.util.ToastUtils
import com.cynora.common_.social_card.AwardOuterClass
import com.cynora.interface_.social_card_repo.GetCompleteInitInfoRsp
import com.belrinor.singpal.R
import java.lang.ref.WeakReference
import java.util.ArrayList
import kotlinx.coroutines.CompletableDeferred
import app.profile.ProfileRefreshListener
import app.profile.ProfileView
import service.ServiceLocator
import service.ServiceLocator2
import app.dorrolia.DorroLiaAwardListener
import app.dorrolia.DorroLiaPresenter
import user.page.UserPageView
import app.cache.UserProfile2

/**
 * Because the activity is held weakly, methods that need it return silently once it has been
 * collected. mTabList supplies the tab order used by countVisibleTabs and indexOfTab.
 */
class NearbyPresenter(
    private val activityRef: WeakReference<NearbyUserInfoEditActivity>,
    private val mTabList: ArrayList<NearByTab>,
    private val firstTab: NearByTab,
) : DorroLiaAwardListener {

    companion object {}

    /**
     * TAB_DONE's step of 3 equals the default maxStep. TAB_NONE's -1 lies outside the real steps 0
     * to 3.
     */
    enum class NearByTab(val tabStep: Int) {
        TAB_NONE(-1),
        TAB_BASIC_INFO_EDIT(0),
        TAB_PHOTOS_EDIT(1),
        TAB_VOICE_EDIT(2),
        TAB_DONE(3),
        ;
    }

    var hasChanges: Boolean = false
        set(value) {
            field = value
        }
    /**
     * Passed to requestAward as-is each time refreshTabs runs.
     */
    var submitted: Boolean = false
        set(value) {
            field = value
        }
    /**
     * loadSongList gets only a WeakReference to this listener, so the field keeps it strongly
     * reachable. Each submitData call replaces it, so a listener from an earlier call is then held
     * only weakly.
     */
    private var listener: ProfileRefreshListener? = null
        set(value) {
            field = value
        }
    // Keeps the profile callback strongly reachable, because loadFollowerList only receives a
    // WeakReference to it.
    private var userInfoCallback: ProfileView? = null
    /**
     * Starts at 1 and changes only through setTabIndex.
     */
    private var tabIndex: Int = 1
    /**
     * Sent both to requestAward in refreshTabs and to showRank in onAwardResult.
     */
    var maxStep: Int = 3
        set(value) {
            field = value
        }

    /**
     * Read by getGuideTypeIndex and getEditMode, put into the done-tab bundle, and sent with
     * requestAward. The default "threshold" maps to index 1.
     */
    private var guideType: String = "threshold"

    fun getTabIndex(): Int = tabIndex

    fun getGuideType(): String = guideType

    fun postShowLoading() {
        // Same guard shape as elsewhere: the Sword proxy takes over only when the switch bit is
        // set and the proxy reports support.
        val switches = SwordSwitches.switches15
        if (switches != null && (switches[146].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 34770).isSupported
        ) {
            return
        }
        val activity = activityRef.get() ?: return
        // Posting to the UI thread lets callers on any thread request the indicator.
        ThreadUtils.runOnUiThread({ showLoading(activity) })
    }

    fun postHideLoading() {
        val switches = SwordSwitches.switches15
        if (switches != null && (switches[147].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 34779).isSupported
        ) {
            return
        }
        val activity = activityRef.get() ?: return
        ThreadUtils.runOnUiThread({ hideLoading(activity) })
    }

    private fun showLoading(activity: NearbyUserInfoEditActivity) {
        val switches = SwordSwitches.switches15
        if (switches != null && (switches[149].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(activity, null, 34797).isSupported
        ) {
            return
        }
        activity.startLoading()
    }

    private fun hideLoading(activity: NearbyUserInfoEditActivity) {
        val switches = SwordSwitches.switches15
        if (switches != null && (switches[150].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(activity, null, 34803).isSupported
        ) {
            return
        }
        activity.stopLoading()
    }

    /**
     * Starts the submit flow. onSuccess or onError is called later on the UI thread, not before
     * this method returns.
     */
    fun submitData(
        data: UserProfile2,
        position: Int,
        onSuccess: (() -> Unit)? = null,
        onError: ((String) -> Unit)? = null,
    ) {
        val switches = SwordSwitches.switches15
        if (switches != null && (switches[138].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(data, position, onSuccess, onError), this, 34707).isSupported
        ) {
            return
        }
        // Shown before the request, and hidden in whichever listener callback answers.
        postShowLoading()
        listener = object : ProfileRefreshListener {
            override fun setRefreshing(refreshing: Boolean) {
                val switches1 = SwordSwitches.switches15
                if (switches1 != null && (switches1[130].toInt() shr 3 and 1) > 0 &&
                    SwordProxy.proxyOneArg(refreshing, this, 34644).isSupported
                ) {
                    return
                }
                ThreadUtils.runOnUiThread({
                    val lambdaSwitches = SwordSwitches.switches15
                    if (lambdaSwitches != null && (lambdaSwitches[131].toInt() shr 7 and 1) > 0 &&
                        SwordProxy.proxyMoreArgs(
                            arrayOf(this@NearbyPresenter, refreshing, onSuccess, onError), null, 34656
                        ).isSupported
                    ) {
                        return@runOnUiThread
                    }
                    postHideLoading()
                    // Only the refreshing flag decides the outcome here. For example,
                    // setRefreshing(false) passes the fixed text "update failed" to onError and
                    // shows the network-error toast, whatever the service reported.
                    if (refreshing) {
                        onSuccess?.invoke()
                    } else {
                        onError?.invoke("update failed")
                        ToastUtils.showShortRes(R.string.nearby_net_work_error)
                    }
                })
            }

            // Unlike setRefreshing(false), this path shows the service's own message and passes it
            // unchanged to onError.
            override fun sendErrorMessage(errMsg: String) {
                val switches1 = SwordSwitches.switches15
                if (switches1 != null && (switches1[129].toInt() shr 6 and 1) > 0 &&
                    SwordProxy.proxyOneArg(errMsg, this, 34639).isSupported
                ) {
                    return
                }
                ThreadUtils.runOnUiThread({
                    val lambdaSwitches = SwordSwitches.switches15
                    if (lambdaSwitches != null && (lambdaSwitches[131].toInt() shr 4 and 1) > 0 &&
                        SwordProxy.proxyMoreArgs(arrayOf(this@NearbyPresenter, errMsg, onError), null, 34653).isSupported
                    ) {
                        return@runOnUiThread
                    }
                    postHideLoading()
                    ToastUtils.showShort(errMsg)
                    onError?.invoke(errMsg)
                })
            }
        }
        // position is forwarded untouched, and only the weak reference to the stored listener is
        // handed over.
        ServiceLocator.getInstance().getService(UserPageView::class.java)
            .loadSongList(WeakReference(listener), data, position)
    }

    /**
     * Called back by DorroLiaPresenter after refreshTabs passes this presenter to requestAward.
     */
    override fun onAwardResult(pass: Boolean, awardRemote: AwardOuterClass.Award?) {
        val switches = SwordSwitches.switches15
        if (switches != null && (switches[144].toInt() and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(pass, awardRemote), this, 34753).isSupported
        ) {
            return
        }
        val activity = activityRef.get() ?: return
        (ServiceLocator2.getService(DorroLiaPresenter::class) as DorroLiaPresenter).showRank(maxStep)
        ThreadUtils.runOnUiThread({
            val lambdaSwitches = SwordSwitches.switches15
            if (lambdaSwitches != null && (lambdaSwitches[148].toInt() shr 2 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(this, pass, awardRemote, activity), null, 34787).isSupported
            ) {
                return@runOnUiThread
            }
            postHideLoading()
            if (pass) {
                // 跳转到申请完成tab
                val bundle = Bundle().apply {
                    // Award.fromProto runs only when awardRemote is non-null. Otherwise the
                    // bundle's "award" entry is null.
                    putParcelable("award", awardRemote?.let { Award.fromProto(it) })
                    putString("guideType", guideType)
                }
                activity.changeFragment(NearByTab.TAB_DONE, bundle)
            } else {
                // A failed check leaves the current tab in place.
                ToastUtils.showShortRes(R.string.nearby_net_work_error)
            }
        })
    }

    /**
     * The loading indicator shown here is hidden by onAwardResult or by this class's
     * sendErrorMessage.
     */
    fun refreshTabs() {
        val switches = SwordSwitches.switches15
        if (switches != null && (switches[142].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 34742).isSupported
        ) {
            return
        }
        postShowLoading()
        (ServiceLocator2.getService(DorroLiaPresenter::class) as DorroLiaPresenter)
            .requestAward(WeakReference(this), maxStep, submitted, guideType)
    }

    /**
     * Suspends until DorroLiaPresenter.fetchInitInfo returns, and passes on its result or its
     * exception.
     */
    suspend fun fetchCompleteInitInfo() : GetCompleteInitInfoRsp {
        val switches = SwordSwitches.switches15
        if (switches != null && (switches[139].toInt() shr 7 and 1) > 0) {
            val swordReturn = SwordProxy.proxyOneArg(null, this, 34720)
            if (swordReturn.isSupported) {
                return swordReturn.result as GetCompleteInitInfoRsp
            }
        }
        return (ServiceLocator2.getService(DorroLiaPresenter::class) as DorroLiaPresenter)
            .fetchInitInfo()
    }

    /**
     * Suspends until UserInfoCallback completes the deferred. If loadFollowerList never calls
     * setUserInfoData or sendErrorMessage, the coroutine stays suspended until it is cancelled.
     */
    suspend fun awaitUserInfo(): UserProfile2? {
        val switches = SwordSwitches.switches15
        if (switches != null && (switches[141].toInt() shr 1 and 1) > 0) {
            val swordReturn = SwordProxy.proxyOneArg(null, this, 34730)
            if (swordReturn.isSupported) {
                return swordReturn.result as UserProfile2?
            }
        }
        val deferred = CompletableDeferred<UserProfile2?>()
        val callback = UserInfoCallback(deferred)
        // loadFollowerList gets only a weak reference, so this field keeps the callback alive. A
        // later call replaces it.
        userInfoCallback = callback
        ServiceLocator.getInstance().getService(UserPageView::class.java)
            .loadFollowerList(WeakReference(callback), AccountFacade.instance.getLastLoginTime(), 1, true)
        return deferred.await()
    }

    private class UserInfoCallback(
        private val deferred: CompletableDeferred<UserProfile2?>
    ) : ProfileView {
        override fun setUserInfoData(userInfo: UserProfile2?, fromCache: Boolean) {
            val switches = SwordSwitches.switches15
            if (switches != null && (switches[128].toInt() shr 7 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(userInfo, fromCache), this, 34632).isSupported
            ) {
                return
            }
            // CompletableDeferred accepts only its first completion. If a cached result arrives
            // before a fresh one, the cached one is what awaitUserInfo returns.
            deferred.complete(userInfo)
        }

        /**
         * Deliberately left empty so that only data or an error ends the wait.
         */
        override fun setCompleteLoadingUserInfo() {
        }

        override fun sendErrorMessage(s: String?) {
            val switches = SwordSwitches.switches15
            if (switches != null && (switches[129].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyOneArg(s, this, 34638).isSupported
            ) {
                return
            }
            // awaitUserInfo then throws NearbyBusinessException with code -1. A null message
            // becomes an empty one.
            deferred.completeExceptionally(NearbyBusinessException(-1, s.orEmpty()))
        }
    }

    /**
     * Error path of the award request: hides the indicator and shows the raw message, and no tab
     * change happens.
     */
    override fun sendErrorMessage(errMsg: String?) {
        val switches = SwordSwitches.switches15
        if (switches != null && (switches[145].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(errMsg, this, 34766).isSupported
        ) {
            return
        }
        postHideLoading()
        ToastUtils.showShort(errMsg)
    }

    /**
     * No range check and no guard, so any Int is stored.
     */
    fun setTabIndex(value: Int) {
        tabIndex = value
    }

    fun setGuideType(value: String) {
        val switches = SwordSwitches.switches15
        if (switches != null && (switches[132].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(value, this, 34664).isSupported
        ) {
            return
        }
        // Affects getGuideTypeIndex, getEditMode, the done-tab bundle and later requestAward
        // calls.
        guideType = value
    }

    // 0 - other, 1 - threshold, 2 - period, 3 - award
    fun getGuideTypeIndex(): Int {
        val switches = SwordSwitches.switches15
        if (switches != null && (switches[135].toInt() shr 7 and 1) > 0) {
            val swordReturn5 = SwordProxy.proxyOneArg(null, this, 34688)
            if (swordReturn5.isSupported) {
                return swordReturn5.result as Int
            }
        }
        // Matching is exact and case-sensitive. For example, "edit_voice" or "Threshold" both give
        // 0.
        return when (guideType) {
            "threshold" -> 1
            "period" -> 2
            "award" -> 3
            else -> 0
        }
    }

    fun countVisibleTabs(): Int {
        val switches = SwordSwitches.switches15
        if (switches != null && (switches[134].toInt() shr 3 and 1) > 0) {
            val swordReturn = SwordProxy.proxyOneArg(null, this, 34676)
            if (swordReturn.isSupported) {
                return swordReturn.result as Int
            }
        }
        // With a list of basic info, photos, voice and done, the result is 3, because only the
        // editing tabs are counted.
        return mTabList.count { it != NearByTab.TAB_NONE && it != NearByTab.TAB_DONE }
    }

    fun getEditMode(): Int {
        val switches = SwordSwitches.switches15
        if (switches != null && (switches[137].toInt() shr 1 and 1) > 0) {
            val swordReturn3 = SwordProxy.proxyOneArg(null, this, 34698)
            if (swordReturn3.isSupported) {
                return swordReturn3.result as Int
            }
        }
        // Returns 1 only for "edit_voice". Every other value, including the default "threshold",
        // gives 2.
        return if (guideType == "edit_voice") 1 else 2
    }

    fun indexOfTab(currentTab: NearByTab): Int {
        val switches = SwordSwitches.switches15
        if (switches != null && (switches[143].toInt() shr 3 and 1) > 0) {
            val swordReturn4 = SwordProxy.proxyOneArg(currentTab, this, 34748)
            if (swordReturn4.isSupported) {
                return swordReturn4.result as Int
            }
        }
        // Returns -1 when the tab is not in mTabList. If the tab appears twice, the first position
        // is returned.
        return mTabList.indexOf(currentTab)
    }
}
