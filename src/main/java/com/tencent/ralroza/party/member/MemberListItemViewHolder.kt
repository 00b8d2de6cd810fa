/*
 * Fills one row of a party member list from a MemberItem: the avatar, the nickname and the role
 * labels, a banned marker, and either an online/offline status or contribution counts. It also
 * shows a quit button on the viewer's own row. setupViewHolder drives all of this and calls
 * setStatusBubbleColor and hasTwoLabel. hasTwoLabel counts visibility set earlier in the same
 * pass, so it must run last. Each view is looked up once and may be null, so every access is
 * null-safe and a missing view is simply skipped.
 */
package com.tencent.ralroza.party.member

import app.account.AccountFacade
import adapter.ItemViewHolder
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.TimeFormatUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView
import com.belrinor.singpal.R
import live.room.FlagSet
import live.room.MemberItem
import memberinfo.MemberStatus
import app.audio.GlobalRuntime
import url.URLUtil

/**
 * listType is only compared with 1, to hide the plain member label; ownerUid keeps the quit button
 * off the owner's row.
 */
class MemberListItemViewHolder(
    itemView: View,
    private val listType: Int,
    val ownerUid: Long
) : ItemViewHolder<Any>(itemView) {

    private val mAvatarView: CommonAvatarView? =
        itemView.findViewById(R.id.party_member_manage_head)
    private val mNicknameView: TextView?
    private val mLabelRoleBtn: TextView?
    private val mLabelHostBtn: TextView?
    private val v_status: View?
    private val tv_status: TextView?
    private val tv_time: TextView?
    val quitButton: AppAutoButton?
    private val rl_banned: RelativeLayout?
    private val ll_desc: LinearLayout?
    private val ll_contribution: LinearLayout?
    private val tv_kcount: TextView?
    private val tv_flower: TextView?

    init {
        mNicknameView =
            itemView.findViewById(R.id.party_member_manage_nickname)
        mLabelRoleBtn =
            itemView.findViewById(R.id.party_member_owner_role)
        mLabelHostBtn =
            itemView.findViewById(R.id.party_member_host_role)
        v_status = itemView.findViewById(R.id.v_status)
        tv_status = itemView.findViewById(R.id.tv_status)
        quitButton = itemView.findViewById(R.id.bt_quit)
        // 禁言
        rl_banned = itemView.findViewById(R.id.rl_banned)
        ll_desc = itemView.findViewById(R.id.ll_desc)
        ll_contribution = itemView.findViewById(R.id.ll_contribution)
        tv_kcount = itemView.findViewById(R.id.tv_kcount)
        tv_flower = itemView.findViewById(R.id.tv_flower)
        tv_time = itemView.findViewById(R.id.tv_time)
    }

    /**
     * 判断是否有多个标签
     */
    fun hasTwoLabel(): Boolean {
        val switches3 = SwordSwitches.switches3
        // When this switch bit is set and SwordProxy handles the call, its Boolean result is
        // returned instead of counting.
        if (switches3 != null && (switches3[129].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 5839)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        var labelCount = 0
        if (quitButton?.visibility == View.VISIBLE) {
            labelCount++
        }
        if (mLabelRoleBtn?.visibility == View.VISIBLE) {
            labelCount++
        }
        if (mLabelHostBtn?.visibility == View.VISIBLE) {
            labelCount++
        }
        return labelCount >= 2
    }

    fun setStatusBubbleColor(isOnline: Boolean) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[131].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(isOnline, this, 5856).isSupported) {
            return
        }
        val background = v_status?.background
        // Only a GradientDrawable background is recolored; any other background, or a missing
        // v_status, is left as it is.
        if (background is GradientDrawable) {
            val bubbleColorId = if (isOnline) {
                R.color.bubble_green
            } else {
                R.color.bubble_grey
            }
            val bubbleColor = GlobalRuntime.getResources().getColor(bubbleColorId)
            background.setColor(bubbleColor)
        }
    }

    override fun setupViewHolder(data: Any, position: Int) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[120].toInt() shr 6 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(data, position), this, 5767).isSupported) {
            return
        }
        // The holder is typed on Any, so this cast throws ClassCastException for data that is not
        // a MemberItem.
        val member = data as MemberItem
        mAvatarView?.setUrlAndMapAuth(
            URLUtil.getDefaultAvatarUrl(
                member.getUid(),
                member.getTimestamp()
            ),
            member.getAuthMap()
        )
        mNicknameView?.text = member.getName()
        // The first matching branch wins, so combined flags are checked before single ones. Each
        // test is (flag and tag) > 0, because infix and binds tighter than >. Example: a tag with
        // the owner and host bits shows the owner text plus a second label with the host text.
        // Host plus manager bits show the host text plus a second manage label. Every branch sets
        // both labels, so a recycled row keeps no stale label.
        if (FlagSet.getOwnerFlag() and member.getTag() > 0 && FlagSet.getHostFlag() and member.getTag() > 0) {
            mLabelRoleBtn?.visibility = View.VISIBLE
            mLabelRoleBtn?.text = GlobalRuntime.getResources().getString(R.string.party_owner)
            if (!(FlagSet.getHostFlag() and member.getTag() > 0)) {
                mLabelHostBtn?.visibility = View.GONE
            } else {
                mLabelHostBtn?.visibility = View.VISIBLE
                mLabelHostBtn?.text = GlobalRuntime.getResources().getString(R.string.party_host)
            }
        } else if (FlagSet.getHostFlag() and member.getTag() > 0 && FlagSet.getManagerFlag() and member.getTag() > 0) {
            mLabelRoleBtn?.visibility = View.VISIBLE
            mLabelRoleBtn?.text = GlobalRuntime.getResources().getString(R.string.party_host)
            if (!(FlagSet.getHostFlag() and member.getTag() > 0)) {
                mLabelHostBtn?.visibility = View.GONE
            } else {
                mLabelHostBtn?.visibility = View.VISIBLE
                mLabelHostBtn?.text = GlobalRuntime.getResources().getString(R.string.party_manage)
            }
        } else if (FlagSet.getOwnerFlag() and member.getTag() > 0) {
            mLabelRoleBtn?.visibility = View.VISIBLE
            mLabelRoleBtn?.text = GlobalRuntime.getResources().getString(R.string.party_owner)
            mLabelHostBtn?.visibility = View.GONE
        } else if (FlagSet.getHostFlag() and member.getTag() > 0) {
            mLabelRoleBtn?.visibility = View.VISIBLE
            mLabelRoleBtn?.text = GlobalRuntime.getResources().getString(R.string.party_host)
            mLabelHostBtn?.visibility = View.GONE
        } else if (FlagSet.getManagerFlag() and member.getTag() > 0) {
            mLabelRoleBtn?.visibility = View.VISIBLE
            mLabelRoleBtn?.text = GlobalRuntime.getResources().getString(R.string.party_manage)
            mLabelHostBtn?.visibility = View.GONE
        } else if (FlagSet.getSingerFlag() and member.getTag() > 0) {
            mLabelRoleBtn?.visibility = View.VISIBLE
            mLabelRoleBtn?.text =
                GlobalRuntime.getResources().getString(R.string.solo_party_singer_list_title)
            mLabelHostBtn?.visibility = View.GONE
        } else if (FlagSet.getMemberFlag() and member.getTag() > 0 && listType != 1) {
            mLabelRoleBtn?.visibility = View.VISIBLE
            mLabelRoleBtn?.text = GlobalRuntime.getResources().getString(R.string.member_text)
            mLabelHostBtn?.visibility = View.GONE
        } else {
            mLabelRoleBtn?.visibility = View.GONE
            mLabelHostBtn?.visibility = View.GONE
        }

        // 设置是否禁言
        if (member.isBanned()) {
            rl_banned?.visibility = View.VISIBLE
        } else {
            rl_banned?.visibility = View.GONE
        }
        // 设置在线或离线
        if (member.getType() == 1) {
            ll_desc?.visibility = View.VISIBLE
            ll_contribution?.visibility = View.GONE
            // Statuses other than the online and offline values are shown as online.
            if (member.getStatus() == MemberStatus.getOnlineStatus()) {
                tv_status?.text = GlobalRuntime.getResources().getString(R.string.online)
                setStatusBubbleColor(true)
                tv_time?.visibility = View.GONE
            } else if (member.getStatus() == MemberStatus.getOfflineStatus()) {
                tv_status?.text = GlobalRuntime.getResources().getString(R.string.party_live_offline)
                setStatusBubbleColor(false)
                tv_time?.visibility = View.VISIBLE
                LogUtil.d(TAG, "last active time is ${member.getActiveTimeAgo()}")
                // getActiveTimeAgo is passed straight to TimeFormatUtil for the text under the
                // offline status; online rows hide this text.
                val lastActiveTime = TimeFormatUtil.formatElapsedTime(member.getActiveTimeAgo())
                LogUtil.d(TAG, "last active time trans is $lastActiveTime")
                tv_time?.text = lastActiveTime
            } else {
                tv_status?.text = GlobalRuntime.getResources().getString(R.string.online)
                setStatusBubbleColor(true)
                tv_time?.visibility = View.GONE
            }
        } else {
            ll_desc?.visibility = View.GONE
            ll_contribution?.visibility = View.VISIBLE
            // 显示贡献值
            tv_kcount?.text = member.getContributeKbNum().toString()
            tv_flower?.text = member.getContributeFlowerNum().toString()
        }
        // 自己才能退出
        if (member.getUid() == AccountFacade.getLastLoginTime() && member.getUid() != ownerUid) {
            quitButton?.visibility = View.VISIBLE
        } else {
            quitButton?.visibility = View.GONE
        }
        // This must stay after every visibility change above, since hasTwoLabel reads them. With
        // two or more labels the nickname is limited to 6 ems instead of 10, which leaves room for
        // the labels.
        if (hasTwoLabel()) {
            mNicknameView?.setMaxEms(6)
        } else {
            mNicknameView?.setMaxEms(10)
        }
    }

    companion object {
        private const val TAG = "MemberListItemViewHolder"
    }
}
