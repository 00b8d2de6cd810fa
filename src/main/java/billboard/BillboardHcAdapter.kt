/*
 * Turns a list of BillboardItem entries into cards, each showing a rank icon, duet count, singer
 * name, an optional label and an embedded UgcPreviewView player. Taps on a card start playback and
 * comment flows, and the sing button starts a recording flow. onCreateViewHolder wires the click
 * listeners once per holder, and they find their data through the holder's itemPosition, which
 * onBindViewHolder refreshes on every bind. The player listeners instead capture the bound item
 * directly. Exposure reports carry weak references to the item and its index back into the
 * adapter-held callback. Most methods and listeners first test a SwordSwitches bit and may hand
 * the whole call to SwordProxy.
 */
package billboard

import android.graphics.Rect
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.RankIconUtil
import com.tencent.karaoke.common.media.bean.OpusInfo
import com.tencent.karaoke.common.media.bean.PlaySongInfo
import com.tencent.karaoke.common.media.externel.FromPageMapper
import com.tencent.karaoke.common.media.externel.PlaySongInfoCreator
import com.tencent.karaoke.util.NameUtil
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.tencent.ralroza.ugcpreview.UgcPreviewModel.Config2
import com.tencent.ralroza.ugcpreview.UgcPreviewModel.PlayerViewEventListener
import com.tencent.ralroza.ugcpreview.UgcPreviewPresenter
import com.tencent.ralroza.ugcpreview.UgcPreviewView
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.DisplayUtils
import com.lordaren.base.util.ImageUrlHelper
import com.belrinor.singpal.R
import ugc.comment.UgcCommentPresenter
import displayutil.DisplayUtil
import app.exposure3.ExposureManager
import tw.FeedUserUtil
import billboard.BillboardItem
import observer.ExposureObserver
import karaoke.player.KaraokePlayerController
import app.recording.bridge.RecordService2
import service.ServiceLocator
import service.ServiceLocator2
import util.text.StringUtils as TextUtil
import app.exposure4.ExposureConfig
import java.lang.ref.WeakReference

/**
 * hcDataList is read by index on every bind and click, so changing its contents without notifying
 * the adapter makes clicks resolve to whatever item now sits at a stale position. songName goes
 * into both the play info and the recording flow. A null parentFragment skips the exposure
 * reporting and the cover mask.
 */
