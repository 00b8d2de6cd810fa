/*
 * Declares the service contract behind the user pages, on top of BasePresenter<UserRelationView>.
 * Abstract members load and change profiles, pictures, follow relations, lists, VIP state and
 * flags. Many other members are default methods that pass their arguments straight to one abstract
 * member under the name a given caller uses. Listeners mostly arrive as WeakReference, so an
 * implementation can reach a listener only while something else still holds it. The interface
 * keeps no state of its own: its defaults read abstract properties such as userInfo and secretKey,
 * while setHeadPortraitRedDotCount writes to the CacheSyncManager singleton.
 */
package user.page

import app.cache.CollectCacheData
import app.cache.PayTokenCache
import app.cache.UserProfile2 as UserProfile
import app.callback7.DetailedResultCallback
import app.callback7.RequestCallback
import app.callback7.StatusCallback
import app.gallery.GalleryListener
import app.login3.CacheSyncManager
import app.profile.ProfileRefreshListener
import app.profile.ProfileView
import app.social.AddBlackListener
import app.social.BatchFollowListener
import app.social.CancelFollowListener
import app.social.CoverListListener
import app.social.DeletePhotoListener
import app.social.FollowerListListener
import app.social.FollowingListListener
import app.social.FriendListListener
import app.social.GuidanceIconListener
import app.social.NoOpListener
import app.social.PlaylistCollectListListener
import app.social.QuickFollowListener
import app.social.RankListListener
import app.social.RecommendationListListener
import app.social.RewardStatusListener
import app.social.RoomRightListener
import app.social.VerifyRelationListener
import app.social.VisitorListListener
import com.tencent.karaoke.common.business.CommonBusiness
import com.tencent.karaoke.common.database.entity.user.PictureInfoCacheData
import com.tencent.karaoke.common.network.login.LoginUserSig
import com.tencent.karaoke.module.user.data.RecommendFollowData
import java.lang.ref.WeakReference
import services.BasePresenter
import cytetro.MailTargetInfo
import lanlevik.QueryThirdPartyPaymentGuidanceIconReq

/**
 * 个人主页视图接口
 */
interface UserPageView : BasePresenter<UserRelationView> {
    /**
     * A non-null target is handed on to sendMailTarget, which also accepts null.
     */
    fun sendMail(mailTarget: MailTargetInfo) {
        sendMailTarget(mailTarget)
    }

    fun setLoading(isLoading: Boolean)

    /**
     *  获取用户信息
     */
    val userInfo: UserProfile?

    fun getCurrentUserProfile(): UserProfile? = userInfo

    /**
     * Nullable raw bytes; callers have to handle null.
     */
    val signature: ByteArray?

    fun buildLoginUserSig(uid: String): LoginUserSig? = getLoginUserSig(uid)

    /**
     * setFollowList does not assign this property; it hands its list to saveFollowList.
     */
    val followList: List<CollectCacheData>

    /**
     * Reads userNickName, so both names give the same value.
     */
    fun getUserNickname(): String? = userNickName

    val userInfoCache: UserProfile?

    fun getUserInfo(userId: Long?): UserProfile? = getUserInfoById(userId)

    /**
     * The result may be null as well as empty, so callers check for both.
     */
    fun getPictureInfoList(userId: Long): List<PictureInfoCacheData>?

    fun refreshUserInfo() {
        // A refresh is a state reset, the same call that notifyOpusChanged makes.
        resetState()
    }

    val unreadCount: Int

    /**
     * Accepts null; removeListener is its counterpart.
     */
    fun addListener(listener: DataCallback?)

    fun addPictureInfo(data: PictureInfoCacheData) {
        removePicture(data)
    }

    val isLoggedIn: Boolean

    fun setPictureInfoList(list: List<PictureInfoCacheData>, userId: Long) {
        // The list and the user id go unchanged to updatePictures.
        updatePictures(list, userId)
    }

    fun getReceivedGift(listener: WeakReference<RewardStatusListener>, userId: Long) {
        // getMemberBenefits and loadUserHomeData make this same loadUserStatus call with the same
        // arguments.
        loadUserStatus(listener, userId)
    }

    /**
     * Both the target and the returned profile may be null.
     */
    fun getUserInfoByMail(target: MailTargetInfo?): UserProfile?

    fun getUserListModel(): UserListModel

    fun verifyRelation(listener: WeakReference<VerifyRelationListener>, userId: Long, targetId: Long) {
        // loadFriendHomepage makes the same loadRelation call.
        loadRelation(listener, userId, targetId)
    }

