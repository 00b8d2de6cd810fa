package com.tencent.karaoke.module.feeds.item.common.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.click.ViewCallback
import com.belrinor.singpal.R
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView
import feed.user.ExposureCallback
import feed.user.FeedItemView
import feed.user.FeedUserData

/**
 * The header of a feed card: the author's avatar (with its active state), nick, a line of
 * recommendation reason, distance or other info, and the more-menu button. A tap on the avatar or
 * the nick is the card's user action (1), a tap on the more button its more action (31).
 */
class FeedUserView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), FeedItemView, View.OnClickListener {

    private val avatar: CommonAvatarView
    private val nick: TextView
    private val info: TextView
    private val moreMenu: ImageView
    private var data: FeedUserData? = null
    private var position = 0
    private var listener: ViewCallback? = null
    private var exposureCallback: ExposureCallback? = null
    private var avatarState = 0
    private var avatarAnimEnabled = true

    init {
        LayoutInflater.from(context).inflate(R.layout.feed_user_view, this)
        avatar = findViewById(R.id.feed_user_avatar)
        nick = findViewById(R.id.feed_user_nick)
        info = findViewById(R.id.feed_user_info)
        moreMenu = findViewById(R.id.iv_more_menu)
        avatar.tag = USER_ACTION
        nick.tag = USER_ACTION
        moreMenu.tag = MORE_ACTION
        avatar.setOnClickListener(this)
        nick.setOnClickListener(this)
        moreMenu.setOnClickListener(this)
    }

    override fun bindData(itemData: FeedUserData, position: Int, extra: Any?, feedClickListener: ViewCallback?) {
        data = itemData
        this.position = position
        listener = feedClickListener
        avatar.setAvatarData(itemData.headerUrl, itemData.authValue, avatarState, avatarAnimEnabled)
        nick.text = itemData.nickName ?: ""
        // The first of recommendation reason, distance and other info that is set.
        val line = listOf(itemData.recommendReason, itemData.strDistance, itemData.moreInfo).firstOrNull { !it.isNullOrEmpty() }
        info.text = line ?: ""
        info.visibility = if (line == null) View.GONE else View.VISIBLE
        exposureCallback?.onExpose(itemData)
    }

    /** bindData, under the name the album card binds its header by. */
    fun bindData3(itemData: FeedUserData, position: Int, extra: Any?, feedClickListener: ViewCallback?) =
        bindData(itemData, position, extra, feedClickListener)

    /** bindData, under the name the MV card binds its header by. */
    fun bindUserData(itemData: FeedUserData, position: Int, extra: Any?, feedClickListener: ViewCallback?) =
        bindData(itemData, position, extra, feedClickListener)

    override fun onRecycled() {
        data = null
        listener = null
    }

    override fun getMoreMenuView(): View? = moreMenu

    override fun setAvatarState(type: Int) {
        avatarState = type
        data?.let { avatar.setAvatarData(it.headerUrl, it.authValue, type, avatarAnimEnabled) }
    }

    override fun setAvatarAnimEnabled(enabled: Boolean) {
        avatarAnimEnabled = enabled
        avatar.isStateAnimateEnable = enabled
    }

    override fun setExposureCallback(callback: ExposureCallback) {
        exposureCallback = callback
    }

    override fun onClick(v: View) {
        listener?.onViewEvent(v, position, v.tag as Int, null)
    }

    companion object {
        private const val USER_ACTION = 1
        private const val MORE_ACTION = 31
    }
}
