/*
 * Loads an existing friend KTV room's details for the room-creation screen and pushes them into
 * RoomCreateData and RoomCreateView. It also fetches a list of candidate room names that
 * nextRoomName cycles through. enterRoom raises the entering flag and sends the request with a
 * weak reference to roomInfoListener. On success, infoLoaded is set, the response goes to
 * EvbeRoHub, and setupFriendKtvRsp fills the data, the view and the name list on the main thread.
 * On error, the default cover and a failure dialog are shown. The two listeners live in fields so
 * the weak references passed to requests stay reachable while the presenter does.
 */
package com.tencent.ralroza.party.friendktv.createnew.presenter

import app.account.AccountFacade
import android.text.TextUtils
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.party.friendktv.createnew.RoomCreateData
import com.tencent.ralroza.party.friendktv.createnew.RoomCreateView
import app.privorix.QuariDorBusiness
import java.lang.ref.WeakReference
import app.business.listener.BusinessNormalListener
import app.crypto.MainThread2
import app.party.guide.NameListRequest
import app.party2.EvbeRoHub
import zenriza.FriendKtvInfoReq
import zenriza.FriendKtvInfoRsp
import zenriza.FriendKtvPvpGameInfo
import zenriza.FriendKtvRoomInfo
import app.url.URLUtil2
import app.login3.UserInfoManager
import ralroza.common.name_repo.NameRepo

/**
 * The view receives every UI update, and the data object is both read (gameType) and written with
 * fields taken from the server response.
 */
