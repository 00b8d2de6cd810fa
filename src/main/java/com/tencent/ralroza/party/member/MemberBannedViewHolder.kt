/*
 * Binds one MemberItem to a member row that also has a banned marker. The avatar, nickname, role
 * badges, banned layout and new-user tag are looked up once in init and then filled on each
 * setupViewHolder call. Role badges come from bit tests of the item's tag against FlagSet masks:
 * ownerRole shows the leading role, hostRole shows a second role only when two roles combine, and
 * listType 1 hides the plain member badge. Each view is nullable and updated through ?., so a
 * layout without one of these ids just skips that part.
 */
package com.tencent.ralroza.party.member

import adapter.ItemViewHolder
import android.view.View
import android.widget.RelativeLayout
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

class MemberBannedViewHolder(itemView: View, listType: Int) : ItemViewHolder<Any>(itemView) {

    private val avatar: CommonAvatarView?
    private val nickname: TextView?
    private val ownerRole: TextView?
    private val hostRole: TextView?
    private val listType: Int
    /**
     * findViewById returns null when the id is absent from the row layout, hence the nullable
     * types.
     */
    private val bannedLayout: RelativeLayout?
    private val newUserTag: TextView?

    init {
        this.avatar = itemView.findViewById(R.id.party_member_manage_head)
        this.nickname = itemView.findViewById(R.id.party_member_manage_nickname)
        this.ownerRole = itemView.findViewById(R.id.party_member_owner_role)
        this.hostRole = itemView.findViewById(R.id.party_member_host_role)
        this.bannedLayout = itemView.findViewById(R.id.rl_banned)
        this.newUserTag = itemView.findViewById(R.id.tv_new_user)
        this.listType = listType
    }

    override fun setupViewHolder(data: Any, position: Int) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[120].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(data, position), this, 5768).isSupported
        ) {
            return
        }
        // Callers must pass a MemberItem; any other data throws ClassCastException here.
        val memberItem: MemberItem = data as MemberItem
        // The avatar URL is built from uid and timestamp, and the auth map is handed over in the
        // same call.
        avatar?.setUrlAndMapAuth(
            URLUtil2.getDefaultAvatarUrl(memberItem.getUid(), memberItem.getTimestamp()),
            memberItem.getAuthMap()
        )
        nickname?.text = memberItem.userInfo.nick
        // Each flag reads as (mask and tag) > 0, because the infix and binds tighter than >; a tag
        // holding both the bit1 and bit2 masks makes isOwner and isHost true.
        val isOwner =
            FlagSet.getBit1() and memberItem.getTag() > 0
        val isHost =
            FlagSet.getBit2() and memberItem.getTag() > 0
        val isManage =
            FlagSet.getBit4() and memberItem.getTag() > 0
        val isMember =
            FlagSet.getBit16() and memberItem.getTag() > 0
        val isSinger =
            FlagSet.getBit8() and memberItem.getTag() > 0
        // Only the lowest bit of lUserTypeMask counts: a mask of 3 gives 3 and 1 = 1, true; a mask
        // of 2 gives 0, false.
        val isNewComer = memberItem.getUserInfo().lUserTypeMask and 1L == 1L

        // Owner plus host: ownerRole says owner, and because isHost is already true the inner bit2
        // test takes the else branch, so hostRole says host.
        if (isOwner && isHost) {
            ownerRole?.visibility = View.VISIBLE
            ownerRole?.text =
                GlobalRuntime.getResources3().getString(R.string.party_owner)
            if (FlagSet.getBit2() and memberItem.getTag() <= 0) {
                hostRole?.visibility = View.GONE
            } else {
                hostRole?.visibility = View.VISIBLE
                hostRole?.text =
                    GlobalRuntime.getResources3()
                        .getString(R.string.party_host)
            }
        } else if (isHost && isManage) {
            //主持人和管理员角色同时存在 标签显示主持人
            ownerRole?.visibility = View.VISIBLE
            // Host plus manager, with owner excluded because that case matched above: ownerRole
            // says host.
            ownerRole?.text =
                GlobalRuntime.getResources3().getString(R.string.party_host)
            // isHost is true here as well, so the else branch runs and hostRole shows the manager
            // text.
            if (FlagSet.getBit2() and memberItem.getTag() <= 0) {
                hostRole?.visibility = View.GONE
            } else {
                hostRole?.visibility = View.VISIBLE
                hostRole?.text =
                    GlobalRuntime.getResources3()
                        .getString(R.string.party_manage)
            }
        } else {
            // Single role: the first match in owner, host, manager, singer, member order wins, so
            // a manager who is also a singer shows only the manager badge.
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
                // The plain member badge appears only when listType is not 1; with listType 1 such
                // a row falls through to GONE.
                ownerRole?.visibility = View.VISIBLE
                ownerRole?.text =
                    GlobalRuntime.getResources3().getString(R.string.member_text)
            } else {
                ownerRole?.visibility = View.GONE
            }
            // Every branch sets both badges' visibility, so a reused holder never keeps a badge
            // from an earlier bind.
            hostRole?.visibility = View.GONE
        }

        // Both states are set explicitly, so a reused holder does not keep the marker from a
        // previously bound banned user.
        if (memberItem.isBanned()) {
            bannedLayout?.visibility = View.VISIBLE
        } else {
            bannedLayout?.visibility = View.GONE
        }

        // Set on every row: shown only for newcomers and only when the isJooxFlavor check for
        // ROOM_PARTY_NEW_USER returns false.
        ViewUtils.setVisibleOrGone(
            newUserTag,
            isNewComer && !CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_PARTY_NEW_USER)
        )
    }
}
