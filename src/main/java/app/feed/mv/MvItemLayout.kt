/*
 * Renders one MV feed item as a FrameLayout. It inflates the item layout, hands the player view to
 * the current UgcPreviewService, and binds the user header, menu and pin subviews from MvItemData.
 * bindData must run before the event methods, because it stores the position, callback and data
 * that setLoading, onRetry and onDismiss later report through ViewCallback. Subviews are cached by
 * id after their first successful lookup. Services are fetched from CurrentStateHolder on each
 * use, so any of them may be null, and the safe calls then do nothing or yield null. Most methods
 * first check a bit in SwordSwitches.switches17, and when SwordProxy reports the call as supported
 * they return its result or return early instead of running their own body.
 */
package app.feed.mv

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.audio.PrefsUtil
import app.feed.user.CoverUrlHelper
import app.follow.FollowCallback
import app.liveitem.UgcPreviewConfig
import app.state2.CurrentStateHolder
import app.ui.click.ViewCallback
import app.feed.service.FloatWindowService2
import app.feed.service.PlayerService
import app.feed.service.UgcPreviewService
import com.tencent.karaoke.module.feeds.item.common.header.FeedPinView
import com.tencent.karaoke.module.feeds.item.common.header.FeedUserView
import com.tencent.karaoke.module.feeds.item.common.menu.FeedMenuView
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.ugcpreview.UgcPreviewView
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import feed.user.ExposureCallback
import feed.user.FeedItemView

/**
 * fromPage is mutable so that setFromPage can change what the next bindData passes into the
 * preview config.
 */
