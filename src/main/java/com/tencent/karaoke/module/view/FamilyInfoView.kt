/*
 * Fills and wires a family info header panel. It looks up its child views once from the given
 * root, sets placeholder images and fonts in start, attaches the presenter's shared click listener
 * in bindView, and then renders group details in showGroupInfo and a horizontal strip of cards in
 * showRoomDetail. The view updates are handed to ThreadUtils2.runOnMainThread, so the show methods
 * can be called from a background thread. Clicks on the cards and honor titles go to the
 * FamilyActionListener taken in bindView. Each public method and click handler first tests one bit
 * of SwordSwitches.switches12 and returns early when SwordProxy reports the call as supported.
 */
package com.tencent.karaoke.module.view

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.karaoke.module.fragment.FamilyFragment
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView
import com.lordaren.img.image.view.AsyncImageView
import com.belrinor.singpal.R
import app.party.view.FamilyView
import app.party.view.GroupRoomPresenter
import app.party.view.PartyViewActions
import exposure2.ActivityReporter
import app.audio.GlobalRuntime
import app.torlalin.ThreadUtils2
import app.url.URLUtil2
import ralroza.common.group.Group
import ralroza.common.group.GroupLevelOuterClass
import ralroza.common.group.GroupStorage
import ralroza.common.profile.Profile

/**
 * Implements the GroupRoomPresenter callbacks for the header; fragment is read only for
 * familyGroupId and role, which go into the exposure reports.
 */