    fun loadPlaylistCollectList(
        listener: WeakReference<PlaylistCollectListListener>,
        userId: Long,
        forceRefresh: Boolean
    ) {
        // Makes the same loadGuestList call as loadHomepageMediaList.
        loadGuestList(listener, userId)
    }

    fun getRecommendFollows(userId: Long): List<RecommendFollowData>

    fun clearFollowList()

    /**
     * disableCache_ defaults to false but may also be null; the outcome goes to onResult, which
     * may itself be null.
     */
    fun getVipInfoForCurrentUserWithResult(
        requireLogin: Boolean,
        disableCache_: Boolean? = false,
        onResult: RequestCallback?
    )

    fun follow(listener: WeakReference<BatchFollowListener>, userId: Long, targetId: Long, isQuick: Boolean) {
        // isQuick is passed on as followUserWithFlag's flag.
        followUserWithFlag(listener, userId, targetId, isQuick)
    }

    /**
     * refreshVipInfo forwards here. getVipInfoForCurrentUserSync is the suspending form, and it
     * returns a Boolean.
     */
    fun getVipInfoForCurrentUser(requireLogin: Boolean, disableCache_: Boolean? = false)

    val displayName: String?

    fun getPayTokenCache(uid: Long): PayTokenCache? = getUserCacheInfo(uid)

    fun loadMutualFollowList(userId: Long, targetId: Long) {
        // Takes no listener and passes both ids to requestUserInfo.
        requestUserInfo(userId, targetId)
    }

    fun loadHomepageMediaList(
        listener: WeakReference<PlaylistCollectListListener>,
        userId: Long,
        forceRefresh: Boolean
    ) {
        loadGuestList(listener, userId)
    }

    fun setFollowList(followList: ArrayList<CollectCacheData>) {
        // The ArrayList goes to saveFollowList, which also accepts null.
        saveFollowList(followList)
    }

    fun updateAlias(userId: Long, alias: String) {
        // The alias goes through updateUserData, the same member that updateSignature calls.
        updateUserData(userId, alias)
    }

    fun addRecommendFollows(recommendFollows: List<RecommendFollowData>, pageNum: Long) {
        setRecommendFollows(recommendFollows)
    }

    fun setNickname(nickname: String) {
        initDatabase(nickname)
    }

    fun loadGalleryAlbum(listener: WeakReference<GalleryListener>, albumId: String) {
        // albumId becomes loadGallery's key; deleteGalleryPhoto passes a url as the key of that
        // same member.
        loadGallery(listener, albumId)
    }

    /**
     * Both the listener reference and the list may be null; updatePictureCache forwards here.
     */
    fun deletePhotos(listener: WeakReference<DeletePhotoListener>?, pictures: List<PictureInfoCacheData>?)

    /**
     * 获取最后一个用户Id
     */
    fun getLastUserId(): Long?

    /** deletePhotos, under the name the photo viewer calls it. */
    fun updatePictureCache(listener: WeakReference<DeletePhotoListener>, photos: List<PictureInfoCacheData>) =
        deletePhotos(listener, photos)

    /** The cached profile of uid takes the avatar time timestamp, so its avatar is fetched anew. */
    fun updateFollowState(uid: Long, timestamp: Long) {
        // When getUserInfo, and so getUserInfoById, finds no profile for uid, the method returns
        // without effect.
        val profile = getUserInfo(uid) ?: return
        // Changes the object that getUserInfo returned; nothing here writes it back through
        // another member.
        profile.timestamp = timestamp
    }

    /** batchFollow of one user. */
    fun batchFollow(listener: WeakReference<BatchFollowListener>, userId: Long, targetId: Long) =
        batchFollow(listener, userId, arrayListOf(targetId))

    fun batchFollow(listener: WeakReference<BatchFollowListener>, userId: Long, targetIds: ArrayList<Long>) {
        // Every batch follow ends here with a list of ids; the one-id overload first wraps its id
        // in a single-element ArrayList.
        loadFollowingList(listener, userId, targetIds)
    }

    fun setHeadPortraitRedDotCount(count: Int) {
        // The count goes to the CacheSyncManager singleton, not to a member of this interface.
        CacheSyncManager.getInstance().setRedDotCount(count)
    }

    /**
     * 获取匿名头像红点数量
     */
    val headPortraitRedDotCountAnonymous: Int

    /**
     * 获取 OpenId
     */
    val openId: String?

    suspend fun getVipInfoForCurrentUserSync(
        requireLogin: Boolean,
        disableCache_: Boolean? = false
    ): Boolean