open class MvItemLayout(
    context: Context,
    private var fromPage: Int,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), MvItemView, FollowCallback {

    /**
     * Filled once in init and nullable because findCachedView returns null for an absent id; every
     * later use of these three fields goes through a safe call.
     */
    private var feedUserView: FeedUserView? = null
    private var feedMenuView: FeedMenuView? = null
    private var feedPinView: FeedPinView? = null

    /**
     * Maps a view id to the view found for it; only non-null lookups are stored, so a missing id
     * is searched again on every call.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    /**
     * Saved by bindData and reused by setLoading, onRetry and onDismiss; until bindData runs,
     * listener is null and those calls send nothing.
     */
    private var position = 0
    private var listener: ViewCallback? = null

    /**
     * Replaced on every bindData and null before the first one.
     */
    private var itemData: MvItemData? = null

    init {
        // Inflating with this as the root attaches the item_mv children directly to this
        // FrameLayout, so the lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.item_mv, this)
        // The player view is handed to the preview service once, at construction; the non-null
        // cast requires R.id.player to exist and be a UgcPreviewView, or it throws.
        CurrentStateHolder.instance.getCurrent<UgcPreviewService>()
            ?.bindPreview(findCachedView(R.id.player) as UgcPreviewView)
        // Full width with content height, so each item takes its height from the inflated layout.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Lets children draw outside this layout's bounds.
        clipChildren = false

        // 缓存重要View
        feedUserView = findCachedView(R.id.fuv) as FeedUserView?
        feedMenuView = findCachedView(R.id.fmv) as FeedMenuView?
        feedPinView = findCachedView(R.id.fpv) as FeedPinView?
    }

    /**
     * Looks the header up by id rather than reading the cached field; the non-null cast requires
     * R.id.fuv to be a FeedUserView.
     */
    override fun getUserView(): FeedItemView {
        val switches = SwordSwitches.switches17
        // When this switch bit is set, SwordProxy is asked first and a supported result replaces
        // the normal body; otherwise the code falls through. The same guard precedes most methods
        // below.
        if (switches != null && switches[15].toInt() shr 4 and 1 > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 38525)
            if (result.isSupported) {
                return result.result as FeedItemView
            }
        }
        return findCachedView(R.id.fuv) as FeedUserView
    }

    /**
     * Falls back to the shared default in MvItemView.Defaults unless the proxy supplies a view.
     */
    override val view: View get() {
        val switches = SwordSwitches.switches17
        if (switches != null && switches[36].toInt() shr 7 and 1 > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 38696)
            if (result.isSupported) {
                return result.result as View
            }
        }
        return MvItemView.Defaults.getView(this)
    }

    /**
     * Binds one item: it records the report tag, position, callback and data, then fills the
     * subviews and configures the preview. When called with the String event relation, it rebinds
     * only the user header.
     */
    override fun bindData(
        data: MvItemData,
        pos: Int,
        event: Any?,
        viewCallback: ViewCallback?
    ) {
        val switches = SwordSwitches.switches17
        // All four arguments go to the proxy in order; if it handles the call, nothing is stored
        // or bound, not even position or listener.
        if (switches != null && switches[18].toInt() shr 0 and 1 > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(data, pos, event, viewCallback),
                this,
                38545
            )
            if (proxyMoreArgs.isSupported) {
                return
            }
        }
        // Tags the view for reporting with the ugc id; a null ugcId gives the text ugc_id:null
        // through string concatenation.
        setTag(
            R.id.report_view_tag,
            "ugc_id:" + data.ugcId
        )
        position = pos
        listener = viewCallback
        itemData = data

        // The relation event is a partial refresh: the header is rebound, while menu, pin, alpha
        // and the preview are not touched by this call.
        if (event is String && event == "relation") {
            itemData?.feedUserData?.let { feedUserView?.bindUserData(it, pos, event, viewCallback) }
            return
        }

        itemData?.feedUserData?.let { feedUserView?.bindUserData(it, pos, event, viewCallback) }
        itemData?.feedMenuData?.let { feedMenuView?.bindItem(it, pos, event, viewCallback) }
        itemData?.feedPinData?.let { feedPinView?.bindPinData(it, pos, event, viewCallback) }
        // Fake items are drawn at 40% opacity and all others fully opaque.
        alpha = if (itemData?.isFake == true) 0.4f else 1f

        // The preview is configured only when feedId is present, and it is that feedId the config
        // receives as ugcId; with no feedId, this call leaves the player unconfigured.
        val mv = itemData?.feedId
        if (mv != null) {
            val cover = CoverUrlHelper.formatCoverUrl(itemData?.coverUrl)
            val isMv = itemData?.isVideo ?: true
            // Fixed settings are radius 8, no lyric, play icon shown, a tap opens the detail page
            // and the default cover is centered. fromPage is read from the field at this moment,
            // and this layout is passed as the player event listener.
            val config = UgcPreviewConfig(
                ugcId = mv,
                radius = 8,
                showLyric = false,
                coverUrl = cover,
                isCoverUrlFitViewSizeEnable = false,
                isVideo = isMv,
                showPlayIcon = true,
                enableJump2Detail = true,
                fromPage = fromPage,
                defaultCoverScaleType = ImageView.ScaleType.CENTER,
                playerViewEventListener = this,
                setActive = true
            )
            CurrentStateHolder.instance.getCurrent<UgcPreviewService>()
                ?.configurePreview(findCachedView(R.id.player) as UgcPreviewView, config)
        }
    }

    /**
     * Returns true until the auto-play tip has been scheduled once, because the preference
     * defaults to true and onMainFocusGet writes false right after scheduling.
     */
    private fun shouldShowAutoPlayTip(): Boolean {
        val switches = SwordSwitches.switches17
        if (switches != null && switches[25].toInt() shr 7 and 1 > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 38608)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        return PrefsUtil.getDefaultPrefs()
            .getBoolean(KEY_AUTO_PLAY_TIPS, true)
    }

    /**
     * Calls showFloatWindow with 1 and then with 2, and runs the preview step only when neither
     * returns true. A missing FloatWindowService2 yields null, which also counts as not shown, so
     * the preview step is still reached.
     */
    override fun onMainFocusGet() {
        val switches = SwordSwitches.switches17
        if (switches != null && switches[22].toInt() shr 6 and 1 > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 38583)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        if (CurrentStateHolder.instance.getCurrent<FloatWindowService2>()
                ?.showFloatWindow(1, null) != true
        ) {
            if (CurrentStateHolder.instance.getCurrent<FloatWindowService2>()
                    ?.showFloatWindow(2, null) != true
            ) {
                // Only a ready preview leads to the player view being hidden and the one-time tip
                // being considered.
                if (CurrentStateHolder.instance.getCurrent<UgcPreviewService>()?.isPreviewReady() == true) {
                    CurrentStateHolder.instance.getCurrent<UgcPreviewService>()
                        ?.setPreviewVisible(findCachedView(R.id.player) as UgcPreviewView, false)
                    if (shouldShowAutoPlayTip()) {
                        // The toast appears 1000 ms later, but the flag is cleared at once, so a
                        // second focus within that delay does not schedule it again.
                        postDelayed(
                            {
                                showAutoPlayTip()
                            },
                            1000
                        )
                        PrefsUtil.getDefaultPrefs()
                            .edit().putBoolean(KEY_AUTO_PLAY_TIPS, false).apply()
                    }
                }
            }
        }
    }

    /**
     * Recycles the header and menu subviews, then releases the current PlayerService if there is
     * one.
     */
    override fun onRecycled() {
        val switches = SwordSwitches.switches17
        if (switches != null && switches[27].toInt() shr 1 and 1 > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 38618)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        feedUserView?.onRecycled()
        feedMenuView?.onRecycled()

        CurrentStateHolder.instance.getCurrent<PlayerService>()?.release()
    }

    /**
     * Visibility goes to MvItemView.Defaults, which passes it on to FeedItem.DefaultItemHelper.
     */
    override fun onVisibleChange(visible: Boolean) {
        val switches = SwordSwitches.switches17
        if (switches != null && switches[37].toInt() shr 5 and 1 > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(visible, this, 38702)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        MvItemView.Defaults.onVisibleChange(this, visible)
    }

    /**
     * This setter and the next two forward to feedUserView and do nothing when the header was not
     * found.
     */
    override fun setAvatarAnimEnabled(enabled: Boolean) {
        val switches = SwordSwitches.switches17
        if (switches != null && switches[33].toInt() shr 0 and 1 > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(enabled, this, 38665)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        feedUserView?.setAvatarAnimEnabled(enabled)
    }

    override fun setAvatarState(state: Int) {
        val switches = SwordSwitches.switches17
        if (switches != null && switches[35].toInt() shr 4 and 1 > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(state, this, 38685)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        feedUserView?.setAvatarState(state)
    }

    override fun setExposureCallback(exposureCallback: ExposureCallback) {
        val switches = SwordSwitches.switches17
        if (switches != null && switches[34].toInt() shr 5 and 1 > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(exposureCallback, this, 38678)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        feedUserView?.setExposureCallback(exposureCallback)
    }

    /**
     * Only stores the value; the current preview keeps its config until the next bindData.
     */
    override fun setFromPage(fromPage: Int) {
        this.fromPage = fromPage
    }

    /**
     * Reports loading to the bound callback as EVENT_STATE_CHANGE at the stored position. For
     * example, a user tap sends state 1 with isPlayByClicked true.
     */
    override fun setLoading(isUserPlay: Boolean) {
        val switches = SwordSwitches.switches17
        if (switches != null && switches[28].toInt() shr 7 and 1 > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(isUserPlay, this, 38632)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        listener?.onViewEvent(
            this,
            position,
            EVENT_STATE_CHANGE,
            HashMap<String, Any>().apply {
                put(KEY_STATE, 1)
                put(KEY_IS_PLAY_BY_CLICKED, isUserPlay)
            }
        )
    }

    /**
     * Sends the same event code as setLoading, but with state 2 and no play flag.
     */
    override fun onRetry() {
        val switches = SwordSwitches.switches17
        if (switches != null && switches[30].toInt() shr 6 and 1 > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 38647)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        listener?.onViewEvent(
            this,
            position,
            EVENT_STATE_CHANGE,
            HashMap<String, Any>().apply {
                put(KEY_STATE, 2)
            }
        )
    }

    /**
     * Sends event code 0 with the Int 0 as data rather than a map, so a listener tells it apart
     * from state changes by the code.
     */
    override fun onDismiss() {
        val switches = SwordSwitches.switches17
        if (switches != null && switches[31].toInt() shr 6 and 1 > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 38655)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        listener?.onViewEvent(this, position, 0, 0)
    }

    /**
     * Checks viewCache first and falls back to findViewById, storing only a non-null hit. For
     * example, R.id.fuv is searched once and then served from the map. It is protected so that
     * subclasses can use the same cache.
     */
    protected fun findCachedView(id: Int): View? {
        val switches = SwordSwitches.switches17
        if (switches != null && switches[40].toInt() shr 4 and 1 > 0) {
            val result = SwordProxy.proxyOneArg(id, this, 38725)
            if (result.isSupported) {
                return result.result as View?
            }
        }
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            view?.let {
                viewCache[id] = it
            }
        }
        return view
    }

    /**
     * KEY_STATE and KEY_IS_PLAY_BY_CLICKED name the map entries sent with EVENT_STATE_CHANGE, and
     * KEY_AUTO_PLAY_TIPS is the default-prefs flag behind the one-time tip.
     */
    companion object {
        const val KEY_STATE = "state"
        const val KEY_IS_PLAY_BY_CLICKED = "isPlayByClicked"
        const val KEY_AUTO_PLAY_TIPS = "key_auto_play_tips"

        const val EVENT_STATE_CHANGE = 18

        /**
         * JvmStatic exposes this as a static method for Java callers; with no instance, the proxy
         * receives null as both argument and target.
         */
        @JvmStatic
        fun showAutoPlayTip() {
            val switches = SwordSwitches.switches17
            if (switches != null && switches[42].toInt() shr 0 and 1 > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, null, 38737)
                if (proxyOneArg.isSupported) {
                    return
                }
            }
            ToastUtils.showShortRes(R.string.feeds_auto_play_tips)
        }
    }
}
