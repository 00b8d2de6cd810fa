/*
 * Serves the user page's profile, relation and VIP calls through one object, handing almost all
 * work to shared singletons. Local reads and writes of profiles, pictures, follow data and pay
 * tokens go to UserInfoDb, CacheSyncManager or UserInfoManager. Network actions go to
 * UserInfoBusiness, PhotoBusiness, QrCodeBusiness, NewUserPageBusiness or the network sender, with
 * the caller's listener passed along as a weak reference. Most members first run a
 * SwordSwitches/SwordProxy check that can take over the call before the body runs. The object's
 * own state is small: a few page flags, a lazily created CancelFollowManager, the visitor paging
 * cursor and the set of pending cancel-follow bridges. VIP data flows from getVipInfo into the
 * stored profile's vipDuration, and isFollowed and unreadCount then judge it against the clock.
 */
package com.tencent.ralroza.userinfoservice

import android.content.Context

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.business.CommonBusiness
import com.tencent.karaoke.common.business.PhotoBusiness
import com.tencent.karaoke.common.database.entity.user.PictureInfoCacheData
import com.tencent.karaoke.common.network.login.LoginUserSig
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.RequestListener2
import com.tencent.karaoke.common.network.sender.Response
import com.tencent.karaoke.common.reporter.CommonTechReport
import com.tencent.karaoke.module.user.data.RecommendFollowData
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.cynora.interface_.vip.GetVIPInfoRsp

import app.account.AccountFacade
import app.callback7.DetailedResultCallback
import app.callback7.RequestCallback
import app.callback7.StatusCallback
import app.gallery.GalleryListener
import app.login3.CacheSyncManager
import app.login3.UserInfoManager
import notice.NoticeManager
import app.profile.ProfileRefreshListener
import app.profile.ProfileView
import qrlogin.QrCodeBusiness
import app.social.AddBlackListener
import app.social.BatchFollowListener
import app.social.CancelFollowListener
import app.social.GetVisitorRequest
import app.social.CoverListListener
import app.social.DeletePhotoListener
import app.social.FollowerListListener
import app.social.FollowingListListener
import app.social.FriendListListener
import app.social.GuidanceIconListener
import app.social.RoomRightListener as MemberPartyListListener
import app.social.RankListListener
import app.social.RecommendationListListener
import app.social.VisitorListListener
import app.social.NewUserPageBusiness
import app.social.NoOpListener
import app.social.PlaylistCollectListListener
import app.social.VerifyRelationListener as RelationListener
import app.social.QuickFollowListener as TypeQueryListener
import app.social.UserInfoBusiness
import com.tencent.ralroza.userinfoservice.UserInfoBusiness as UserProfileLoader
import app.social.RewardStatusListener as UserStatusListener
import app.social.VipInfoListener
import util.text.StringUtils
import app.cache.CollectCacheData
import app.cache.PayTokenCache as UserCacheInfo
import app.cache.UserProfile2 as UserProfile
import app.db.UserInfoDb
import user.page.DataCallback
import user.page.UserListModel
import user.page.UserPageEventDispatcher
import user.page.UserPageView
import userpage.IUserPageView
import user.page.UserRelationView

import kotlinx.coroutines.CompletableDeferred

import cytetro.MailTargetInfo

import lanlevik.QueryThirdPartyPaymentGuidanceIconReq

import visitor.GetVisitorRsp

import java.lang.ref.WeakReference

/**
 * Keeps no profile data of its own beyond the page flags below. Each call reaches the singletons
 * through getInstance or instance at the moment it runs, so all instances read and write the same
 * stores; only the flags, the cancel-follow manager, the visitor cursor and the bridge set are per
 * instance.
 */
class UserInfoServiceImpl : UserPageView, IUserPageView {
    private val tag = "UserInfoServiceImpl"

    /**
     * Set only by injectAdapter, which also stores the same adapter in ServiceHolder and in the
     * UserInfoCache uid filter; it stays null until that call.
     */
    private var adapter: UserRelationView? = null
    /**
     * Created by the first loadFollowList and reused by later ones. Until then it is null, so
     * setHeadPortraitRedDot(Int) has nothing to pass its result to.
     */
    private var cancelFollowManager: CancelFollowManager? = null
    private var context: Context? = null
    /**
     * One flag serves setLoading, setFollowing and the isFollowing getter, so the setter that ran
     * last decides what isFollowing reads. It starts as false.
     */
    private var isLogin = false
    /**
     * Holds -1 from construction until setLoadingEnabled first runs, then 1 for true or 0 for
     * false. getFansCount returns it unchanged, so a caller sees -1 only if the setter has never
     * been called.
     */
    private var state: Int = -1

    /** The settings entry's upgrade red dot: -1 until the red dot service answers. */
    private var upgradeRedDotState: Int = -1

    /**
     * Written by setNewAccompanyFlag and read by hasNewAccompany; it starts as false.
     */
    private var newAccompany = false

    /**
     * A null info does nothing. Otherwise getUserInfoByMail merges the mail fields into the stored
     * profile for to_uid, or into a fresh UserProfile when none is stored, and the result is
     * written back with UserInfoDb.updateUserInfo.
     */
    override fun sendMailTarget(info: MailTargetInfo?) {
        // The guard skips the body when switches14 exists, bit 2 of its byte 0 is set, and
        // SwordProxy reports the call as supported. The guards below all have this shape, each
        // with its own array, byte, bit and id. If switches14 is null, the body runs.
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[0].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(info, this, 31203).isSupported
        ) return