    val whiteList: Boolean

    fun updateTitle(picInfoCache: PictureInfoCacheData, title: String) {
        // Both values are passed unchanged to updatePictureTitle.
        updatePictureTitle(picInfoCache, title)
    }

    fun getMemberBenefits(listener: WeakReference<RewardStatusListener>, userId: Long) {
        loadUserStatus(listener, userId)
    }

    /** Whether flowers and downloads can be claimed, asked before a feed card's menu opens. */
    fun loadUserHomeData(listener: WeakReference<RewardStatusListener>, userId: Long) {
        loadUserStatus(listener, userId)
    }

    /**
     * getEncryptKey returns these bytes; they may be null.
     */
    val secretKey: ByteArray?

    fun showEmptyView()

    /** Shows a dialog that waited for the sign-in (the main screen calls it after login). */
    fun showPendingDialog(dialog: android.app.Dialog?) {
        // The safe call makes a null dialog a no-op.
        dialog?.show()
    }

    /**
     * Sets who hears of the lottery page's draw; the lottery page clears it as it closes. The
     * service holds none by default, so there is nothing to clear.
     */
    fun setLotteryListener(listener: Any?) {
    }

    val userIdString: String?

    fun isLoading(): Boolean = isFollowing

    fun addBlack(listener: WeakReference<AddBlackListener>, userId: Long, targetId: Long) {
        loadFansList(listener, userId, targetId)
    }

    fun loadFollowerList(listener: WeakReference<FollowerListListener>, userId: Long) {
        // The listener and user id go unchanged to loadFriends.
        loadFriends(listener, userId)
    }

    /**
     * Counterpart of addListener; it also accepts null.
     */
    fun removeListener(listener: DataCallback?)

    fun dismissLoading()

    fun setRecommendFollows(recommendFollows: List<RecommendFollowData>?)

    fun setUserInfo(userInfo: UserProfile?)

    fun requestPaymentGuidance(
        listener: WeakReference<GuidanceIconListener>,
        request: QueryThirdPartyPaymentGuidanceIconReq
    ) {
        // Makes the same queryPaymentGuidance call as queryWalletGuidanceIcon.
        queryPaymentGuidance(listener, request)
    }

    fun getHeadPortraitRedDotCount(): Int = headPortraitRedDotCountAnonymous

    /**
     * Takes a nullable profile; the overload near the end takes a DetailedResultCallback and three
     * strings instead.
     */
    fun updateUserInfo(userInfo: UserProfile?)

    fun removePictureInfo(data: PictureInfoCacheData) {
        addPicture(data)
    }

    fun loadGallery(listener: WeakReference<GalleryListener>) {
        removeCallback(listener)
    }

    // The members below are the service's under the names and forms that UserInfoServiceImpl
    // implements and the user pages call.

    fun sendMailTarget(info: MailTargetInfo?)

    fun setEnabled(value: Boolean)

    /**
     * isLoading returns this value.
     */
    val isFollowing: Boolean

    fun addCallback(reference: WeakReference<CommonBusiness.CountListener>?)

    /**
     * uid may be null here, whereas buildLoginUserSig always passes a non-null String.
     */
    fun getLoginUserSig(uid: String?): LoginUserSig?

    fun getUserInfoById(userId: Long?): UserProfile?

    fun reportUser(reference: WeakReference<StatusCallback>?, first: String?, second: String?, third: String?)

    fun getFansCount(): Int

    fun addPicture(data: PictureInfoCacheData?)

    fun updatePictures(list: List<PictureInfoCacheData>?, userId: Long)

    fun loadFollowers(reference: WeakReference<ProfileView>, userId: Long, refresh: Boolean, excludedMask: Int)

    fun loadFriends(reference: WeakReference<FollowerListListener>?, userId: Long)

    fun loadFansList(reference: WeakReference<AddBlackListener>?, userId: Long, targetId: Long)

    fun loadFollowInfo(reference: WeakReference<FriendListListener>?, userId: Long, refresh: Boolean)

    /**
     * clearCache and clearDbCache are separate members, and none of the defaults here calls
     * either.
     */
    fun clearCache()

    /**
     * The flag is what follow passes as isQuick.
     */
    fun followUserWithFlag(reference: WeakReference<BatchFollowListener>?, userId: Long, targetId: Long, flag: Boolean)

    /**
     * loadVisitors and sendBatchFollowRequest both end here; the listener may be null.
     */
    fun followUser(reference: WeakReference<BatchFollowListener>?, userId: Long, targetId: Long)

