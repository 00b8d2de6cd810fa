/*
 * Shows a feed card's user header: avatar with an optional activity badge, nickname, a secondary
 * nick area and a follow button, and routes their clicks to a ClickHandler. bindData fills every
 * view on a full bind, and when called with the "follow" payload it only refreshes the follow
 * button. Each clickable child carries an Int tag that onClick passes to the handler along with
 * the stored item position. Until the first full bind, the position stays 0 and the handler has no
 * listener. The show, hide and reset calls from UserView drive the badge animation and collapse
 * the follow text.
 */
package com.tencent.karaoke.module.feeds.item.content.card

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import card.CardUserInfoData
import card.getActiveAvatarType
import app.ui.click.ClickHandler
import app.ui.click.ViewCallback
import com.belrinor.singpal.R
import feed.user.ExposureCallback
import feed.card.UserView
import kotlinx.android.synthetic.main.card_user_info_view.view.*
import app.audio.GlobalRuntime

/**
 * 卡片用户信息配置
 */
class CardUserInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), UserView, View.OnClickListener {

    /**
     * Gets the listener again on each full bind and turns clicks into view events.
     */
    private val presenter = ClickHandler()
    private var itemPosition = 0
    private var exposureCallback: ExposureCallback? = null
    private var avatarAnimEnabled = true
    private var avatarState = 0

    /**
     * The tags set here are read back in onClick as the event code. The avatar, name, info and
     * badge views share one code, so clicks on any of them report the same event.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.card_user_info_view, this)
        card_user_avatar.tag = 4
        card_user_name.tag = 4
        card_user_info.tag = 4
        card_user_avatar_state.tag = 4
        card_user_hc_nick_area.tag = 14
        card_user_follow_layout.tag = 22
        card_user_avatar.setOnClickListener(this)
        card_user_name.setOnClickListener(this)
        card_user_hc_nick_area.setOnClickListener(this)
        card_user_info.setOnClickListener(this)
        card_user_follow_layout.setOnClickListener(this)
        card_user_avatar_state.setOnClickListener(this)
        card_user_avatar_state_lottie_view.setSupportRTL(true)
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(
        itemData: CardUserInfoData,
        position: Int,
        payload: Any?,
        listener: ViewCallback?
    ) {

        // A null payload means a full bind. Otherwise the payload is cast to String, and only
        // "follow" is handled; any other string leaves the views unchanged.
        if (payload == null) {

            itemPosition = position
            presenter.setListener(listener)

            // 1、首次绑定，填充数据
            card_user_name.text = itemData.nickName
            // INVISIBLE rather than GONE keeps the button's space in the layout, so the header
            // does not shift once the user is followed.
            card_user_follow_layout.visibility = if (itemData.hasFollow) View.INVISIBLE else VISIBLE
            card_user_follow_text.setExpandWidth(0)
            // The entry is removed from the item's own authValue map, so the avatar never gets key
            // 12 and the data object itself is changed.
            if (itemData.authValue.containsKey(12)) {
                itemData.authValue.remove(12)
            }
            card_user_avatar.setAvatarData(
                itemData.headerUrl,
                itemData.authValue,
                0,
                false
            );

            // Types 1 to 4 show the badge with a background and label of their own; 0 and any
            // other value hide it with GONE. For example, type 4 uses the live background with the
            // "living" string, while types 1 to 3 share the ktv background.
            when (itemData.getActiveAvatarType()) {
                // 0 - "默认不展示"
                0 -> card_user_avatar_state.visibility = GONE
                // 1 - "语音直聊"
                1 -> {
                    card_user_avatar_state.visibility = VISIBLE
                    card_user_avatar_state.setBackgroundResource(R.drawable.card_user_avatar_state_ktv)
                    card_user_avatar_state_text.text = GlobalRuntime.getResources().getString(R.string.solo_party)
                }
                // 2 - "娱乐聊天"
                2 -> {
                    card_user_avatar_state.visibility = VISIBLE
                    card_user_avatar_state.setBackgroundResource(R.drawable.card_user_avatar_state_ktv)
                    card_user_avatar_state_text.text = GlobalRuntime.getResources().getString(R.string.ktv)
                }

                // 3 - "社交聊天"
                3 -> {
                    card_user_avatar_state.visibility = VISIBLE
                    card_user_avatar_state.setBackgroundResource(R.drawable.card_user_avatar_state_ktv)
                    card_user_avatar_state_text.text = GlobalRuntime.getResources().getString(R.string.tab_social)
                }

                // 4 - "直播"
                4 -> {
                    card_user_avatar_state.visibility = VISIBLE
                    card_user_avatar_state.setBackgroundResource(R.drawable.card_user_avatar_state_live)
                    card_user_avatar_state_text.text = GlobalRuntime.getResources().getString(R.string.living)
                }

                else -> card_user_avatar_state.visibility = GONE
            }

            // The extra nick area appears only for isHC items; otherwise it is GONE and takes no
            // space.
            if (itemData.isHC) {
                card_user_hc_nick_area.visibility = View.VISIBLE
                card_user_hc_nick.text = itemData.hcNickName
            } else {
                card_user_hc_nick_area.visibility = View.GONE
            }

        } else if ((payload as String) == "follow") {
            // 2、关注更新
            card_user_follow_layout.visibility = if (itemData.hasFollow) View.INVISIBLE else VISIBLE
        }
    }

    override fun setExposureCallback(callback: ExposureCallback) {
        this.exposureCallback = callback
    }

    override fun onVisibleChange(visible: Boolean) {
        super.onVisibleChange(visible)
    }

    override fun onMainFocusGet() {
        super.onMainFocusGet()
    }

    override fun onRecycled() {
    }

    override fun showUserInfo() {
        // Lottie's playAnimation starts the badge animation from its beginning, unlike
        // resetUserInfo below.
        card_user_avatar_state_lottie_view.playAnimation()
    }

    override fun hideUserInfo() {
        card_user_follow_text.collapse(300, 150);
    }

    override fun resetUserInfo() {
        // resumeAnimation continues from the current progress instead of restarting.
        card_user_avatar_state_lottie_view.resumeAnimation()
    }

    override fun setAvatarState(state: Int) {
        this.avatarState = state
    }

    override fun setAvatarAnimEnabled(enabled: Boolean) {
        this.avatarAnimEnabled = enabled
    }

    override fun onClick(v: View?) {
        // Every view that has this listener got an Int tag in init, so the cast holds for them.
        // The position is the one saved by the last full bind.
        presenter.onViewEvent(v, itemPosition, v?.tag as Int, null)
    }
}
