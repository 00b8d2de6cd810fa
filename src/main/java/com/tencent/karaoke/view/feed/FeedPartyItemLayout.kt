/*
 * Fills one party-room card in a feed from a KtvItem and an optional user list: cover, name,
 * theme, tags, and one of three footer layouts. It also opens the room when the card is clicked.
 * The constructor inflates the layout and initViews looks up every child view, so the nullable
 * view fields are filled before any bind. bindPartyData stores the item in partyCell. onClick
 * later reads partyCell together with mFragment, mFromType and the optional listener to build a
 * QuariDorEnterParam and route into the room. Most methods begin with a SwordSwitches.switches20
 * bit check that returns early when SwordProxy reports the call as supported.
 */
package com.tencent.karaoke.view.feed

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.audio.GlobalRuntime
import app.url.URLUtil2
import com.tencent.karaoke.common.party.QuariDorEnterParam
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.SquareLayout
import com.lordaren.img.image.view.AsyncImageView
import com.belrinor.singpal.R
import ktv.KtvItem
import ktv.KtvUser
import report.AppConfig2

class FeedPartyItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SquareLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Only one of these three footers is visible after a bind. setShowCreateState,
     * setShowOnLineState and bindJoinFriends each show their own footer and hide the other two.
     */
    var createLayout: View? = null
    var joinLayout: View? = null
    var onlineLayout: View? = null

    var partyCover: AsyncImageView? = null
    var partyTip: TextView? = null
    var partyName: TextView? = null
    var telneNor: TextView? = null
    var creatorAvatar: AsyncImageView? = null
    var friend1Avatar: AsyncImageView? = null
    var friend2Avatar: AsyncImageView? = null
    var friend3Avatar: AsyncImageView? = null
    var joinFriendsNum: TextView? = null
    var joinUserNum: TextView? = null
    var partyTag: TextView? = null
    var partyLock: View? = null

    /**
     * Sent as layoutType when the room is opened; setFromPage overwrites this default.
     */
    var mFromType = 1099

    var mFragment: Fragment? = null

    /**
     * Last item passed to bindPartyData; while it is still null, clicks do nothing.
     */
    var partyCell: KtvItem? = null

    private var onItemClickListener: OnItemClickListener? = null

    val viewCache = mutableMapOf<Int, View>()

    interface OnItemClickListener {
        fun onItemClick(cellKtv: KtvItem)
    }

    init {
        // Attaching to this view makes the inflated children reachable through findViewById in
        // initViews.
        LayoutInflater.from(getContext()).inflate(R.layout.feed_party_item_layout, this, true)
        initViews()
    }

    private fun setShowCreateState(user: KtvUser) {
        val switches = SwordSwitches.switches20
        if (switches != null && ((switches[284].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(user, this, 47879).isSupported
        ) {
            return
        }
        createLayout?.visibility = View.VISIBLE
        joinLayout?.visibility = View.GONE
        onlineLayout?.visibility = View.GONE
        // The creator avatar URL is built from the user's uin and timeStamp.
        creatorAvatar?.setAsyncImage(URLUtil2.getDefaultAvatarUrl(user.uin, user.timeStamp))
    }

    // 显示在线人数
    private fun setShowOnLineState(onlineNum: Long) {
        val switches = SwordSwitches.switches20
        if (switches != null && ((switches[287].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(onlineNum, this, 47901).isSupported
        ) {
            return
        }
        createLayout?.visibility = View.GONE
        joinLayout?.visibility = View.GONE
        onlineLayout?.visibility = View.VISIBLE

        // The online count is shown as a plain number with no formatting.
        joinUserNum?.text = onlineNum.toString()
    }

    fun initViews() {
        val switches = SwordSwitches.switches20
        if (switches != null && ((switches[283].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 47869).isSupported
        ) {
            return
        }
        createLayout = findViewById(R.id.create_layout)
        joinLayout = findViewById(R.id.join_layout)
        onlineLayout = findViewById(R.id.online_layout)

        partyCover = findViewById(R.id.party_cover)
        // The same drawable serves as both the placeholder and the failure image for the cover.
        partyCover?.setAsyncDefaultImage(R.drawable.default_party_cover_small)
        partyCover?.setAsyncFailImage(R.drawable.default_party_cover_small)
        partyTip = findViewById(R.id.party_tip)
        partyName = findViewById(R.id.party_name)
        telneNor = findViewById(R.id.party_theme)
        creatorAvatar = findViewById(R.id.creator_avatar)
        friend1Avatar = findViewById(R.id.join_friend_1)
        friend2Avatar = findViewById(R.id.join_friend_2)
        friend3Avatar = findViewById(R.id.join_friend_3)
        joinFriendsNum = findViewById(R.id.join_friends_num)
        joinUserNum = findViewById(R.id.join_user_num)
        partyTag = findViewById(R.id.party_tag)
        partyLock = findViewById(R.id.party_lock)
        // The whole card is the click target, handled by onClick below.
        setOnClickListener(this)
    }

    /**
     * Picks the footer in priority order: an empty or null list shows the online count, a list
     * containing the anchor shows the creator, and any other list shows joined friends. The i
     * value is passed on as the displayed join count, not as a list index.
     */
    fun bindPartyData(cellKtv: KtvItem, list: ArrayList<KtvUser>?, i: Int) {
        val switches = SwordSwitches.switches20
        if (switches != null && ((switches[288].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(cellKtv, list, i), this, 47911).isSupported
        ) {
            return
        }
        partyCell = cellKtv
        if (list == null || list.size == 0) {
            setShowOnLineState(cellKtv.uOnlineNum)
        } else {
            val ktvManagerUid = cellKtv.lAnchorUid
            var findCreator: KtvUser? = null
            var exist = false
            // Linear search for the user whose uin equals lAnchorUid; the first match stops the
            // loop.
            for (user in list) {
                if (user.uin == ktvManagerUid) {
                    findCreator = user
                    exist = true
                    break
                }
            }
            if (exist) {
                findCreator?.let { creator ->
                    setShowCreateState(creator)
                }
            } else {
                // The list is non-empty here because the empty case was handled above, which
                // bindJoinFriends relies on.
                bindJoinFriends(list = list, joinCount = i)
            }
        }
        // 房间封面
        partyCover?.setAsyncImage(cellKtv.strFaceUrl)

        // 主题
        if (cellKtv.iGameType == 1 && !TextUtils.isEmpty(cellKtv.strTheme)) {
            // The theme line appears only for game type 1 with a non-empty theme; every other case
            // hides it.
            telneNor?.text = "${'#'} ${cellKtv.strTheme}"
            if (TextUtils.isEmpty(cellKtv.strName)) {
                telneNor?.setCompoundDrawablesRelative(null, null, null, null)
            } else {
                // The divider drawable is shown at the end of the theme line only when a room name
                // follows it.
                val divider =
                    context.resources.getDrawable(R.drawable.party_theme_divider)
                // setCompoundDrawablesRelative uses the drawable's existing bounds, so they are
                // set to its minimum size first or the divider would not show.
                divider.setBounds(
                    0,
                    0,
                    divider.minimumWidth,
                    divider.minimumHeight
                )
                telneNor?.setCompoundDrawablesRelative(
                    null,
                    null,
                    divider,
                    null
                )
            }
            telneNor?.visibility = View.VISIBLE
        } else {
            telneNor?.visibility = View.GONE
        }
        partyName?.text = cellKtv.strName

        // The official marker follows bOfficial on every bind, so a reused card never keeps an
        // earlier value.
        partyTip?.visibility =
            if (cellKtv.bOfficial) View.VISIBLE else View.GONE

        // 判断房间是什么状态
        if (cellKtv.eGamestatus == 2) {
            // 正在pk
            partyTag?.visibility = View.VISIBLE
            // Status 2 overrides the game-type tag and uses a gradient background.
            partyTag?.text = " VS "
            partyTag?.setBackgroundResource(R.drawable.common_from_7da5ef_to_ff69b5_shape)
        } else {
            // The dark background is set here explicitly so that a gradient from an earlier
            // status-2 bind does not remain.
            partyTag?.setBackgroundResource(R.drawable.common_tag_bg_dark2)
            when (cellKtv.iGameType) {
                1 -> {
                    partyTag?.visibility = View.VISIBLE
                    partyTag?.text = "CHAT"
                }
                2 -> {
                    partyTag?.visibility = View.VISIBLE
                    partyTag?.text = "KTV"
                }
                3 -> {
                    partyTag?.visibility = View.VISIBLE
                    partyTag?.text = "SOLO"
                }
                else -> {
                    // Unknown game types hide the tag entirely.
                    partyTag?.visibility = View.GONE
                }
            }
        }

        // 是否加锁
        partyLock?.visibility = if (cellKtv.bHasPassword) View.VISIBLE else View.GONE
    }

    /**
     * Requires a non-empty list, because list[0] is read without a check. Up to three avatars are
     * shown: for example, a list of 2 shows avatars 1 and 2 and hides 3. The count text uses
     * joinCount, not list.size.
     */
    fun bindJoinFriends(list: ArrayList<KtvUser>, joinCount: Int) {
        val switches = SwordSwitches.switches20
        if (switches != null && ((switches[285].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(list, joinCount), this, 47886).isSupported
        ) {
            return
        }
        createLayout?.visibility = View.GONE
        joinLayout?.visibility = View.VISIBLE
        onlineLayout?.visibility = View.GONE

        friend1Avatar?.visibility = View.VISIBLE
        val friend1 = list[0]
        friend1Avatar?.setAsyncImage(URLUtil2.getDefaultAvatarUrl(friend1.uin, friend1.timeStamp))
        if (list.size > 1) {
            friend2Avatar?.visibility = View.VISIBLE
            val friend2 = list[1]
            friend2Avatar?.setAsyncImage(URLUtil2.getDefaultAvatarUrl(friend2.uin, friend2.timeStamp))
            if (list.size > 2) {
                friend3Avatar?.visibility = View.VISIBLE
                val friend3 = list[2]
                friend3Avatar?.setAsyncImage(
                    URLUtil2.getDefaultAvatarUrl(
                        friend3.uin,
                        friend3.timeStamp
                    )
                )
            } else {
                friend3Avatar?.visibility = View.GONE
            }
        } else {
            friend2Avatar?.visibility = View.GONE
            friend3Avatar?.visibility = View.GONE
        }
        // joinCount is formatted into the party_friends_join string resource.
        joinFriendsNum?.text =
            GlobalRuntime.resources3.getString(R.string.party_friends_join, joinCount)
    }

    override fun onClick(v: View?) {
        val switches = SwordSwitches.switches20
        if (switches != null && ((switches[291].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(v, this, 47935).isSupported
        ) {
            return
        }
        // Nothing happens without a host fragment, since the router needs it to open the room.
        if (mFragment != null) {
            val cell = partyCell
            if (cell != null) {
                // The listener is told about the click before the room is routed to, and only when
                // a cell has been bound.
                onItemClickListener?.onItemClick(cell)
                val param = QuariDorEnterParam(cell.strRoomId ?: "")
                param.ownerUid = cell.lAnchorUid
                param.layoutType = mFromType
                param.ownerName = cell.strShowId
                param.roomState = cell.iGameType
                if (cell.bOfficial) {
                    // bOfficial selects the source type between the official and normal room
                    // constants.
                    param.sourceType = AppConfig2.ROOM_TYPE_OFFICIAL
                } else {
                    param.sourceType = AppConfig2.ROOM_TYPE_NORMAL
                }
                param.roomName = cell.strFaceUrl.toString()
                // mFragment is re-read here; if it has become null since the check above, the
                // method returns without routing.
                Modular.getRouter().openRoom(mFragment ?: return, param)
            }
        }
    }

    fun setFromPage(i: Int) {
        // Overwrites the default mFromType; only clicks made after this call use the new value.
        mFromType = i
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        val switches = SwordSwitches.switches20
        if (switches != null && ((switches[293].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(onItemClickListener, this, 47949).isSupported
        ) {
            return
        }
        this.onItemClickListener = onItemClickListener
    }
}
