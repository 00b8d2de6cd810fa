/*
 * Drives a two-column staggered grid of duet song cards, keeping VodSongModel entries in the
 * dataList inherited from AbstractVodCommonAdapter. onCreateViewHolder inflates a DuetViewHolder,
 * and onBindViewHolder sizes each card to itemWidth, fills its texts and rank icon, configures its
 * inline UgcPreviewView and stores the position in itemView.tag. The holder's click handlers read
 * that tag back, so a card must be bound before its clicks mean anything. A tap goes to
 * onItemSing, which reports, opens a more-menu and starts playback. A long press sets
 * currentPosition and shows a bottom sheet built by buildBottomSheetItems, whose taps
 * getClickListener routes to dislike, new-duet or other-duet actions using that same
 * currentPosition. Most methods first test one bit of SwordSwitches.switches14 and, when
 * SwordProxy reports the call as supported, return early or return the proxy's result instead of
 * running their body.
 */
package com.tencent.ralroza.vodpage.ui.adapter

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.RankIconUtil
import com.tencent.karaoke.common.media.bean.OpusInfo
import com.tencent.karaoke.common.media.bean.PlaySongInfo
import com.tencent.karaoke.common.media.externel.FromPageMapper
import com.tencent.karaoke.common.media.externel.PlaySongInfoCreator
import com.tencent.karaoke.module.config.abtest.AbTestUIHelper
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.billboard.container.BillboardSingleFragment
import com.tencent.ralroza.lib_common_ui.utils.CoverUtil
import com.tencent.ralroza.lib_common_ui.utils.DensityUtils
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBottomSheetDialog
import com.tencent.ralroza.ugcpreview.UgcPreviewContract
import com.tencent.ralroza.ugcpreview.UgcPreviewPresenter
import com.tencent.ralroza.ugcpreview.UgcPreviewView
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.tencent.ralroza.vodservice_interface.model.VodSongModel
import com.lordaren.base.util.ScreenUtil
import com.belrinor.singpal.R

import app.vod.db.VodConfigDbService
import app.login.LoginApi
import app.url.CoverUrlUtil
import app.recording.bridge.ChorusFromNormalData
import app.recording.bridge.RecordService2 as RecordService
import service.ServiceLocator
import service.ServiceProvider
import util.number.NumberFormatUtils
import karaoke.player.KaraokePlayerController
import tw.FeedUserUtil
import anonymous.interceptor.DialogCallback
import ugc.comment.UgcCommentPresenter

import java.lang.ref.WeakReference

import ralroza.common.song_station.HomeModule

/**
 * Passes the fragment, the optional initial list and the change listener straight to the base
 * adapter; everything else here works on the base's dataList, listType, sortType, sceneId and
 * currentPosition.
 */
