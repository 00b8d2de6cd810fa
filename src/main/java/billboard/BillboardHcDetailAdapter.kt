/*
 * Shows a list of BillboardItem entries as fixed-width cards, each with a preview player, a rank
 * icon, labels and a sing button. Binding fills the views, configures the preview player with a
 * listener, and registers the card for exposure reporting. The player listener and the click
 * handlers report the action, build a PlaySongInfo through buildPlaySongInfo and pass it to
 * KaraokePlayerController. Click handlers are attached once when a holder is created and find
 * their item through holder.itemPosition, which every bind refreshes. Exposure results come back
 * through a single ExposureObserver that the adapter keeps reachable for its whole lifetime.
 */
package billboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import billboard.BillboardItem
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.RankIconUtil
import com.tencent.karaoke.common.media.bean.OpusInfo
import com.tencent.karaoke.common.media.bean.PlaySongInfo
import com.tencent.karaoke.common.media.externel.FromPageMapper
import com.tencent.karaoke.common.media.externel.PlaySongInfoCreator
import com.tencent.karaoke.util.StringUtils
import com.tencent.ralroza.ugcpreview.UgcPreviewPresenter
import com.tencent.ralroza.ugcpreview.UgcPreviewView
import com.tencent.ralroza.ugcpreview.UgcPreviewView2
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.DisplayUtils
import com.lordaren.base.util.ImageUrlHelper
import com.belrinor.singpal.R
import ugc.comment.UgcCommentPresenter
import displayutil.DisplayUtil
import app.exposure3.ExposureManager
import observer.ExposureObserver
import app.exposure4.ExposureConfig
import tw.FeedUserUtil
import java.lang.ref.WeakReference
import karaoke.player.KaraokePlayerController
import app.recording.bridge.RecordService2
import service.ServiceLocator
import service.ServiceLocator2

