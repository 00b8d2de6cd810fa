/*
 * Renders one party room card in a feed list: it inflates the item layout once, then each bind
 * stores the room data and redraws the avatar, owner name, member count, mode label, cover and
 * lock icon from it. A cover tap builds an enter parameter, opens the room through the party
 * service, then sends one of two report events chosen by the family group id. An avatar tap goes
 * to the host callback with event code 4. Group id, fragment, avatar state, animation flag and
 * exposure callback should be set before bindData, because the helpers read them during the bind.
 */
package com.tencent.karaoke.module.feeds.item.content.party

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.ui.click.ViewCallback
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.party.QuariDorEnterParam
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.module.feeds.report.FeedsUIReporter
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageViewWithMask
import com.belrinor.singpal.R
import app.feed.user.CoverUrlHelper
import feeditem.FeedPartyLayoutView
import feeditem.PartyData
import feed.user.ExposureCallback
import feed.user.FeedUserData

class FeedPartyLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle), FeedPartyLayoutView {

    /**
     * Maps view id to view for findViewCached; never cleared, so it relies on the inflated
     * hierarchy staying the same for the view's lifetime.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    private var itemData: PartyData? = null
    private var position: Int? = null
    private var clickListener: ViewCallback? = null
    var parentFragment: Fragment? = null
    /**
     * Zero means no family group; any other value switches the cover-click report to the group
     * item event.
     */
    var familyGroupId = 0

    override fun setGroupId(id: Int) {
        familyGroupId = id
    }

    override fun setFragment(fragment: Fragment?) {
        parentFragment = fragment
    }

    /**
     * 可进行缓存优化的 [findViewById]
     */
    private fun <T : View> findViewCached(key: Int): T? {
        // Returns the cached view if present; otherwise it looks the id up and caches only a
        // non-null result, so a missing id is searched again on every call.
        return viewCache[key] as? T? ?: (findViewById<T>(key)?.also { viewCache[key] = it })
    }

    override fun bindData(data: PartyData, pos: Int, payload: Any?, callback: ViewCallback?) {
        itemData = data
        // A null room id yields the tag text "room_id:null".
        setTag(R.id.report_view_tag, "room_id:${itemData?.getRoomId()}")
        findViewCached<ConstraintLayout>(R.id.avatarLayout)!!.setTag(
            R.id.report_view_tag, "icon_roomownerHomepage"
        )
        position = pos
        clickListener = callback

        // Reads itemData when clicked, so a reused view opens whichever room was bound last, while
        // pos is fixed from this bind.
        findViewCached<CornerAsyncImageViewWithMask>(R.id.iv_cover)?.setOnClickListener { v ->
            val targetData = itemData
            if (targetData != null) {
                // A null room id or room name becomes an empty string; owner uid, name, mode and
                // source type pass through unchanged.
                val param = QuariDorEnterParam(targetData.getRoomId() ?: "")
                param.ownerUid = targetData.getOwnerUid()
                param.layoutType = 1099
                param.ownerName = targetData.getOwnerName()
                param.roomState = targetData.getRoomMode()
                param.sourceType = targetData.getSourceType()
                param.roomName = targetData.getRoomName() ?: ""
                Modular.getPartyService().enterQuariDor(parentFragment, param)

                // The group report sends a one-based position (pos 0 sends 1), while the room show
                // report sends pos as is.
                if (familyGroupId != 0) {
                    FeedsUIReporter.reportGroupItem(
                        pos + 1, targetData.getOwnerUid(), familyGroupId
                    )
                } else {
                    // The owner uid is passed twice, as the second and the last argument.
                    FeedsUIReporter.reportRoomShow(
                        pos,
                        targetData.getOwnerUid(),
                        targetData.getRoomId(),
                        targetData.getOwnerName(),
                        targetData.getRoomMode(),
                        targetData.getOwnerUid()
                    )
                }
            }
        }
        // Sends event code 4 with no extra data; nothing happens if no callback was supplied.
        findViewCached<ConstraintLayout>(R.id.avatarLayout)?.setOnClickListener { v ->
            clickListener?.onViewEvent(v, pos, 4, null)
        }
        refreshAvatar()
        updateUserName()
        updatePersonCount()
        updateLiveLabel()
        loadCover()
        updateAccessLock()
    }

