/*
 * Implements the card contract as a ConstraintLayout that inflates the card layout into itself and
 * sizes itself to the parent's full width and a fixed card height. Callers reach each sub-view
 * through getters that look children up by id, so the layout must hold every id they use. bindData
 * records the item, its position and callback, tags the view under report_view_tag, and passes the
 * seek data on to the seek view when one is set. The page origin given to the constructor can be
 * replaced later through setFromPage.
 */
package feed.card

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.click.ViewCallback
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.card.RecommendUtil
import com.tencent.karaoke.module.feeds.item.content.card.CardExtraInfoView
import com.tencent.karaoke.module.feeds.item.content.card.CardObbInfoView
import com.tencent.karaoke.module.feeds.item.content.card.CardPlaySeekView
import com.tencent.karaoke.module.feeds.item.content.card.CardPlayerView
import com.tencent.karaoke.module.feeds.item.content.card.CardSingButtonView
import com.tencent.karaoke.module.feeds.item.content.card.CardUserInfoView
import com.tencent.ralroza.lib_common_ui.widget.KaraLottieAnimationView
import com.lordaren.base.util.ScreenUtil
import com.belrinor.singpal.R
import feed.user.ExposureCallback

@SuppressLint("ClickableViewAccessibility")
class CardItemView @JvmOverloads constructor(
    context: Context,
    private var fromPage: Int,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CardItemViews {

    companion object

    /**
     * Read once when the view is built, so a later change to RecommendUtil.height does not resize
     * an existing card.
     */
    private val cardHeight = RecommendUtil.height
    private var position: Int = 0
    private var listener: ViewCallback? = null
    /**
     * Inflating with this as root attaches the layout's children directly to this view, so the
     * findViewById calls below find them; the returned rootView is this view itself.
     */
    private val rootView: View = LayoutInflater.from(context).inflate(R.layout.item_card, this)
    private var itemData: CardItemData? = null

    // Not assigned in this class; while null, bindData does not forward the seek data
    private var playSeekView: CardPlaySeekView? = null

    /**
     * Runs after the property initializers above, so the layout is already inflated and cardHeight
     * is set when the params are applied.
     */
    init {
        LogUtil.i(
            "CardItemView",
            "cardHeight $cardHeight ScreenUtils.getScreenHeight() ${ScreenUtil.getRealScreenHeight()}"
        )
        // The width follows the parent, while the height stays at cardHeight whatever the parent's
        // height is.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, cardHeight)
        // Lets children draw outside this view's bounds instead of being clipped to them.
        clipChildren = false
    }

    /**
     * Each getter repeats the id lookup on every call instead of caching the child. The widget is
     * returned as the interface type, so its concrete class must implement that interface for this
     * to compile.
     */
    override fun getUserView(): UserView {
        return findViewById<CardUserInfoView>(R.id.item_card_user_info)
    }

    override fun getVideoView(): VideoView2 {
        return findViewById<CardPlayerView>(R.id.item_card_player_view)
    }

    override fun getBlurCoverBackGround(): ImageView {
        return findViewById(R.id.blur_cover)
    }

    override fun getExtraView(): ExtraView {
        return findViewById<CardExtraInfoView>(R.id.item_card_extra_info)
    }

    override fun getLikeView(): LinearLayout {
        return findViewById(R.id.card_like_area)
    }

    override fun getFullLikeView(): KaraLottieAnimationView {
        return findViewById(R.id.item_full_card_like_lottie)
    }

    override fun getObbView(): ObbView {
        return findViewById<CardObbInfoView>(R.id.item_card_obb_info)
    }

    override fun getSingButtonView(): SingButtonView {
        return findViewById<CardSingButtonView>(R.id.item_card_sing_button)
    }

    override fun getSeekView(): SeekView {
        return findViewById<CardPlaySeekView>(R.id.item_card_seek_view)
    }

    override fun getLoadView(): ProgressBar {
        return findViewById(R.id.view_loading)
    }

    /**
     * Forwards to the CardItemViews default, which in turn defers to FeedView.
     */
    override val view: View
        get() {
        return super<CardItemViews>.view
    }

    override fun onVisibleChange(isVisible: Boolean) {
        super<CardItemViews>.onVisibleChange(isVisible)
    }

    fun getFromPage(): Int {
        return fromPage
    }

    override fun setAvatarAnimEnabled(isEnabled: Boolean) {}
    /**
     * Replaces the value given to the constructor; getFromPage then returns the new value.
     */
    override fun setFromPage(fromPage: Int) {
        this.fromPage = fromPage
    }
    override fun setAvatarState(state: Int) {}

    override fun setExposureCallback(callback: ExposureCallback) {

    }

    /**
     * Stores the arguments, then forwards only cardPlaySeekData; the other parts of itemData are
     * not pushed to sub-views here.
     */
    override fun bindData(itemData: CardItemData, position: Int, `object`: Any?, listener: ViewCallback?) {
        // The tag is built with a string template, so a null ugcId gives the text ugc_id:null.
        setTag(R.id.report_view_tag, "ugc_id:${itemData.ugcId}")
        this.position = position
        this.listener = listener
        this.itemData = itemData
        itemData?.cardPlaySeekData?.let {
            playSeekView?.bindData(it, position, `object`, listener)
        }
    }
}
