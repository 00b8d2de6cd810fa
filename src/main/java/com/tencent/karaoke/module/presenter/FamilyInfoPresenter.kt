/*
 * Drives the family header. showGroupDetail caches the detail, the leader profile, the rank info
 * and the first room, then hands group and room data to the GroupRoomPresenter. Those cached
 * fields feed later callbacks: onClick opens members, level or ranking pages or the leader's
 * profile, and onRoomClick enters a live room or a party room based on the room's main type.
 * Banner and rank callbacks open the given page and report it. When the avatar loads,
 * imageListener passes it to applyMagicColor, which tints the fragment header and the view. Each
 * method starts with a switches12 bit check that can hand the call to SwordProxy.
 */
package com.tencent.karaoke.module.presenter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.live.StartLiveParam
import com.tencent.karaoke.common.party.QuariDorEnterParam
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.module.fragment.FamilyFragment
import com.tencent.karaoke.module.view.FamilyInfoView
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.DrawableUtil
import com.lordaren.img.image.view.ImageLoadResult
import com.cynora.interface_.group.GroupOuterClass
import com.belrinor.singpal.R
import imagecolor.ImageColorExtractor
import exposure2.ActivityReporter
import app.party.view.FamilyView
import app.party.view.GroupRoomPresenter
import ralroza.common.group.Group
import ralroza.common.profile.Profile