class BillboardHcAdapter(
    private val hcDataList: List<BillboardItem>,
    private val songName: String?,
    private val parentFragment: KtvBaseFragment?,
) : RecyclerView.Adapter<BillboardHcAdapter.ViewHolder>() {

    /**
     * Screen width minus two 16dp margins, halved with integer division, then widened by 4dp. For
     * example, on a 1080px screen at density 3: (1080 - 96) / 2 + 12 = 504px per card.
     */
    private val itemWidth: Int = (DisplayUtils.getScreenWidth() -
            DisplayUtil.dipToPx(16f) * 2) / 2 + DisplayUtil.dipToPx(4f)
    /**
     * The callback expects the array that reportExposure below passes back: a WeakReference to the
     * item at index 0 and its Int position at index 1. A null array or one with fewer than two
     * entries is ignored, and so is an item that has already been collected.
     */
    private val callback: ExposureObserver = ExposureObserver { `object` ->
        val switches14 = SwordSwitches.switches14
        // The callback continues only if this bit of switches14 is clear or SwordProxy reports the
        // call unsupported. A supported result ends it before any reporting. Every other guarded
        // method below follows the same pattern with its own byte, bit and proxy id.
        if (switches14 != null && (switches14[205].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(`object`, null, 32844).isSupported
        ) {
            return@ExposureObserver
        }
        if (`object` != null && `object`.size >= 2) {
            val needTagsId = `object`[0] as? WeakReference<*>
            val index = `object`[1] as Int
            if (needTagsId != null) {
                val billboardItem = needTagsId.get() as BillboardItem?
                if (billboardItem != null) {
                    KaraokeProvider.getReporter().detailReporter.reportExposeDuetItem(
                        billboardItem.uid,
                        billboardItem.songMid,
                        billboardItem.opusId,
                        index,
                        billboardItem.ugcMask
                    )
                }
            }
        }
    }
    /**
     * ExposureManager receives only this weak reference. The strong `callback` field keeps the
     * observer reachable for as long as the adapter itself is reachable.
     */
    private val callbackRef: WeakReference<ExposureObserver?> = WeakReference(callback)
    /**
     * One flag for the whole adapter, not for each card. onPlayStateChanged sets it to true and
     * onPlayStopped sets it to false, whichever card fired the event.
     */
    var selected = false

    override fun onBindViewHolder(itemViewHolder: ViewHolder, i: Int) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[196].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    itemViewHolder,
                    i
                ), this, 32769
            ).isSupported
        ) {
            return
        }
        // A position outside hcDataList returns early and leaves the recycled holder's views
        // exactly as they were last bound.
        val billboardItem = hcDataList.getOrNull(i) ?: return
        // Bit 0 of ugcMask marks an MV. For example, a mask of 0x5 gives true and 0x4 gives false.
        val isMv = (billboardItem.ugcMask and 0x1L) > 0
        itemViewHolder.mvLabel?.visibility = if (isMv) View.VISIBLE else View.GONE
        // The tagged text takes priority over the MV text. Visibility depends only on isMv, so a
        // tagged item that is not an MV gets the text set but the label stays GONE.
        if (FeedUserUtil.isUgcTagged(billboardItem.ugcMask)) {
            itemViewHolder.mvLabel?.setText(R.string.hook_duet_label)
        } else if (isMv) {
            itemViewHolder.mvLabel?.setText(R.string.markicon_mv)
        }
        itemViewHolder.rankImage?.setImageResource(RankIconUtil.getRankIcon(billboardItem.rank))
        itemViewHolder.duetCount?.text = billboardItem.duetCount
        itemViewHolder.singerName?.text = billboardItem.nickname
        // Both branches set both the color and the typeface, because holders are recycled. Leaving
        // one unset would carry bold VIP styling over to an ordinary name.
        if (NameUtil.isFlag16Enabled(billboardItem.userFlags)) {
            itemViewHolder.singerName?.setTextColor(itemViewHolder.itemView.resources.getColor(R.color.vip_name_color))
            itemViewHolder.singerName?.typeface = Typeface.DEFAULT_BOLD
        } else {
            itemViewHolder.singerName?.setTextColor(itemViewHolder.itemView.resources.getColor(R.color.text_color_primary))
            itemViewHolder.singerName?.typeface = Typeface.DEFAULT
        }
        // The sing-button and card listeners are created only once in onCreateViewHolder, so this
        // field is how they learn which item the holder currently shows.
        itemViewHolder.itemPosition = i
        // Loading is deferred, playback auto-starts and repeats once it is loaded, and touch is
        // off. A null album cover is passed as an empty string to resolveImageUrl. The listener
        // object captures this bind's billboardItem and holder, so a rebind replaces it with a new
        // config.
        itemViewHolder.playerView?.setConfig(
            Config2(
                ugcId = billboardItem.opusId,
                isMv = isMv,
                isRecommend = false,
                supportTouch = false,
                autoLoad = false,
                autoPlay = true,
                singleRepeat = true,
                playIcon = R.drawable.icon_play,
                playButtonViewVisibility = 2430,
                coverUrl = ImageUrlHelper.resolveImageUrl(billboardItem.albumCoverUrl ?: "", 300),
                listener = object : PlayerViewEventListener {
                    // Builds play info with prdType -1, which buildPlaySongInfo turns into
                    // lyricType -1, and inserts it into the shared player. It then reports a click
                    // using the holder's current itemPosition.
                    override fun onPlayStateChanged(state: Boolean) {
                        val switches141 = SwordSwitches.switches14
                        if (switches141 != null && (switches141[190].toInt() shr 6 and 1) > 0 &&
                            SwordProxy.proxyOneArg(state, this, 32727).isSupported
                        ) {
                            return
                        }
                        ServiceLocator2.getService(KaraokePlayerController::class)
                            .insertSongAt(
                                buildPlaySongInfo(
                                    billboardItem, songName,
                                    12, -1
                                ), 12
                            )
                        KaraokeProvider.getReporter().detailReporter.reportClickDuetWork(
                            billboardItem.rank,
                            billboardItem.uid,
                            billboardItem.songMid,
                            billboardItem.opusId,
                            billboardItem.chorusCount,
                            itemViewHolder.itemPosition,
                            billboardItem.ugcMask
                        )
                        selected = true
                    }

                    // Stops the shared player using the same value, 12, that onPlayStateChanged
                    // inserted with. It then reports and clears the adapter-wide flag.
                    override fun onPlayStopped() {
                        val switches141 = SwordSwitches.switches14
                        if (switches141 != null && (switches141[190].toInt() shr 7 and 1) > 0 &&
                            SwordProxy.proxyOneArg(null, this, 32728).isSupported
                        ) {
                            return
                        }
                        ServiceLocator2.getService(KaraokePlayerController::class).stopPlay(12)
                        KaraokeProvider.getReporter().detailReporter.reportClickDuetWork(
                            billboardItem.rank,
                            billboardItem.uid,
                            billboardItem.songMid,
                            billboardItem.opusId,
                            billboardItem.chorusCount,
                            itemViewHolder.itemPosition,
                            billboardItem.ugcMask
                        )
                        selected = false
                    }

                    // Repeats the card-level click handler in onCreateViewHolder step for step:
                    // report, play with quality, then open showQuadeLio. Any change to that flow
                    // has to be made in both places.
                    override fun onClickPlayerView() {
                        val switches141 = SwordSwitches.switches14
                        if (switches141 != null && (switches141[191].toInt() shr 1 and 1) > 0 &&
                            SwordProxy.proxyOneArg(null, this, 32730).isSupported
                        ) {
                            return
                        }
                        LogUtil.d(TAG, "onClickPlayerView")
                        KaraokeProvider.getReporter().detailReporter.reportClickDuetWork(
                            billboardItem.rank,
                            billboardItem.uid,
                            billboardItem.songMid,
                            billboardItem.opusId,
                            billboardItem.chorusCount,
                            itemViewHolder.itemPosition,
                            billboardItem.ugcMask
                        )
                        ServiceLocator2.getService(KaraokePlayerController::class)
                            .playSongWithQuality(
                                buildPlaySongInfo(
                                    billboardItem, songName,
                                    12
                                ),
                                billboardItem.opusId,
                                FromPageMapper.getFromPage(12)
                            )
                        ServiceLocator2.getService(UgcCommentPresenter::class)
                            .showQuadeLio(
                                parentFragment,
                                billboardItem.opusId, "", 12
                            )
                    }
                }
            )
        )
        // The default and fail images are set on every bind. The mask is applied only while the
        // fragment is active, because requireContext throws when the fragment has no context
        // attached.
        itemViewHolder.playerView?.cover.let {
            it?.setAsyncDefaultImage(R.drawable.song_default)
            it?.setAsyncFailImage(R.drawable.song_default)
            if (parentFragment != null && parentFragment.isFragmentActive()) {
                it?.setMaskDrawable(
                    ContextCompat.getDrawable(parentFragment.requireContext(), R.drawable.mask_bottom)
                )
            }
        }
        // Exposure is registered only when a fragment exists, since the page id comes from it. The
        // index passed here is the raw bind position, not itemPosition.
        if (parentFragment != null) {
            // The item reference and its position are handed back to the exposure callback
            ServiceLocator.getInstance().getService(ExposureManager::class.java).reportExposure(
                parentFragment.exposurePageId,
                itemViewHolder.itemView,
                billboardItem.opusId,
                ExposureConfig.ofLevel3().setAreaRatio(100).setDwell(500),
                callbackRef, WeakReference(billboardItem), i
            )
        }
    }

    /**
     * When the proxy reports the call as supported, its result is used as the holder and none of
     * the inflation or listener wiring below runs.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[194].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    viewGroup,
                    i
                ), this, 32755
            )
            if (result.isSupported) {
                return result.result as ViewHolder
            }
        }
        val inflate: View = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.billboard_hc_item, viewGroup, false)
        val inflate2 = ViewHolder(inflate)
        // This overrides whatever width the layout declares, so every card uses the screen-derived
        // itemWidth.
        inflate2.itemView.layoutParams.width = itemWidth
        // The item is looked up at click time through itemPosition, so a position outside the list
        // silently does nothing. The click is reported before the recording flow is built and
        // started with songName, the singer's nickname and from-page 17.
        inflate2.singButton?.setOnClickListener { view ->
            val switches = SwordSwitches.switches14
            if (switches != null && (switches[207].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(
                        this,
                        inflate2,
                        view
                    ), null, 32860
                ).isSupported
            ) {
                return@setOnClickListener
            }
            hcDataList.getOrNull(inflate2.itemPosition)?.let { billboardItem ->
                KaraokeProvider.getReporter().detailReporter.reportClickDuetJoin(
                    billboardItem.songMid,
                    billboardItem.opusId,
                    billboardItem.chorusCount,
                    inflate2.itemPosition,
                    billboardItem.uid,
                    billboardItem.ugcMask
                )
                ServiceLocator2.getService(RecordService2::class).enterRecord().setSongInfo(
                    billboardItem.songMid, billboardItem.opusId,
                    songName, billboardItem.ugcMask
                ).setSingerName(billboardItem.nickname).setFromPage(17).start()
            }
        }
        // The whole card gets the same report, play and showQuadeLio sequence as the player's
        // onClickPlayerView. Here the item is resolved through itemPosition rather than captured
        // at bind time.
        inflate2.itemView.setOnClickListener { view ->
            val switches = SwordSwitches.switches14
            if (switches != null && (switches[209].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(
                        this,
                        inflate2,
                        view
                    ), null, 32878
                ).isSupported
            ) {
                return@setOnClickListener
            }
            hcDataList.getOrNull(inflate2.itemPosition)?.let { billboardItem ->
                KaraokeProvider.getReporter().detailReporter.reportClickDuetWork(
                    billboardItem.rank,
                    billboardItem.uid,
                    billboardItem.songMid,
                    billboardItem.opusId,
                    billboardItem.chorusCount,
                    inflate2.itemPosition,
                    billboardItem.ugcMask
                )
                ServiceLocator2.getService(KaraokePlayerController::class)
                    .playSongWithQuality(
                        buildPlaySongInfo(
                            billboardItem, songName,
                            12
                        ),
                        billboardItem.opusId,
                        FromPageMapper.getFromPage(12)
                    )
                ServiceLocator2.getService(UgcCommentPresenter::class)
                    .showQuadeLio(
                        parentFragment,
                        billboardItem.opusId, "", 12
                    )
            }
        }
        return inflate2
    }

    override fun getItemCount(): Int {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[202].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 32817)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // The proxy can override the count; otherwise the count is always the list size.
        return hcDataList.size
    }

    /**
     * Every view is looked up as nullable, so the bind code tolerates layouts that lack any of
     * these ids. Kotlin runs property initializers and init blocks in declaration order, so the
     * init block must stay below playerView to see it already assigned.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val playerView: UgcPreviewView? = view.findViewById(R.id.playerView)

        init {
            this.playerView?.let {
                ServiceLocator2.getService(UgcPreviewPresenter::class)
                    .injectUgcPreviewViewImpl(it)
            }
        }

        val mvLabel: TextView? = view.findViewById(R.id.mvLabelTextView)
        val singerName: TextView? = view.findViewById(R.id.singerNameTextView)
        val rankImage: ImageView? = view.findViewById(R.id.rankImageView)
        val duetCount: TextView? = view.findViewById(R.id.duetCountTextView)
        val singButton: ImageView? = view.findViewById(R.id.singBtn)
        /**
         * Stays 0 until the first bind, so a click before any bind would resolve to the first
         * item.
         */
        var itemPosition = 0
    }

    /**
     * Adds 12dp before the first card and after the last one, leaving the cards in between with
     * zero offsets. For example, with 5 items, position 0 gets left padding, position 4 gets right
     * padding, and positions 1 to 3 get none.
     */
    class SpacingDecoration : RecyclerView.ItemDecoration() {
        private val spacing = DisplayUtil.dipToPx(12f)

        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && (switches14[190].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(
                        outRect,
                        view,
                        parent,
                        state
                    ), this, 32726
                ).isSupported
            ) {
                return
            }
            // The base implementation zeroes outRect, so each edge set below starts from 0 rather
            // than from a value left over from another view.
            super.getItemOffsets(outRect, view, parent, state)
            val childAdapterPosition = parent.getChildAdapterPosition(view)
            // Without an adapter, positions cannot be compared to a count, so the rect is left all
            // zero.
            if (parent.adapter == null) {
                return
            } else if (childAdapterPosition == 0) {
                outRect.left = this.spacing
            } else if (childAdapterPosition == (parent.adapter?.itemCount ?: 0) - 1) {
                outRect.right = spacing
            }
            // Mirror the edge spacing for right-to-left layouts
            if (RtlUtil.isLayoutRtl()) {
                // After the swap in a right-to-left layout, the first card's 12dp ends up on its
                // right side and the last card's on its left.
                val right = outRect.right
                outRect.right = outRect.left
                outRect.left = right
            }
        }
    }

    companion object {
        private const val TAG = "BillboardHcAdapter"
    }

    /**
     * Returns null and logs an error when the item is null or its opusId is empty. Otherwise the
     * cover prefers coverUrl and falls back to albumCoverUrl when coverUrl is empty. The proxy can
     * supply the whole result instead.
     */
    fun buildPlaySongInfo(
        item: BillboardItem?,
        songName: String?,
        fromPage: Int,
        prdType: Int? = null
    ): PlaySongInfo? {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[203].toInt() shr 2 and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf<Any?>(item, songName, fromPage, prdType), this, 32827)
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as PlaySongInfo?
            }
        }
        if (item != null && !StringUtils.isEmpty(item.opusId)) {
            val opusInfo = OpusInfo(
                "",
                null,
                songName,
                if (TextUtil.isEmpty(item.coverUrl)) item.albumCoverUrl else item.coverUrl,
                item.uid,
                item.timestamp,
                item.nickname,
                15,
                item.opusId,
                PlaySongInfoCreator.getUgcType(item.ugcMask),
                item.songMid,
                fromPage,
                0L,
                0L
            )
            // ugcMask is copied into playCount, and quality is mapped from the same fromPage
            // passed into the constructor.
            opusInfo.playCount = item.ugcMask
            opusInfo.quality = FromPageMapper.getFromPage(fromPage)
            // lyricType is overwritten only when a prdType is given. In this adapter only
            // onPlayStateChanged passes one, and it passes -1.
            if (prdType != null) {
                opusInfo.lyricType = prdType
            }
            return opusInfo.toPlaySongInfo()
        } else {
            LogUtil.e("BillboardHcAdapter", "item is error")
            return null
        }
    }
}
