/*
 * Binds one FriendKtvMikeInfo seat into a social match card whose look follows the match state
 * held by the social data centre of QuariDorEventDispatcher.dispatcher. setupViewHolder loads the
 * avatar, then uses that state to enable or disable the item and either show the nickname with an
 * identity or gender icon, or hide it and fill chooseLayer with small avatar thumbnails from the
 * couple choose map. startChooseAnim, stopChooseAnim and setMaskVisible are public and touch only
 * the animation, mask and name text, so callers can change them without a rebind; state 3 also
 * stops the animation itself.
 */
package party.room.social

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import adapter.ItemViewHolder
import app.audio.GlobalRuntime
import app.layout3.RoomRightUtil
import app.layout3.SizeConfig
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.UrlConfig
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.KaraLottieAnimationView
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView
import com.tencent.ralroza.party.game.cp.SocialDataCenter
import com.lordaren.base.util.CollectionUtils
import com.lordaren.base.util.ViewUtils
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import zenriza.FriendKtvMikeInfo

/**
 * Ktv social match start view holder
 */
class PartySocialMatchStartViewHolder(itemView: View) : ItemViewHolder<FriendKtvMikeInfo>(itemView) {
    companion object {
        private const val TAG = "PartySocialMatchStartViewHolder"
    }

    /**
     * Views are looked up once per holder and reused across binds, so a bind changes only what its
     * branch touches and every other view keeps whatever the previously bound item left on it.
     */
    private var nickLayer: ViewGroup? = itemView.findViewById(R.id.social_match_start_player_nick_layer)
    private var avatarView: CornerAsyncImageView? = itemView.findViewById(R.id.social_match_start_player_avatar_view)
    private var identityIcon: ImageView? = itemView.findViewById(R.id.social_match_start_player_identity)
    private var nameText: TextView? = itemView.findViewById(R.id.social_match_start_player_name)
    private var genderIcon: ImageView? = itemView.findViewById(R.id.social_match_start_player_gender)
    private var chooseAnimView: KaraLottieAnimationView? = itemView.findViewById(R.id.dating_room_social_choose_anim)
    private var blackMask: View? = itemView.findViewById(R.id.dating_room_social_black_mask)
    private var chooseLayer: ViewGroup? = itemView.findViewById(R.id.social_match_start_item_choose_layer)

    /**
     * Uses the same SizeConfig.itemOffset value that createMaskBackground receives, so the mask
     * corners line up with the avatar corners.
     */
    init {
        avatarView?.setCorner(SizeConfig.itemOffset)
    }

    /**
     * The first matching role wins: host, then room owner, then manager right in lRightMask, so a
     * host who is also the owner gets the host icon.
     */
    private fun updateIdentityIcon(data: FriendKtvMikeInfo, position: Int) {
        val identityDrawable = when {
            QuariDorEventDispatcher.dispatcher?.dataManager?.isHostUser(data.uUid) == true -> R.drawable.party_social_room_host_custom
            data.uUid == QuariDorEventDispatcher.dispatcher?.dataManager?.getOwnerUid() -> R.drawable.party_social_room_owner_icon
            RoomRightUtil.hasManagerRight(data.lRightMask) -> R.drawable.party_social_room_manager
            else -> null
        }
        // With no matching role the icon is set to gone rather than invisible, so it leaves no
        // empty gap beside the name.
        identityDrawable?.let {
            ViewUtils.setVisibleOrGone(identityIcon, true)
            identityIcon?.setImageResource(it)
        } ?: ViewUtils.setVisibleOrGone(identityIcon, false)
    }

    fun stopChooseAnim() {
        ViewUtils.setVisibleOrInvisible(chooseAnimView, false)
        chooseAnimView?.l()
    }

    /**
     * The mask is shown only when isVisible is false; in that case it gets a rounded 50% black
     * background and the name turns to 30% white. When isVisible is true the mask is gone and the
     * name is plain white.
     */
    fun setMaskVisible(isVisible: Boolean) {
        ViewUtils.setVisibleOrGone(blackMask, !isVisible)
        if (!isVisible) {
            blackMask?.background = createMaskBackground(SizeConfig.itemOffset.toInt())
            nameText?.setTextColor(GlobalRuntime.getResources().getColor(R.color.white_transparent_30_percent))
        } else {
            blackMask?.background = null
            nameText?.setTextColor(Color.WHITE)
        }
    }

    /**
     * A new drawable is built on each call, so no drawable state is shared between holders.
     */
    private fun createMaskBackground(roundRadius : Int): GradientDrawable {
        val color: Int = GlobalRuntime.getResources().getColor(R.color.black_transparent_50_percent)
        // 设置背景形状和颜色
        val shape = GradientDrawable()
        shape.cornerRadius = roundRadius.toFloat()
        shape.setColor(color)
        return shape
    }