    /**
     * getUserNickname reads this property.
     */
    val userNickName: String?

    fun clearDbCache()

    /**
     * loadMutualFollowList calls this with its two ids.
     */
    fun requestUserInfo(userId: Long, targetId: Long)

    /**
     * isBlocked reads this flag.
     */
    val isFollowingListEnded: Boolean

    /**
     * refreshFriendList passes orderByTime as refresh here, and loadHomepageMedia passes its own
     * refresh.
     */
    fun loadFriendList(reference: WeakReference<FriendListListener>?, userId: Long, refresh: Boolean)

    /**
     * setFollowList forwards here; null is accepted as well.
     */
    fun saveFollowList(list: ArrayList<CollectCacheData>?)

    /**
     * updateAlias and updateSignature both reach this with a uid and a string.
     */
    fun updateUserData(userId: Long, value: String?)

    /**
     * Whether the settings page marks a newer app version (its about row's arrow, read back by
     * getFansCount: -1 unset, 1 shown, 0 hidden); the about page clears it once it is seen.
     */
    fun setUpdateFlag(hasUpdate: Boolean) = setLoadingEnabled(hasUpdate)

    /**
     * loadMoreFollowingList and loadDynamicList both forward here with the same arguments.
     */
    fun loadMoreFollowing(reference: WeakReference<FollowingListListener>?, userId: Long)

    fun updateRecommendFollows(list: List<RecommendFollowData>?, userId: Long)

    fun initDatabase(uid: String)

    /**
     * loadGalleryAlbum and deleteGalleryPhoto both end here, passing an album id and a url
     * respectively as the key.
     */
    fun loadGallery(reference: WeakReference<GalleryListener>, key: String?)

    /** Deletes one picture of the user's gallery by its url (what the service's loadGallery with a key does); the listener gets onGalleryUpdated. */
    fun deleteGalleryPhoto(reference: WeakReference<GalleryListener>, url: String?) = loadGallery(reference, url)

    val currentUserLevel: Long?

    fun requestWithPaging(index: Int, count: Int, key: String?, reference: WeakReference<CommonBusiness.FriendsListListener>)

    /**
     * Overloads are chosen by listener type: a BatchFollowListener reference with an
     * ArrayList<Long> selects this form, not the FollowingListListener form near the end.
     */
    fun loadFollowingList(reference: WeakReference<BatchFollowListener>?, userId: Long, list: ArrayList<Long>)

    fun loadFollowerList(reference: WeakReference<ProfileView>, userId: Long, mask: Int, refresh: Boolean)

    fun setHeadPortraitRedDot(result: Int)

    /**
     * refreshUserInfo and notifyOpusChanged both call this.
     */
    fun resetState()

    /** A work of the user changed (pinned or unpinned): the user page's listeners reload (resetState). */
    fun notifyOpusChanged() = resetState()

    /**
     * loadMutualFollows and the three-argument getUserInfo overload both forward here.
     */
    fun loadFullUserData(reference: WeakReference<ProfileView>, userId: Long, refresh: Boolean)

    fun updatePictureTitle(data: PictureInfoCacheData?, title: String?)

    /**
     * The FollowerListListener overload; the VisitorListListener overload further down adds page
     * number and page size.
     */
    fun loadVisitorList(reference: WeakReference<FollowerListListener>?, userId: Long)

    val isFollowed: Boolean

    fun loadStarList(reference: WeakReference<DetailedResultCallback>?, first: String?, second: String?)

    /**
     * refreshFollowingList forwards here.
     */
    fun loadTopList(reference: WeakReference<FollowingListListener>?, userId: Long)

    fun loadRelationList(reference: WeakReference<CoverListListener>, userId: Long, targetId: Long)

    /**
     * Both the playlist-collect load and the homepage-media load end here.
     */
    fun loadGuestList(reference: WeakReference<PlaylistCollectListListener>?, userId: Long)

    /**
     * setUpdateFlag passes its Boolean straight here.
     */
    fun setLoadingEnabled(enabled: Boolean)

    fun loadFollowList(reference: WeakReference<CancelFollowListener>?, userId: Long, targetId: Long, extra: Long)

    fun loadSongList(reference: WeakReference<ProfileRefreshListener>, profile: UserProfile?, flag: Int)

    fun loadUserDataPage(reference: WeakReference<ProfileView>, userId: Long, mask: Int, refresh: Boolean, force: Boolean)

    fun setPrivacy(enabled: Boolean)