class FamilyInfoView
    (rootView:View, private val fragment: FamilyFragment) : GroupRoomPresenter {
    // Stays null until bindView runs; every click path calls it with a safe call, so clicks before
    // bindView do nothing.
    private var listener: FamilyActionListener? = null
    // Every other view field is looked up inside this container during construction, so rootView
    // must contain family_info_layout before this object is created.
    private val mView = rootView.findViewById<View>(R.id.family_info_layout)
    // 头像
    private val coverImage = mView.findViewById<CornerAsyncImageView>(R.id.family_info_cover)
    // 家族名称
    private val nameText = mView.findViewById<TextView>(R.id.family_info_name)
    // 家族勋章
    private val nameplateImage = mView.findViewById<AsyncImageView>(R.id.family_info_nameplate)
    // 家族等级文案
    private val nameplateText = mView.findViewById<TextView>(R.id.family_info_nameplate_text)
    // 族长头像
    private val patriarchAvatar = mView.findViewById<CornerAsyncImageView>(R.id.family_info_patriarch_avatar)
    // 族长昵称
    private val patriarchName = mView.findViewById<TextView>(R.id.family_info_patriarch_name)
    // 家族ID
    private val idText = mView.findViewById<TextView>(R.id.family_info_id)
    // 家族人数
    private val membersNumText = mView.findViewById<TextView>(R.id.family_info_members_num)
    // 成员文案
    private val membersText = mView.findViewById<TextView>(R.id.family_info_members_text)
    // 家族榜单排名
    private val rankingNum = mView.findViewById<TextView>(R.id.family_info_ranking)
    // 家族排名title
    private val rankingTitle = mView.findViewById<TextView>(R.id.family_info_ranking_text)

    // 家族简介
    private val descContainer = mView.findViewById<LinearLayout>(R.id.family_info_desc)
    // reset puts this back into multi-line mode; showGroupInfo then checks its last line for
    // ellipsis to decide whether descExpand appears.
    private val descText = mView.findViewById<TextView>(R.id.family_info_desc_text)
    // Hidden by reset and shown by showGroupInfo only when the announcement is ellipsized; it
    // shares the presenter's click listener with the other header parts.
    private val descExpand = mView.findViewById<ImageView>(R.id.family_info_desc_expand)

    // In right-to-left layouts it is made invisible while the cards are rebuilt and visible again
    // once the posted scroll has run.
    private val bannerScrollView = mView.findViewById<HorizontalScrollView>(R.id.family_banner_scroll_view)
    // Cleared and refilled on every showRoomDetail call: the room card first, then at most one
    // honor card, then one card per banner entry.
    private val bannerContainer = mView.findViewById<LinearLayout>(R.id.family_banner_scroll_container)

    companion object

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun start() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[210].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 28084).isSupported) {
            return
        }
        // Each async image gets the same drawable for both loading and failure, so a bad URL looks
        // the same as an image still loading.
        coverImage.asyncDefaultImage = GlobalRuntime.getResources().getDrawable(R.drawable.default_cover)
        coverImage.asyncFailImage = GlobalRuntime.getResources().getDrawable(R.drawable.default_cover)

        patriarchAvatar.asyncDefaultImage = GlobalRuntime.getResources().getDrawable(R.drawable.default_header_unlogin)
        patriarchAvatar.asyncFailImage = GlobalRuntime.getResources().getDrawable(R.drawable.default_header_unlogin)

        nameplateImage.asyncDefaultImage = GlobalRuntime.getResources().getDrawable(R.drawable.default_cover)
        nameplateImage.asyncFailImage = GlobalRuntime.getResources().getDrawable(R.drawable.default_cover)

        // The member count and ranking number both use a bold font loaded from the app assets, one
        // createFromAsset call per view.
        membersNumText.typeface = Typeface.createFromAsset(mView.context.assets, "fonts/DINPRO-BOLD.otf")
        rankingNum.typeface = Typeface.createFromAsset(mView.context.assets, "fonts/DINPRO-BOLD.otf")
    }

    // Returns the panel's current height in pixels, which is 0 before the first layout pass. When
    // the proxy path is taken, its result is cast to Int and returned instead.
    override fun getMaxSeats(): Int {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && (switches12[208].toInt() shr 5 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 28070)
                if (result.isSupported) return result.result as Int
            }
            return mView.height
        }

    override fun reset() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[209].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 28074).isSupported) {
            return
        }
        // The posted block tests its own switch bit, separate from the one checked at the top of
        // reset, before changing the views.
        ThreadUtils2.runOnMainThread {
            val switches = SwordSwitches.switches12
            if (switches != null && (switches[196].toInt() shr 4 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 27973).isSupported) {
                return@runOnMainThread
            }
            // Turning single-line mode off and hiding the arrow lets the next showGroupInfo
            // measure the ellipsis from a clean state.
            descText.setSingleLine(false)
            descExpand.visibility = View.GONE
        }
    }

    override fun stop() {

    }

    override fun bindView(presenter: PartyViewActions) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[211].toInt() and 1) > 0 &&
            SwordProxy.proxyOneArg(presenter, this, 28089).isSupported) {
            return
        }
        // Unchecked cast: any presenter that is not a FamilyView throws ClassCastException here.
        val familyPresenter = presenter as FamilyView
        val onClickListener = familyPresenter.getClickListener()
        listener = familyPresenter.getInfoView()

        // All nine clickable header parts get one shared listener, so telling them apart is left
        // to that listener.
        nameplateImage.setOnClickListener(onClickListener)

        nameplateText.setOnClickListener(onClickListener)

        patriarchName.setOnClickListener(onClickListener)

        patriarchAvatar.setOnClickListener(onClickListener)

        membersNumText.setOnClickListener(onClickListener)

        membersText.setOnClickListener(onClickListener)

        rankingNum.setOnClickListener(onClickListener)

        rankingTitle.setOnClickListener(onClickListener)

        descExpand.setOnClickListener(onClickListener)

        // The cover image gets the presenter's avatarImage as an image-load listener, not the
        // click listener.
        coverImage.setAsyncImageListener(familyPresenter.avatarImage)
    }

    @SuppressLint("InflateParams")
    override fun showRoomDetail(
        roomInfo: Group.GroupRoomInfo?,
        bannerInfoList: List<Group.GroupPlayEntry>?,
        familyHonoraryRank: Group.GroupMemberRankEntry
    ) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[204].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(roomInfo,bannerInfoList,familyHonoraryRank), this, 28039).isSupported) {
            return
        }
        ThreadUtils2.runOnMainThread {
            val switches = SwordSwitches.switches12
            if (switches != null && (switches[198].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 27990).isSupported) {
                return@runOnMainThread
            }

            // The strip stays hidden from here until the posted scroll at the end of this block
            // has moved it.
            if (RtlUtil.isLayoutRtl()) {
                bannerScrollView.visibility = View.INVISIBLE
            }

            if (bannerContainer.childCount != 0) {
                bannerContainer.removeAllViews()
            }
            // The room card is added only when roomInfo is non-null. Its click handler reads
            // listener when the click happens, so it follows the most recent bindView.
            if (roomInfo != null) {
                val roomView = FamilyBannerRoomView(mView.context)
                roomView.setFamilyRoomInfo(roomInfo)
                roomView.setOnClickListener {
                    val clickSwitches = SwordSwitches.switches12
                    if (clickSwitches != null && (clickSwitches[201].toInt() shr 5 and 1) > 0 &&
                        SwordProxy.proxyMoreArgs(arrayOf<Any?>(this,it), null, 28014).isSupported) {
                        return@setOnClickListener
                    }
                    listener?.onRoomClick()
                }
                bannerContainer.addView(roomView)

                // The room exposure is reported on every rebuild, so repeated showRoomDetail calls
                // report the same room again.
                ActivityReporter.reportRoomShow(roomInfo.roomMainType.number, roomInfo.roomId, roomInfo.showId)
            }

            // Placed after the room card and before the banner entries, which keeps the honor card
            // second when a room exists.
            addHonorBanners(familyHonoraryRank)

            if (bannerInfoList != null) {
                for (i in bannerInfoList.indices) {
                    val bannerInfo = bannerInfoList[i]
                    var banner: ConstraintLayout
                    var onClickListener: View.OnClickListener
                    // An entry with an empty name becomes an icon-only promotion card that calls
                    // onBannerClick. Any named entry becomes a task card with name and icon that
                    // calls onTaskBannerClick. For example, name "" gives a promotion card, and
                    // name "Sign in" gives a task card.
                    if (StringUtils.isEmpty(bannerInfo.name)) {
                        banner = FamilyBannerPromotionView(mView.context)
                        banner.setCover(bannerInfo.icon)
                        onClickListener = View.OnClickListener { v ->
                            val clickSwitches = SwordSwitches.switches12
                            if (clickSwitches != null && (clickSwitches[203].toInt() and 1) > 0 &&
                                SwordProxy.proxyMoreArgs(arrayOf<Any?>(this,bannerInfo,v), null, 28025).isSupported) {
                                return@OnClickListener
                            }
                            listener?.onBannerClick(bannerInfo.jumpUrl,bannerInfo.id)
                        }
                    } else {
                        banner = FamilyBannerTaskView(mView.context)
                        banner.setTaskInfo(bannerInfo.name,bannerInfo.icon)
                        onClickListener = View.OnClickListener { v ->
                            val clickSwitches = SwordSwitches.switches12
                            if (clickSwitches != null && (clickSwitches[203].toInt() shr 6 and 1) > 0 &&
                                SwordProxy.proxyMoreArgs(arrayOf<Any?>(this,bannerInfo,v), null, 28031).isSupported) {
                                return@OnClickListener
                            }
                            listener?.onTaskBannerClick(bannerInfo.jumpUrl,bannerInfo.id)
                        }
                    }
                    banner.setOnClickListener(onClickListener)
                    bannerContainer.addView(banner)

                    // One exposure report per banner entry, whatever its kind; the first argument
                    // is always 1 here.
                    ActivityReporter.reportActiveUrlSecondary(1,fragment.familyGroupId,bannerInfo.id,bannerInfo.jumpUrl,fragment.role)
                }
            }

            if (RtlUtil.isLayoutRtl()) {
                // Posted so that it runs after the container has been measured with its new
                // children. HorizontalScrollView clamps scrollTo to its maximum offset, so
                // measuredWidth moves the view to its far end before it is shown.
                bannerScrollView.post {
                    val postSwitches = SwordSwitches.switches12
                    if (postSwitches != null && (postSwitches[205].toInt() shr 3 and 1) > 0 &&
                        SwordProxy.proxyOneArg(this, null, 28044).isSupported) {
                        return@post
                    }
                    bannerScrollView.scrollTo(bannerContainer.measuredWidth, 0)
                    bannerScrollView.visibility = View.VISIBLE
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showGroupInfo(
        groupInfo: Group.GroupInfo,
        leaderInfo: Profile.Basic,
        memBerNum: Int,
        rankInfo: Group.GroupRankInfo,
        levelInfo: GroupLevelOuterClass.GroupLevel
    ) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[202].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(groupInfo,leaderInfo,memBerNum,rankInfo,levelInfo), this, 28022).isSupported) {
            return
        }
        // groupInfo.base is read on the calling thread; only the view updates below are posted to
        // the main thread.
        val baseInfo: GroupStorage.GroupBaseInfo = groupInfo.base

        ThreadUtils2.runOnMainThread {
            val switches = SwordSwitches.switches12
            if (switches != null && (switches[198].toInt() shr 4 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 27989).isSupported) {
                return@runOnMainThread
            }
            coverImage.setAsyncImage(baseInfo.headImg)

            nameText.text = baseInfo.groupName

            nameplateImage.setAsyncImage(levelInfo.levelIcon)
            nameplateText.text = levelInfo.shortName

            // The leader avatar URL is built from uid and timestamp rather than read from a stored
            // image field.
            patriarchAvatar.setAsyncImage(URLUtil2.getDefaultAvatarUrl(leaderInfo.uid, leaderInfo.timestamp))
            patriarchName.text = leaderInfo.nickName

            // Wraps the text in Unicode directional marks. In RTL layouts it opens with
            // LEFT-TO-RIGHT EMBEDDING (U+202A), otherwise with RIGHT-TO-LEFT EMBEDDING (U+202B),
            // and it always closes with POP DIRECTIONAL FORMATTING (U+202C). For groupId 12345 the
            // text is the opening mark, "12345:", the R.string.ID text, then the closing mark.
            idText.text = (if (RtlUtil.isLayoutRtl()) '\u202A' else '\u202B') +baseInfo.groupId.toString() +':' + GlobalRuntime.getResources().getString(R.string.ID) + '\u202C'

            membersNumText.text = memBerNum.toString()

            // An empty rankTitle falls back to the family_ranking string resource.
            rankingTitle.text = when {
                StringUtils.isEmpty(rankInfo.rankTitle) -> GlobalRuntime.getResources().getString(R.string.family_ranking)
                else -> rankInfo.rankTitle
            }
            // Ranking 0 or below shows "-" when rankScore is also 0 or below, and "999+" when
            // rankScore is positive. A ranking from 1 to 999 shows the number itself, and anything
            // above 999 shows "999+". For example: ranking 0 with score 50 gives "999+", ranking
            // 42 gives "42", and ranking 1200 gives "999+".
            rankingNum.text = when {
                rankInfo.groupRanking <= 0 -> // 没上榜
                    when {
                        rankInfo.rankScore <= 0L -> //从未上榜
                            "-"
                        else -> //已上榜
                            "999+"
                    }
                rankInfo.groupRanking <= 999 -> // 上榜
                    rankInfo.groupRanking.toString()
                else -> "999+"
            }
            when{
                // An empty announcement hides the whole description block, including the expand
                // arrow inside it.
                StringUtils.isEmpty(baseInfo.announce) -> descContainer.visibility = View.GONE
                else -> {
                    descContainer.visibility = View.VISIBLE
                    descText.text = baseInfo.announce
                    // Posted so the ellipsis check runs after the new text has been laid out,
                    // since layout can be null before that. This block only ever shows the arrow;
                    // hiding it is left to reset.
                    descText.post {
                        val postSwitches = SwordSwitches.switches12
                        if (postSwitches != null && (postSwitches[200].toInt() shr 5 and 1) > 0 &&
                            SwordProxy.proxyOneArg(this, null, 28006).isSupported) {
                            return@post
                        }
                        val layout = descText.layout
                        if (layout != null && layout.getEllipsisCount(descText.lineCount - 1) > 0) {
                            descExpand.visibility = View.VISIBLE
                        }
                    }
                }

            }
        }
    }

    // Sets the background of the whole panel to the given color int, on the main thread.
    override fun onRoleChanged(color: Int) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[209].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(color, this, 28080).isSupported) {
            return
        }
        ThreadUtils2.runOnMainThread {
            val switches = SwordSwitches.switches12
            if (switches != null && (switches[196].toInt() shr 7 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 27976).isSupported) {
                return@runOnMainThread
            }
            mView.setBackgroundColor(color)
        }
    }

    // Adds at most one honor card. It tries entry elements 0, 1 and 2 in that order and uses the
    // first one that has at least one top member, showing that element's first top member. For
    // example, if element 0 has no members and element 1 has some, a mostPopular card is made for
    // element 1's first member. Each index is guarded by entryElementsCount, so an entry with
    // fewer elements simply skips the later checks, and if none qualifies, nothing is added.
    private fun addHonorBanners(rankEntries: Group.GroupMemberRankEntry ) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[206].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(rankEntries, this, 28050).isSupported) {
            return
        }
        var member: Group.GroupMemberInfo
        var honorView: FamilyBannerHonorView
        val rankMember: Group.GroupMemberRankEntryElement? = kotlin.run {
            if (rankEntries.entryElementsCount > 0) {
                rankEntries.getEntryElements(0)
            } else {
                null
            }
        }
        if (rankMember != null && rankMember.topRankMembersCount > 0) {
            member = rankMember.getTopRankMembers(0)
            honorView = FamilyBannerHonorView(mView.context)
            honorView.setHonorInfo(member.profile.nickName,member.profile.uid,member.profile.timestamp)
            // The click closes over this member, so the card always reports the member it was
            // built for.
            honorView.setOnClickListener {
                //监听并提供回调事件
                onBestGifterClick(member, it)
            }
            bannerContainer.addView(honorView)
            // Each card reports an exposure with the same label that its click handler later
            // passes to onRankMemberClick.
            ActivityReporter.reportRankTitleBrief(fragment.familyGroupId,"bestGifter",member.profile.uid,fragment.role)
        } else {
            val rankPopular: Group.GroupMemberRankEntryElement? = kotlin.run {
                if (rankEntries.entryElementsCount > 1) {
                    rankEntries.getEntryElements(1)
                } else {
                    null
                }
            }
            if (rankPopular != null && rankPopular.topRankMembersCount > 0)  {
                member = rankPopular.getTopRankMembers(0)
                honorView = FamilyBannerHonorView(mView.context)
                honorView.setHonorInfo(member.profile.nickName,member.profile.uid,member.profile.timestamp)
                honorView.setOnClickListener {
                    //监听并提供回调事件
                    onMostPopularClick(member, it)
                }
                bannerContainer.addView(honorView)
                ActivityReporter.reportRankTitleBrief(fragment.familyGroupId,"mostPopular",member.profile.uid,fragment.role)
            } else {
                val rankContribute: Group.GroupMemberRankEntryElement? = kotlin.run {
                    if (rankEntries.entryElementsCount > 2) {
                        rankEntries.getEntryElements(2)
                    } else {
                        null
                    }
                }
                if (rankContribute != null && rankContribute.topRankMembersCount > 0) {
                    member = rankContribute.getTopRankMembers(0)
                    honorView = FamilyBannerHonorView(mView.context)
                    honorView.setHonorInfo(member.profile.nickName,member.profile.uid,member.profile.timestamp)
                    honorView.setOnClickListener {
                        //监听并提供回调事件
                        onMostContributeClick(member, it)
                    }
                    bannerContainer.addView(honorView)
                    ActivityReporter.reportRankTitleBrief(fragment.familyGroupId,"mostContribute",member.profile.uid,fragment.role)
                }
            }
        }
    }

    //【头衔】最佳送礼者点击
    private fun onBestGifterClick(user: Group.GroupMemberInfo, v: View) {
        // Forwards the label "bestGifter", the member uid and rank 1. The two handlers below pass
        // ranks 2 and 3, so the rank is one more than the index of the entry element the card came
        // from.
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[211].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(this,user,v), null, 28093).isSupported) {
            return
        }
        listener?.onRankMemberClick("bestGifter", user.profile.uid, 1)
    }

    //【头衔】最受欢迎
    private fun onMostPopularClick(user: Group.GroupMemberInfo, v: View) {
        // Same path as onBestGifterClick, with the label "mostPopular" and rank 2, for cards built
        // from entry element 1.
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[212].toInt() and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(this,user,v), null, 28097).isSupported) {
            return
        }
        listener?.onRankMemberClick("mostPopular", user.profile.uid, 2)
    }

    //【头衔】最有贡献
    private fun onMostContributeClick(user: Group.GroupMemberInfo, v: View) {
        // Same path as onBestGifterClick, with the label "mostContribute" and rank 3, for cards
        // built from entry element 2.
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[212].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(this,user,v), null, 28101).isSupported) {
            return
        }
        listener?.onRankMemberClick("mostContribute", user.profile.uid, 3)
    }

    // Receives the clicks made inside the panel. The instance comes from the presenter's
    // getInfoView in bindView. onRankMemberClick receives one of the three honor labels together
    // with rank 1, 2 or 3.
    interface FamilyActionListener {
        //banner的title点击事件，带id
        fun onBannerClick(jumpUrl:String,id:Int)

        //任务banner的title点击事件，带id
        fun onTaskBannerClick(jumpUrl:String,id:Int)

        //房间banner点击
        fun onRoomClick()

        //榜单成员点击
        fun onRankMemberClick(type: String,uid:Long, rank: Int)
    }
}
