/*
 * Derives display strings and flags for feed cards from FeedData: auth tags, avatar URLs, time and
 * distance text, chorus name lines and followed state. FeedUserMapper relies on this object for
 * the avatar URL and followed flag.
 */
package app.feed.convert

import android.text.TextUtils
import app.account.AccountFacade
import app.audio.GlobalRuntime
import app.url.URLUtil2
import app.user.uid.UidSetPresenter
import album.feed.AlbumItemData
import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.karaoke.util.AuthMapUtils
import com.tencent.karaoke.util.TimeFormatUtil
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.belrinor.singpal.R
import feed.user.FeedUserData as FeedUserInfo2
import service.ServiceLocator2

object FeedTextHelper {

    fun getTagText(feedData: FeedData): String {
        // Looks up auth key 9; a missing user or auth map gives an empty string.
        return feedData.userInfo?.user?.authMap?.let {
            AuthMapUtils.getAuthStringByKey(it, 9)
        } ?: ""
    }

    fun getSongSinger(feedData: FeedData): String? {
        // Returns the chorus partner's default avatar URL built from uin and timestamp, or null
        // without a song or partner.
        return feedData.song?.hcUser?.let {
            URLUtil2.getDefaultAvatarUrl(it.uin, it.timestamp.toLong())
        }
    }

    fun getUserNameText(feedData: FeedData): String? {
        // Returns the feed user's default avatar URL; it is null when user info or user is absent.
        return feedData.userInfo?.user?.let { user -> URLUtil2.getDefaultAvatarUrl(user.uin, user.timestamp.toLong()) }
    }

    fun getTimeText(feedData: FeedData, isShowTime: Boolean): String {
        var time = ""
        // The result is empty unless isShowTime, and then it is exactly getFeedDescription's
        // result.
        if (isShowTime) {
            time += getFeedDescription(feedData)
        }
        return time
    }

    fun getWithFriendsText(feedData: FeedData, isHc: Boolean): String {
        val singer = feedData.userInfo?.user?.nickName ?: ""
        val builder = StringBuilder()
        // Bidi controls: U+202B / U+202A open an RTL / LTR embedding, U+202C closes it
        return if (isHc) {
            builder.append(if (RtlUtil.isLayoutRtl()) "\u202B$singer\u202C " else "\u202A$singer\u202C ")
                .append(GlobalRuntime.context.resources.getString(R.string.with))
                .append(if (RtlUtil.isLayoutRtl()) " \u202B" else " \u202A")
                .append(feedData.song.hcUser.nickName)
                .append('\u202C').toString()
        } else {
            singer
        }
    }

    fun getFeedDescription(feedData: FeedData): String {
        return when {
            // Type 768 is tested first and shows its right-top text instead of a time.
            feedData.isType(768) -> feedData.operationFeed?.rightTopText ?: ""
            feedData.common != null -> {
                var name = TimeFormatUtil.formatTimestamp(GlobalRuntime.context, feedData.common.feedTime.toInt())
                // The distance is appended after two spaces only when lbs exists and its text is
                // non-empty.
                if (feedData.lbs != null && !TextUtils.isEmpty(feedData.lbs.distanceText)) {
                    name += "  ${feedData.lbs.distanceText}"
                }
                name
            }
            else -> ""
        }
    }

    fun isFollowedFeed(feedData: FeedData): Boolean {
        // Any one of the three conditions marks the feed as followed.
        return ServiceLocator2.getService(UidSetPresenter::class).getUidSet().let { uidSet ->
            (feedData.userInfo?.hasFollow == true ||
                (feedData.userInfo?.user != null && feedData.userInfo?.user?.uin == AccountFacade.getLastLoginTime()) ||
                (uidSet?.contains(feedData.userInfo?.user?.uin) == true))
        }
    }

    fun buildAlbumInfo(feedData: FeedData, isShowTime: Boolean): AlbumItemData {
        // A missing album yields a null id, a count of 0 and an empty name.
        val userInfo: FeedUserInfo2 = FeedUserInfoMapper.buildUserInfo(feedData, isShowTime)
        return AlbumItemData(
            feedData.album?.albumId,
            feedData.albumCover,
            feedData.album?.ugcNum ?: 0,
            feedData.album?.albumName ?: "",
            userInfo
        )
    }
}
