/*
 * Drives the song-publish preview cards: a swipeable pager of template cards for audio, or a
 * single large card for video, plus a large card that grows when the template panel opens.
 * Selecting a page, opening the panel or returning from album editing leads to applyTemplate,
 * which starts a full template download with this controller as listener. The download callbacks
 * then mark the matching card data and hand the result to PreviewTemplateManager. The shared state
 * is slideCardList, the cached page views, the current slideCard and the isEditMode flag, which
 * chooses whether the big card or the pager card is the target. adjustCardHeight should run before
 * openTemplateFragment, because the panel animation grows the card from cardHeight.
 */
package com.tencent.ralroza.record.module.publish.ui.widget.playcard

import android.animation.ValueAnimator
import android.view.View
import android.widget.ListView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import app.torlalin.ThreadUtils2
import app.account.AccountFacade
import app.model2.TemplateDownloadListener
import app.model2.TemplateInfo
import app.recording.bridge.RecordService2
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.record.template.MvTemplateData
import com.tencent.karaoke.module.record.vip.VipResourceType
import com.tencent.lyric.widget.LyricView
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.audio.template.model.DownloadTaskStatus
import com.tencent.ralroza.audio.template.model.TempDownloadStrategy
import com.tencent.ralroza.lib_common_ui.widget.slide.BannerView
import com.tencent.wesing.performancelineservice_interface.DowngradeConst
import com.tencent.wesing.performancelineservice_interface.DowngradeModuleDefine
import com.tencent.ralroza.record.data.VipFromTypeEnum
import com.tencent.wesing.record.module.publish.ui.SongPublishFragment
import com.tencent.ralroza.record.module.publish.ui.widget.PreviewControlBar
import com.tencent.ralroza.record.module.publish.ui.widget.effect.NewSongPublishTemplateController
import com.tencent.ralroza.record.module.publish.ui.widget.template.EffectNewPreviewView
import com.tencent.ralroza.record.module.publish.ui.widget.template.PreviewTemplateManager
import com.tencent.ralroza.record.module.publish.ui.widget.vip.PreviewPublishVipController
import com.tencent.ralroza.record.report.RecordReport
import com.tencent.ralroza.ugcpreview.UgcPreviewPresenter
import com.lordaren.base.util.ScreenUtil
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import service.ServiceLocator
import service.ServiceLocator2
import karaoke.preview.EffectController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import photo.picker.PhotoPickView
import taskpool.ThreadPools
import performance.DowngradeService

/**
 * Listens for template download results and for clicks on card children, and forwards release,
 * refresh and selection changes to cardListener.
 */