        if (info == null) return
        val userInfo = getUserInfoByMail(info)
        UserInfoDb.getInstance().updateUserInfo(userInfo)
    }

    /**
     * Writes the companion's enabled field. That field is static, so the value is shared by every
     * instance, and setIsAdd lands here as well.
     */
    override fun setEnabled(value: Boolean) {
        enabled = value
    }

    /** The record flow's word that a new opus is under way: the same shared flag as setEnabled. */
    override fun setIsAdd(isAdd: Boolean) = setEnabled(isAdd)

    override fun setLoading(loading: Boolean) {
        isLogin = loading
    }

    override val isFollowing: Boolean
        get() = isLogin

    /**
     * Reads CacheSyncManager's cached profile. userInfo reads UserInfoManager instead, and
     * getUserInfoById reads UserInfoDb, so these are three separate sources for a profile.
     */
    override val userInfoCache: UserProfile?
        get() {
            // When the bit is set and the proxy supports the call, the proxy's result is cast to
            // the getter's type and returned in place of the cache lookup. Getters and functions
            // with a return value below follow the same pattern.
            val switches = SwordSwitches.switches13
            if (switches != null && (switches[295].toInt() shr 5 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 31166)
                if (result.isSupported) return result.result as UserProfile?
            }
            return CacheSyncManager.getInstance().getCachedUserInfo()
        }

    /**
     * Reads UserInfoManager.accountTicketBytes on each access; nothing is cached in this class.
     */
    override val signature: ByteArray?
        get() {
            val switches = SwordSwitches.switches13
            if (switches != null && (switches[296].toInt() shr 6 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 31175)
                if (result.isSupported) return result.result as ByteArray
            }
            return UserInfoManager.instance.accountTicketBytes
        }

    /**
     * Nothing is kept here. The weak reference is handed straight to
     * PhotoBusiness.getLeftDrawChance, so the listener must be held strongly by its owner to still
     * exist when an answer comes.
     */
    override fun addCallback(reference: WeakReference<CommonBusiness.CountListener>?) {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[6].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(reference, this, 31256).isSupported
        ) return

        PhotoBusiness.getLeftDrawChance(reference)
    }

    /**
     * The uid, null included, is passed unchecked to UserInfoManager.getUserSig, and that call's
     * answer is returned as is.
     */
    override fun getLoginUserSig(uid: String?): LoginUserSig? {
        val switches = SwordSwitches.switches13
        if (switches != null && (switches[297].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(uid, this, 31183)
            if (result.isSupported) return result.result as LoginUserSig?
        }
        return UserInfoManager.instance.getUserSig(uid)
    }

    /**
     * Reads UserInfoDb's collect data on each access; saveFollowList writes the same data.
     */
    override val followList: List<CollectCacheData>
        get() {
            val switches = SwordSwitches.switches14
            if (switches != null && (switches[10].toInt() shr 5 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 31286)
                if (result.isSupported) return result.result as List<CollectCacheData>
            }
            return UserInfoDb.getInstance().getUserCollectData()
        }

    /**
     * Returns UserInfoManager.currentUserKey as it stands at the moment of the call.
     */
    override val displayName: String?
        get() {
            val switches = SwordSwitches.switches13
            if (switches != null && (switches[296].toInt() and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 31169)
                if (result.isSupported) return result.result as String
            }
            return UserInfoManager.instance.currentUserKey
        }

    /**
     * Reads the current profile from UserInfoManager. vipDuration, userNickName and isCurrentUser
     * all derive from it, so they reflect whatever UserInfoManager holds when they are called.
     */
    override val userInfo: UserProfile?
        get() {
            val switches = SwordSwitches.switches13
            if (switches != null && (switches[295].toInt() shr 7 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 31168)
                if (result.isSupported) return result.result as UserProfile?
            }
            return UserInfoManager.instance.currentUserInfo
        }

    /**
     * A null id returns null without touching the database. Any other id returns what
     * UserInfoDb.getUserInfo gives for it. getUserInfoByMail, setVipDuration and the profile
     * loaders near the end all look profiles up through here.
     */
    override fun getUserInfoById(userId: Long?): UserProfile? {
        val switches = SwordSwitches.switches13
        if (switches != null && (switches[299].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(userId, this, 31194)
            if (result.isSupported) return result.result as UserProfile?
        }
        return userId?.let { uid -> UserInfoDb.getInstance().getUserInfo(uid) }
    }

    /**
     * Begin and end timestamps of the current profile's subscription. It falls back to (0, 0) when
     * UserInfoManager holds no profile or the profile has no duration. isFollowed and unreadCount
     * read this zero begin as having no VIP period. It is declared without override, so it is
     * reachable only through this class's own type.
     */
    val vipDuration: Pair<Long, Long>
        get() {
            val switches = SwordSwitches.switches14
            if (switches != null && (switches[12].toInt() shr 5 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 31302)
                if (result.isSupported) return result.result as Pair<Long, Long>
            }
            return userInfo?.vipDuration ?: Pair(0L, 0L)
        }

    /**
     * Returns userId's stored pictures from UserInfoDb; updatePictures replaces this list as a
     * whole.
     */
    override fun getPictureInfoList(userId: Long): List<PictureInfoCacheData>? {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[8].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(userId, this, 31267)
            if (result.isSupported) return result.result as List<PictureInfoCacheData>
        }
        return UserInfoDb.getInstance().getPictureInfos(userId)
    }

    /**
     * The adapter goes to three places: this instance's field, ServiceHolder.serviceAdapter and
     * UserInfoCache's uid filter. ServiceHolder and UserInfoCache are shared, so the adapter
     * injected last by any instance is the one they hold.
     */
    override fun injectAdapter(adapter: UserRelationView) {
        val switches = SwordSwitches.switches13
        if (switches != null && (switches[293].toInt() and 1) > 0 &&
            SwordProxy.proxyOneArg(adapter, this, 31145).isSupported
        ) return

        this.adapter = adapter
        ServiceHolder.serviceAdapter = adapter
        UserInfoCache.setUidFilter(adapter)
    }

    /**
     * The four strings go in order, together with the status callback, to
     * QrCodeBusiness.confirmLogin; this method neither checks nor keeps them.
     */
    override fun reportUser(
        reference: WeakReference<StatusCallback>?,
        first: String?,
        second: String?,
        third: String?
    ) {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[12].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    reference,
                    first,
                    second,
                    third
                ),
                this,
                31299
            ).isSupported
        ) {
            return
        }
        QrCodeBusiness.getInstance().confirmLogin(reference, first, second, third)
    }

    /**
     * The row is looked up by AccountFacade.getLastLoginTime(), the same key clearCache and
     * currentUserLevel use. With no such row nothing changes; a count of 3 becomes 4 and the whole
     * profile is written back.
     */
    override fun dismissLoading() {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[8].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 31266).isSupported
        ) return

        // 当前用户的相册数量加一
        val userInfo = UserInfoDb.getInstance().getUserInfo(AccountFacade.getLastLoginTime())
        if (userInfo != null) {
            userInfo.albumNumber++
            UserInfoDb.getInstance().updateUserInfo(userInfo)
        }
    }

    override fun getFansCount(): Int {
        return state
    }

    /**
     * Registers the listener with CacheSyncManager. removeListener undoes this with the same
     * object, so the caller has to keep the instance it added.
     */
    override fun addListener(listener: DataCallback?) {
        val switches = SwordSwitches.switches13
        if (switches != null && (switches[294].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(listener, this, 31154).isSupported
        ) return

        CacheSyncManager.getInstance().addListener(listener)
    }

    override fun addPicture(data: PictureInfoCacheData?) {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[8].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(data, this, 31269).isSupported
        ) return

        UserInfoDb.getInstance().deletePictureInfo(data)
    }

    /**
     * Passes the list and userId to UserInfoDb.replacePictureInfos in a single call, without
     * merging it with what is stored; a null list is passed on unchanged.
     */
    override fun updatePictures(list: List<PictureInfoCacheData>?, userId: Long) {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[11].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(list, userId), this, 31296).isSupported
        ) return

        UserInfoDb.getInstance().replacePictureInfos(list, userId)
    }

    /**
     * Example: an excludedMask of 5 (bits 0 and 2) inverts to 0xFFFFFFFA, and masking gives
     * 0x0FFFFFFA, so every one of the low 28 bits except 0 and 2 is asked for. An excludedMask of
     * 0 gives 0x0FFFFFFF, which is the mask loadFullUserData passes. refresh is passed through,
     * and force is false.
     */
    override fun loadFollowers(
        reference: WeakReference<ProfileView>,
        userId: Long,
        refresh: Boolean,
        excludedMask: Int
    ) {
        val switches = SwordSwitches.switches13
        if (switches != null && (switches[298].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    reference,
                    userId,
                    refresh,
                    excludedMask
                ),
                this,
                31192
            ).isSupported
        ) return

        // 取反后只保留低 28 位
        loadUserDataPage(reference, userId, excludedMask.inv() and 0xFFFFFFF, refresh, false)
    }

    /**
     * Asks UserInfoBusiness.getFollowerList for userId's list; the reference goes along for the
     * reply.
     */
    override fun loadFriends(reference: WeakReference<FollowerListListener>?, userId: Long) {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[1].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    reference,
                    userId
                ),
                this,
                31215
            ).isSupported
        ) return

        UserInfoBusiness.getInstance().getFollowerList(reference, userId)
    }

    /**
     * Starts from the stored profile for to_uid when there is one, so stored fields the mail does
     * not carry, such as albumNumber, userMainLevel or vipDuration, keep their values. Only id,
     * name, auth map, head timestamp, sex, privilege mask and image URL are overwritten. The auth
     * map is copied into a new HashMap, so later changes to target.mapAuth do not reach the
     * profile. Nothing is written here; sendMailTarget does the write.
     */
    override fun getUserInfoByMail(target: MailTargetInfo?): UserProfile? {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[10].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(target, this, 31282)
            if (result.isSupported) return result.result as UserProfile?
        }
        if (target == null) return null

        val profile = getUserInfoById(target.to_uid) ?: UserProfile()
        profile.userId = target.to_uid
        profile.userName = target.nick_name
        profile.userAuthNames = HashMap(target.mapAuth)
        profile.timestamp = target.head_uptime
        profile.userSex = target.sex.toShort()
        profile.privMask = target.priv_mask
        profile.imgUrl = target.img_url
        return profile
    }

    /**
     * Returns the UserInfoCache object itself, the same object whose uid filter injectAdapter
     * sets.
     */
    override fun getUserListModel(): UserListModel {
        return UserInfoCache
    }

    /**
     * Hands the reference and both ids to UserInfoBusiness.addBlack unchanged.
     */
    override fun loadFansList(
        reference: WeakReference<AddBlackListener>?,
        userId: Long,
        targetId: Long
    ) {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[4].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(reference, userId, targetId), this, 31234).isSupported
        ) return

        UserInfoBusiness.getInstance().addBlack(reference, userId, targetId)
    }

    /**
     * Passes userId and refresh to UserInfoBusiness.loadMoreFriends, which answers through the
     * friend list listener.
     */
    override fun loadFollowInfo(reference: WeakReference<FriendListListener>?, userId: Long, refresh: Boolean) {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[2].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(reference, userId, refresh), this, 31221).isSupported
        ) return

        UserInfoBusiness.getInstance().loadMoreFriends(reference, userId, refresh)
    }

    /**
     * Returns userId's stored recommendations. updateRecommendFollows replaces them per user, and
     * setRecommendFollows saves a list without a user id.
     */
    override fun getRecommendFollows(userId: Long): List<RecommendFollowData> {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[11].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(userId, this, 31292)
            if (result.isSupported) return result.result as List<RecommendFollowData>
        }
        return UserInfoDb.getInstance().getRecommendFollows(userId)
    }

    /**
     * This is the counterpart of dismissLoading's increment, using the same key. Example: a count
     * of 2 becomes 1, and a count of 0 stays 0 instead of becoming -1. Without a row, nothing is
     * written.
     */
    override fun clearCache() {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[7].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 31264).isSupported
        ) return

        // 当前用户的相册数量减一，最小为 0
        val userInfo = UserInfoDb.getInstance().getUserInfo(AccountFacade.getLastLoginTime())
        if (userInfo != null) {
            userInfo.albumNumber = if (userInfo.albumNumber > 0) userInfo.albumNumber - 1 else 0
            UserInfoDb.getInstance().updateUserInfo(userInfo)
        }
    }

    override val isLoggedIn: Boolean
        get() {
            val switches = SwordSwitches.switches14
            if (switches != null && (switches[6].toInt() shr 3 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 31252)
                if (result.isSupported) return result.result as Boolean
            }
            return UserInfoBusiness.getInstance().isFollowerListEnded()
        }

    /**
     * Returns without calling back at all in three cases: login is required but the account is not
     * authorized, the account name is empty, or the name is one character long. A caller therefore
     * cannot count on onResult or onError arriving. With requireLogin false, an unauthorized
     * account still goes ahead as long as its name passes those checks.
     */
    override fun getVipInfoForCurrentUserWithResult(
        requireLogin: Boolean,
        disableCache: Boolean?,
        callback: RequestCallback?
    ) {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[13].toInt() and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(requireLogin, disableCache, callback), this, 31305).isSupported
        ) {
            return
        }
        val accountFacade = AccountFacade
        if (!accountFacade.isAuthorized() && requireLogin) {
            return
        }
        val currentUid = accountFacade.getAccountName()
        if (StringUtils.isEmpty(currentUid) || currentUid!!.length == 1) return

        val listener = object : VipInfoListener {
            override fun onSuccess(uid: String, rsp: GetVIPInfoRsp?) {
                val switches13 = SwordSwitches.switches13
                if (switches13 != null && (switches13[285].toInt() shr 7 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(uid, rsp), this, 31088).isSupported
                ) return

                // A reply without a body ends the request without any callback.
                if (rsp == null) return
                // Both timestamps come from the subscription, for example (1000, 2000). They
                // become the profile's vipDuration, which isFollowed and unreadCount later compare
                // with the clock.
                val vipDuration = Pair(
                    rsp.vipInfo.subscription.beginTs,
                    rsp.vipInfo.subscription.endTs
                )

                // uid.toLong() throws for a non-numeric uid. Because all three steps share one
                // try, the catch then logs and skips the session state and the callback; a throw
                // inside setVipDuration has the same effect. On success the order is: stored
                // duration, then session state, then callback.
                try {
                    setVipDuration(uid.toLong(), vipDuration)
                    AccountFacade.setSessionState(uid, rsp.vipInfo.isVip)
                    callback?.onResult(uid, rsp.vipInfo.isVip)
                } catch (e: Exception) {
                    LogUtil.w(tag, "GetVipInfoRequest: fail to parse uid $uid")
                }
            }

            // Forwards the request, code and message unchanged, and returns false whatever the
            // callback returns.
            override fun onError(request: Request?, errCode: Int, errMsg: String?): Boolean {
                val switches13 = SwordSwitches.switches13
                if (switches13 != null && (switches13[287].toInt() shr 5 and 1) > 0) {
                    val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, errCode, errMsg), this, 31102)
                    if (result.isSupported) return result.result as Boolean
                }
                callback?.onError(request, errCode, errMsg)
                return false
            }
        }
        // The account name checked above is the uid asked for; disableCache, null included, is
        // passed on unchanged.
        UserInfoBusiness.getInstance().getVipInfo(listener, currentUid, disableCache)
    }

    /**
     * Same as followUser, but uses the batchFollowUser overload that also takes flag.
     */
    override fun followUserWithFlag(
        reference: WeakReference<BatchFollowListener>?,
        userId: Long,
        targetId: Long,
        flag: Boolean
    ) {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[3].toInt() and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(reference, userId, targetId, flag), this, 31225).isSupported
        ) return

        UserInfoBusiness.getInstance().batchFollowUser(reference, userId, targetId, flag)
    }

    /**
     * Passes one target to UserInfoBusiness.batchFollowUser without a flag; the listener gets the
     * batch result from there.
     */
    override fun followUser(reference: WeakReference<BatchFollowListener>?, userId: Long, targetId: Long) {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[2].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(reference, userId, targetId), this, 31223).isSupported
        ) return

        UserInfoBusiness.getInstance().batchFollowUser(reference, userId, targetId)
    }

    /**
     * This is the fire-and-forget form: nothing reaches the caller, and the callback below only
     * reports. When getVipInfoForCurrentUserWithResult returns early without a callback, no report
     * is made either.
     */
    override fun getVipInfoForCurrentUser(requireLogin: Boolean, disableCache: Boolean?) {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[13].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(requireLogin, disableCache), this, 31308).isSupported
        ) return

        // 仅在跳过缓存时上报拉取结果
        getVipInfoForCurrentUserWithResult(requireLogin, disableCache, object : RequestCallback {
            override fun onError(request: Request?, errCode: Int, errMsg: String?): Boolean {
                val switches13 = SwordSwitches.switches13
                if (switches13 != null && (switches13[286].toInt() shr 4 and 1) > 0) {
                    val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, errCode, errMsg), this, 31093)
                    if (result.isSupported) return result.result as Boolean
                }
                // disableCache is a nullable Boolean, so testing == true treats null the same as
                // false.
                if (disableCache == true) {
                    CommonTechReport.GET_VIP_RESULT.report(errCode)
                }
                return false
            }

            override fun onResult(uid: String?, isVip: Boolean) {
                val switches13 = SwordSwitches.switches13
                if (switches13 != null && (switches13[285].toInt() shr 3 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(uid, isVip), this, 31084).isSupported
                ) return

                if (disableCache == true) {
                    // A VIP is reported as 0 and a non-VIP as -1, while onError reports the
                    // server's errCode instead.
                    CommonTechReport.GET_VIP_RESULT.report(if (!isVip) -1 else 0)
                }
            }
        })
    }

    /**
     * Passes userId to UserInfoBusiness.getRewardStatus; the reply goes to the weakly held
     * listener.
     */
    override fun loadUserStatus(reference: WeakReference<UserStatusListener>?, userId: Long) {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[4].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(reference, userId), this, 31237).isSupported
        ) return

        UserInfoBusiness.getInstance().getRewardStatus(reference, userId)
    }

    /**
     * Returns the userName of userInfo, or null when UserInfoManager holds no current profile.
     */
    override val userNickName: String?
        get() {
            val switches = SwordSwitches.switches14
            if (switches != null && (switches[9].toInt() shr 3 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 31276)
                if (result.isSupported) return result.result as String?
            }
            return userInfo?.userName
        }

    /**
     * Only updates a profile already stored for uid; an unknown uid is ignored and nothing is
     * created. Pair compares by value, so a second (1000, 2000) skips the write, while (1000,
     * 3000) replaces the old pair and is stored through setUserInfo into UserInfoDb.
     */
    fun setVipDuration(uid: Long, duration: Pair<Long, Long>) {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[12].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(uid, duration), this, 31303).isSupported
        ) return

        val profile = getUserInfoById(uid)
        if (profile != null) {
            val oldDuration = profile.vipDuration
            if (oldDuration != null && oldDuration == duration) {
                return
            }
            profile.vipDuration = duration
            setUserInfo(profile)
        }
    }

    /**
     * Delegates to UserInfoDb.initManagers with no arguments.
     */
    override fun clearDbCache() {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[12].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 31300).isSupported
        ) return

        UserInfoDb.getInstance().initManagers()
    }

    /**
     * UserCacheInfo is the imported PayTokenCache. The value returned is UserInfoDb's stored pay
     * token for uid, the one updateUserData writes.
     */
    override fun getUserCacheInfo(uid: Long): UserCacheInfo? {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[9].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(uid, this, 31274)
            if (result.isSupported) return result.result as UserCacheInfo?
        }
        return UserInfoDb.getInstance().getPayToken(uid)
    }

    /**
     * Forwards both ids to UserProfileLoader.updateTimeStamp, which is this package's
     * UserInfoBusiness. No listener is given, so this call receives no reply.
     */
    override fun requestUserInfo(userId: Long, targetId: Long) {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[0].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(userId, targetId), this, 31207).isSupported
        ) return

        UserProfileLoader.updateTimeStamp(userId, targetId)
    }

    /**
     * Asked of UserInfoBusiness on each access; this class keeps no copy.
     */
    override val isFollowingListEnded: Boolean
        get() {
            val switches = SwordSwitches.switches14
            if (switches != null && (switches[6].toInt() shr 2 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 31251)
                if (result.isSupported) return result.result as Boolean
            }
            return UserInfoBusiness.getInstance().isFollowingListEnded()
        }

    /** The friend list from its first page. */
    override fun loadFriendList(listener: WeakReference<FriendListListener>, userId: Long) {
        loadFriendList(listener, userId, true)
    }

    /**
     * refresh is passed unchanged to UserInfoBusiness.getFriendList; the two-argument overload
     * always passes true.
     */
    override fun loadFriendList(reference: WeakReference<FriendListListener>?, userId: Long, refresh: Boolean) {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[2].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(reference, userId, refresh), this, 31219).isSupported
        ) return

        UserInfoBusiness.getInstance().getFriendList(reference, userId, refresh)
    }

    /**
     * Writes the list to UserInfoDb's collect data, which followList reads back; a null list is
     * passed on.
     */
    override fun saveFollowList(list: ArrayList<CollectCacheData>?) {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[10].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(list, this, 31284).isSupported
        ) return

        UserInfoDb.getInstance().updateCollectData(list)
    }

    /**
     * Asks UserInfoBusiness.verifyRelation about the relation between userId and targetId; the
     * answer goes to the relation listener.
     */
    override fun loadRelation(reference: WeakReference<RelationListener>?, userId: Long, targetId: Long) {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[4].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(reference, userId, targetId), this, 31239).isSupported
        ) return

        UserInfoBusiness.getInstance().verifyRelation(reference, userId, targetId)
    }

    /**
     * Stores value as userId's pay token, which getUserCacheInfo then returns.
     */
    override fun updateUserData(userId: Long, value: String?) {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[9].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(userId, value), this, 31275).isSupported
        ) return

        UserInfoDb.getInstance().savePayToken(userId, value)
    }

    /**
     * Passes type to UserInfoBusiness.followUser together with userId and the quick-follow
     * listener.
     */
    override fun loadByType(reference: WeakReference<TypeQueryListener>?, userId: Long, type: Int) {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[4].toInt() and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(reference, userId, type), this, 31233).isSupported
        ) return

        UserInfoBusiness.getInstance().followUser(reference, userId, type)
    }

    /**
     * Asks UserInfoBusiness.loadMoreFollowings for userId's next following page.
     */
    override fun loadMoreFollowing(reference: WeakReference<FollowingListListener>?, userId: Long) {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[1].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(reference, userId), this, 31213).isSupported
        ) return

        UserInfoBusiness.getInstance().loadMoreFollowings(reference, userId)
    }

    /**
     * Replaces the stored recommendations for userId in one UserInfoDb call.
     */
    override fun updateRecommendFollows(list: List<RecommendFollowData>?, userId: Long) {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[11].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(list, userId), this, 31291).isSupported
        ) return

        UserInfoDb.getInstance().replaceRecommendFollows(list, userId)
    }

    /**
     * Passes the account id string to UserInfoDb.init. The UserInfoDb reads and writes in this
     * class go to whatever that call set up.
     */
    override fun initDatabase(uid: String) {
        val switches = SwordSwitches.switches13
        if (switches != null && (switches[293].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(uid, this, 31151).isSupported
        ) return

        UserInfoDb.getInstance().init(uid)
    }

    override fun loadGallery(reference: WeakReference<GalleryListener>, key: String?) {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[7].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(reference, key), this, 31259).isSupported
        ) return

        PhotoBusiness.deleteGalleryPic(reference, key)
    }

    /**
     * The request goes through UserInfoBusiness.deletePhotos; this method itself does not change
     * UserInfoDb.
     */
    override fun deletePhotos(reference: WeakReference<DeletePhotoListener>?, list: List<PictureInfoCacheData>?) {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[4].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(reference, list), this, 31235).isSupported
        ) return

        UserInfoBusiness.getInstance().deletePhotos(reference, list)
    }

    /**
     * Returns userMainLevel of the row keyed by AccountFacade.getLastLoginTime(), the same key
     * dismissLoading and clearCache use, or null when there is no such row.
     */
    override val currentUserLevel: Long?
        get() {
            val switches = SwordSwitches.switches14
            if (switches != null && (switches[8].toInt() shr 7 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 31272)
                if (result.isSupported) return result.result as Long?
            }
            return UserInfoDb.getInstance().getUserInfo(AccountFacade.getLastLoginTime())?.userMainLevel
        }

    /**
     * All four arguments go unchanged to PhotoBusiness.getFriendsList; index and count are not
     * checked here.
     */
    override fun requestWithPaging(
        index: Int,
        count: Int,
        key: String?,
        reference: WeakReference<CommonBusiness.FriendsListListener>
    ) {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[7].toInt() and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    index,
                    count,
                    key,
                    reference
                ),
                this,
                31257
            ).isSupported
        ) return

        PhotoBusiness.getFriendsList(index, count, key, reference)
    }

    /**
     * Sends the whole id list through UserInfoBusiness.batchFollowUsers in one request for userId.
     */
    override fun loadFollowingList(
        reference: WeakReference<BatchFollowListener>?,
        userId: Long,
        list: ArrayList<Long>
    ) {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[3].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(reference, userId, list), this, 31227).isSupported
        ) {
            return
        }
        UserInfoBusiness.getInstance().batchFollowUsers(reference, userId, list)
    }

    /**
     * Unlike loadFollowers, the mask is used as given, without inverting it or trimming it to 28
     * bits; force stays false.
     */
    override fun loadFollowerList(
        reference: WeakReference<ProfileView>,
        userId: Long,
        mask: Int,
        refresh: Boolean
    ) {
        val switches = SwordSwitches.switches13
        if (switches != null && (switches[298].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(reference, userId, mask, refresh), this, 31187).isSupported
        ) {
            return
        }
        loadUserDataPage(reference, userId, mask, refresh, false)
    }

    /**
     * Before the first loadFollowList there is no CancelFollowManager, so the result is dropped
     * without notice.
     */
    override fun setHeadPortraitRedDot(result: Int) {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[3].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(result, this, 31232).isSupported
        ) return

        cancelFollowManager?.notifyEvvivoCancelResult(result)
    }

    /** Marks the head portrait with its red dot (a count of one). */
    override fun setHeadPortraitRedDot() {
        setHeadPortraitRedDotCount(1)
    }

    /**
     * Fires UserPageEventDispatcher.dispatchUserPageEvent; resetUI reaches the same dispatch,
     * including this guard.
     */
    override fun resetState() {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[7].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 31263).isSupported
        ) return

        UserPageEventDispatcher.dispatchUserPageEvent()
    }

    /**
     * Returns CacheSyncManager's red dot count, read on each access.
     */
    override val headPortraitRedDotCountAnonymous: Int
        get() {
            val switches = SwordSwitches.switches13
            if (switches != null && (switches[295].toInt() shr 3 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 31164)
                if (result.isSupported) return result.result as Int
            }
            return CacheSyncManager.getInstance().getRedDotCount()
        }

    /**
     * Returns UserInfoManager.accountTicket; signature returns the byte form accountTicketBytes.
     */
    override val openId: String?
        get() {
            val switches = SwordSwitches.switches13
            if (switches != null && (switches[297].toInt() and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 31177)
                if (result.isSupported) return result.result as String
            }
            return UserInfoManager.instance.accountTicket
        }

    /**
     * Uses the same gating as getVipInfoForCurrentUserWithResult, but each early exit returns
     * false instead of staying silent. true is returned only after the duration and session state
     * have been stored.
     */
    override suspend fun getVipInfoForCurrentUserSync(
        requireLogin: Boolean,
        disableCache: Boolean?
    ): Boolean {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[13].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(requireLogin, disableCache), this, 31307)
            if (result.isSupported) return result.result as Boolean
        }
        val accountFacade = AccountFacade
        if (!accountFacade.isAuthorized() && requireLogin) {
            return false
        }
        val currentUid = accountFacade.getAccountName()
        if (StringUtils.isEmpty(currentUid) || currentUid!!.length == 1) return false

        // 创建 Deferred 对象，用于接收异步结果
        val deferred = CompletableDeferred<Boolean>()

        // 创建监听器和回调
        val listener = object : VipInfoListener {
            override fun onSuccess(uid: String, rsp: GetVIPInfoRsp?) {
                val switches13 = SwordSwitches.switches13
                if (switches13 != null && (switches13[285].toInt() shr 4 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(uid, rsp), this, 31085).isSupported
                ) return

                // A reply without a body completes false, so await resumes rather than waiting.
                if (rsp == null) {
                    deferred.complete(false)
                    return
                }
                val vipDuration: Pair<Long, Long> = Pair(rsp.vipInfo.subscription.beginTs, rsp.vipInfo.subscription.endTs)

                // A non-numeric uid or a throw while storing completes false. true is completed
                // only after both writes succeed.
                try {
                    setVipDuration(uid.toLong(), vipDuration)
                    AccountFacade.setSessionState(uid, rsp.vipInfo.isVip)
                    deferred.complete(true)
                } catch (e: Exception) {
                    LogUtil.w(tag, "GetVipInfoRequest: fail to parse uid $uid")
                    deferred.complete(false)
                }
            }

            override fun onError(request: Request?, errCode: Int, errMsg: String?): Boolean {
                val switches13 = SwordSwitches.switches13
                if (switches13 != null && (switches13[287].toInt() shr 1 and 1) > 0) {
                    val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, errCode, errMsg), this, 31098)
                    if (result.isSupported) return result.result as Boolean
                }
                // errCode and errMsg are dropped here. The caller only sees false, the same value
                // as for a missing body or an unauthorized account.
                deferred.complete(false)
                return false
            }
        }

        // 调用原有的异步 API
        UserInfoBusiness.getInstance().getVipInfo(listener, currentUid, disableCache)

        // 挂起协程，直到结果返回
        return deferred.await()
    }

    /**
     * Reads NoticeManager's white-list flag on each access; setPrivacy writes it.
     */
    override val whiteList: Boolean
        get() {
            val switches = SwordSwitches.switches14
            if (switches != null && (switches[6].toInt() shr 5 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 31254)
                if (result.isSupported) return result.result as Boolean
            }
            return NoticeManager.getInstance().isWhiteList()
        }

    /**
     * 268435455 equals 0x0FFFFFFF, which has all 28 low bits set. That is the mask loadFollowers
     * produces from an excludedMask of 0; force stays false.
     */
    override fun loadFullUserData(reference: WeakReference<ProfileView>, userId: Long, refresh: Boolean) {
        val switches = SwordSwitches.switches13
        if (switches != null && (switches[298].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(reference, userId, refresh), this, 31189).isSupported
        ) {
            return
        }
        loadUserDataPage(reference, userId, 268435455, refresh, false)
    }

    /**
     * Writes the new title to the stored picture row through UserInfoDb.updatePictureInfo.
     */
    override fun updatePictureTitle(data: PictureInfoCacheData?, title: String?) {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[10].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(data, title), this, 31288).isSupported
        ) return

        UserInfoDb.getInstance().updatePictureInfo(data, title)
    }

    /**
     * Asks UserInfoBusiness.loadMoreFollowers for userId's next page, answered through the
     * follower list listener.
     */
    override fun loadVisitorList(reference: WeakReference<FollowerListListener>?, userId: Long) {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[2].toInt() and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(reference, userId), this, 31217).isSupported
        ) return

        UserInfoBusiness.getInstance().loadMoreFollowers(reference, userId)
    }

    /**
     * Returns UserInfoManager.getUserSigBytes() for the current user, whereas getLoginUserSig
     * looks up a uid.
     */
    override val secretKey: ByteArray?
        get() {
            val switches = SwordSwitches.switches13
            if (switches != null && (switches[297].toInt() shr 3 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 31180)
                if (result.isSupported) return result.result as ByteArray
            }
            return UserInfoManager.instance.getUserSigBytes()
        }

    /**
     * Delegates to CacheSyncManager.clearFollowList.
     */
    override fun clearFollowList() {
        val switches = SwordSwitches.switches13
        if (switches != null && (switches[294].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 31159).isSupported
        ) return

        CacheSyncManager.getInstance().clearFollowList()
    }

    override val userIdString: String?
        get() {
            val switches = SwordSwitches.switches13
            if (switches != null && (switches[296].toInt() shr 3 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 31172)
                if (result.isSupported) return result.result as String
            }
            return UserInfoManager.instance.currentNickName
        }

    /**
     * Both ends of the period are inclusive. Example with beginTs 1000 and endTs 2000: at 1500 the
     * answer is false, and at 500 or 2500 it is true. With either end 0, including the (0, 0)
     * fallback when there is no profile, the answer is false.
     */
    override val isFollowed: Boolean
        get() {
            val switches = SwordSwitches.switches14
            if (switches != null && (switches[13].toInt() shr 5 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 31310)
                if (result.isSupported) return result.result as Boolean
            }
            val currentTimestamp = System.currentTimeMillis()
            val (beginTs, endTs) = vipDuration
            // 有会员期且当前不在会员期内时返回 true
            return if (beginTs == 0L || endTs == 0L) false else !(currentTimestamp <= endTs && currentTimestamp >= beginTs)
        }

    /**
     * Hands both strings in order to QrCodeBusiness.scanLogin with the callback.
     */
    override fun loadStarList(
        reference: WeakReference<DetailedResultCallback>?,
        first: String?,
        second: String?
    ) {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[12].toInt() and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(reference, first, second), this, 31297).isSupported
        ) return

        QrCodeBusiness.getInstance().scanLogin(reference, first, second)
    }

    /**
     * Asks UserInfoBusiness.getFollowingList for userId; the four-argument loadFollowingList also
     * ends up here.
     */
    override fun loadTopList(reference: WeakReference<FollowingListListener>?, userId: Long) {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[1].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(reference, userId), this, 31211).isSupported
        ) return

        UserInfoBusiness.getInstance().getFollowingList(reference, userId)
    }

    /**
     * targetId becomes the third argument of requestCoverList, where loadCoverList and
     * refreshCoverList pass 0.
     */
    override fun loadRelationList(
        reference: WeakReference<CoverListListener>,
        userId: Long,
        targetId: Long
    ) {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[7].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(reference, userId, targetId), this, 31261).isSupported
        ) {
            return
        }
        NewUserPageBusiness.getInstance().requestCoverList(reference, userId, targetId)
    }

    // The cover list read from its start (offset 0); a refresh reads the same first page again.
    override fun loadCoverList(listener: WeakReference<CoverListListener>, userId: Long) {
        NewUserPageBusiness.getInstance().requestCoverList(listener, userId, 0L)
    }

    override fun refreshCoverList(listener: WeakReference<CoverListListener>, userId: Long) {
        NewUserPageBusiness.getInstance().requestCoverList(listener, userId, 0L)
    }

    // The following list request pages by itself: timestamp and count are not sent.
    override fun loadFollowingList(listener: WeakReference<FollowingListListener>, userId: Long, timestamp: Long, count: Int) {
        loadTopList(listener, userId)
    }

    /**
     * Asks UserInfoBusiness.getPlaylistCollection for userId's collected playlists.
     */
    override fun loadGuestList(reference: WeakReference<PlaylistCollectListListener>?, userId: Long) {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[5].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(reference, userId), this, 31243).isSupported
        ) return

        UserInfoBusiness.getInstance().getPlaylistCollection(reference, userId)
    }

    /**
     * This undoes addListener and needs the same listener object that was added.
     */
    override fun removeListener(listener: DataCallback?) {
        val switches = SwordSwitches.switches13
        if (switches != null && (switches[294].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(listener, this, 31157).isSupported
        ) return

        CacheSyncManager.getInstance().removeListener(listener)
    }

    override fun setLoadingEnabled(enabled: Boolean) {
        state = if (enabled) 1 else 0
    }

    override fun onCreate(context: Context?) {
        this.context = context
    }

    override fun showEmptyView() {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[3].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 31229).isSupported
        ) return

        UserInfoBusiness.getInstance().reportFollowInteraction()
    }

    /**
     * The manager is created on the first call and reused afterwards, so later cancel-follow runs
     * share it and whatever it keeps. All four arguments go unchanged to startCancelFollow.
     */
    override fun loadFollowList(
        reference: WeakReference<CancelFollowListener>?,
        userId: Long,
        targetId: Long,
        extra: Long
    ) {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[3].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    reference,
                    userId,
                    targetId,
                    extra
                ),
                this,
                31231
            ).isSupported
        ) return

        if (cancelFollowManager == null) {
            cancelFollowManager = CancelFollowManager()
        }
        cancelFollowManager?.startCancelFollow(reference, userId, targetId, extra)
    }

    /**
     * profile may be null. loadLive, loadVideo, loadSong and loadPage pass whatever
     * getUserInfoById found, and that value goes with flag unchanged to
     * UserProfileLoader.updateUserInfo.
     */
    override fun loadSongList(
        reference: WeakReference<ProfileRefreshListener>,
        profile: UserProfile?,
        flag: Int
    ) {
        val switches = SwordSwitches.switches13
        if (switches != null && (switches[299].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(reference, profile, flag), this, 31196).isSupported
        ) return

        UserProfileLoader.updateUserInfo(reference, profile, flag)
    }

    /**
     * This is the shared end point of loadFollowers, loadFollowerList and loadFullUserData. All
     * three pass force false, so only a direct caller can force a load.
     */
    override fun loadUserDataPage(
        reference: WeakReference<ProfileView>,
        userId: Long,
        mask: Int,
        refresh: Boolean,
        force: Boolean
    ) {
        val switches = SwordSwitches.switches13
        if (switches != null && (switches[298].toInt() and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(reference, userId, mask, refresh, force), this, 31185).isSupported
        ) {
            return
        }
        UserProfileLoader.loadUserInfo(reference, userId, mask, refresh, force)
    }

    /**
     * Saves the list to UserInfoDb without a user id, unlike updateRecommendFollows.
     */
    override fun setRecommendFollows(list: List<RecommendFollowData>?) {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[11].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(list, this, 31290).isSupported
        ) return

        UserInfoDb.getInstance().saveRecommendFollows(list)
    }

    /**
     * Goes to CacheSyncManager, whereas setUserInfo writes UserInfoDb. The four-string
     * updateUserInfo overload below stores nothing.
     */
    override fun updateUserInfo(userInfo: UserProfile?) {
        val switches = SwordSwitches.switches13
        if (switches != null && (switches[295].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(userInfo, this, 31162).isSupported
        ) return

        CacheSyncManager.getInstance().updateUserInfo(userInfo)
    }

    /**
     * Writes NoticeManager's white-list flag, which the whiteList getter reads back.
     */
    override fun setPrivacy(enabled: Boolean) {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[6].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(enabled, this, 31253).isSupported
        ) return

        NoticeManager.getInstance().setWhiteList(enabled)
    }

    /**
     * Passes the request object unchanged to UserInfoBusiness.getPaymentGuidanceIcon; the icon
     * comes back through the listener.
     */
    override fun queryPaymentGuidance(
        reference: WeakReference<GuidanceIconListener>?,
        req: QueryThirdPartyPaymentGuidanceIconReq?
    ) {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[5].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(reference, req), this, 31248).isSupported
        ) return

        UserInfoBusiness.getInstance().getPaymentGuidanceIcon(reference, req)
    }

    override fun loadSession(key: String?, reference: WeakReference<NoOpListener>) {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[6].toInt() and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(key, reference), this, 31249).isSupported
        ) return

        UserInfoBusiness.getInstance().deleteUserTrack(key, reference)
    }

    /**
     * There are three outcomes, with both ends inclusive. With beginTs 0 the result is 1. With
     * (1000, 2000), a time of 1500 gives 2, and 500 or 2500 gives 3. A nonzero begin with an end
     * of 0 gives 3, because no current time is at or before 0.
     */
    override val unreadCount: Int
        get() {
            val switches = SwordSwitches.switches14
            if (switches != null && (switches[13].toInt() shr 6 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 31311)
                if (result.isSupported) return result.result as Int
            }
            val currentTimestamp = System.currentTimeMillis()
            val (beginTs, endTs) = vipDuration
            return when {
                beginTs == 0L -> 1
                currentTimestamp <= endTs && currentTimestamp >= beginTs -> 2
                else -> 3
            }
        }

    /**
     * A null profile is ignored; any other is written to UserInfoDb. setVipDuration and
     * bindProfile both store profiles through here.
     */
    override fun setUserInfo(userInfo: UserProfile?) {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[0].toInt() and 1) > 0 &&
            SwordProxy.proxyOneArg(userInfo, this, 31201).isSupported
        ) return

        if (userInfo == null) return

        UserInfoDb.getInstance().updateUserInfo(userInfo)
    }

    /**
     * MemberPartyListListener is the imported RoomRightListener. All four arguments go to
     * UserInfoBusiness.getMemberPartyList.
     */
    override fun loadRankList(
        reference: WeakReference<MemberPartyListListener>?,
        userId: Long,
        targetId: Long,
        type: Int
    ) {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[1].toInt() and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(reference, userId, targetId, type), this, 31209).isSupported
        ) {
            return
        }
        UserInfoBusiness.getInstance().getMemberPartyList(reference, userId, targetId, type)
    }

    override fun removePicture(data: PictureInfoCacheData?) {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[10].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(data, this, 31287).isSupported
        ) return

        UserInfoDb.getInstance().savePictureInfo(data)
    }

    override fun removeCallback(reference: WeakReference<GalleryListener>) {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[7].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(reference, this, 31260).isSupported
        ) return

        PhotoBusiness.getGalleryList(reference)
    }

    // The page state and loaders below are the ones the user page view declares besides those
    // above. The profile loaders all refresh the profile of userId; lists that no request of the
    // app carries report that to their listener.

    private var statusListener: WeakReference<CommonBusiness.StatusListener>? = null
    private var visible = false
    private var blocked = false

    /** The id of the user last signed in. */
    override fun getLastUserId(): Long? = AccountFacade.getLastLoginTime()

    /**
     * Returns -1 before setShowUpgradeRedDot is first called, then 1 or 0.
     */
    override fun getUpgradeRedDotState(): Int = upgradeRedDotState

    /**
     * No call here sets it back to -1, so once it is set, only 1 and 0 follow.
     */
    override fun setShowUpgradeRedDot(show: Boolean) {
        upgradeRedDotState = if (show) 1 else 0
    }

    override fun hasNewAccompany(): Boolean = newAccompany

    override fun setNewAccompanyFlag(hasNew: Boolean) {
        newAccompany = hasNew
    }

    override fun setStatusListener(listener: WeakReference<CommonBusiness.StatusListener>) {
        statusListener = listener
    }

    /** A guest (not signed in) sees the page as a visitor. */
    override fun isVisitor(): Boolean = AccountFacade.instance.isGuest()

    /**
     * Runs the same dispatch as resetState, including its guard.
     */
    override fun resetUI() {
        resetState()
    }

    /** Whether the profile held is the signed-in user's own. */
    override fun isCurrentUser(): Boolean = userInfo?.userId == AccountFacade.getCurrentUid()

    override fun setVisible(isVisible: Boolean) {
        visible = isVisible
    }

    /** The value isFollowing reads. */
    override fun setFollowing(isFollowing: Boolean) {
        isLogin = isFollowing
    }

    override fun setBlocked(isBlocked: Boolean) {
        blocked = isBlocked
    }

    /**
     * type becomes the flag, and isBackgroundRefresh does not change anything.
     */
    override fun loadLive(listener: WeakReference<ProfileRefreshListener>, userId: Long, type: Int, isBackgroundRefresh: Boolean) {
        loadSongList(listener, getUserInfoById(userId), type)
    }

    /**
     * The flag is fixed at 0, and isBackgroundRefresh is not used.
     */
    override fun loadVideo(listener: WeakReference<ProfileRefreshListener>, userId: Long, isBackgroundRefresh: Boolean) {
        loadSongList(listener, getUserInfoById(userId), 0)
    }

    /**
     * type becomes the flag, and forceRefresh is not used.
     */
    override fun loadSong(listener: WeakReference<ProfileRefreshListener>, userId: Long, forceRefresh: Boolean, type: Int) {
        loadSongList(listener, getUserInfoById(userId), type)
    }

    /**
     * The flag is 0, and pageNum and both refresh flags are not used.
     */
    override fun loadPage(
        listener: WeakReference<ProfileRefreshListener>, userId: Long, pageNum: Int,
        forceRefresh: Boolean, isBackgroundRefresh: Boolean
    ) {
        loadSongList(listener, getUserInfoById(userId), 0)
    }

    /** The profile is stored and handed to the view as loaded. */
    override fun bindProfile(view: WeakReference<ProfileView>, profile: UserProfile, type: Int) {
        // The profile is written first, so the write happens even when the view has been
        // collected; type is not used.
        setUserInfo(profile)
        view.get()?.setUserInfoData(profile, true)
    }

    /**
     * Answers at once with onResult(null, false) and sends nothing; key appears only in the log,
     * and value is not used.
     */
    override fun updateUserSetting(callback: WeakReference<RequestCallback>, key: String, value: String) {
        LogUtil.w(tag, "updateUserSetting $key: no request of the app carries it")
        callback.get()?.onResult(null, false)
    }

    /**
     * Nothing is stored or sent; if the listener is still alive, it gets an error naming this
     * method.
     */
    override fun updateUserInfo(
        listener: WeakReference<DetailedResultCallback>,
        signature: String,
        albumMid: String,
        privacyFlag: String
    ) {
        listener.get()?.sendErrorMessage("updateUserInfo: no request of the app carries it")
    }

    /**
     * The visitors page by visit time: the first page asks for the newest, a later one for those
     * older than the last visit of the page before.
     */
    override fun loadVisitorList(listener: WeakReference<VisitorListListener>, userId: Long, pageNum: Long, pageSize: Long) {
        // pageNum 0 or 1 starts from 0, which asks for the newest visitors; pageNum 2 and above
        // reuse visitorCursor from the last reply. Example: if page 1 ends with a visitor
        // timestamped 5000, page 2 asks for those before 5000. There is one cursor per instance,
        // whatever the userId, so pages must be asked for in order, each after the previous reply.
        val before = if (pageNum <= 1) 0L else visitorCursor
        // visitorReplies receives the reply. The caller's listener travels inside
        // GetVisitorRequest and is read back from request.callback.
        KaraokeProvider.getNetworkSender().sendRequest(GetVisitorRequest(listener, userId, pageSize, before), visitorReplies)
    }

    /** The visit time of the last visitor that a page gave, where the next page starts. */
    private var visitorCursor = 0L

    /**
     * A single listener serves every visitor request of this instance. Both of its paths return
     * true.
     */
    private val visitorReplies = object : RequestListener2 {
        override fun onReply(req: Request, rsp: Response): Boolean {
            // The cast holds as long as only loadVisitorList sends requests with this listener.
            val request = req as GetVisitorRequest
            val listener = request.callback.get()
            val page = rsp.busiRsp as? GetVisitorRsp
            // A nonzero resultCode or a body that is not a GetVisitorRsp sends resultMsg as the
            // error and leaves the cursor as it was.
            if (rsp.resultCode != 0 || page == null) {
                listener?.sendErrorMessage(rsp.resultMsg)
                return true
            }
            val visitors = page.vec_visitor ?: arrayListOf()
            // An empty page sets the cursor back to 0, so a further page after it would start
            // again from the newest.
            visitorCursor = visitors.lastOrNull()?.timestamp ?: 0L
            listener?.setVisitorList(visitors, page.today_num, page.total_num, page.bHasMore)
            return true
        }

        override fun onError(req: Request, errCode: Int, msg: String?): Boolean {
            // Errors go to the request's errorListener, whereas replies go to request.callback.
            req.errorListener?.get()?.sendErrorMessage(msg)
            return true
        }
    }

    /**
     * The cancel-follow request (relation.cancelfollow) of the user business, its answer handed
     * to the batch listener for the one target. The bridge is kept until its answer comes, as the
     * request holds it weakly.
     */
    override fun cancelFollow(listener: WeakReference<BatchFollowListener>, userId: Long, targetId: Long) {
        val bridge = object : CancelFollowListener {
            // Both callbacks remove the bridge first, so it is dropped whichever way the request
            // ends. The result is passed on as a batch of one, the uid the business layer reports,
            // with an empty message.
            override fun setCancelFollowResult(uid: Long, resultOk: Boolean) {
                cancelFollowBridges.remove(this)
                listener.get()?.setBatchFollowResult(arrayListOf(uid), resultOk, "")
            }

            override fun sendErrorMessage(errMsg: String?) {
                cancelFollowBridges.remove(this)
                listener.get()?.sendErrorMessage(errMsg)
            }
        }
        // The bridge is added before the request is sent, so it is already held strongly if the
        // answer comes straight away.
        cancelFollowBridges.add(bridge)
        // extra is fixed at 0 here, whereas loadFollowList passes its caller's value on to
        // CancelFollowManager.
        UserInfoBusiness.getInstance().cancelFollowUser(WeakReference(bridge), userId, targetId, 0L)
    }

    /**
     * Holds each pending bridge strongly from send to answer. It is synchronized so that adds and
     * removes from different threads go through one lock.
     */
    private val cancelFollowBridges = java.util.Collections.synchronizedSet(HashSet<CancelFollowListener>())

    /**
     * Sends nothing. If the listener is still alive, it gets an error naming type and subType; the
     * three methods after this one answer the same way.
     */
    override fun sendRequest(
        type: Int,
        subType: Int,
        data: String,
        listener: WeakReference<CommonBusiness.RequestListener>
    ) {
        listener.get()?.sendErrorMessage("sendRequest $type/$subType: no request of the app carries it")
    }

    override fun queryRoomRight(roomId: String, listener: WeakReference<MemberPartyListListener>) {
        listener.get()?.sendErrorMessage("queryRoomRight: no request of the app carries it")
    }

    override fun loadRecommendationList(listener: WeakReference<RecommendationListListener>, type: Long, userId: Long) {
        listener.get()?.sendErrorMessage("loadRecommendationList: no request of the app carries it")
    }

    override fun loadRankList(listener: WeakReference<RankListListener>, userId: Long, count: Int) {
        listener.get()?.sendErrorMessage("loadRankList: no request of the app carries it")
    }

    companion object {
        @Deprecated("Deprecated in Java")
        @JvmField
        var enabled: Boolean = false
    }
}
