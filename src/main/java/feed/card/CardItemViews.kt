/*
 * Declares what a feed card must offer. It renders CardItemData as a FeedView, acts as an
 * AvatarView, and hands out each of its sub-views through a getter so callers can drive them
 * separately. The two overrides at the end only pass through to the FeedView defaults, and
 * setFromPage lets the page origin change after creation.
 */
package feed.card

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.tencent.ralroza.lib_common_ui.widget.KaraLottieAnimationView
import feed.user.AvatarView
import feed2.FeedView

interface CardItemViews : FeedView<CardItemData>, AvatarView {
    /**
     * 获取包含头像和用户人物的区域View
     */
    fun getUserView(): UserView

    /**
     *  视频
     */
    fun getVideoView(): VideoView2

    /**
     *  背景模糊图
     */
    fun getBlurCoverBackGround(): ImageView

    fun getExtraView(): ExtraView

    fun getLikeView(): LinearLayout

    fun getFullLikeView(): KaraLottieAnimationView

    fun getObbView(): ObbView

    fun getSingButtonView(): SingButtonView

    fun getSeekView(): SeekView

    fun getLoadView(): ProgressBar

    fun setFromPage(fromPage: Int)

    override val view: View
        get() = super.view

    override fun onVisibleChange(isVisible: Boolean) {
        super.onVisibleChange(isVisible)
    }
}