class FamilyInfoPresenter(private val view: GroupRoomPresenter, private val fragment: FamilyFragment) :
    FamilyView, View.OnClickListener, FamilyInfoView.FamilyActionListener {

    /**
     * Read only for the announce text reported when the description expands.
     */
    private var familyInfo: GroupOuterClass.GetGroupDetailRsp? = null
    /**
     * This field, rankInfo and roomInfo are all null until showGroupDetail runs.
     */
    private var patriarchProfile: Profile.Basic? = null
    private var rankInfo: Group.GroupRankInfo? = null
    /**
     * Holds only the first room of the response. It is null when the response lists no rooms, and
     * then both room-entry paths return early.
     */
    private var roomInfo: Group.GroupRoomInfo? = null

    /**
     * Opens the banner page and reports it with the same call and arguments as onBannerClick.
     */
    override fun onTaskBannerClick(url: String, position: Int) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[205].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(url, position), this, 28042).isSupported
        ) {
            return
        }
        fragment.openWebPage(url)
        ActivityReporter.reportActiveUrlPrimary(1, fragment.familyGroupId, position, url, fragment.role)
    }

    override fun showGroupDetail(familyInfo: GroupOuterClass.GetGroupDetailRsp) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[195].toInt() and 1) > 0 &&
            SwordProxy.proxyOneArg(familyInfo, this, 27961).isSupported
        ) {
            return
        }
        this.familyInfo = familyInfo
        patriarchProfile = familyInfo.groupAdminInfo.groupLeader.profile
        rankInfo = familyInfo.groupRankInfo
        // Index 0 is read only when the count is above zero; an empty list leaves roomInfo null.
        roomInfo = if (familyInfo.groupRoomInfosCount > 0) familyInfo.getGroupRoomInfos(0) else null
        view.showGroupInfo(
            familyInfo.groupInfo,
            familyInfo.groupAdminInfo.groupLeader.profile,
            familyInfo.groupStatisInfo.memberStatisInfo.groupMemberCurCnt,
            familyInfo.groupRankInfo,
            familyInfo.groupLevelInfo
        )
        // Room detail is sent even when roomInfo is null, together with the play entries and the
        // member rank entry.
        view.showRoomDetail(
            roomInfo,
            familyInfo.groupPlayEntrysList,
            familyInfo.memberRankEntry
        )
    }

    override fun getInfoView(): FamilyInfoView.FamilyActionListener = this

    /**
     * Read at call time, so it returns the listener whose success callback drives applyMagicColor.
     */
    override val avatarImage: ImageLoadResult.ImageLoadListener
        get() = imageListener

    // Picks the header colour from the loaded avatar image
    private val imageListener = object : ImageLoadResult.ImageLoadListener {
        override fun onLoadSuccess(imageLoadResult: ImageLoadResult?) {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && ((switches12[192].toInt() shr 5) and 1) > 0 &&
                SwordProxy.proxyOneArg(imageLoadResult, this, 27942).isSupported
            ) {
                return
            }
            if (imageLoadResult == null) {
                return
            }
            // The drawable is held weakly. If the reference is missing or already cleared, no
            // colour is applied.
            val reference = imageLoadResult.drawableWeakReference ?: return
            val drawable = reference.get()
            if (drawable != null) {
                applyMagicColor(drawable)
            }
        }

        override fun onLoadFailed(imageLoadResult: ImageLoadResult?) {
            // no-op
        }

        override fun onLoadCancel(imageLoadResult: ImageLoadResult?) {
            // no-op
        }

        override fun onProgress(imageLoadResult: ImageLoadResult?, value: Float) {
            // no-op
        }
    }

    override fun onTick(index: Int, time: Long) {
        // no-op
    }

    override fun getClickListener(): View.OnClickListener = this

    override fun onClick(v: View?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[196].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(v, this, 27970).isSupported
        ) {
            return
        }
        val id = v?.id
        // Only the nameplate and ranking branches fill this builder; every other branch returns
        // before it is used.
        val url = StringBuilder()
        when {
            id == R.id.family_info_members_num || id == R.id.family_info_members_text -> {
                fragment.openWebPage(
                    "http://www.karaoke.example/family/members?evvivo=family&_wv=1" +
                            "&r=/members&group_id=" + fragment.familyGroupId
                )
                // For role values 2 and 4, the fragment is also marked as needing a refresh.
                if (fragment.role.toInt() == 2 || fragment.role.toInt() == 4) {
                    fragment.markNeedRefresh()
                }
                return
            }
            id == R.id.family_info_patriarch_avatar || id == R.id.family_info_patriarch_name -> {
                // Passes null when no detail has arrived yet.
                fragment.openUserProfile(patriarchProfile?.uid)
                return
            }
            id == R.id.family_info_nameplate || id == R.id.family_info_nameplate_text -> {
                url.append("http://www.karaoke.example/family/level?evvivo=family&r=/level&_wv=1")
                    .append("&groupid=")
                    .append(fragment.familyGroupId)
            }
            id == R.id.family_info_ranking || id == R.id.family_info_ranking_text -> {
                // The country id comes from rankInfo only for the national rank type. Otherwise,
                // including when rankInfo is null, 1 is sent. The !! holds because the equality
                // check already proved rankInfo is non-null.
                val countryId = if (rankInfo?.rankType == Group.GroupRankType.GROUP_RANK_TYPE_NATIOANL)
                    rankInfo!!.countryId else 1
                url.append("https://www.karaoke.example/family?evvivo=family&_wv=1")
                    .append("&frompage=7999&groupid=")
                    .append(fragment.familyGroupId)
                    .append("&countryid=")
                    .append(countryId)
            }
            id == R.id.family_info_desc_expand -> {
                view.reset()
                // The reported announce text is null before any detail arrives; this branch opens
                // no page.
                ActivityReporter.reportEncodedSong(
                    fragment.familyGroupId,
                    familyInfo?.groupInfo?.base?.announce,
                    fragment.role
                )
                return
            }
            else -> return
        }
        // Reached only from the nameplate or ranking branch, so the builder always holds a URL
        // here.
        fragment.openWebPage(url.toString())
    }

    override fun onBannerClick(url: String, position: Int) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[205].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(url, position), this, 28046).isSupported
        ) {
            return
        }
        fragment.openWebPage(url)
        ActivityReporter.reportActiveUrlPrimary(1, fragment.familyGroupId, position, url, fragment.role)
    }

    override fun onRoomClick() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[203].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 28027).isSupported
        ) {
            return
        }
        // A null roomInfo does not match the live type, so it goes to enterQuariDor, which
        // returns at its null check.
        if (roomInfo?.roomMainType == Group.GroupRoomMainType.GROUP_ROOM_MAIN_TYPE_LIVE_ROOM) {
            enterLiveRoom()
        } else {
            enterQuariDor()
        }
    }

    override fun onRankMemberClick(title: String, groupUid: Long, rankPosition: Int) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[204].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(title, groupUid, rankPosition), this, 28034).isSupported
        ) {
            return
        }
        // rankPosition becomes the type parameter of the rank page; title and groupUid are used
        // only in the report.
        fragment.openWebPage("http://www.karaoke.example/family/rank?evvivo=family&r=/rank&_wv=1&groupid=" + fragment.familyGroupId + "&type=" + rankPosition)
        ActivityReporter.reportRankTitle(fragment.familyGroupId, title, groupUid, fragment.role)
    }

    /**
     * Scales the avatar to a 120 by 120 bitmap and reads its HSV triple. Dark or dull images keep
     * the default colour, low index-1 values pick a grey, and any other image is sorted by index 0
     * into bands. Example: [200, 0.7, 0.8] passes the first three tests and falls in the band
     * above 180 up to 230, giving #7DA4CA.
     */
    private fun applyMagicColor(drawableData: Drawable?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[201].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(drawableData, this, 28012).isSupported
        ) {
            return
        }
        // Default colour. It is also kept on OutOfMemoryError, because the throw comes before any
        // branch assigns a value.
        var argb = "#93A0AE"
        try {
            val bitmap = DrawableUtil.toBitmap(drawableData, 120, 120)
            val hsv = ImageColorExtractor.getHsv(bitmap)
            if (hsv[2] < 0.2 || hsv[2] < 0.4 && hsv[1] < 0.6) {
                argb = "#93A0AE"
            } else if (hsv[2] < 0.6 && hsv[1] < 0.4) {
                argb = "#89919A"
            } else if (hsv[1] < 0.2) {
                argb = "#89919A"
            } else if (hsv[0] > 330 || hsv[0] <= 20) {
                argb = "#C07777"
            } else if (hsv[0] > 20 && hsv[0] <= 60) {
                argb = "#CDAD7C"
            } else if (hsv[0] > 60 && hsv[0] <= 120) {
                argb = "#79AC7B"
            } else if (hsv[0] > 120 && hsv[0] <= 180) {
                argb = "#79ACAC"
            } else if (hsv[0] > 180 && hsv[0] <= 230) {
                argb = "#7DA4CA"
            } else if (hsv[0] > 230 && hsv[0] <= 280) {
                argb = "#8680CE"
            } else if (hsv[0] > 280 && hsv[0] <= 330) {
                argb = "#AB7DBC"
            }
        } catch (e: OutOfMemoryError) {
            // Only OutOfMemoryError is caught, so the header is still coloured with the default
            // below. Any other throwable leaves the method before a colour is set.
            System.gc()
            LogUtil.e("FamilyInfoPresenter", "setMagicColor: OutOfMemoryError")
        }
        // The same parsed colour goes to the fragment header and to the view's onRoleChanged.
        fragment.setHeaderBackgroundColor(Color.parseColor(argb))
        view.onRoleChanged(Color.parseColor(argb))
        LogUtil.i("FamilyInfoPresenter", "setMagicColor: $argb")
    }

    private fun enterQuariDor() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[198].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 27986).isSupported
        ) {
            return
        }
        // Without a room there is nothing to enter. The empty-string fallbacks below cover only
        // null fields of a room that is present.
        if (roomInfo == null) {
            return
        }
        val params = QuariDorEnterParam(roomInfo?.roomId ?: "")
        params.ownerName = roomInfo?.showId ?: ""
        params.cover = roomInfo?.coverUrl ?: ""
        params.layoutType = 7999
        var modular = Modular.partyService
        modular.enterQuariDor(fragment, params)
    }

    private fun enterLiveRoom() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[199].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 27999).isSupported
        ) {
            return
        }
        if (roomInfo == null) {
            return
        }
        // Copies the room id, show id and cover into the live entry, each falling back to an empty
        // string, and hands it to the live service entry along with the fragment.
        val startLiveParam = StartLiveParam()
        startLiveParam.mRoomId = roomInfo?.roomId ?: ""
        startLiveParam.mShowId = roomInfo?.showId ?: ""
        startLiveParam.mCoverUrl = roomInfo?.coverUrl ?: ""
        startLiveParam.mFromReportID = 7999
        var modular = Modular.liveService
        modular.getLiveEntry().enterLiveRoom(fragment, startLiveParam)
    }
}