class GetRoomInfoPresenter(
    private val createRoomView: RoomCreateView,
    private val createRoomData: RoomCreateData,
) {

    /**
     * Set true only by a successful fetch and false only by a failed one, so after one success
     * isBusy keeps returning true.
     */
    @Volatile
    private var infoLoaded = false // 标识包含从network http请求拿到通用房间/或者歌房/k歌房信息
    var roomInfo: FriendKtvRoomInfo? = null // 房间详细信息
        private set

    /**
     * Index of the name nextRoomName returns next, kept within 0 until nameList.size, or 0 when
     * the list is empty.
     */
    private var nameIndex = 0
    var lastRoomName: String? = null
        private set
    private val nameList = ArrayList<String>()

    /**
     * True from the moment enterRoom is called until either callback of roomInfoListener runs.
     */
    @Volatile
    private var entering = false
    var pvpGameInfo: FriendKtvPvpGameInfo? = null // 已存在的语聊派对语音游戏
        private set

    // region Network Listener

    /**
     * 处理好友ktv信息拉取逻辑
     */
    private val roomInfoListener: BusinessNormalListener<FriendKtvInfoRsp, FriendKtvInfoReq> =
        object : BusinessNormalListener<FriendKtvInfoRsp, FriendKtvInfoReq>() {

            // Both flags are updated before the response is handled, so isBusy reflects the
            // finished request even while UI work is still queued.
            override fun onSuccess(response: FriendKtvInfoRsp, request: FriendKtvInfoReq, msg: String?) {
                LogUtil.d("BusinessNormalListener", "onSuccess")
                infoLoaded = true
                entering = false
                onGetKtvRoomInfo(response, 0, msg)
            }

            // Mirrors onSuccess but clears infoLoaded, so a failed fetch leaves the presenter not
            // busy.
            override fun onError(errCode: Int, errMsg: String?, request: FriendKtvInfoReq?) {
                LogUtil.d("BusinessNormalListener", "onError errCode=$errCode errMsg=$errMsg")
                infoLoaded = false
                entering = false
                onGetKtvRoomError(errCode, errMsg, request)
            }
        }

    //请求房间名称，列表供用户选择
    private val nameRepoListener = object : NameListRequest.NameListView {

        // A single listener instance serves every name request, so whichever response arrives
        // reads the value from the most recent requestRoomName call.
        private var triggerByUser = false

        fun setTriggerByUser(value: Boolean) {
            triggerByUser = value
        }

        override fun sendErrorMessage(errMsg: String?) {
            createRoomView.showFetchRoomNameFailedTip(errMsg, triggerByUser)
        }

        override fun onNamesLoaded(names: List<String>) {
            // Takes the same monitor as the @Synchronized nextRoomName, so a caller never sees a
            // half-replaced list or an index that belongs to the old one.
            synchronized(this@GetRoomInfoPresenter) {
                nameList.clear()
                nameList.addAll(names)
                nameIndex = 0
            }
            if (nameList.isEmpty()) return
            // Only a user-triggered fetch pushes a name into the view. The automatic fetch from
            // setupFriendKtvRsp just fills the list, so the existing room's name set by
            // setRoomInfo stays visible.
            if (triggerByUser) {
                val first = nextRoomName() ?: return
                createRoomView.setRoomName(first, triggerByUser)
            }
        }
    }


    // endregion

    /**
     * 记录房间信息
     */
    fun setRoomInfo(roomInfo: FriendKtvRoomInfo?) {
        if (roomInfo == null) return
        // The cover and name are applied for any room, but enter mode only applies when the room
        // is open (status 1) and its game type matches the one being created.
        val isOpen = isRoomOpen(roomInfo)
        this.roomInfo = roomInfo
        createRoomView.setCoverImage(getCoverUrl(roomInfo))
        if (isOpen && isSameGameType(roomInfo)) {
            createRoomView.setCreateBtnEnter()
            // Carries over the existing room's entry authority type and password, so the view
            // starts in the same access mode.
            createRoomView.switchEnterMode(roomInfo.iEnterRoomAuthorityType, roomInfo.strEnterRoomPassword)
        }
        createRoomView.setRoomName(roomInfo.strName)
        // The password appears only as *** when present or as an empty string, while the other
        // fields are logged as-is.
        LogUtil.d("GetRoomInfoPresenter",
            "setupFriendKtvRsp \n" +
                    "strFaceUrl: ${roomInfo.strFaceUrl}\n" +
                    "iKtvThemeId: ${roomInfo.iKtvThemeId}\n" +
                    "uGameType: ${roomInfo.uGameType}\n" +
                    "iAudienceAutoMikeType: ${roomInfo.iAudienceAutoMikeType}\n" +
                    "iEnterRoomAuthorityType: ${roomInfo.iEnterRoomAuthorityType}\n" +
                    "iKTVRoomType: ${roomInfo.iKTVRoomType}\n" +
                    "strEnterRoomPassword: ${if (roomInfo.strEnterRoomPassword.isNullOrEmpty()) "" else "***"}\n" +
                    "strNotification: ${roomInfo.strNotification}\n" +
                    "strLang: ${roomInfo.strLang}\n" +
                    "strShowId: ${roomInfo.strShowId}\n" +
                    "bOpenLbs: ${roomInfo.bOpenLbs}" +
                    "   memberLogo: ${roomInfo.strMemberLogo}" +
                    "   uMemberNeedKbNum: ${roomInfo.uMemberNeedKbNum}"
        )
    }

    fun getValidRoomInfo(): FriendKtvRoomInfo? {
        // Returns the stored room only while its status is 1, otherwise null even if a room was
        // stored.
        return if (isRoomOpen(roomInfo)) roomInfo else null
    }

    /**
     * 获取房间封面url
     */
    private fun getCoverUrl(roomInfo: FriendKtvRoomInfo?): String {
        // A null or empty face URL falls back to a default avatar URL. With no current user info,
        // AccountFacade.lastLoginTime is passed as the id and 0 as the timestamp.
        return if (roomInfo?.strFaceUrl == null || TextUtils.isEmpty(roomInfo.strFaceUrl)) {
            val userInfo = UserInfoManager.instance.currentUserInfo
            val userId: Long
            val timeStamp: Long
            if (null != userInfo) {
                userId = userInfo.userId
                timeStamp = userInfo.timestamp
            } else {
                userId = AccountFacade.lastLoginTime
                timeStamp = 0
            }
            URLUtil2.getDefaultAvatarUrl(userId, timeStamp)
        } else {
            roomInfo.strFaceUrl
        }
    }

    fun isBusy(): Boolean {
        // True during an enterRoom request and, because infoLoaded is never cleared on success, at
        // any time after a successful fetch.
        return infoLoaded || entering
    }

    fun isInGameType(gameType: Int): Boolean {
        val roomInfo = this.roomInfo
        // Needs all three: a stored room, a matching game type compared as Long, and status 1.
        return roomInfo != null && roomInfo.uGameType == gameType.toLong() && roomInfo.iRoomStatus == 1
    }

    @Synchronized
    fun nextRoomName(): String? {
        // Example with three names and nameIndex 2: the third name is returned, the index becomes
        // 3, and 3 % 3 wraps it to 0. With an empty list the result and lastRoomName are null and
        // the index resets to 0.
        val name = nameList.getOrNull(nameIndex++)
        lastRoomName = name
        val size = nameList.size
        if (size > 0) nameIndex %= size else nameIndex = 0
        return name
    }

    // region Network Handler

    /**
     * 处理network获取房间信息失败处理
     */
    private fun onGetKtvRoomError(errCode: Int, errMsg: String?, request: FriendKtvInfoReq?) {
        LogUtil.d("GetRoomInfoPresenter", "onGetKtvRoomError errCode=$errCode errMsg=$errMsg")
        // Resets the cover on the main thread before the dialog is posted, so the screen never
        // keeps a stale cover after a failure.
        setupDefaultInfo()
        MainThread2.runOnMain {
            // 1908 需要重新登录
            if (errCode == 1908) {
                LogUtil.e("QuariDor-RoomInfoController", "check room error, you should login")
                createRoomView.showLoginFailDialog(errMsg)
            } else {
                createRoomView.showGetRoomInfoFailedDialog(errMsg)
            }
        }
    }

    /**
     * 从http请求拿到通用房间/或者歌房/k歌房信息后，设置cover, 展示信息等
     * 如果有房间沿用房间信息，如果没有房间，使用默认数据
     */
    private fun onGetKtvRoomInfo(response: FriendKtvInfoRsp, resultCode: Int? = null, resultMsg: String? = null) {

        // The hub is updated on the callback's thread before any view work, and the view changes
        // are posted to the main thread afterwards.
        EvbeRoHub.getInstance().updateFriendKtvInfo(response)
        MainThread2.runOnMain {
            setupFriendKtvRsp(response)
            createRoomView.setSocialGameList(response.stKtvRoomInfo?.vctRoomExtend, response.stFriendKtvPvpGameInfo)
        }

    }

    /**
     * A null ktvRoomInfo sends null room id, show id and password, and the seat is passed through
     * unchanged. The function code defaults to 5, and the literal 1 is passed as given.
     */
    fun enterRoom(ktvRoomInfo: FriendKtvRoomInfo? = null, seat: Long, function: Int = 5) {
        // Set before the request is issued; both listener callbacks reset it.
        entering = true
        QuariDorBusiness.run {
            getFriendKtvInfo(
                ktvRoomInfo?.strRoomId,
                ktvRoomInfo?.strShowId,
                seat,
                ktvRoomInfo?.strEnterRoomPassword,
                function,
                1,
                WeakReference(roomInfoListener)
            )
        }
    }

    fun requestRoomName(byUser: Boolean) {
        // gameType 3 uses the solo name repository, 1 uses the social one, and every other value
        // uses the KTV one.
        val repoType = when (createRoomData.gameType) {
            3 -> NameRepo.RepoType.REPO_TYPE_SOLO_RANDOM_NAME
            1 -> NameRepo.RepoType.REPO_TYPE_SOCIAL_RANDOM_NAME
            else -> NameRepo.RepoType.REPO_TYPE_KTV_RANDOM_NAME
        }
        LogUtil.i("GetRoomInfoPresenter", "requestRoomNameRepo triggerByUser=$byUser repoType=$repoType")
        // The flag is set on the shared listener before the query is issued, so the response sees
        // this call's value unless another call overwrites it first.
        QuariDorBusiness.queryNameRepo(repoType, WeakReference(nameRepoListener.apply { setTriggerByUser(byUser) }))
    }

    /**
     * 判断房间是否开启
     */
    fun isRoomOpen(roomInfo: FriendKtvRoomInfo?): Boolean {
        // A null room yields false, because null never equals 1.
        return roomInfo?.iRoomStatus == 1
    }

    // endregion

    fun isSameGameType(ktvRoomInfo: FriendKtvRoomInfo?): Boolean {
        // A null room compares null with a Long and yields false.
        return ktvRoomInfo?.uGameType == createRoomData.gameType.toLong()
    }

    /**
     * 设置一些默认数据
     */
    fun setupDefaultInfo() {
        // Uses the same default-avatar fallback as getCoverUrl, but posted to the main thread
        // because it is also called from network callbacks.
        MainThread2.runOnMain {
            //界面数据
            val userInfo = UserInfoManager.instance.currentUserInfo
            if (userInfo != null) {
                createRoomView.setCoverImage(URLUtil2.getDefaultAvatarUrl(userInfo.userId, userInfo.timestamp))
            } else {
                createRoomView.setCoverImage(URLUtil2.getDefaultAvatarUrl(AccountFacade.lastLoginTime, 0))
            }
        }
    }

    /**
     * 设置FriendKtvInfoRsp信息
     */
    private fun setupFriendKtvRsp(friendKtvInfoRsp: FriendKtvInfoRsp?) {
        // updateRoomInfo runs before setRoomInfo so createRoomData and pvpGameInfo are current
        // when the view is updated. The log string reads createRoomData after that update.
        val logMsg = if (friendKtvInfoRsp?.stKtvRoomInfo != null) {
            LogUtil.d("GetRoomInfoPresenter", "setupFriendKtvRsp")
            updateRoomInfo(friendKtvInfoRsp)
            setRoomInfo(friendKtvInfoRsp.stKtvRoomInfo)
            requestRoomName(false)
            "mNeedKbCount=${createRoomData.mNeedKbCount} uGiftId=${createRoomData.uGiftId}"
        } else {
            setupDefaultInfo()
            "setupDefaultInfo"
        }
        LogUtil.d("GetRoomInfoPresenter", logMsg)
    }

    //从服务器返回的FriendKtvInfoRsp中更新房间信息
    // 如stKtvRoomOtherInfo字段
    private fun updateRoomInfo(friendKtvInfoRsp: FriendKtvInfoRsp) {
        friendKtvInfoRsp.stKtvRoomOtherInfo?.let { otherInfo ->
            //如果存在歌房，需要获取歌房需要的wesing币数量/礼物id
            otherInfo.mapExt?.get("iNeedKbNum")?.let {
                // A digits-only value such as "250" becomes 250. An empty value or one with a sign
                // or space leaves the previous count untouched.
                if (!TextUtils.isEmpty(it) && TextUtils.isDigitsOnly(it)) {
                    createRoomData.mNeedKbCount = it.toInt()
                }
            }

            otherInfo.mapExt?.get("uGiftId")?.let {
                if (!TextUtils.isEmpty(it) && TextUtils.isDigitsOnly(it)) {
                    createRoomData.uGiftId = it.toLong()
                }
            }
        }
        friendKtvInfoRsp.stKtvRoomInfo?.let { ktvRoomInfo ->
            //如果存在k歌房，需要获取房费相关信息, 房费/是否存在家族等
            createRoomData.uMemberNeedKbNum = ktvRoomInfo.uMemberNeedKbNum
            // A null logo keeps the previously stored one, while the other fields are overwritten
            // even when their new value is empty.
            createRoomData.memberLogo = ktvRoomInfo.strMemberLogo ?: createRoomData.memberLogo
            createRoomData.existGameType = ktvRoomInfo.uGameType.toInt()
            createRoomData.strNotification = ktvRoomInfo.strNotification
            // pvpGameInfo is replaced only when the response carries room info, so a response
            // without a room keeps the earlier value.
            pvpGameInfo = friendKtvInfoRsp.stFriendKtvPvpGameInfo
            createRoomData.iMikeTriggerType = ktvRoomInfo.iMikeTriggerType
            createRoomData.eApplyMikeType = ktvRoomInfo.eApplyMikeType
            LogUtil.d("GetRoomInfoPresenter", "updateRoomInfo iMikeTriggerType:" + ktvRoomInfo.iMikeTriggerType + " eApplyMikeType:" + ktvRoomInfo.eApplyMikeType)
        }
    }

    companion object {
    }
}