    fun startChooseAnim() {
        ViewUtils.setVisibleOrInvisible(chooseAnimView, true)
        chooseAnimView?.w()
    }

    /**
     * The map is keyed by strMikeId. The layer is shown only when this seat has an entry, and it
     * is set invisible rather than gone so the card keeps its size.
     */
    private fun setupCpMikeItems(data: FriendKtvMikeInfo, socialDataCenter: SocialDataCenter?, isChoosing: Boolean) {
        val cpMikeItemMap = socialDataCenter?.getCoupleChooseMikeInfoMap()
        LogUtil.d(TAG, "setupViewHolder cpMikeItemsMap size:${cpMikeItemMap?.size}")
        if (cpMikeItemMap?.containsKey(data.strMikeId) == true) {
            // The layer is emptied first because thumbnails are appended on each bind and the
            // holder is recycled; without this the avatars would pile up.
            chooseLayer?.removeAllViews()
            ViewUtils.setVisibleOrInvisible(chooseLayer, true)
            addAvatarThumbs(cpMikeItemMap.get(data.strMikeId), isChoosing)
        } else {
            ViewUtils.setVisibleOrInvisible(chooseLayer, false)
        }
    }

    private fun addAvatarThumbs(avatarData: List<FriendKtvMikeInfo>?, isChoosing: Boolean) {
        if (CollectionUtils.isNotEmpty(avatarData)) {
            // Adds at most three 15dp thumbnails. For example, a list of 5 gives three, and a list
            // of 2 gives two.
            for (index in 1..kotlin.math.min(3, (avatarData?.size ?: 1))) {
                val avatarView = CornerAsyncImageView(chooseLayer?.context)
                avatarView.setAsyncFailImage(R.drawable.default_header)
                avatarView.setAsyncDefaultImage(R.drawable.default_header)
                // When isChoosing is false, each thumbnail shows the same secret avatar icon
                // instead of loading the chooser's head image; a missing uid or timestamp falls
                // back to 0.
                if (isChoosing) {
                    avatarView.setAsyncImage(UrlConfig.getWsingHeadUrl(avatarData?.get(index - 1)?.uUid ?: 0L, avatarData?.get(index - 1)?.nick_timestamp?: 0L))
                } else {
                    avatarView.setImageResource(R.drawable.party_social_match_item_secret_avatar_icon)
                }
                val layoutParams = LinearLayout.LayoutParams(DisplayUtil.dipToPx(15f), DisplayUtil.dipToPx(15f))
                // This holds for every thumbnail after the first, so three thumbnails get left
                // margins of 0, 2 and 2 dp.
                if (index - 1 == 3 || index - 1 >= 1) {
                    layoutParams.leftMargin = DisplayUtil.dipToPx(2f)
                }
                chooseLayer?.addView(avatarView, layoutParams)
            }
        }
    }

    override fun setupViewHolder(data: FriendKtvMikeInfo, position: Int) {
        LogUtil.d(TAG, "setupViewHolder data:${data.strNick} position:${position}")
        avatarView?.setAsyncImage(UrlConfig.getWsingHeadUrl(data.uUid, data.nick_timestamp))
        val socialDataCenter = QuariDorEventDispatcher.dispatcher?.getSocialDataCenter()
        val matchState = socialDataCenter?.getMatchState()?.value
        // Any state other than 0 to 3, including null when there is no social data centre, changes
        // nothing past the avatar.
        when (matchState) {
            0, 1 -> {
                ViewUtils.setViewEnabled(itemView, false)
                updateIdentityIcon(data, position)
                nameText?.text = data.strNick
                ViewUtils.setVisibleOrGone(nickLayer, true)
                ViewUtils.setVisibleOrGone(genderIcon, false)
            }
            2 -> {
                ViewUtils.setViewEnabled(itemView, true)
                // The nickname appears only if the local user is on the mic or canShowNick allows
                // it; otherwise the name area is hidden and the choosers are shown as secret
                // icons.
                if (socialDataCenter?.isSelfOnMic() == true || socialDataCenter?.canShowNick() == true) {
                    nameText?.text = data.strNick
                    genderIcon?.setImageResource(if (data.iSex == 1) R.drawable.party_social_male_icon else R.drawable.party_social_female_icon)
                    ViewUtils.setVisibleOrGone(nickLayer, true)
                    ViewUtils.setVisibleOrGone(identityIcon, false)
                    ViewUtils.setVisibleOrGone(genderIcon, true)
                } else {
                    ViewUtils.setVisibleOrGone(nickLayer, false)
                    setupCpMikeItems(data, socialDataCenter, false)
                }
            }
            // Disabled card with the choosers' real avatars, and any running choose animation is
            // stopped.
            3 -> {
                ViewUtils.setViewEnabled(itemView, false)
                ViewUtils.setVisibleOrGone(nickLayer, false)
                setupCpMikeItems(data, socialDataCenter, true)
                stopChooseAnim()
            }
        }
    }
}
