/*
 * Loads and saves user profiles through the local UserInfoDb cache and network requests, and
 * reports the results to a weakly held view. loadUserInfo and loadAllUserInfo move the work off
 * the main thread, and getUserInfo may show cached data before it sends a ProfileGetRequest tagged
 * with requestType 1. Replies arrive in onReply: for type 1 it builds a UserProfile2 with
 * toUserInfo, may write that back to the cache and notifies the view, and for type 2 it handles
 * updates sent by updateUserInfo. Failures go through onError, which ends the view's loading state
 * and then asks the request's errorListener to show the message. The two last-request fields are
 * shared state behind the 500 ms repeat check.
 */
package com.tencent.ralroza.userinfoservice

import android.content.Context
import android.content.Intent
import android.os.Looper
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import app.cache.UserProfile2
import app.account.AccountFacade
import app.db.UserInfoDb
import app.login3.CacheSyncManager
import app.profile.ProfileRefreshListener
import app.profile.ProfileView
import app.social.ProfileGetRequest
import app.social.UpdatePersonInfoRequest
import app.ralroza.switches.NetworkUtil
import notice.NoticeManager
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.RequestListener2
import com.tencent.karaoke.common.network.sender.Response
import com.belrinor.singpal.R
import renvolin.PersonInfoUpdateRsp
import renvolin.ProfileGetRsp
import taskpool.TaskExecutor
import taskpool.ThreadPools
import util.text.StringUtils
import java.lang.ref.WeakReference

object UserInfoBusiness : RequestListener2 {
    /**
     * Written only by getUserInfo, and only for a full-type request whose uid equals
     * AccountFacade.lastLoginTime, so the 500 ms repeat check only ever matches that uid.
     */
    private var lastRequestTime: Long = 0
    private var lastRequestUid: Long = 0

    /**
     * Runs on a worker thread, both when called directly off the main thread and when run through
     * UserInfoTask. The view is read once from the weak reference, so a view collected later still
     * gets a request sent, but the reply's callbacks are then skipped.
     */
    private fun getUserInfo(
        uid: Long,
        type: Int,
        listener: WeakReference<ProfileView>,
        useCache: Boolean,
        cacheOnly: Boolean
    ) {
        val profile = listener.get()
        var sendRequestNow = false
        // A repeated request for the same uid within 500 ms also delivers the cached user info.
        if (lastRequestUid == uid && System.currentTimeMillis() - lastRequestTime < 500) {
            LogUtil.i("UserInfoBusiness", "getUserInfo uid:$uid, frequency limit")
            sendRequestNow = true
        }
        if (profile != null && (useCache || sendRequestNow)) {
            val userInfo = UserInfoDb.getInstance().getUserInfo(uid)
            if (userInfo != null) {
                profile.setUserInfoData(userInfo, true)
                // cacheOnly stops early only when a cached record exists; with no record the call
                // falls through to the network path like a normal load.
                if (cacheOnly) {
                    profile.setProfileGetRsp(null, true)
                    return
                }
            }
        }

        if (NetworkUtil.isNetworkAvailable()) {
            // Only this uid and type combination starts the 500 ms window checked above.
            if (uid == AccountFacade.lastLoginTime && type == 268435455) {
                lastRequestTime = System.currentTimeMillis()
                lastRequestUid = uid
            }
            val request = ProfileGetRequest(
                listener,
                uid,
                type
            )
            // onReply and onError dispatch on this tag, so it must match the branch that casts to
            // ProfileGetRequest.
            request.requestType = 1
            KaraokeProvider.getNetworkSender()
                .send(request, this@UserInfoBusiness)
        } else {
            // Offline, the view gets the no-network message, a null response and the
            // loading-complete signal, so its loading state still ends.
            if (profile != null) {
                profile.sendErrorMessage(GlobalRuntime.getResources3().getString(R.string.app_no_network))
                profile.setProfileGetRsp(null, true)
                profile.setCompleteLoadingUserInfo()
            }
        }
    }