class VodHomeDuetStaggeredGridAdapter(
    fragment: KtvBaseFragment,
    songInfoUIList: List<VodSongModel>?,
    dataChangedListener: AbstractVodCommonAdapter.DataChangeListener?
) : AbstractVodCommonAdapter<VodHomeDuetStaggeredGridAdapter.DuetViewHolder>(
    fragment, songInfoUIList, dataChangedListener,
) {
    /**
     * Runs when a whole card is tapped, with the position taken from itemView.tag.
     * dataList[position] throws for an index outside the list. The report sends position + 1, so
     * the first card reports 1. The playing flag is 1 only when the player controller both treats
     * this sourceTag as current and reports itself released.
     */
    fun onItemSing(position: Int) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[232].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(position, this, 33058).isSupported
        ) {
            return
        }
        val songInfo: VodSongModel = dataList[position]
        val playing: Boolean = ServiceProvider.get(KaraokePlayerController::class).isCurrent(songInfo.sourceTag) &&
            ServiceProvider.get(KaraokePlayerController::class).isReleased()
        // extraDesc.toLong() throws here if extraDesc is not a number, so nothing below runs for
        // such an item.
        KaraokeProvider.getReporter().songLibraryReport
            .reportVodDuetItemClick(
                NumberFormatUtils.parseIntOrDefault(songInfo.algoType), songInfo.extraDesc.toLong(),
                songInfo.priviNixMid, songInfo.sourceTag, songInfo.reasonSource, songInfo.abtestId,
                songInfo.algoType, songInfo.traceId, position + 1, this.sceneId, if (playing) 1 else 0, getAbJson()
            )
        // If the fragment has no activity, the elvis return leaves the method at this point. The
        // click has already been reported, but neither the menu nor playback starts.
        ServiceLocator.getInstance().getService(UgcCommentPresenter::class.java).showMoreMenu(
            fragment.activity ?: return,
            songInfo.sourceTag, "", sortType
        )
        // createPlaySongInfo returns null for an item with an empty sourceTag. That null is passed
        // on as it is, together with the page that FromPageMapper derives from sortType.
        ServiceLocator.getInstance().getService(KaraokePlayerController::class.java).playSongWithQuality(
            createPlaySongInfo(songInfo, this.sortType), songInfo.sourceTag,
            FromPageMapper.getFromPage(
                this.sortType
            )
        )
    }

    /**
     * Built once, on the first getAbJson call, and reused for every later report. For example, a
     * test id pair of 12 and 3 produces {experiment_id:12,group_id:3}.
     */
    private val abJsonLazy: Lazy<String> = lazy {
        AbTestUIHelper.getTestIdPair("hechangzhuye").let { "{experiment_id:${it.first},group_id:${it.second}}" }
    }

    private var sourceTag: String = ""

    /**
     * Creates the bottom-sheet listener only on the first call and caches it in
     * bottomSheetClickListener, so every dialog shown afterwards shares one instance. That
     * instance reads currentPosition when it is clicked, not when it is created.
     */
    override fun getClickListener(): DialogInterface.OnClickListener {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[231].toInt() shr 1) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 33050)
            if (proxyResult.isSupported) {
                return proxyResult.result as DialogInterface.OnClickListener
            }
        }
        if (bottomSheetClickListener == null) {
            bottomSheetClickListener = ServiceLocator.getInstance().getService(LoginApi::class.java)
                .createDialogClickListener(
                    object : DialogCallback {
                        // Maps the tapped index to a menu key and acts on the card chosen by the
                        // last long press. The dialog is dismissed only after one of the three
                        // known keys has been handled. A null or unknown key returns early and
                        // leaves the dialog open.
                        override fun onDialogClick(dialog: DialogInterface, which: Int) {
                            val switches = SwordSwitches.switches14
                            if (switches != null && ((switches[220].toInt() shr 2) and 1) > 0 &&
                                SwordProxy.proxyMoreArgs(arrayOf(dialog, which), this, 32963).isSupported
                            ) {
                                return
                            }
                            val key = getItemKey(which) ?: return
                            when (key) {
                                ITEM_KEY_DISLIKE -> {
                                    dislikeItem(currentPosition)
                                }

                                ITEM_KEY_NEW_DUET -> {
                                    createNewDuetFor(
                                        this@VodHomeDuetStaggeredGridAdapter.currentPosition
                                    )
                                }

                                ITEM_KEY_OTHER_DUET -> {
                                    openOtherDuetFor(
                                        this@VodHomeDuetStaggeredGridAdapter.currentPosition
                                    )
                                }

                                else -> {
                                    return
                                }
                            }
                            dialog.dismiss()
                        }

                        // Resolves the index against whatever bottomSheetDialog currently holds,
                        // so it depends on the order that buildBottomSheetItems gave the items. A
                        // missing dialog, a missing item list or an index at or beyond the list
                        // size yields null.
                        private fun getItemKey(which: Int): String? {
                            val switches = SwordSwitches.switches14
                            if (switches != null && ((switches[221].toInt() shr 4) and 1) > 0) {
                                val proxyResult = SwordProxy.proxyOneArg(which, this, 32973)
                                if (proxyResult.isSupported) {
                                    return proxyResult.result as String?
                                }
                            }
                            bottomSheetDialog?.items?.takeIf { which < it.size }?.get(which)?.let {
                                return it.key
                            }
                            return null
                        }

                        override fun shouldIgnore(which: Int): Boolean {
                            return true
                        }
                    },
                )
        }
        return bottomSheetClickListener
    }

    /**
     * Starts a fresh recording of the chosen song. The model is converted with
     * VodSongModel.toSongInfo and the recording is entered with mode -1. dataList[pos] is not
     * range-checked here, unlike in openOtherDuetFor.
     */
    private fun createNewDuetFor(pos: Int) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[235].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(pos, this, 33085).isSupported
        ) {
            return
        }
        val songInfo: VodSongModel = dataList[pos]

        val songInfo2 = VodSongModel.toSongInfo(songInfo)
        LogUtil.d("VodHomeDuetStaggeredGridAdapter", "setClickKGeBtn -> mid = ${songInfo2.strPriviNixMid}")
        ServiceLocator.getInstance().getService(RecordService::class.java).enterRecord().setSongInfo(songInfo2)
            .setRecordMode(-1).start()

        // The leading 2 marks this as the new-duet path; openOtherDuetFor sends 1 to the same
        // report.
        KaraokeProvider.getReporter().songLibraryReport.reportVodDuetTabJoinClick(
            2, this.sceneId,
            songInfo.priviNixMid, songInfo.extraDesc.toLong(),
            songInfo.sourceTag, songInfo.reasonSource, songInfo.abtestId, songInfo.algoType, songInfo.traceId
        )
    }

    /**
     * The list order is what gives meaning to the dialog's which index: 0 is other duet, 1 is new
     * duet and 2 is dislike. In the following-UGC list type only two items are built, so an index
     * of 2 finds no key there.
     */
    override fun buildBottomSheetItems(pos: Int): ArrayList<CommonBottomSheetDialog.BottomSheetItemData> {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[227].toInt() shr 5) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(pos, this, 33022)
            if (proxyResult.isSupported) {
                return proxyResult.result as ArrayList<CommonBottomSheetDialog.BottomSheetItemData>
            }
        }
        val arrayList: ArrayList<CommonBottomSheetDialog.BottomSheetItemData> = ArrayList()
        val data1 = CommonBottomSheetDialog.BottomSheetItemData()
        data1.key = ITEM_KEY_OTHER_DUET
        data1.title = Global.getApplicationContext().getString(R.string.other_duet)
        data1.iconRes = R.drawable.actionsheet_icon_other_duet
        arrayList.add(data1)

        val data2 = CommonBottomSheetDialog.BottomSheetItemData()
        data2.key = ITEM_KEY_NEW_DUET
        data2.title = Global.getApplicationContext().getString(R.string.create_new_duet)
        data2.iconRes = R.drawable.actionsheet_icon_new_duet
        arrayList.add(data2)
        // Dislike is offered for every list type except the following-UGC module.
        if (this.listType != HomeModule.HomeModuleType.HOME_MODULE_TYPE_FOLLOWING_UGC.number) {
            val data3 = CommonBottomSheetDialog.BottomSheetItemData()
            data3.key = ITEM_KEY_DISLIKE
            data3.title = Global.getApplicationContext().getString(R.string.recommend_menu_un_like)
            data3.iconRes = R.drawable.actionsheet_icon_dislike
            arrayList.add(data3)
        }

        return arrayList
    }

    /**
     * Opens the billboard page for the chosen song with is_all_data set to false, plus its mid and
     * name. An out-of-range or negative pos does nothing, and then nothing is reported either.
     */
    private fun openOtherDuetFor(pos: Int) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[236].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(pos, this, 33090).isSupported
        ) {
            return
        }
        if (dataList != null && pos > -1 && pos < dataList.size) {
            val mVodSongModel: VodSongModel = dataList[pos]
            val bundle = Bundle()
            bundle.putBoolean("is_all_data", false)
            bundle.putString("kge_mid", mVodSongModel.priviNixMid)
            bundle.putString("song_name", mVodSongModel.songName)
            bundle.putString("song_name", mVodSongModel.songName)
            fragment.startFragment(
                BillboardSingleFragment::class.java,
                bundle
            )
            // The report is sent only after the page start has been requested, and uses join type
            // 1.
            KaraokeProvider.getReporter().songLibraryReport
                .reportVodDuetTabJoinClick(
                    1, sceneId,
                    mVodSongModel.priviNixMid, mVodSongModel.extraDesc.toLong(),
                    mVodSongModel.sourceTag, mVodSongModel.reasonSource, mVodSongModel.abtestId,
                    mVodSongModel.algoType, mVodSongModel.traceId
                )
        }
    }

    override fun onDataRefresh() {}

    /**
     * Reports the guessed-item click (position pos + 1) and then enters recording by one of two
     * paths. Bit 8192 of lastPlayTime clear plus status 0 selects the chorus-data path; anything
     * else selects the song-data path. For example, lastPlayTime 1 with status 0 takes the chorus
     * path, while lastPlayTime 8193 gives 8193 and 8192 = 8192, which is above zero, so it takes
     * the song-data path.
     */
    override fun onItemChanged(pos: Int) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[233].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(pos, this, 33072).isSupported
        ) {
            return
        }
        val songInfo: VodSongModel = dataList[pos]
        KaraokeProvider.getReporter().songLibraryReport
            .reportClickVodJoinHcGuessItem(
                songInfo.source,
                songInfo.extraDesc.toLong(),
                songInfo.priviNixMid,
                songInfo.sourceTag,
                songInfo.reasonSource,
                songInfo.abtestId,
                songInfo.algoType,
                songInfo.traceId,
                pos + 1
            )
        (if ((songInfo.lastPlayTime and 8192) <= 0 && songInfo.status == 0) {
            // Each branch yields a builder as the value of the parenthesized if, so the single
            // start() after it runs for whichever branch was chosen. The chorus data carries an
            // empty map and zero values in its remaining slots.
            ServiceLocator.getInstance().getService(RecordService::class.java).enterRecord().setChorusData(
                ChorusFromNormalData(
                    songInfo.priviNixMid,
                    songInfo.songName,
                    songInfo.sourceTag,
                    songInfo.coverUrl,
                    songInfo.lastPlayTime,
                    0,
                    songInfo.extraDesc.toLong(),
                    songInfo.singerName,
                    hashMapOf<Int, String>(),
                    0L
                )
            )
                .setRecordMode(this.sortType)
        } else {
            // This branch also passes the cover, test id, recommendation text, singer name and
            // tagType to the builder before the shared start().
            ServiceLocator.getInstance().getService(RecordService::class.java).enterRecord()
                .setSongData(
                    songInfo.priviNixMid,
                    songInfo.sourceTag,
                    songInfo.songName,
                    songInfo.lastPlayTime
                )
                .setCoverUrl(songInfo.coverUrl)
                .setAbtestId(songInfo.abtestId)
                .setAlgoTypeAlt(songInfo.recTypeText)
                .setTimestamp(songInfo.extraDesc.toLong())
                .setRecordVid(songInfo.singerName)
                .setRecordMode(this.sortType)
                .setMicType(tagType)
        }).start()
    }

    override fun loadData() {}

    /**
     * The model arrives through a weak reference. If it has already been collected, the exposure
     * is silently not reported. Otherwise the reported position is position + 1, matching the
     * click reports.
     */
    override fun onExposed(position: Int, mSongInfo: WeakReference<VodSongModel>) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[229].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(position, mSongInfo), this, 33040).isSupported
        ) {
            return
        }
        val songInfo = mSongInfo.get()
        if (songInfo != null) {
            KaraokeProvider.getReporter().songLibraryReport
                .reportVodDuetItemExposure(
                    NumberFormatUtils.parseIntOrDefault(songInfo.algoType), songInfo.extraDesc.toLong(),
                    songInfo.priviNixMid, songInfo.sourceTag, songInfo.reasonSource, songInfo.abtestId,
                    songInfo.algoType, songInfo.traceId, position + 1, sceneId, getAbJson()
                )
        }
    }

    /**
     * Appends to the end of dataList; a null or empty list changes nothing. For example, with 6
     * items loaded, appending 4 notifies the range that starts at offset 6 with a count of 4.
     */
    fun appendItems(items: List<VodSongModel>?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[244].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(items, this, 33155).isSupported
        ) {
            return
        }
        if (items != null && !items.isEmpty()) {
            val offSet: Int = dataList.size
            dataList.addAll(items)
            notifyItemRangeChanged(offSet, items.size)
        }
    }

    /**
     * Removes the item from dataList and deletes its stored home-duet record by sourceTag, then
     * returns true. A pos at or beyond the list size returns false with nothing changed. This
     * method does not notify the RecyclerView itself.
     */
    override fun canRemoveItem(pos: Int): Boolean {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[228].toInt() shr 4) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(pos, this, 33029)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        if (dataList != null && pos < dataList.size) {
            val removeAt: VodSongModel =
                dataList.removeAt(pos)
            VodConfigDbService.removeHomeDuet(
                removeAt.sourceTag
            )
            return true
        }
        return false
    }

    /**
     * The cap limits only what is shown, not dataList. For example, 25 loaded items in list type 4
     * report 10, so items 10 to 24 stay in the list but are never bound.
     */
    override fun getItemCount(): Int {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[226].toInt() shr 5) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 33014)
            if (proxyResult.isSupported) {
                return proxyResult.result as Int
            }
        }
        // List type 4 shows at most 10 items
        return if (listType == 4) super.getItemCount().coerceAtMost(10) else super.getItemCount()
    }

    /**
     * Builds the player request for an item, returning null and logging when the model is null or
     * its sourceTag is empty. The OpusInfo is created first, several of its fields are then
     * overwritten in apply, and toPlaySongInfo converts the result.
     */
    fun createPlaySongInfo(mVodSongInfo: VodSongModel?, fromPage: Int): PlaySongInfo? {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[242].toInt() shr 2) and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf(mVodSongInfo, fromPage), this, 33139)
            if (proxyResult.isSupported) {
                return proxyResult.result as PlaySongInfo?
            }
        }
        if (mVodSongInfo != null && !StringUtils.isEmpty(mVodSongInfo.sourceTag)) {
            var hcUid = 0L
            try {
                // A non-numeric extraDesc is logged and leaves hcUid at 0, so the item can still
                // be played.
                hcUid = mVodSongInfo.extraDesc.toLong()
            } catch (e: Exception) {
                LogUtil.e("SongInfoUI", "createPlaySongInfo", e)
            }
            OpusInfo(
                "",
                null,
                mVodSongInfo.songName, CoverUrlUtil.getSmallCoverUrl(
                    mVodSongInfo.albumMid
                ),
                hcUid,
                mVodSongInfo.singerName,
                mVodSongInfo.singerName,
                25,
                mVodSongInfo.sourceTag,
                PlaySongInfoCreator.getUgcType(mVodSongInfo.lastPlayTime),
                mVodSongInfo.priviNixMid,
                fromPage,
                0L,
                0L
            ).apply {
                // These fields are assigned after construction, so they replace anything the
                // constructor set for them. quality receives the mapped page of the fromPage
                // argument.
                this.playCount = mVodSongInfo.lastPlayTime
                this.coverUrl = mVodSongInfo.abtestId
                this.lyricUrl = mVodSongInfo.recTypeText
                this.lyricType = mVodSongInfo.reasonSource
                this.quality =
                    FromPageMapper.getFromPage(fromPage)
                this.isCached = false
            }.run {
                // This return leaves createPlaySongInfo itself, so the error log below runs only
                // on the null or empty-sourceTag path.
                return toPlaySongInfo()
            }
        }
        LogUtil.e("SongInfoUI", "item is error")
        return null
    }

    /**
     * Returns the cached experiment string unless the proxy supplies a different one.
     */
    private fun getAbJson(): String {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[225].toInt() shr 4) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 33005)
            if (proxyResult.isSupported) {
                return proxyResult.result as String
            }
        }
        return abJsonLazy.value
    }

    /**
     * Calls the base bind first, then forces the card to the shared itemWidth. The height is left
     * to the layout, which is what lets the grid stagger.
     */
    override fun onBindViewHolder(holder: DuetViewHolder, position: Int) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[238].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(holder, position), this, 33106).isSupported
        ) {
            return
        }
        super.onBindViewHolder(holder, position)
        val layoutParams: ViewGroup.LayoutParams = holder.itemView.layoutParams
        layoutParams.width = itemWidth
        holder.itemView.layoutParams = layoutParams
        // The click and long-click handlers depend on this tag, so it must be written on every
        // bind because holders are recycled across positions.
        holder.itemView.tag = position
        LogUtil.d(
            "VodHomeDuetStaggeredGridAdapter",
            "onBindViewHolder() pos:$position song:${this.dataList?.get(position)?.songName}"
        )
        val songInfo: VodSongModel = dataList[position]
        // Whether the preview is square follows FeedUserUtil.isVideo applied to lastPlayTime.
        val isSquare: Boolean = FeedUserUtil.isVideo(songInfo.lastPlayTime)
        val imageRank: ImageView? = holder.getRankImageView()
        val rankImageConnectView: ImageView? = holder.getRankImageConnectView()
        // The rank icon and its connector are shown only when both conditions hold. For example,
        // shareCount 1 hides them whatever the priority is, and a recycled holder gets them hidden
        // again.
        if (songInfo.shareCount > 1 && songInfo.priority != 0) {
            imageRank?.visibility = View.VISIBLE
            rankImageConnectView?.visibility = View.VISIBLE
            imageRank?.setImageResource(RankIconUtil.getRankIcon(songInfo.priority))
        } else {
            imageRank?.visibility = View.GONE
            rankImageConnectView?.visibility = View.GONE
        }
        // The duet count view shows reasonTag, not a number computed here.
        holder.getDuetCountTextView()?.text = songInfo.reasonTag
        holder.getUgcNameTextView()?.text = songInfo.songName
        holder.getSingerNameTextView()?.text = songInfo.singerName
        holder.setPosition(position)
        // playerView is a non-null field, so this block runs on every bind and replaces the
        // previous config of a recycled view.
        holder.getPlayerView()?.run {
            this.setConfig(
                UgcPreviewContract.Config(
                    songInfo.sourceTag,
                    isSquare,
                    rejectZoom = false,
                    destroyOnDetachFromWindow = true,
                    scaleTypeForPlaceHolder = false,
                    singSameStaticIconVisible = true,
                    singSameBtnPulseVisible = true,
                    singSameBtnIcon = R.drawable.icon_play_hc_vod,
                    singSameBtnSize = 2430,
                    coverUrl = CoverUtil.resolveCoverUrl(
                        songInfo.coverUrl,
                        songInfo.albumMid,
                        songInfo.singerMid,
                        300
                    ),
                    playerViewEventListener = object : UgcPreviewContract.PlayerViewEventListener {
                        // A fixed value owned by this listener. It is used both to build the
                        // PlaySongInfo and as the argument to setSoundEffect.
                        private val fromPage = 60
                        // The PlaySongInfo is built with this listener's fromPage, while the page
                        // argument is mapped from the adapter's sortType at the moment of the
                        // call.
                        override fun onPlayStateChanged(isPlay: Boolean) {
                            val switches = SwordSwitches.switches14
                            if (switches != null && ((switches[220].toInt() shr 5) and 1) > 0 &&
                                SwordProxy.proxyOneArg(isPlay, this, 32966).isSupported
                            ) {
                                return
                            }
                            ServiceProvider.get(KaraokePlayerController::class)
                                .playSongWithQuality(
                                    createPlaySongInfo(songInfo, fromPage),
                                    songInfo.sourceTag,
                                    FromPageMapper.getFromPage(sortType)
                                )
                        }

                        // Only adjusts the sound effect when playback starts; it does not start or
                        // stop anything.
                        override fun onPlayStarted() {
                            val switches = SwordSwitches.switches14
                            if (switches != null && ((switches[221].toInt() shr 2) and 1) > 0 &&
                                SwordProxy.proxyOneArg(null, this, 32971).isSupported
                            ) {
                                return
                            }
                            ServiceProvider.get(KaraokePlayerController::class)
                                .setSoundEffect(fromPage)
                        }

                        // This is the same call as in onPlayStateChanged, except that the page
                        // argument is mapped from fromPage instead of sortType.
                        override fun onPlayStopped() {
                            val switches = SwordSwitches.switches14
                            if (switches != null && ((switches[221].toInt() shr 6) and 1) > 0 &&
                                SwordProxy.proxyOneArg(null, this, 32975).isSupported
                            ) {
                                return
                            }
                            ServiceProvider.get(KaraokePlayerController::class)
                                .playSongWithQuality(
                                    createPlaySongInfo(songInfo, fromPage),
                                    songInfo.sourceTag,
                                    FromPageMapper.getFromPage(fromPage)
                                )
                        }

                    },
                    needIdTransHead = true,
                    singSameType = clampedValueOf(songInfo)
                )
            )
            // The default and failure images are set on every bind. The bottom mask is added only
            // while the fragment is active, which keeps requireContext from throwing when the
            // fragment is not attached.
            this.cover?.let { cover ->
                with(cover) {
                    setAsyncDefaultImage(R.drawable.song_default)
                    setAsyncFailImage(R.drawable.song_default)
                    if (fragment?.isFragmentActive == true) {
                        setMaskDrawable(
                            ContextCompat.getDrawable(fragment.requireContext(), R.drawable.mask_bottom)
                        )
                    }
                }
            }
        }
    }

    /**
     * Values of zero or below become 0. For example, -3 gives 0 and 7 gives 7.
     */
    private fun clampedValueOf(it: VodSongModel): Int {
        return it.commentCount.takeIf { it > 0 } ?: 0
    }

    /**
     * Inflates against the parent for correct layout params, but attachToRoot is false because
     * RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DuetViewHolder {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[236].toInt() shr 7) and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf(parent, viewType), this, 33096)
            if (proxyResult.isSupported) {
                return proxyResult.result as DuetViewHolder
            }
        }
        val view = LayoutInflater.from(fragment.context)
            .inflate(R.layout.vod_home_duet_staggered_grid_item_view, parent, false)
        return DuetViewHolder(view)
    }

    /**
     * Looks up its views once and listens for taps on both the card and singBtn. Long presses on
     * the card and on the player view go to the same onLongClick, since both register this holder.
     */
    inner class DuetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener, View.OnLongClickListener {
        private val singBtn: ImageView
        private var mvLabelTextView: TextView?
        private var ugcNameTextView: TextView?
        private var singerNameTextView: TextView?
        private var rankImageView: ImageView?
        private var duetCountTextView: TextView?
        private var rankImageConnectView: ImageView?
        private val playerView: UgcPreviewView
        private var position = 0

        init {
            // The player view is registered with the presenter before the long-click listener is
            // set, so a long press on the preview still reaches this holder.
            playerView = itemView.findViewById(R.id.playerView)
            playerView.let {
                ServiceLocator.getInstance().getService(UgcPreviewPresenter::class.java)
                    .injectUgcPreviewViewImpl(it, false)
                it.setOnLongClickListener(this@DuetViewHolder)
            }
            mvLabelTextView = itemView.findViewById(R.id.mvLabelTextView)
            ugcNameTextView = itemView.findViewById(R.id.ugcNameTextView)
            singerNameTextView = itemView.findViewById(R.id.singerNameTextView)
            rankImageView = itemView.findViewById(R.id.rankImageView)
            duetCountTextView = itemView.findViewById(R.id.duetCountTextView)
            rankImageConnectView = itemView.findViewById(R.id.rankImageConnectView)

            val singBtn = itemView.findViewById<ImageView>(R.id.singBtn)
            this.singBtn = singBtn
            // The duet icon is loaded from the application context, not the fragment's context.
            singBtn.setImageDrawable(Global.getApplicationContext().getDrawable(R.drawable.icon_duet_selector_new))
            singBtn.setOnClickListener(this)
            itemView.setOnClickListener(this)
            itemView.setOnLongClickListener(this)
            // The MV label starts hidden, and nothing in this adapter shows it again.
            mvLabelTextView?.visibility = View.GONE
        }

        fun getPlayerView(): UgcPreviewView? = playerView

        fun getUgcNameTextView(): TextView? = ugcNameTextView

        fun getSingerNameTextView(): TextView? = singerNameTextView

        fun getRankImageView(): ImageView? = rankImageView

        fun getDuetCountTextView(): TextView? = duetCountTextView

        fun getRankImageConnectView(): ImageView? = rankImageConnectView

        fun setPosition(pos: Int) {
            position = pos
        }

        /**
         * A tap on the whole card goes to onItemSing. A tap on singBtn only stores
         * currentPosition, calls refreshPosition and reports, and it is ignored until a bind has
         * stored an Int tag.
         */
        override fun onClick(v: View) {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && ((switches14[223].toInt() shr 0) and 1) > 0 &&
                SwordProxy.proxyOneArg(v, this, 32985).isSupported
            ) {
                return
            }
            if (itemView === v) {
                onItemSing(itemView.tag as Int)
                return
            }
            if (v.id == R.id.singBtn && itemView.tag is Int) {
                currentPosition = itemView.tag as Int
                refreshPosition(currentPosition)
                val songInfo = dataList[currentPosition]
                // The reported position is currentPosition + 1, consistent with the item click and
                // exposure reports.
                KaraokeProvider.getReporter().songLibraryReport.reportVodDuetSingBtnClick(NumberFormatUtils.parseIntOrDefault(songInfo.algoType), songInfo.extraDesc.toLong(), songInfo.priviNixMid, songInfo.sourceTag, songInfo.reasonSource, songInfo.abtestId, songInfo.algoType, songInfo.traceId, this@VodHomeDuetStaggeredGridAdapter.currentPosition + 1, this@VodHomeDuetStaggeredGridAdapter.sceneId, getAbJson())
            }
        }

        /**
         * Stores the tapped card as currentPosition before showing the sheet, because the dialog
         * listener acts on that field. It returns false, so Android treats the long click as not
         * consumed.
         */
        override fun onLongClick(v: View): Boolean {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && ((switches14[225].toInt() shr 3) and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(v, this, 33004)
                if (proxyResult.isSupported) {
                    return proxyResult.result as Boolean
                }
            }
            if (itemView.tag is Int) {
                currentPosition = itemView.tag as Int
                showBottomSheet(this@VodHomeDuetStaggeredGridAdapter.currentPosition)
            }
            return false
        }
    }

    /**
     * The three keys link buildBottomSheetItems to onDialogClick, so a key changed in one place
     * has to match in the other.
     */
    companion object {
        const val ITEM_KEY_OTHER_DUET = "menu_other_duet"
        const val ITEM_KEY_NEW_DUET = "menu_new_duet"
        const val ITEM_KEY_DISLIKE = "menu_dislike"

        /**
         * Converted from 12 dp once, when the companion is initialized. The getter can return a
         * proxy-supplied value instead of the stored one.
         */
        val spacing: Int = DensityUtils.dpToPx(12.0f)
            get() {
                val switches14 = SwordSwitches.switches14
                if (switches14 != null && ((switches14[217].toInt() shr 7) and 1) > 0) {
                    val proxyResult = SwordProxy.proxyOneArg(null, this, 32944)
                    if (proxyResult.isSupported) {
                        return proxyResult.result as Int
                    }
                }
                return field
            }
        /**
         * The width is split into two columns after removing one spacing on each side. For
         * example, a 1080 px screen with 36 px spacing gives (1080 - 72) / 2 = 504 px. It is
         * computed once, and as a var it can be reassigned for every adapter.
         */
        var itemWidth = (ScreenUtil.getRealScreenWidth() - (spacing * 2)) / 2
    }
}
