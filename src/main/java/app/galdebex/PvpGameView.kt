/*
 * Shows one game feed item: a preview player, a player count, up to three user avatars and a join
 * button. The list calls bindData for each item; it fills the views, hands a preview config to the
 * current state holder and puts the item on the button tag, so the click handler opens that item's
 * jump URL through the router. Playback changes go back to the list as view events with id 18
 * through the stored ViewCallback: state 1 for loading, state 2 for retry, and loading is also
 * reported.
 */
package app.galdebex

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.audio.GlobalRuntime
import app.feed.user.CoverUrlHelper
import app.follow.FollowCallback
import app.liveitem.UgcPreviewConfig
import network.NetworkService2
import router.Router
import app.state2.CurrentStateHolder
import app.ui.click.ViewCallback
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.module.feeds.report.FeedsUIReporter
import com.tencent.karaoke.util.StringUtils
import com.tencent.karaoke.util.UrlConfig
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView
import com.tencent.ralroza.ugcpreview.UgcPreviewView
import com.belrinor.singpal.R
import util.number.NumberFormatUtils

class PvpGameView(context: Context, fromPage: Int, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), PvpItemView, FollowCallback {

    private var itemData: PvpGameItemData? = null
    private var position = 0
    private var callback: ViewCallback? = null
    private var fromPage = 0
    /**
     * Views cached by id, so repeated binds skip findViewById; only views that were found are
     * stored.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    init {
        this.fromPage = fromPage
        LayoutInflater.from(context).inflate(R.layout.item_pvp_game, this)
        // The preview is bound once at construction; if there is no current state holder at that
        // moment, no binding happens.
        CurrentStateHolder.current?.bindPreview(findView<UgcPreviewView>(R.id.player))
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Lets child views draw outside this view's bounds.
        clipChildren = false

        findView<AppAutoButton>(R.id.btn_play).setOnClickListener {
            // The tag is set at the end of bindData, so a click uses the item bound last; before
            // any bind the tag is null and the click does nothing.
            val itemData = it.tag as? PvpGameItemData
            val jumpUrl = itemData?.jumpUrl
            if (jumpUrl != null && !StringUtils.isEmpty(jumpUrl)) {
                // Builds the final URL from the jump URL and 1199, then routes to it; null or
                // empty jump URLs skip navigation.
                val url: String = NetworkService2.buildJumpUrl(jumpUrl, 1199)
                Router.getInstance().build(url).navigation()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : View?> findView(id: Int): T {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            // A null result is not cached, so a missing id is looked up again on every call.
            if (view != null) viewCache[id] = view
        }
        return view as T
    }

    override fun bindData(itemData: PvpGameItemData, position: Int, extra: Any?, callback: ViewCallback?) {
        this.position = position
        this.callback = callback
        this.itemData = itemData

        val coverUrl = CoverUrlHelper.getCoverUrl(itemData.videoPicUrl)
        // A null player count is shown as 0.
        val playerCount = this.itemData?.playingNum ?: 0L

        findView<TextView>(R.id.tv_play_count).text = GlobalRuntime.resources3.getString(
            R.string.feed_pvp_game_player,
            NumberFormatUtils.formatCount(playerCount)
        )
        findView<AppAutoButton>(R.id.btn_play).text = GlobalRuntime.context.getString(R.string.str_join)

        // 加载前三头像
        var index = 0
        // Counts users as it goes: with five users, the first three fill headers 1 to 3, and the
        // fourth and fifth are skipped by returning from the lambda, not from bindData.
        this.itemData?.recList?.forEach { user ->
            val imageView = when (++index) {
                1 -> findView<RoundAsyncImageView>(R.id.v_header_1)
                2 -> findView<RoundAsyncImageView>(R.id.v_header_2)
                3 -> findView<RoundAsyncImageView>(R.id.v_header_3)
                else -> return@forEach
            }
            imageView.setAsyncImage(UrlConfig.getUserHeadUrl(user.uid, user.timeStamp))
        }

        // fromPage is read here, so a later setFromPage only takes effect at the next bind; this
        // view receives the player's events.
        val ugcPreviewConfig = UgcPreviewConfig(
            ugcId = itemData.ugcId ?: "",
            radius = 8,
            showLyric = false,
            coverUrl = coverUrl,
            isCoverUrlFitViewSizeEnable = false,
            isVideo = itemData.isVideo,
            showPlayIcon = true,
            enableJump2Detail = false,
            fromPage = fromPage,
            defaultCoverScaleType = ImageView.ScaleType.CENTER,
            playerViewEventListener = this,
            setActive = true,
        )
        CurrentStateHolder.current?.configurePreview(findView<UgcPreviewView>(R.id.player), ugcPreviewConfig)
        // Set last, so the play button's click handler reads this item.
        findView<AppAutoButton>(R.id.btn_play).tag = this.itemData
    }

    override fun onMainFocusGet() {
        // No focus event while the float window service reports a window showing for argument 1 or
        // 2; a missing service counts as not showing.
        if (Modular.floatWindowService?.isFloatWindowShowing(1, null) == true ||
            Modular.floatWindowService?.isFloatWindowShowing(2, null) == true
        ) {
            return
        }
        // Only a ready preview sends event 18 with argument 3 to the callback.
        if (CurrentStateHolder.current?.isPreviewReady() == true) {
            callback?.onViewEvent(this, position, 18, 3)
        }
    }

    override fun onDismiss() {
    }

    override fun onRecycled() {
        CurrentStateHolder.current?.isPreviewPlaying()
    }

    override fun onVisibleChange(visible: Boolean) {
        super.onVisibleChange(visible)
    }

    override fun setFromPage(from: Int) {
        fromPage = from
    }

    override fun setLoading(isPlayByClicked: Boolean) {
        val extra: HashMap<String, Any> = HashMap<String, Any>()
        extra.put("state", 1)
        extra.put("isPlayByClicked", isPlayByClicked)
        // State 1, together with whether a click started playback, tells the list that this item
        // is loading.
        callback?.onViewEvent(this, position, 18, extra)

        // Reports the listen with a 1-based position, so position 0 is sent as 1; null
        // recommendReason and totalTime are sent as 0.
        FeedsUIReporter.reportListenFeed(
            0,
            position + 1,
            0,
            3,
            0,
            "",
            "",
            0,
            0,
            itemData?.recommendReason ?: 0,
            itemData?.traceId,
            itemData?.algorithmType,
            itemData?.recType,
            itemData?.recSource,
            itemData?.totalTime ?: 0,
            false
        )
    }

    override fun onRetry() {
        val extra = HashMap<String, Any>()
        // State 2 marks a retry through the same event id as setLoading.
        extra.put("state", 2)
        callback?.onViewEvent(this, position, 18, extra)
    }
}