    /**
     * initView uses viewCache, which is declared above this block and so already exists; the
     * avatar fields declared below are still unset here but are not touched.
     */
    init {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.item_party, this)
        // Replaces any layout params from XML with full width and wrapped height.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewCached<CornerAsyncImageViewWithMask>(R.id.iv_cover)!!.setTag(
            R.id.ignore_url_fit_view_size_transform,
            0
        )

        // The default image and the fail image share one drawable, so a failed load looks the same
        // as a pending one.
        findViewCached<CornerAsyncImageViewWithMask>(R.id.iv_cover)!!.setAsyncDefaultImage(R.drawable.party_default)
        findViewCached<CornerAsyncImageViewWithMask>(R.id.iv_cover)!!.setAsyncFailImage(R.drawable.party_default)
        findViewCached<CornerAsyncImageViewWithMask>(R.id.iv_cover)!!.setMaskDrawable(
            resources.getDrawable(R.drawable.mask_bottom)
        )
    }

    private var avatarState: Int = 0
    private var avatarAnimEnabled = true
    private var exposureCallback: ExposureCallback? = null

    override fun setAvatarState(state: Int) {
        avatarState = state
    }

    override fun setAvatarAnimEnabled(enable: Boolean) {
        avatarAnimEnabled = enable
    }

    override fun setExposureCallback(callback: ExposureCallback) {
        exposureCallback = callback
    }

    /**
     * 刷新头像
     */
    private fun refreshAvatar() {
        // Without user data, neither the exposure callback nor the avatar update runs, so the
        // avatar keeps the previous bind's image.
        val userInfo: FeedUserData? = itemData?.getUserData()
        if (userInfo != null) {
            exposureCallback?.onExpose(userInfo)
            findViewCached<CommonAvatarView>(R.id.iv_avatar)!!.setAvatarData(
                userInfo.headerUrl, userInfo.authValue, avatarState, avatarAnimEnabled
            )
        }
    }

    /**
     * 刷新封面
     */
    private fun loadCover() {
        findViewCached<CornerAsyncImageViewWithMask>(R.id.iv_cover)?.setAsyncImage(
            CoverUrlHelper.buildCoverUrl(
                itemData?.getCoverPath()
            )
        )
    }

    /**
     * 更新直播标签显示信息
     */
    private fun updateLiveLabel() {
        var liveLabelText: String

        // Party type 2 wins over everything, then the official flag, then room mode: 1 gives CHAT,
        // 3 gives SOLO, and any other value, including null, gives KTV.
        if (itemData?.getPartyType() == 2) {
            liveLabelText = " VS "
        } else {
            if (itemData?.isOfficial() == true) {
                liveLabelText = resources.getString(R.string.party_offical_tip)
            } else {
                when (itemData?.getRoomMode()) {
                    1 -> liveLabelText = "CHAT"
                    3 -> liveLabelText = "SOLO"
                    else -> liveLabelText = "KTV"
                }
            }

        }

        (findViewCached<TextView>(R.id.liveLabelTextView))?.text = liveLabelText
    }

    /**
     * 更新直播间人员数量
     */
    private fun updatePersonCount() {
        (findViewCached<TextView>(R.id.personCountTextView))!!.text = itemData?.getPersonCountText()
    }

    /**
     * 更新上锁状态
     */
    private fun updateAccessLock() {
        (findViewCached<ImageView>(R.id.accessLockImageView))?.visibility =
            if (itemData?.isAccessLocked() == true) {
                View.VISIBLE
            } else {
                // GONE rather than INVISIBLE, so an unlocked room leaves no gap where the icon
                // sits.
                View.GONE
            }
    }

    private fun updateUserName() {
        // If user data is missing, the name text is set to null and cleared.
        findViewCached<TextView>(R.id.userNameTextView)?.text = itemData?.getUserData()?.nickName
    }

    override fun onMainFocusGet() {
        super.onMainFocusGet()
    }

    override fun onVisibleChange(isVisibleToUser: Boolean) {
        super.onVisibleChange(isVisibleToUser)
    }

    /**
     * Only logs; bound data and listeners stay until the next bindData.
     */
    override fun onRecycled() {
        LogUtil.d(TAG, "onRecycled()")
    }

    companion object {
        private const val TAG = "FeedPartyLayout"
    }
}