class BillboardHcDetailAdapter(
    hcDataList: List<BillboardItem>,
    private val songName: String?,
    private val parentFragment: KtvBaseFragment?
) : RecyclerView.Adapter<BillboardHcDetailAdapter.HcItemViewHolder>() {
    private val dataList = hcDataList

    /**
     * Returns null when the item is missing or has an empty ugcId, and otherwise builds an
     * OpusInfo and converts it. prdType is optional: only a non-null value overrides lyricType, so
     * the play paths that omit it keep the OpusInfo default and the state-change path passes -1.
     */
    fun buildPlaySongInfo(
        item: BillboardItem?,
        songName: String?,
        fromPage: Int,
        prdType: Int? = null
    ): PlaySongInfo? {
        if (item == null || StringUtils.isEmpty(item.ugcId)) {
            LogUtil.e("BillboardHcDetailAdapter", "item is error")
            return null
        }

        val songInfo = OpusInfo(
            "",
            null,
            songName,
            when {
                // Falls back to the song cover when the item has no cover of its own. For example,
                // ugcCover "" with songCover "a.jpg" gives "a.jpg".
                util.text.StringUtils.instance.isEmpty(item.ugcCover) -> item.songCover
                else -> item.ugcCover
            },
            item.uid,
            item.timestamp,
            item.nickname,
            16,
            item.ugcId,
            PlaySongInfoCreator.getUgcType(item.ugcMask),
            item.songMid,
            fromPage,
            0L,
            0L
        ).apply {
            setPlayCount(item.ugcMask)
            setQuality(FromPageMapper.getFromPage(fromPage))
            if (prdType != null) {
                lyricType = prdType
            }
        }
        return songInfo.toPlaySongInfo()
    }

    /**
     * Half of the screen width after two 16dp margins, using integer division. For example, on a
     * 1080px screen where 16dp is 48px, the width is (1080 - 96) / 2 = 492px.
     */
    private var itemWidth =
        (DisplayUtils.getScreenWidth() - DisplayUtil.instance.dipToPx(16f) * 2) / 2

    /**
     * Holds the view lookups for one card; every view is nullable, so a layout without one of
     * these ids simply skips that part of binding.
     */
    class HcItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Written on every bind so that listeners created once per holder read the position that
         * is currently shown, not the one the holder had when it was created.
         */
        var itemPosition: Int = 0

        val previewView: UgcPreviewView? = itemView.findViewById(R.id.playerView)

        init {
            // Runs right after previewView is looked up, because previewView is declared above
            // this block, so the preview view gets its implementation before any bind calls
            // setConfig.
            previewView?.also { ServiceLocator2.get(UgcPreviewPresenter::class).injectUgcPreviewViewImpl(it) }
        }

        val mvLabelView: TextView? = itemView.findViewById(R.id.mvLabelTextView)
        val singerNameView: TextView? = itemView.findViewById(R.id.singerNameTextView)
        val rankImageView: ImageView? = itemView.findViewById(R.id.rankImageView)
        val duetCountView: TextView? = itemView.findViewById(R.id.duetCountTextView)
        val singButton: ImageView? = itemView.findViewById(R.id.singBtn)
    }

    override fun onBindViewHolder(holder: HcItemViewHolder, position: Int) {
        // An out-of-range position leaves the holder as it was.
        val item = dataList.getOrNull(position) ?: return

        val isMVSong = FeedUserUtil.isMvUgcMask(item.ugcMask)

        // The tag label takes priority over the MV label. Visibility, however, depends only on
        // isMVSong, so a tagged non-MV item gets its text set but stays hidden.
        when {
            FeedUserUtil.isUgcTagged(item.ugcMask) -> holder.mvLabelView?.setText(R.string.hook_duet_label)
            isMVSong -> holder.mvLabelView?.setText(R.string.markicon_mv)
        }

        holder.mvLabelView?.isVisible = isMVSong

        holder.rankImageView?.setImageResource(
            RankIconUtil.getRankIcon(item.rank)
        )

        holder.duetCountView?.text = item.duetCount

        holder.singerNameView?.text = item.nickname

        // The listener below captures item directly, but it reports holder.itemPosition, so a
        // rebound holder reports its newest position.
        holder.itemPosition = position

        // 播放按钮的监听
        holder.previewView?.setConfig(UgcPreviewView2.Config2(
            item.ugcId,
            isMVSong,
            0,
            false,
            false,
            false,
            true,
            true,
            R.drawable.icon_play,
            2430,
            ImageUrlHelper.resolveImageUrl(item.songCover ?: "", 300),
            null,
            false,
            false,
            object : UgcPreviewView2.PlayerViewEventListener {
                // Reports the click, then starts playback of the item and opens the comment
                // presenter for the same ugcId.
                override fun onPlayStopped() {
                    KaraokeProvider.getReporter().detailReporter.reportClickHCDetailItem(
                        item.uid,
                        item.songMid,
                        item.ugcId,
                        holder.itemPosition,
                        item.ugcMask
                    )
                    val songInfo = buildPlaySongInfo(
                        item = item,
                        songName = songName,
                        fromPage = 12
                    )
                    ServiceLocator2.get(KaraokePlayerController::class)
                        .playSongWithQuality(
                            songInfo,
                            item.ugcId,
                            FromPageMapper.getFromPage(12)
                        )

                    ServiceLocator2.get(UgcCommentPresenter::class)
                        .showQuadeLio(parentFragment, item.ugcId, "", 12)
                }

                // Applies the sound effect before reporting the click.
                override fun onPlayStarted() {
                    ServiceLocator2.get(KaraokePlayerController::class)
                        .setSoundEffect(12)

                    KaraokeProvider.getReporter().detailReporter.reportClickHCDetailItem(
                        item.uid,
                        item.songMid,
                        item.ugcId,
                        holder.itemPosition,
                        item.ugcMask
                    )
                }

                // Builds the song with prdType -1 and inserts it into the player instead of
                // starting playback, then reports the click. The state argument is ignored, so
                // this runs for either value.
                override fun onPlayStateChanged(state: Boolean) {
                    val songInfo = buildPlaySongInfo(
                        item = item,
                        songName = songName,
                        fromPage = 12,
                        prdType = -1
                    )

                    ServiceLocator2.get(KaraokePlayerController::class)
                        .insertSongAt(songInfo, 12)

                    KaraokeProvider.getReporter().detailReporter.reportClickHCDetailItem(
                        item.uid,
                        item.songMid,
                        item.ugcId,
                        holder.itemPosition,
                        item.ugcMask
                    )
                }
            }
        ))


        holder.previewView?.apply {
            cover?.apply {
                setAsyncDefaultImage(R.drawable.song_default)
                setAsyncFailImage(R.drawable.song_default)

                // requireContext throws when the fragment has no context, so the mask is set only
                // when the fragment exists and reports itself active; otherwise this bind sets no
                // mask.
                if (parentFragment != null && parentFragment.isFragmentActive) {
                    val mask =
                        ContextCompat.getDrawable(parentFragment.requireContext(), R.drawable.mask_bottom)
                    setMaskDrawable(mask)
                }
            }
        }

        // The exposure page id is null when there is no parent fragment. The item goes in only as
        // a WeakReference, so a pending exposure does not keep a dropped item alive. The
        // WeakReference and the position match what callback reads from args[0] and args[1].
        ServiceLocator.getInstance().getService(ExposureManager::class.java).reportExposure(
            parentFragment?.exposurePageId,
            holder.itemView,
            item.ugcId,
            ExposureConfig.ofLevel3()
                .setAreaRatio(100)
                .setDwell(500),
            callbackRef,
            WeakReference(item),
            position
        )
    }

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HcItemViewHolder {
        // Inflating with the parent but without attaching gives the view layout params from the
        // parent, which the width assignment below depends on.
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.billboard_hc_item, parent, false)

        val holder = HcItemViewHolder(v)

        holder.itemView.layoutParams.width = itemWidth


        // 快唱录制逻辑
        holder.singButton?.setOnClickListener {
            val item = dataList.getOrNull(holder.itemPosition)

            item?.also { info ->
                KaraokeProvider.getReporter().detailReporter.reportJoinHCDetailItem(
                    info.uid,
                    info.songMid,
                    info.ugcId,
                    holder.itemPosition,
                    info.ugcMask
                )

                ServiceLocator2.get(RecordService2::class).enterRecord()
                    .setSongInfo(
                        info.songMid,
                        info.ugcId,
                        songName,
                        info.ugcMask
                    )
                    .setSingerName(info.nickname)
                    .setFromPage(17)
                    .start()
            }
        }

        // Follows the same sequence as onPlayStopped, but reads the item through
        // holder.itemPosition because this listener is created before any item is bound.
        holder.itemView.setOnClickListener {

            val item = dataList.getOrNull(holder.itemPosition)

            item?.also { info ->
                KaraokeProvider.getReporter().detailReporter.reportClickHCDetailItem(
                    info.uid,
                    info.songMid,
                    info.ugcId,
                    holder.itemPosition,
                    info.ugcMask
                )

                val songInfo = buildPlaySongInfo(
                    item = info,
                    songName = songName,
                    fromPage = 12
                )

                ServiceLocator2.get(KaraokePlayerController::class)
                    .playSongWithQuality(songInfo, info.ugcId, FromPageMapper.getFromPage(12))

                ServiceLocator2.get(UgcCommentPresenter::class)
                    .showQuadeLio(parentFragment, info.ugcId, "", 12)
            }
        }

        return holder
    }

    /**
     * Does nothing when args is null, has fewer than two entries, or the item reference has been
     * cleared. args[1] uses a hard cast, so it must be an Int.
     */
    private val callback = ExposureObserver { args ->
        if (args != null && args.size >= 2) {
            val ref = (args[0] as? WeakReference<*>)
            val position = args[1] as Int
            val item = ref?.get() as BillboardItem?
            if (item != null) {
                KaraokeProvider.getReporter().detailReporter.reportExposeHCDetailItem(
                    item.uid,
                    item.songMid,
                    item.ugcId,
                    position,
                    item.ugcMask
                )
            }
        }
    }

    /**
     * Only a weak reference is handed to the exposure manager; the callback property above holds
     * the strong reference, so the observer stays alive as long as the adapter does.
     */
    private val callbackRef = WeakReference<ExposureObserver?>(callback)
}
