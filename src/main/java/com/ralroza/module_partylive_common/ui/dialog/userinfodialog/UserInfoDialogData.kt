/*
 * Holds the user fields a user info dialog shows and fills them from mike-seat info, a room user
 * info response or a full profile. applyRoomUserInfo runs applyUserInfo and then adds the counts.
 * applyProfile is the only writer of the privately set fields, such as signature, age, fan club
 * and the derived auth values. Several apply methods write the same fields, so the last call wins.
 */
package com.ralroza.module_partylive_common.ui.dialog.userinfodialog

import app.cache.UserProfile2
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.AuthMapUtils
import com.tencent.karaoke.util.LocationUtil
import java.util.Calendar
import zenriza.FriendKtvMikeInfo
import ralvibex.RoomUserInfoRsp
import ralvibex.UserInfo

/**
 * 用户信息弹框数据定义
 */
open class UserInfoDialogData() {
    //用户基本信息
    var uid: Long = 0
    var timestamp: Long = 0
    var rightMask: Long = 0

    /** rightMask in the call form the auth-result listener writes it. */
    @JvmName("assignRightMask")
    fun setRightMask(mask: Long) {
        // This is renamed on the JVM because the rightMask property's own setter already compiles
        // to setRightMask(long).
        rightMask = mask
    }
    var nick: String? = null
    var following = false

    /** following, under the name the room's user card reads and sets. */
    var isFollowing: Boolean
        get() = following
        /**
         * This is renamed because a property named isFollowing gets a setter called setFollowing,
         * which would clash with the setter of the following property.
         */
        @JvmName("assignFollowing") set(value) {
            following = value
        }
    // 用户统计数据
    var followCount = 0L
    var fansCount = 0L
    var ugcCount = 0L
    // 用户标签列表
    val tags = ArrayList<String>()
    // 用户认证列表
    var authMap: Map<Int, String?>? = null
    var secondaryAuthMap: Map<Int, String?>? = null
        private set
    // 签名
    var signature = ""
        private set
    var gender: Int = 1
        private set
    var relationType: Int = 1
        private set
    var location: String? = null
        private set
    var age: Int = 0
        private set
    var fanLevel = 0
        private set
    var fanClubName: String = ""
        private set
    var fanClubUid: Long = 0
        private set

    var primaryAuthLevel = 0
        private set
    var primaryAuthFlag = 0
        private set
    var secondaryAuthLevel = 0
        private set
    var secondaryAuthFlag = 0
        private set
    var level = 0
        private set

    /**
     * 通过麦位信息刷新数据（不包含用户的统计信息）
     */
    fun applyMikeInfo(info: FriendKtvMikeInfo) {
        uid = info.uUid
        timestamp = info.nick_timestamp
        rightMask = info.lRightMask
        nick = info.strNick
        authMap = info.mapAuth
        // Mike info has no follow state, so any earlier follow flag is cleared here.
        following = false
    }

    /**
     * 通过用户RoomUserInfo刷新数据（包含用户的统计信息）
     */
    fun applyRoomUserInfo(rsp: RoomUserInfoRsp) {
        // Without stUserInfo nothing is changed.
        val info = rsp.stUserInfo ?: return
        applyUserInfo(info)
        followCount = rsp.iFollowCount
        fansCount = rsp.iFansCount
        ugcCount = rsp.iUgcCount
    }

    /**
     * 通过用户UserInfo刷新数据
     */
    fun applyUserInfo(info: UserInfo) {
        uid = info.uid
        timestamp = info.timestamp
        rightMask = info.lRightMask
        nick = info.nick
        authMap = info.mapAuth
        // Only iIsFollow values 1 and 9 count as following; any other value, including 0, sets it
        // to false.
        following = (1 == info.iIsFollow || 9 == info.iIsFollow)
    }

    /**
     * 通过用户资料信息刷新数据（包含用户的详细资料信息 + 用户的统计信息）
     */
    fun applyProfile(profile: UserProfile2) {
        signature = profile.kgSignature
        gender = profile.userSex.toInt()
        relationType = profile.userMainLevel.toInt()
        location = LocationUtil.formatLocation(profile.countryId, profile.provinceId, profile.cityId)
        val year = (Calendar.getInstance()[Calendar.YEAR] - profile.year)
        LogUtil.d("CommonUserInfoDialogbirthday", "year:" + profile.year)
        // With a current year Y and profile.year of Y-30, age is 30; a profile.year below 1 or
        // later than Y gives 0.
        this.age = if (year < 0 || profile.year <1) 0 else year
        followCount = profile.followNumber
        fansCount = profile.fansNumber
        ugcCount = profile.lastSyncTime
        authMap = profile.userAuthNames
        secondaryAuthMap = profile.hostAuthNames
        // Only bit 0 of flag is read, so a flag of 3 means following and a flag of 2 does not.
        following = (profile.flag.toInt() and 0x01) == 1
        tags.apply {
            clear()
            // Tags are replaced, not merged, and null profile tags leave the list empty.
            addAll(profile.tags ?: arrayListOf())
        }
        val fc = profile.fanClub
        // Without a fan club, fanLevel becomes -1 while the name falls back to empty and the uid
        // to 0.
        this.fanLevel = fc?.uFanLevel?.toInt() ?: -1
        fanClubName = fc?.strFanClubName ?: ""
        fanClubUid = fc?.uUid ?: 0

        // The user auth map gives the primary values and the host auth map the secondary ones;
        // secondaryAuthFlag also drives UserInfoDialogParam.sourceCode.
        primaryAuthLevel = AuthMapUtils.getAuthIntKey5(profile.userAuthNames)
        primaryAuthFlag = AuthMapUtils.getAuthIntKey23(profile.userAuthNames)
        secondaryAuthLevel = AuthMapUtils.getAuthIntKey5(profile.hostAuthNames)
        secondaryAuthFlag = AuthMapUtils.getAuthIntKey23(profile.hostAuthNames)
        level = profile.statusFlags
    }
}
