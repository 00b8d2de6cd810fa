/*
 * Binds one MemberItem to a member row with an online-status line. Views are looked up once in
 * init; setupViewHolder fills the avatar and nickname, picks role badges from bit tests of the tag
 * against FlagSet masks, and maps the item's status code to a text or hides it. The badge rules
 * match those of MemberBannedViewHolder, with listType 1 suppressing the plain member badge;
 * MemberAdapter builds this holder with the default listType 0, so there the member badge can
 * show.
 */
package com.tencent.ralroza.party.member

import adapter.ItemViewHolder
import android.view.View
import android.widget.TextView
import app.audio.GlobalRuntime
import app.url.URLUtil2
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.util.CallbackHub
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView
import com.lordaren.base.util.ViewUtils
import com.belrinor.singpal.R
import live.room.FlagSet
import live.room.MemberItem
import live.room.Ordering

/**
 * listType defaults to 0, which allows the plain member badge; only the value 1 changes behaviour
 * below.
 */
class MemberContentViewHolder(itemView: View, listType: Int = 0) : ItemViewHolder<Any>(itemView) {

    private val listType: Int
    private val avatar: CommonAvatarView?
    private val nickname: TextView?
    private val status: TextView?
    private val ownerRole: TextView?
    private val hostRole: TextView?
    private val newUserTag: TextView?

    init {
        this.avatar = itemView.findViewById(R.id.party_member_manage_head)
        this.nickname = itemView.findViewById(R.id.party_member_manage_nickname)
        this.status = itemView.findViewById(R.id.party_member_manage_status)
        this.ownerRole = itemView.findViewById(R.id.party_member_owner_role)
        this.hostRole = itemView.findViewById(R.id.party_member_host_role)
        this.newUserTag = itemView.findViewById(R.id.tv_new_user)
        this.listType = listType
    }

    override fun setupViewHolder(data: Any, position: Int) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[123].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(data, position), this, 5789).isSupported
        ) {
            return
        }
        // Callers must pass a MemberItem; other data throws ClassCastException here.
        val memberItem = data as MemberItem
        // The avatar URL comes from uid and timestamp; the auth map is applied in a separate call
        // right after.
        avatar?.asyncImage = URLUtil2.getDefaultAvatarUrl(
            memberItem.uid,
            memberItem.timestamp
        )
        avatar?.setAuthValue(memberItem.mAuthMap)
        nickname?.text = memberItem.userInfo.nick
        // Flags read as (mask and tag) > 0; a tag of 0 makes all five false and leads to the final
        // GONE branch for ownerRole.
        val isOwner =
            FlagSet.bit1 and memberItem.tag > 0
        val isHost =
            FlagSet.bit2 and memberItem.tag > 0
        val isManage =
            FlagSet.bit4 and memberItem.tag > 0
        val isMember =
            FlagSet.bit16 and memberItem.tag > 0
        val isSinger =
            FlagSet.bit8 and memberItem.tag > 0
        // Only the lowest bit of lUserTypeMask counts: a mask of 5 gives 5 and 1 = 1, so the user
        // is a newcomer.
        val isNewComer = memberItem.userInfo.lUserTypeMask and 1L == 1L

        // Owner plus host: ownerRole says owner, and because isHost is already true the inner bit2
        // test takes the else branch, so hostRole says host.
        if (isOwner && isHost) {
            ownerRole?.visibility = View.VISIBLE
            ownerRole?.text =
                GlobalRuntime.getResources3().getString(R.string.party_owner)
            if (FlagSet.bit2 and memberItem.tag <= 0) {
                hostRole?.visibility = View.GONE
            } else {
                hostRole?.visibility = View.VISIBLE
                hostRole?.text =
                    GlobalRuntime.getResources3().getString(R.string.party_host)
            }
        } else if (isHost && isManage) {
            //主持人和管理员角色同时存在 标签显示主持人
            ownerRole?.visibility = View.VISIBLE
            ownerRole?.text =
                GlobalRuntime.getResources3().getString(R.string.party_host)
            // With isHost true this takes the else branch, so a host who is also a manager shows
            // host first and manager second.
            if (FlagSet.bit2 and memberItem.tag <= 0) {
                hostRole?.visibility = View.GONE
            } else {
                hostRole?.visibility = View.VISIBLE
                hostRole?.text =
                    GlobalRuntime.getResources3().getString(R.string.party_manage)
            }
        } else {
            // Single role: the first match in owner, host, manager, singer, member order wins, and
            // hostRole is hidden afterwards.
            if (isOwner) {
                ownerRole?.visibility = View.VISIBLE
                ownerRole?.text = GlobalRuntime.getResources3().getString(R.string.party_owner)
            } else if (isHost) {
                ownerRole?.visibility = View.VISIBLE
                ownerRole?.text = GlobalRuntime.getResources3().getString(R.string.party_host)
            } else if (isManage) {
                ownerRole?.visibility = View.VISIBLE
                ownerRole?.text = GlobalRuntime.getResources3().getString(R.string.party_manage)
            } else if (isSinger) {
                ownerRole?.visibility = View.VISIBLE
                ownerRole?.text =
                    GlobalRuntime.getResources3().getString(R.string.solo_party_singer_list_title)
            } else if (isMember && listType != 1) {
                // With listType 1 a plain member gets no badge and falls through to GONE.
                ownerRole?.visibility = View.VISIBLE
                ownerRole?.text =
                    GlobalRuntime.getResources3().getString(R.string.member_text)
            } else {
                ownerRole?.visibility = View.GONE
            }
            // Only rows that reach this single-role branch set the new-user tag; it is shown for
            // newcomers when the isJooxFlavor check for ROOM_PARTY_NEW_USER returns false.
            ViewUtils.setVisibleOrGone(
                newUserTag,
                isNewComer && !CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_PARTY_NEW_USER)
            )
            hostRole?.visibility = View.GONE
        }

        // Four known status codes are handled: minusOne hides the line, and the other three set a
        // text and show it; any other value matches no branch, so the status view is left
        // untouched.
        if (memberItem.status == Ordering.minusOne) {
            status?.visibility = View.GONE
        } else if (memberItem.status == Ordering.zero) {
            status?.text = GlobalRuntime.getResources3().getString(R.string.online)
            status?.visibility = View.VISIBLE
        } else if (memberItem.status == Ordering.one) {
            status?.text = GlobalRuntime.getResources3().getString(R.string.away)
            status?.visibility = View.VISIBLE
        } else if (memberItem.status == Ordering.two) {
            status?.text = GlobalRuntime.getResources3().getString(R.string.status_ban_speaking)
            status?.visibility = View.VISIBLE
        }
    }

}