class SongPublishSlideCardController(
    private val fragment: SongPublishFragment,
    val coroutineScope: CoroutineScope,
    private val isVideo: Boolean,
    private val vipController: PreviewPublishVipController?,
    var playerController: EffectController
) : TemplateDownloadListener, View.OnClickListener {

    /**
     * The large square card. Video mode uses it all the time; audio mode shows it only while the
     * template panel is open.
     */
    private val bigCard = fragment.requireView().findViewById<SongPublishSlideCardView>(R.id.songedit_preview_big_card)
    private val bigCardBg = fragment.requireView().findViewById<View>(R.id.songedit_preview_big_card_bg)

    /**
     * Pager of audio cards. Its pages are bound through SongPublishCardBinder and it is hidden in
     * video mode.
     */
    private val viewPager = fragment.requireView().findViewById<BannerView>(R.id.songedit_preview_video_viewpager)
    private val screenWidth = ScreenUtil.getRealScreenWidth()

    /**
     * Starts at 8% of the screen width; adjustCardHeight replaces it with half the space left
     * beside a square card.
     */
    private var cardMargin = (screenWidth * 0.08f).toInt()
    /**
     * Set after the first createOrUpdateDiyCard call, so later calls only refresh the DIY card's
     * pictures and template.
     */
    private var diyCardCreated = false
    /**
     * Counts automatic retries after failed downloads. It is reset on page selection and on any
     * successful download, and onDownloadError stops retrying once it reaches 3.
     */
    private var retryCount = 0
    /**
     * Set by the panel's vip callback while in edit mode. It makes the panel-close path rebuild
     * and select the DIY card, and chooseDiyCard clears it.
     */
    private var pendingVipUpdate = false
    /**
     * True from openTemplateFragment until the panel collapses. It routes applyTemplate, the
     * download callbacks, previewContainer and the clicks to the big card instead of the pager
     * card.
     */
    private var isEditMode = false
    private var isAlbumEdit = false
    /**
     * Set when a page swipe reaches the settling state, and consumed by the first user-driven
     * applyTemplate that starts a download, so each swipe is reported at most once.
     */
    private var shouldReport = false
    /**
     * Pixel offset from the previous onPageScrolled call; -1 means no scroll has been seen yet.
     */
    private var lastScrollOffset = -1.0
    /**
     * Swipe direction derived from successive pixel offsets. It picks report code 2 when true and
     * 1 when false.
     */
    private var isAscending = true

    /**
     * Square card size in pixels. It stays 0 until adjustCardHeight runs.
     */
    private var cardHeight = 0

    /**
     * Target big-card size while the panel is open, computed in openTemplateFragment.
     */
    private var templateHeight = 0

    /**
     * The pager card currently selected. In audio mode it starts as the view cached at index 0,
     * and it is null in video mode.
     */
    private var slideCard: SongPublishSlideCardView? = null

    /**
     * Card for which the vip prompt was last handled, so reselecting the same card does not show
     * the prompt again.
     */
    private var lastVipCard: SongPublishCardData? = null

    var cardListener: SlideCardCallback? = null
    fun isInEditMode(): Boolean {
        return isEditMode
    }

    private val templateController = NewSongPublishTemplateController(fragment, this, vipController)

    /**
     * Pager card views keyed by page position. onPageSelected ignores positions that are missing
     * here.
     */
    val slideCardCacheViewMap = HashMap<Int, SongPublishSlideCardView>()

    /**
     * Card data in pager order. setRecommendTemplateData fills it with the recommended cards
     * followed by one More card, and createOrUpdateDiyCard later appends a DIY card.
     */
    val slideCardList = ArrayList<SongPublishCardData>()

    private val pageScrolledChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            val switches = SwordSwitches.switches10
            // When this switch bit is set and the proxy reports the call as supported, the method
            // returns without its normal work. Most methods here open with the same kind of gate,
            // and the getters return the proxy's result instead.
            if (switches != null && (switches[166].toInt() shr 2 and 1) > 0 &&
                SwordProxy.proxyOneArg(state, this, 22931).isSupported
            ) {
                return
            }
            if (state == ViewPager.SCROLL_STATE_SETTLING) {
                shouldReport = true
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            val switches = SwordSwitches.switches10
            if (switches != null && (switches[165].toInt() shr 2 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf(position, positionOffset, positionOffsetPixels),
                    this,
                    22923
                ).isSupported
            ) {
                return
            }
            // A zero fraction means the pager is resting on a page, so the direction is left
            // unchanged. Otherwise a pixel offset no larger than the last one counts as
            // descending; for example, going from 300 to 120 sets isAscending to false.
            if (positionOffset != 0.0f) {
                if (lastScrollOffset >= positionOffsetPixels.toDouble()) {
                    isAscending = false
                } else if (lastScrollOffset < positionOffsetPixels.toDouble()) {
                    isAscending = true
                }
            }
            lastScrollOffset = positionOffsetPixels.toDouble()
        }

        override fun onPageSelected(position: Int) {
            val switches = SwordSwitches.switches10
            if (switches != null && (switches[165].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyOneArg(position, this, 22926).isSupported
            ) {
                return
            }
            LogUtil.i("SongPublishSlideCardController", "onPageSelected $position")
            // The selection work is posted to the main thread because it touches views and the
            // shared card state.
            ThreadUtils2.runOnMainThread {
                val innerSwitches = SwordSwitches.switches10
                if (innerSwitches != null && (innerSwitches[164].toInt() shr 6 and 1) > 0 &&
                    SwordProxy.proxyOneArg(null, this, 22919).isSupported
                ) {
                    return@runOnMainThread
                }
                if (!slideCardCacheViewMap.containsKey(position)) {
                    return@runOnMainThread
                }
                // Each newly selected page gets a fresh retry budget for its template download.
                retryCount = 0
                slideCard = slideCardCacheViewMap[position]
                val cardData = slideCard?.currentCardData
                dealVipSelected(cardData)
                cardListener?.onRefresh()
                // fromUser is true here, so a swipe that settled here can be reported once when a
                // download starts.
                applyTemplate(true)
                setAllChooseImageViewVisible(true)
                setAllTextureViewVisible(true)
                // The play buttons on every cached card and on the big card mirror the player's
                // paused state.
                setAllPlayBtnStatus(playerController.isPause())
            }
        }
    }

    init {
        // Only audio mode builds the pager. A first card view is created and cached at position 0
        // so slideCard is set before any page is selected.
        if (!isVideo) {
            val slideCard = SongPublishSlideCardView(fragment.requireContext())
            slideCard.setClickListener(this)
            slideCardCacheViewMap[0] = slideCard
            this.slideCard = slideCard
            viewPager.setOnPageScrolledChangeListener(pageScrolledChangeListener)
            // With clipping off and the padding set in adjustCardHeight, the neighbouring cards
            // show at the edges of the current one.
            viewPager.setClipToPadding(false)
            viewPager.setClipChildren(false)
            viewPager.hideCustomizeDot = true

            // Keeps the scroll offset in step with page width changes; without it the pager can
            // land between pages after a relayout.
            viewPager.viewPager.addOnLayoutChangeListener(
                PagerWidthAdjuster(viewPager.viewPager)
            )
        }
    }

    // Keeps the pager's scroll position proportional when its content width changes.
    private class PagerWidthAdjuster(private val viewPager: ViewPager) : View.OnLayoutChangeListener {
        /**
         * Content width from the previous layout; 0 until the first layout with a nonzero width.
         */
        private var lastWidth = 0

        private fun adjustScroll(pager: ViewPager, scrollX: Int, newWidth: Int, oldWidth: Int) {
            val switches = SwordSwitches.switches10
            if (switches != null && (switches[161].toInt() shr 4 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf(pager, scrollX, newWidth, oldWidth),
                    this,
                    22893
                ).isSupported
            ) {
                return
            }
            // Scales the offset by the width ratio. For example, with scrollX 600, old width 1000
            // and new width 800, it scrolls to 480, so the same page stays aligned.
            pager.scrollTo((scrollX.toFloat() / oldWidth * newWidth).toInt(), pager.scrollY)
        }

        override fun onLayoutChange(
            view: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            val switches = SwordSwitches.switches10
            if (switches != null && (switches[159].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom),
                    this,
                    22873
                ).isSupported
            ) {
                return
            }
            view?.let {
                // Width inside the padding, which is the width one page scrolls by.
                val newWidth = right - left - it.paddingLeft - it.paddingRight
                if (newWidth == 0) return
                // The first measured width is only recorded, since there is no earlier width to
                // scale from; a zero width is skipped so it is never used as a divisor.
                if (lastWidth == 0) {
                    lastWidth = newWidth
                    return
                }
                if (lastWidth == newWidth) return
                viewPager.let { pager ->
                    adjustScroll(pager, pager.scrollX, newWidth, lastWidth)
                }
                lastWidth = newWidth
            }
        }
    }

    /**
     * Sets the square card size and lays out either the big card (video) or the padded pager
     * (audio). The background and the big card are sized in both modes.
     */
    fun adjustCardHeight(height: Int) {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[183].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(height, this, 23066).isSupported
        ) {
            return
        }
        cardHeight = height
        bigCard.setClickListener(this)

        if (isVideo) {
            LogUtil.i("SongPublishSlideCardController", "adjustCardHeight isVideo")

            viewPager.visibility = View.GONE
            bigCard.visibility = View.VISIBLE
            bigCardBg.visibility = View.VISIBLE
            bigCard.bindCardData(
                SongPublishCardData(
                    tempInfo = null,
                    pictureList = null,
                    slideCardType = SlideCardType.Video
                )
            )
        } else {
            LogUtil.i("SongPublishSlideCardController", "adjustCardHeight isAudio")
            viewPager.setPageMargin(DisplayUtil.dipToPx(8f))
            // The side padding centres a square card of this height. For example, with a 1080
            // screen width and an 800 height, the padding is 140 on each side.
            cardMargin = (screenWidth - height) / 2
            viewPager.setViewPagerPadding(cardMargin)
            val params = viewPager.layoutParams as ConstraintLayout.LayoutParams
            params.height = cardHeight
            viewPager.layoutParams = params
        }

        // The big card and its background get the same height, so they start matching before the
        // panel animation resizes both together.
        val bgParams = bigCardBg.layoutParams as ConstraintLayout.LayoutParams
        bgParams.height = cardHeight
        bigCardBg.layoutParams = bgParams

        val bigCardParams = bigCard.layoutParams as ConstraintLayout.LayoutParams
        bigCardParams.height = cardHeight
        bigCardParams.width = cardHeight
        bigCard.layoutParams = bigCardParams
    }

    /**
     * Marks the target template as selected and starts a full download on a pool thread, with this
     * controller receiving the callbacks. Edit mode targets the big card and non-edit mode targets
     * the current pager card. Either way it returns early when that card has no template info.
     */
    private fun applyTemplate(fromUser: Boolean = false) {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[208].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(fromUser, this, 23269).isSupported
        ) {
            return
        }
        LogUtil.i("SongPublishSlideCardController", "applyTemplate isEditMode:$isEditMode")
        if (isEditMode) {
            val info = bigCard.currentCardData?.tempInfo ?: return
            // In edit mode the download is submitted every time, whatever its status.
            info.isSelected = true
            ThreadPools.getDefaultPool().submit { stop ->
                val jobSwitches = SwordSwitches.switches10
                if (jobSwitches != null && (jobSwitches[219].toInt() shr 7 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf(info, this, stop), null, 23360).isSupported
                ) {
                    return@submit
                }
                LogUtil.i("SongPublishSlideCardController", "applyTemplate big card id ${info.item.id}")
                getTemplateDownloader().startDownload(info, TempDownloadStrategy.FULL, this)
            }

            // The status is set on the calling thread after the job is submitted. Only an idle
            // template moves to downloading.
            if (info.downloadStatus == DownloadTaskStatus.STATUS_DOWNLOAD_NONE) {
                info.downloadStatus = DownloadTaskStatus.STATUS_DOWNLOADING
            }
        } else {
            val info = slideCard?.currentCardData?.tempInfo ?: return
            // Exactly the entries whose template id matches the current card's are marked
            // selected, and all the others are cleared. The download callbacks rely on this flag
            // to decide which result to apply.
            slideCardList.forEach {
                it.tempInfo?.isSelected = it.tempInfo?.item?.id == info.item.id
            }
            // A template that is already downloading is not submitted again. onDownloadError first
            // resets the status to none so its retry can start a new download.
            if (info.downloadStatus != DownloadTaskStatus.STATUS_DOWNLOADING) {
                ThreadPools.getDefaultPool().submit { stop ->
                    val jobSwitches = SwordSwitches.switches10
                    if (jobSwitches != null && (jobSwitches[220].toInt() shr 6 and 1) > 0 &&
                        SwordProxy.proxyMoreArgs(arrayOf(info, this, stop), null, 23367).isSupported
                    ) {
                        return@submit
                    }
                    LogUtil.i("SongPublishSlideCardController", "applyTemplate slide card id ${info.item.id}")
                    getTemplateDownloader().startDownload(info, TempDownloadStrategy.FULL, this)
                }
                if (fromUser && shouldReport) {
                    RecordReport.PUBLISH.D0(info.item.id.toInt(), if (isAscending) 2 else 1)
                    shouldReport = false
                }
            }
            if (info.downloadStatus == DownloadTaskStatus.STATUS_DOWNLOAD_NONE) {
                info.downloadStatus = DownloadTaskStatus.STATUS_DOWNLOADING
            }
        }
    }

    /**
     * Called on return from album editing. When something was edited, the DIY card is refreshed,
     * and it is selected now unless the panel is open; in that case the panel-close path selects
     * it later, because isAlbumEdit stays set.
     */
    fun backFromAlbumEdit(isEdit: Boolean) {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[185].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(isEdit, this, 23087).isSupported
        ) {
            return
        }
        LogUtil.i("SongPublishSlideCardController", "backFromAlbumEdit isAlbumEdit: $isEdit")
        isAlbumEdit = isEdit
        if (isAlbumEdit) {
            createOrUpdateDiyCard()
            if (!isEditMode) {
                chooseDiyCard()
            }
        }
    }

    fun chooseDiyCard() {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[190].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 23124).isSupported
        ) {
            return
        }
        LogUtil.i("SongPublishSlideCardController", "chooseDIYCard")
        // The report uses the current preview template id, or 0 when there is none. The code is 4
        // after album editing and 5 otherwise.
        RecordReport.PUBLISH.D0(
            PreviewTemplateManager.resource?.item?.id?.toInt() ?: 0,
            if (isAlbumEdit) 4 else 5
        )
        // Moves the pager to its last page, where the DIY card added by createOrUpdateDiyCard is
        // expected to be.
        viewPager.scrollToLast(false)
        pendingVipUpdate = false
        isAlbumEdit = false
    }

    /**
     * Collapses the template panel and leaves edit mode without the animation's progress handling.
     */
    fun closeTemplateFragment() {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[207].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 23261).isSupported
        ) {
            return
        }
        LogUtil.i("SongPublishSlideCardController", "closeTemplateFragment")
        templateController.collapse()
        isEditMode = false
    }

    /**
     * On the first call it appends a DIY card copied from the big card's data, but only if the big
     * card has data. Every call then copies the current picker pictures and the preview template
     * into the big card, into each DIY entry, and into the pictures of the More card.
     */
    private fun createOrUpdateDiyCard() {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[187].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 23098).isSupported
        ) {
            return
        }
        LogUtil.i("SongPublishSlideCardController", "createOrUpdateDIYCard")
        if (!diyCardCreated) {
            LogUtil.i("SongPublishSlideCardController", "createOrUpdateDIYCard create DIY card")
            // The DIY card takes the big card's template and pictures as they are before the
            // update below.
            val diyCardData = bigCard.currentCardData?.let {
                SongPublishCardData(it.tempInfo, it.pictureList, SlideCardType.DIY)
            }
            diyCardData?.let {
                slideCardList.add(it)
                viewPager.addData(
                    arrayListOf(
                        SongPublishCardBinder(
                            this@SongPublishSlideCardController,
                            it
                        )
                    )
                )
            }
        }
        diyCardCreated = true
        // Pictures come from the picker service and the template from PreviewTemplateManager, so
        // the DIY card shows what was last chosen.
        val newPictureList = ServiceLocator.getInstance().getService(PhotoPickView::class.java).getPictures()
        val newTemplateInfo = PreviewTemplateManager.resource
        bigCard.currentCardData?.tempInfo = newTemplateInfo
        bigCard.currentCardData?.pictureList = newPictureList
        slideCardList.forEach {
            if (it.slideCardType == SlideCardType.DIY) {
                it.pictureList = newPictureList
                it.tempInfo = newTemplateInfo
            }
            if (it.slideCardType == SlideCardType.More) {
                it.pictureList = newPictureList
            }
        }
        val cardDataList = viewPager.getData()
        // The pager's own binder data is updated too. The adapter is notified for each DIY binder
        // so the page redraws with the new pictures.
        for (i in cardDataList) {
            if (i is SongPublishCardBinder && i.cardData.slideCardType == SlideCardType.DIY) {
                i.cardData.pictureList = newPictureList
                i.cardData.tempInfo = newTemplateInfo
                viewPager.viewPager.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Shows the vip subscribe prompt for a vip template when the account is not recently
     * validated, and hides it otherwise. A null card counts as not vip, so the prompt is hidden.
     */
    private fun dealVipSelected(card: SongPublishCardData?) {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[201].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(card, this, 23212).isSupported
        ) {
            return
        }
        val isVip = card?.tempInfo?.item?.isVip == true
        if (isVip && !AccountFacade.instance.isRecentlyValidated()) {
            // The prompt is shown only when the card changed since the last check; the same vip
            // card selected again shows nothing.
            if (lastVipCard != card) {
                ServiceLocator.getInstance().getService(RecordService2::class.java).showVipSubscribeViewWithDismiss(
                    vipController?.getLayout(),
                    vipController?.getGoButton(),
                    vipController?.getTextView(),
                    VipResourceType.TEMPLATE,
                    card?.tempInfo?.item?.name,
                    VipFromTypeEnum.Tips.value,
                    5298,
                    vipController?.getVipShowTime() ?: 5000L,
                    null,
                    {}
                )
            }
        } else {
            ServiceLocator.getInstance().getService(RecordService2::class.java).hideVipSubscribeView(vipController?.getLayout())
        }
        // Updated in every case, so moving to a non-vip card and back to a vip card shows the
        // prompt again.
        lastVipCard = card
    }

    /**
     * The preview surface to draw into: the big card in edit or video mode, otherwise the current
     * pager card, which can be null.
     */
    val previewContainer: EffectNewPreviewView? get() {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[197].toInt() shr 4 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 23181)
            if (proxyResult.isSupported) {
                return proxyResult.result as EffectNewPreviewView?
            }
        }
        return if (isEditMode || isVideo) {
            LogUtil.i("SongPublishSlideCardController", "get big card container")
            bigCard.getPreviewContainer()
        } else {
            LogUtil.i("SongPublishSlideCardController", "get slide card container")
            slideCard?.getPreviewContainer()
        }
    }

    /**
     * Lyrics always come from the big card, whatever the mode.
     */
    val lyricListView: ListView get() {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[194].toInt() shr 6 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 23159)
            if (proxyResult.isSupported) {
                return proxyResult.result as ListView
            }
        }
        return bigCard.getLyricView()
    }

    val previewControlBar: PreviewControlBar get() {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[184].toInt() shr 7 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 23080)
            if (proxyResult.isSupported) {
                return proxyResult.result as PreviewControlBar
            }
        }
        return templateController.controlBar
    }

    val lyricView: LyricView get() {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[194].toInt() shr 1 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 23154)
            if (proxyResult.isSupported) {
                return proxyResult.result as LyricView
            }
        }
        return bigCard.getTwoLineLyric()
    }

    private fun getTemplateDownloader(): UgcPreviewPresenter {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[180].toInt() shr 0 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 23041)
            if (proxyResult.isSupported) {
                return proxyResult.result as UgcPreviewPresenter
            }
        }
        return ServiceLocator2.getService(UgcPreviewPresenter::class)
    }

    /**
     * Returns any cached card view that is not attached to a parent. It returns null when all are
     * attached or none are cached.
     */
    fun getEmptyCardView(): SongPublishSlideCardView? {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[195].toInt() shr 7 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 23168)
            if (proxyResult.isSupported) {
                return proxyResult.result as SongPublishSlideCardView?
            }
        }
        return slideCardCacheViewMap.values.find { it.parent == null }
    }

    /**
     * Every handled click hides the vip prompt first, then acts by the clicked view's id.
     */
    override fun onClick(view: View?) {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[211].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(view, this, 23296).isSupported
        ) {
            return
        }
        ServiceLocator.getInstance().getService(RecordService2::class.java).hideVipSubscribeView(vipController?.getLayout())
        when (view?.id) {
            R.id.more_template -> {
                openTemplateFragment()
            }
            R.id.choosePicImageView -> {
                // The picture picker receives the pictures of whichever card is active, with mode
                // 2 from the big card and 1 from the pager card.
                val pictureList = if (isEditMode) {
                    bigCard.currentCardData?.pictureList
                } else {
                    slideCard?.currentCardData?.pictureList
                }
                fragment.goChoosePicture(pictureList, if (isEditMode) 2 else 1)
            }
            R.id.video_preview_container -> {
                // Tapping the preview of the More card opens the template panel; any other preview
                // tap is passed on as a release.
                if (!isEditMode && slideCard?.currentCardData?.slideCardType == SlideCardType.More) {
                    openTemplateFragment()
                } else {
                    cardListener?.onRelease()
                }
            }
            R.id.play_btn -> {
                cardListener?.onRelease()
            }
        }
    }

    /**
     * If the More card is showing outside edit mode, it scrolls to the next page and returns true,
     * so callers can tell the More card was in front.
     */
    fun isMoreCardSelected(): Boolean {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[200].toInt() shr 7 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 23208)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        if (!isEditMode && slideCard?.currentCardData?.slideCardType == SlideCardType.More) {
            viewPager.scrollToNext()
            return true
        }
        return false
    }

    /**
     * Resets the failed template so it can be downloaded again, then retries through applyTemplate
     * up to three times for the current selection.
     */
    override fun onDownloadError(taskId: Long, info: TemplateInfo, value: String?, strategy: TempDownloadStrategy) {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[215].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(taskId, info, value, strategy), this, 23324).isSupported
        ) {
            return
        }
        ThreadUtils2.runOnMainThread {
            val innerSwitches = SwordSwitches.switches10
            if (innerSwitches != null && (innerSwitches[161].toInt() shr 6 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 22895).isSupported
            ) {
                return@runOnMainThread
            }
            // Edit mode only resets the big card, and only when it holds the failed template.
            if (isEditMode) {
                val card = bigCard.currentCardData?.tempInfo
                if (card?.item?.id == info.item.id) {
                    LogUtil.i("SongPublishSlideCardController", "selected big card failed id ${card?.item?.id}")
                    card?.downloadStatus = DownloadTaskStatus.STATUS_DOWNLOAD_NONE
                    card?.isSelected = false
                }
            } else {
                slideCardList.forEach {
                    // Only entries of the same card type as the current page are reset, so a DIY
                    // or More copy of the same template keeps its state.
                    if (it.tempInfo?.item?.id == info.item.id && it.slideCardType == slideCard?.currentCardData?.slideCardType) {
                        LogUtil.i("SongPublishSlideCardController", "selected template failed id ${it.tempInfo?.item?.id}")
                        it.tempInfo?.downloadStatus = DownloadTaskStatus.STATUS_DOWNLOAD_NONE
                        it.tempInfo?.isSelected = false
                    }
                }
            }
            // The retry runs before the counter rises, so counts 0, 1 and 2 give three retries; at
            // 3 the failure stays.
            if (retryCount < 3) {
                LogUtil.i("SongPublishSlideCardController", "failed and retry, retry count:$retryCount")
                // fromUser is false, so retries are never reported.
                applyTemplate(false)
                retryCount++
            }
        }
    }

    /**
     * Records the finished download and applies it only to a card that is still selected, so
     * results for cards swiped away in the meantime are stored but not shown.
     */
    override fun onDownloadSuccess(taskId: Long, info: TemplateInfo, template: Any, strategy: TempDownloadStrategy) {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[217].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(taskId, info, template, strategy), this, 23343).isSupported
        ) {
            return
        }
        ThreadUtils2.runOnMainThread {
            val innerSwitches = SwordSwitches.switches10
            if (innerSwitches != null && (innerSwitches[162].toInt() shr 6 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 22903).isSupported
            ) {
                return@runOnMainThread
            }
            // Any success resets the retry count, including a success for a template other than
            // the current one.
            retryCount = 0
            if (isEditMode) {
                val card = bigCard.currentCardData?.tempInfo
                if (card != null && card.item.id == info.item.id) {
                    card.downloadStatus = DownloadTaskStatus.STATUS_DOWNLOAD_SUCCESS
                    if (card.isSelected) {
                        LogUtil.i("SongPublishSlideCardController", "selected big card id ${card.item.id}")
                        // The template becomes the shared preview resource before the asynchronous
                        // change notice is sent with the big card's data.
                        PreviewTemplateManager.resource = info
                        coroutineScope.launch {
                            PreviewTemplateManager.doNewNotifyTemplateChanged(
                                template as MvTemplateData, bigCard.currentCardData
                            )
                        }
                    }
                }
            } else {
                slideCardList.forEach {
                    if (it.tempInfo?.item?.id == info.item.id) {
                        // Every entry with this template id is marked downloaded; only the
                        // selected entry whose type matches the current page is applied.
                        it.tempInfo?.downloadStatus = DownloadTaskStatus.STATUS_DOWNLOAD_SUCCESS
                        if (it.tempInfo?.isSelected == true && it.slideCardType == slideCard?.currentCardData?.slideCardType) {
                            LogUtil.i("SongPublishSlideCardController", "selected template id ${it.tempInfo?.item?.id}")
                            PreviewTemplateManager.resource = info
                            coroutineScope.launch {
                                PreviewTemplateManager.doNewNotifyTemplateChanged(
                                    template as MvTemplateData, it
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onIntResult(taskId: Long, info: TemplateInfo, value: Int, strategy: TempDownloadStrategy) {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[216].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(taskId, info, value, strategy), this, 23335).isSupported
        ) {
            return
        }
    }

    companion object

    /**
     * Enters edit mode: it shows the big card, animates it from cardHeight to templateHeight over
     * 200 ms, and starts the template download. It also opens the panel, whose progress callback
     * resizes the card and leaves edit mode at progress 0. The call does nothing at a serious
     * downgrade level or when edit mode is already on.
     */
    fun openTemplateFragment() {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[204].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 23235).isSupported
        ) {
            return
        }
        LogUtil.i("SongPublishSlideCardController", "openTemplateFragment isEditMode:$isEditMode")
        if (ServiceLocator2.getService(DowngradeService::class).getLevel(DowngradeModuleDefine.AudioTemplate)
            == DowngradeConst.Level.Downgrade_Level_Serious
        ) {
            ToastUtils.showShortRes(R.string.downgrade_unsupport_tips)
            return
        }
        // A second call while the panel is open returns here, so the animation and the panel are
        // not started twice.
        if (isEditMode) {
            return
        }
        isEditMode = true
        bigCard.visibility = View.VISIBLE
        val containerHeight = fragment.requireView().height
        val miniOffsetHeight = containerHeight / 3
        // The big card grows to at most the screen width while the panel keeps at least a third of
        // the container. For example, with a 2000 container, top 200 and width 1080, it gives 1080
        // for the card and 720 for the panel; with a 1500 container, it gives 800 and 500.
        templateHeight = containerHeight - containerHeight.minus(
            bigCard.top + screenWidth
        ).coerceAtLeast(miniOffsetHeight) - bigCard.top
        val templateViewHeight = containerHeight - templateHeight - bigCard.top
        // Starts from cardHeight, so calling this before adjustCardHeight would grow the card from
        // 0.
        val valueAnimator = ValueAnimator.ofInt(cardHeight, templateHeight)

        valueAnimator.addUpdateListener {
            val animSwitches = SwordSwitches.switches10
            if (animSwitches != null && (animSwitches[218].toInt() shr 6 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(this, it), null, 23351).isSupported
            ) {
                return@addUpdateListener
            }
            val bigCardParams = bigCard.layoutParams as ConstraintLayout.LayoutParams
            // The card stays square and the background keeps the same height at each animation
            // frame.
            bigCardParams.height = it.animatedValue as Int
            bigCardParams.width = it.animatedValue as Int
            bigCard.layoutParams = bigCardParams

            val bgParams = bigCardBg.layoutParams as ConstraintLayout.LayoutParams
            bgParams.height = it.animatedValue as Int
            bigCardBg.layoutParams = bgParams

        }
        cardListener?.onSelectedChanged(true)
        bigCardBg.visibility = View.VISIBLE
        valueAnimator.duration = 200L
        valueAnimator.start()

        // Called after isEditMode is set, so the download targets the big card's template.
        applyTemplate(false)
        ServiceLocator.getInstance().getService(RecordService2::class.java)
            .hideVipSubscribeView(vipController?.getLayout())
        vipController?.setShowBottom(true)
        LogUtil.i("SongPublishSlideCardController", "openTemplateFragment templateHeight:$templateViewHeight")
        templateController.showTemplatePanel(templateViewHeight, bigCard.currentCardData?.tempInfo?.item?.id,
            vipCallback = { isVip ->
                val vipSwitches = SwordSwitches.switches10
                if (vipSwitches != null && (vipSwitches[162].toInt() shr 5 and 1) > 0 &&
                    SwordProxy.proxyOneArg(isVip, this, 22902).isSupported
                ) {
                    return@showTemplatePanel
                }
                if (isEditMode) {
                    pendingVipUpdate = true
                    bigCard.setVipStatus(isVip)
                }
            },
            callBack = { progress ->
                val progressSwitches = SwordSwitches.switches10
                if (progressSwitches != null && (progressSwitches[163].toInt() shr 4 and 1) > 0 &&
                    SwordProxy.proxyOneArg(progress, this, 22909).isSupported
                ) {
                    return@showTemplatePanel
                }
                if (progress in 0f.rangeTo(1f)) {
                    val cardDiffHeight = ((templateHeight - cardHeight) * progress + cardHeight).toInt()
                    val bigCardParams = bigCard.layoutParams as ConstraintLayout.LayoutParams
                    bigCardParams.width = cardDiffHeight
                    bigCardParams.height = cardDiffHeight
                    bigCard.layoutParams = bigCardParams
                    val bgParams = bigCardBg.layoutParams as ConstraintLayout.LayoutParams
                    bgParams.height = cardDiffHeight
                    bigCardBg.layoutParams = bgParams
                }
                if (progress <= 0.0f) {
                    ServiceLocator.getInstance().getService(RecordService2::class.java).hideVipSubscribeView(vipController?.getLayout())
                    vipController?.setShowBottom(false)
                    isEditMode = false
                    bigCard.visibility = View.INVISIBLE
                    bigCardBg.visibility = View.INVISIBLE
                    cardListener?.onSelectedChanged(false)
                    // The DIY card is rebuilt and selected on the first close, after a vip change,
                    // or after an album edit that was deferred while the panel was open.
                    if (!diyCardCreated || pendingVipUpdate || isAlbumEdit) {
                        createOrUpdateDiyCard()
                        chooseDiyCard()
                    }
                }
            }
        )
    }

    /**
     * Builds the pager from the recommended cards plus a trailing More card. It also seeds
     * PreviewTemplateManager from the first card and reports that card's id with code 3.
     */
    fun setRecommendTemplateData(recommendTemplateList: List<SongPublishCardData>) {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[191].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(recommendTemplateList, this, 23135).isSupported
        ) {
            return
        }
        LogUtil.i("SongPublishSlideCardController", "setRecommendTemplateData list: $recommendTemplateList")
        // The work runs in the coroutine because it waits for the selected pictures before adding
        // the More card.
        coroutineScope.launch {
            slideCardList.addAll(recommendTemplateList)
            val picker = ServiceLocator.getInstance().getService(PhotoPickView::class.java).getSelectedPicturesAsync()
            val selectedList = picker.await()
            slideCardList.add(
                SongPublishCardData(
                    tempInfo = null,
                    pictureList = selectedList,
                    slideCardType = SlideCardType.More
                )
            )
            val tabList = ArrayList<BannerView.BannerItem2>().apply {
                slideCardList.forEach { add(SongPublishCardBinder(this@SongPublishSlideCardController, it)) }
            }
            viewPager.setData(tabList)
            viewPager.refresh()
            // An empty list, or a first card without a template, yields id 0 and no asset names.
            val selectId = slideCardList.firstOrNull()?.tempInfo?.item?.id?.toInt() ?: 0
            val assetList = slideCardList.firstOrNull()?.pictureList?.map { it.albumId } ?: emptyList()
            PreviewTemplateManager.assetNames = assetList
            PreviewTemplateManager.cachedTabIndex = selectId
            RecordReport.PUBLISH.D0(selectId, 3)
        }
    }

    /**
     * Binds the big card to the given template with the picker's pictures, once they load. Video
     * mode ignores this call.
     */
    fun setTemplateEditModeInfo(info: TemplateInfo?) {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[193].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(info, this, 23147).isSupported
        ) {
            return
        }
        if (isVideo) {
            return
        }
        coroutineScope.launch {
            val selectList = ServiceLocator2.getService(PhotoPickView::class).getPicturesAsync().await()
            bigCard.bindCardData(SongPublishCardData(info, selectList, SlideCardType.BigCard))
        }
    }

    /**
     * Applies to cached pager cards only; the big card is not touched.
     */
    fun setAllChooseImageViewVisible(visible: Boolean) {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[199].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(visible, this, 23198).isSupported
        ) {
            return
        }
        slideCardCacheViewMap.values.forEach { it.setChooseImageViewVisible(visible) }
    }

    fun setAllTextureViewVisible(visible: Boolean) {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[200].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(visible, this, 23203).isSupported
        ) {
            return
        }
        slideCardCacheViewMap.values.forEach { it.setTextureViewVisible(visible) }
    }

    /**
     * The big card is updated as well, so both preview surfaces show the same play state.
     */
    fun setAllPlayBtnStatus(isPlay: Boolean?) {
        val switches = SwordSwitches.switches10
        if (switches != null && (switches[198].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(isPlay, this, 23187).isSupported
        ) {
            return
        }
        slideCardCacheViewMap.values.forEach { it.setPlayBtnStatus(isPlay) }
        bigCard.setPlayBtnStatus(isPlay)
    }
}