    /**
     * requestPaymentGuidance and queryWalletGuidanceIcon both call this.
     */
    fun queryPaymentGuidance(reference: WeakReference<GuidanceIconListener>?, req: QueryThirdPartyPaymentGuidanceIconReq?)

    fun loadSession(key: String?, reference: WeakReference<NoOpListener>)

    fun removePicture(data: PictureInfoCacheData?)

    fun removeCallback(reference: WeakReference<GalleryListener>)

    /**
     * The shared endpoint of getReceivedGift, getMemberBenefits and loadUserHomeData.
     */
    fun loadUserStatus(reference: WeakReference<RewardStatusListener>?, userId: Long)

    /**
     * verifyRelation and loadFriendHomepage both forward here.
     */
    fun loadRelation(reference: WeakReference<VerifyRelationListener>?, userId: Long, targetId: Long)

    /**
     * getRightRoomList reaches this overload with its Long offset in the targetId slot and its
     * count as type.
     */
    fun loadRankList(reference: WeakReference<RoomRightListener>?, userId: Long, targetId: Long, type: Int)

    /**
     * loadRoomList forwards here.
     */
    fun loadByType(reference: WeakReference<QuickFollowListener>?, userId: Long, type: Int)

    /**
     * getPayTokenCache and getUserRelation both return this for the same uid.
     */
    fun getUserCacheInfo(uid: Long): PayTokenCache?

    /** getUserCacheInfo under the name the login service's adapter calls. */
    fun getUserRelation(uid: Long): PayTokenCache? = getUserCacheInfo(uid)

    /** updateUserData (the pay token kept for uid) under the name the login service's adapter calls. */
    fun updateSignature(uid: Long, signature: String?) = updateUserData(uid, signature)

    fun setStatusListener(listener: WeakReference<CommonBusiness.StatusListener>)

    fun loadSong(listener: WeakReference<ProfileRefreshListener>, userId: Long, forceRefresh: Boolean, type: Int)

    fun isVisitor(): Boolean

    fun cancelFollow(listener: WeakReference<BatchFollowListener>, userId: Long, targetId: Long)

    fun resetUI()

    fun isCurrentUser(): Boolean

    fun loadCoverList(listener: WeakReference<CoverListListener>, userId: Long)

    fun sendRequest(
        type: Int,
        subType: Int,
        data: String,
        listener: WeakReference<CommonBusiness.RequestListener>
    )

    fun loadLive(listener: WeakReference<ProfileRefreshListener>, userId: Long, type: Int, isBackgroundRefresh: Boolean)

    fun loadVideo(listener: WeakReference<ProfileRefreshListener>, userId: Long, isBackgroundRefresh: Boolean)

    fun updateUserSetting(callback: WeakReference<RequestCallback>, key: String, value: String)

    fun refreshCoverList(listener: WeakReference<CoverListListener>, userId: Long)

    fun setVisible(isVisible: Boolean)

    /**
     * Paged overload chosen by the VisitorListListener type; the FollowerListListener form above
     * takes no paging.
     */
    fun loadVisitorList(listener: WeakReference<VisitorListListener>, userId: Long, pageNum: Long, pageSize: Long)

    fun bindProfile(view: WeakReference<ProfileView>, profile: UserProfile, type: Int)

    fun loadPage(
        listener: WeakReference<ProfileRefreshListener>, userId: Long, pageNum: Int,
        forceRefresh: Boolean, isBackgroundRefresh: Boolean
    )

    fun setFollowing(isFollowing: Boolean)

    fun queryRoomRight(roomId: String, listener: WeakReference<RoomRightListener>)

    fun setBlocked(isBlocked: Boolean)

    fun loadRecommendationList(listener: WeakReference<RecommendationListListener>, type: Long, userId: Long)

    fun loadFriendList(listener: WeakReference<FriendListListener>, userId: Long)

    /**
     * This overload takes a RankListListener and a count, unlike the RoomRightListener form above.
     */
    fun loadRankList(listener: WeakReference<RankListListener>, userId: Long, count: Int)

    fun setHeadPortraitRedDot()

    /**
     * This overload takes a FollowingListListener, a timestamp and a count, unlike the
     * BatchFollowListener form that batchFollow uses.
     */
    fun loadFollowingList(listener: WeakReference<FollowingListListener>, userId: Long, timestamp: Long, count: Int)

    fun updateUserInfo(
        listener: WeakReference<DetailedResultCallback>,
        signature: String,
        albumMid: String,
        privacyFlag: String
    )