    fun loadUserInfo(
        listener: WeakReference<ProfileView>,
        uid: Long,
        type: Int,
        userCache: Boolean,
        onlyCache: Boolean
    ) {
        val view = listener.get()
        val accountFacade = AccountFacade
        // When this check matches, nothing is read or sent; the view gets an empty error message
        // and the loading-complete signal.
        if (uid == accountFacade.lastLoginTime && accountFacade.isVerified) {
            LogUtil.w("UserInfoBusiness", "forbid to get self info when in guest-login")
            if (view != null) {
                view.sendErrorMessage("")
                view.setCompleteLoadingUserInfo()
            }
            return
        }
        // Work moves to the default thread pool when called on the main thread, so the database
        // read and network send in getUserInfo never run there.
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            ThreadPools.getDefaultThreadPool()
                .submit(UserInfoTask<Void>(uid, type, listener, userCache, onlyCache))
        } else {
            getUserInfo(uid, type, listener, userCache, onlyCache)
        }
    }

    fun loadAllUserInfo(listener: WeakReference<ProfileView>, uid: Long, userCache: Boolean) {
        // Passes the same type value that the cache write-back in onReply and the repeat window in
        // getUserInfo test for, with onlyCache false so the network is always consulted when
        // online.
        loadUserInfo(listener, uid, 268435455, userCache, false)
    }

    override fun onError(request: Request?, errCode: Int, ErrMsg: String): Boolean {
        LogUtil.e("CommonBusiness", "request error, the error code is:${errCode}and error message is:$ErrMsg")
        // Only profile requests reset the view here, with a null response and loading-complete,
        // before the shared error handling shows the message.
        if (request!!.requestType == 1) {
            val req = request as ProfileGetRequest
            val listener = req.callback.get()
            if (listener != null) {
                listener.setProfileGetRsp(null, true)
                listener.setCompleteLoadingUserInfo()
            }
        }
        return handleRequestError(request, errCode, ErrMsg)
    }

    /**
     * Returns true only when the request has an errorListener that is still alive and has been
     * given the message.
     */
    private fun handleRequestError(request: Request, errCode: Int, ErrMsg: String): Boolean {
        LogUtil.d("UserInfoBusiness", "onHandleError request " + request.requestCmd + " errCode " + errCode + " ErrMsg " + ErrMsg)
        val listener = request.errorListener ?: return false
        val tmp = listener.get()
        if (tmp != null) {
            tmp.sendErrorMessage(ErrMsg)
            return true
        }

        return false
    }

    /**
     * Returns false for a null request or response or an unknown requestType, and true once a type
     * 1 or type 2 reply has been handled, even if it was an error.
     */
    override fun onReply(request: Request?, response: Response?): Boolean {
        if (request == null || response == null)
            return false
        when (request.requestType) {
            2 -> {
                val rsp = response.busiRsp as PersonInfoUpdateRsp?
                val req = request as UpdatePersonInfoRequest
                val listener = req.callback.get()
                // A missing response body or a nonzero iRetCode counts as a failure, and the cache
                // is left unchanged.
                if (rsp == null || rsp.iRetCode != 0) {
                    onError(request, response.resultCode, response.resultMsg)
                    listener?.sendErrorMessage(response.resultMsg)
                } else {
                    val userInfo = req.personInfo
                    // The cache is updated with the request's own personInfo, not data taken from
                    // the reply.
                    UserInfoDb.getInstance().updateUserInfo(userInfo)
                    // The rename is pushed to ServiceHolder.serviceAdapter only for a positive
                    // userId with a nonempty name; serviceAdapter must have been assigned by then.
                    if (userInfo != null && userInfo.userId > 0 && !StringUtils.instance.isEmpty(userInfo.userName)) {
                        ServiceHolder.serviceAdapter.renameUser(userInfo.userId.toString(), userInfo.userName)
                    }
                    listener?.setRefreshing(true)
                }
            }
            1 -> {
                val rsp = response.busiRsp as ProfileGetRsp?
                val req = request as ProfileGetRequest
                val listener = req.callback.get()

                // These two result codes go to onUserDeActive and the error path even when a
                // response body is present.
                when (response.resultCode) {
                    -10149, 5010 -> {
                        listener?.onUserDeActive(response.resultMsg) // 账号已冻结
                        onError(request, response.resultCode, response.resultMsg)
                    }
                    else -> {
                        if (rsp != null) {
                            val userInfo = toUserInfo(rsp)
                            userInfo.liveInfo = rsp.liveInfo
                            userInfo.extraRank = rsp.tips_mask
                            userInfo.ktvInfo = rsp.stKtvInfo
                            userInfo.levelUpReward = rsp.stLevelUpReward
                            userInfo.promotes = rsp.vctPromoteInfo
                            userInfo.starInfo = rsp.stStarInfo
                            userInfo.tracks = rsp.vecUserTrackList
                            userInfo.extraRank = rsp.uTrackTotal.toInt()

                            // Since && binds tighter than ||, the cache is written for either of
                            // the two type values, or when bit 0x100 is set and a cached record
                            // already exists for AccountFacade.lastLoginTime. Example: type 0x100
                            // with no such record, so the view still gets the data but the cache
                            // is not updated.
                            if (req.type == 268435455 ||
                                req.type == 536870911 ||
                                req.type and 0x100 > 0 &&
                                UserInfoDb.getInstance().getUserInfo(AccountFacade.lastLoginTime) != null
                            ) {
                                UserInfoDb.getInstance().updateUserInfo(userInfo)
                            }

                            listener?.setUserInfoData(userInfo, false)
                            listener?.setProfileGetRsp(rsp, false)
                            listener?.setCompleteLoadingUserInfo()

                            // A successful profile reply sets the NoticeManager flag false, and
                            // result -22011 with no body sets it true.
                            NoticeManager.getInstance().isVisible = false

                            // With bit 0x800 set and the reply for AccountFacade.lastLoginTime,
                            // the value under key 4 of userAuthNames is stored in the per-account
                            // prefs file under "user_info_family".
                            if (req.type and 0x800 > 0) {
                                if (req.uid == AccountFacade.lastLoginTime) {
                                    val famName = userInfo.userAuthNames[4]
                                    val settings = PrefsUtil.openPrefs("user_config_" + AccountFacade.accountName, Context.MODE_PRIVATE)
                                    val editor = settings.edit()
                                    editor.putString("user_info_family", famName)
                                    editor.apply()
                                }
                            }
                        } else if (response.resultCode == -22011) {
                            NoticeManager.getInstance().isVisible = true
                            val intent = Intent("WhiteList_action_shot_whitelist")
                            KaraokeProvider.getLocalBroadcastManager().sendBroadcast(intent)
                            onError(request, response.resultCode, response.resultMsg)
                        } else {
                            onError(request, response.resultCode, response.resultMsg)
                        }
                    }
                }
            }
            else -> {
                return false
            }
        }

        return true
    }

    fun updateTimeStamp(uid: Long, timeStamp: Long) {
        // Does nothing when the uid has no cached record; a missing record is not created here.
        val userInfo = UserInfoDb.getInstance().getUserInfo(uid) ?: return

        userInfo.timestamp = timeStamp
        UserInfoDb.getInstance().updateUserInfo(userInfo)

        // Only the uid matching AccountFacade.lastLoginTime is also passed to CacheSyncManager
        // after the local write.
        if (uid == AccountFacade.lastLoginTime)
            CacheSyncManager.getInstance().syncUserInfo(userInfo)
    }

    fun updateUserInfo(listener: WeakReference<ProfileRefreshListener>, userInfo: UserProfile2?, type: Int) {
        // Offline, no request is sent and the listener gets no callback.
        if (NetworkUtil.isNetworkAvailable()) {
            val request = UpdatePersonInfoRequest(listener, userInfo, type)
            request.requestType = 2
            KaraokeProvider.getNetworkSender().send(request, this@UserInfoBusiness)
        }
    }

    /**
     * Starts from the cached record when one exists, so fields the reply leaves null keep their
     * cached values. For example, a reply without stBirthInfo keeps the cached year, month and
     * day, while a first-time uid starts from a fresh UserProfile2.
     */
    fun toUserInfo(rsp: ProfileGetRsp): UserProfile2 {
        var userInfo = UserInfoDb.getInstance().getUserInfo(rsp.uUid)
        if (userInfo == null)
            userInfo = UserProfile2()

        userInfo.userId = rsp.uUid
        userInfo.extraCount = rsp.uEffectMask
        userInfo.extraStrings = rsp.mapEffect

        // The run blocks copy nested fields only when the nested object is present; a null
        // personal info, birth info or address skips its group entirely.
        rsp.stPersonInfo?.run {
            userInfo.userName = sNick
            userInfo.userSex = cGender
            userInfo.timestamp = uTimeStamp
            userInfo.kgNickname = sKgNick
            userInfo.kgSignature = strSign
            stBirthInfo?.run {
                userInfo.isLunar = cIsLunar
                userInfo.year = nBirthYear
                userInfo.month = cBirthMon
                userInfo.day = cBirthDay
            }
            stAddrId?.run {
                userInfo.countryId = sCountryId
                userInfo.provinceId = sProvinceId
                userInfo.cityId = sCityId
                userInfo.districtId = sDistrictId
            }
            userInfo.garviBexVid = strGarviBexVid
        }

        userInfo.userLzLevel = rsp.lzLevel
        userInfo.userMainLevel = rsp.uiMainLev
        userInfo.userSubLevel = rsp.uiSubLev
        userInfo.userScore = rsp.uiScore
        userInfo.userLevelName = rsp.strLevlName
        userInfo.subLevelBegin = rsp.uiSubBegin
        userInfo.subLevelEnd = rsp.uiSubEnd
        userInfo.fansNumber = rsp.uifansCount
        userInfo.followNumber = rsp.uifollowCount
        userInfo.flag = rsp.flag.toShort()
        userInfo.bannerPic = rsp.strBannerPic
        userInfo.bannerUrl = rsp.strBannerUrl
        userInfo.flowerNumber = rsp.uFlowerNum
        userInfo.friendNumber = rsp.uFriendNum
        userInfo.giftNumber = rsp.uGiftNum
        userInfo.phonographOpusNumber = rsp.uGramoNum
        userInfo.userSuperGreen = rsp.is_super_lz.toInt() == 1
        userInfo.isBlack = rsp.iIsBlack
        // albumNumber comes from the list size, so a null list leaves both the count and the list
        // as cached.
        rsp.vecUserSoloAlbumInfo?.run {
            userInfo.albumNumber = this.size
            userInfo.soloAlbums = rsp.vecUserSoloAlbumInfo
        }
        userInfo.kgHomepageUrl = rsp.strHomeTopPicUrl
        userInfo.tracks = rsp.vecUserTrackList
        userInfo.extraCount = rsp.uTrackTotal
        userInfo.extraTime = rsp.uHcAndUserTrackNum
        userInfo.lastSyncTime = rsp.uUgcNum
        userInfo.lastCheckTime = rsp.uAlbumNum
        userInfo.hasLive = rsp.bHasEditedProfile
        userInfo.extraText = rsp.strShareUid

        rsp.mapAuth?.run {
            userInfo.userAuthNames = rsp.mapAuth as HashMap<Int?, String?>
        }
        rsp.mapHostAuth?.run {
            userInfo.hostAuthNames = rsp.mapHostAuth as HashMap<Int?, String?>
        }
        rsp.mapAuth2Url?.run {
            userInfo.extraAuthNames = rsp.mapAuth2Url
        }

        rsp.showInfo?.run {
            userInfo.lastLiveTitle = content
            userInfo.lastLiveTime = start_time
            userInfo.lastLiveCover = strCoverUrl
        }

        userInfo.fanClub = rsp.stFanClub
        userInfo.ralrozaId = rsp.strRalrozaExplicitId
        userInfo.beautifulIdLevel = rsp.eWidLevel
        userInfo.extraTime = rsp.uAvatarShowStatus
        userInfo.extraText = rsp.strJumpRoomId
        userInfo.tags = rsp.vctGallery
        userInfo.games = rsp.vctCommonGames
        userInfo.recentGames = rsp.vctRecentGames
        userInfo.statusFlags = rsp.eAppid
        userInfo.tipMask = rsp.tips_mask

        return userInfo
    }

    /**
     * Wraps one getUserInfo call so it can run on the thread pool; it keeps the view only through
     * the same weak reference, and run always returns null.
     */
    private class UserInfoTask<T> internal constructor(
        private val uid: Long,
        private val type: Int,
        private val listener: WeakReference<ProfileView>,
        private val useCache: Boolean,
        private val cacheOnly: Boolean
    ) : TaskExecutor.Task2<Void> {

        override fun run(token: TaskExecutor.Token?): Void? {
            getUserInfo(uid, type, listener, useCache, cacheOnly)
            return null
        }
    }
}