    // The names that the user pages call, handed on to the members that do those jobs.

    /** Follows targetId, as followUser does. */
    fun loadVisitors(listener: WeakReference<BatchFollowListener>?, userId: Long, targetId: Long) {
        followUser(listener, userId, targetId)
    }

    /**
     * Makes the same followUser call as loadVisitors.
     */
    fun sendBatchFollowRequest(listener: WeakReference<BatchFollowListener>?, userId: Long, targetId: Long) {
        followUser(listener, userId, targetId)
    }

    /** Asks the relation between userId and targetId, as loadRelation does. */
    fun loadFriendHomepage(listener: WeakReference<VerifyRelationListener>?, userId: Long, targetId: Long) {
        loadRelation(listener, userId, targetId)
    }

    fun loadMutualFollows(listener: WeakReference<ProfileView>, userId: Long, refresh: Boolean) {
        // Makes the same loadFullUserData call as the three-argument getUserInfo overload.
        loadFullUserData(listener, userId, refresh)
    }

    fun refreshFriendList(listener: WeakReference<FriendListListener>?, userId: Long, orderByTime: Boolean) {
        loadFriendList(listener, userId, orderByTime)
    }

    fun loadMoreFriendList(listener: WeakReference<FriendListListener>?, userId: Long, orderByTime: Boolean) {
        // Goes to loadFollowInfo, not loadFriendList, passing orderByTime as refresh.
        loadFollowInfo(listener, userId, orderByTime)
    }

    fun refreshFollowingList(listener: WeakReference<FollowingListListener>?, userId: Long) {
        loadTopList(listener, userId)
    }

    fun loadMoreFollowingList(listener: WeakReference<FollowingListListener>?, userId: Long) {
        // Makes the same call as loadDynamicList.
        loadMoreFollowing(listener, userId)
    }

    fun getEncryptKey(): ByteArray? = secretKey

    /**
     * Same lookup as getUserInfo(Long?), since both call getUserInfoById.
     */
    fun getProfile(userId: Long?): UserProfile? = getUserInfoById(userId)

    fun refreshVipInfo(requireLogin: Boolean, disableCache: Boolean?) {
        // disableCache may be null and is passed through unchanged.
        getVipInfoForCurrentUser(requireLogin, disableCache)
    }

    /** The next page of the following list, as loadMoreFollowing. */
    fun loadDynamicList(listener: WeakReference<FollowingListListener>?, userId: Long) {
        loadMoreFollowing(listener, userId)
    }

    /** Whether the following list has no more pages. */
    fun isBlocked(): Boolean = isFollowingListEnded

    /** The friend list from its first page, as loadFriendList. */
    fun loadHomepageMedia(listener: WeakReference<FriendListListener>?, userId: Long, refresh: Boolean) {
        loadFriendList(listener, userId, refresh)
    }

    /** Follows the friends of the given kind at once, as loadByType. */
    fun loadRoomList(listener: WeakReference<QuickFollowListener>?, userId: Long, type: Int) {
        loadByType(listener, userId, type)
    }

    // The profile tab's calls, under its names.

    /** loadFullUserData: the user's profile, from the cache first when refresh asks for it. */
    fun getUserInfo(reference: WeakReference<ProfileView>, userId: Long, refresh: Boolean) =
        loadFullUserData(reference, userId, refresh)

    /** loadRankList: the rooms the user holds rights in, count of them from offset. */
    fun getRightRoomList(reference: WeakReference<RoomRightListener>?, userId: Long, offset: Long, count: Int) =
        loadRankList(reference, userId, offset, count)

    /** queryPaymentGuidance: the wallet entry's sale icon. */
    fun queryWalletGuidanceIcon(reference: WeakReference<GuidanceIconListener>?, req: QueryThirdPartyPaymentGuidanceIconReq?) =
        queryPaymentGuidance(reference, req)

    /** The recommended users cached for the recommend page (getUserListModel). */
    fun getRecommendUserCache(): UserListModel = getUserListModel()

    /** The upgrade red dot of the settings entry: -1 not yet known, 1 shown, 0 not shown. */
    fun getUpgradeRedDotState(): Int

    /**
     * Paired with getUpgradeRedDotState.
     */
    fun setShowUpgradeRedDot(show: Boolean)

    /** Whether an accompaniment came in that the profile's accompaniment entry has not shown. */
    fun hasNewAccompany(): Boolean

    /**
     * Paired with hasNewAccompany.
     */
    fun setNewAccompanyFlag(hasNew: Boolean)
}
