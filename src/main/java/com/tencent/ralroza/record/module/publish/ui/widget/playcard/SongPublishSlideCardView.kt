/*
 * Renders one card in a horizontal picker of publish templates, switching which child views are
 * shown and where they sit according to the card's SlideCardType. The constructors inflate the
 * layout and cache the child views through initViews. bindCardData then records the card in
 * currentCardData and sets the baseline state, and the later setters read currentCardData to
 * decide whether a requested change applies. Before any bind, currentCardData is null: the
 * chooser, preview and play-button setters then hide their views, setMoreTemplate does nothing,
 * and setVipStatus still applies. Every public method except getClickListener first checks a bit
 * in SwordSwitches.switches10 and, when it is set and SwordProxy reports support, lets the proxy
 * supply the outcome instead of running the body.
 */
package com.tencent.ralroza.record.module.publish.ui.widget.playcard

import app.account.AccountFacade
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.lyric.widget.LyricViewSingleLine
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView
import com.tencent.wesing.performancelineservice_interface.DowngradeConst
import com.tencent.wesing.performancelineservice_interface.DowngradeModuleDefine
import com.tencent.ralroza.record.module.publish.ui.widget.template.EffectNewPreviewView
import com.lordaren.base.extension.setRoundedCorner
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import performance.DowngradeService
import service.ServiceLocator

class SongPublishSlideCardView : FrameLayout {
    /**
     * Kept only so that getClickListener can return it. setClickListener stores it after attaching
     * it to the four clickable children.
     */
    private var clickListener: OnClickListener? = null
    /**
     * Normally set by bindCardData and read by every visibility setter to gate its effect; null
     * until the first bind.
     */
    var currentCardData: SongPublishCardData? = null

    /**
     * Points at this card itself, because initViews inflates with attachToRoot true, which returns
     * the parent rather than the layout's own root.
     */
    private lateinit var root: View
    private lateinit var previewContainer: EffectNewPreviewView
    private lateinit var moreTemplateMask: View
    private lateinit var moreTemplate: LinearLayout
    private lateinit var chooseImage: ImageView
    private lateinit var backgroundView: CornerAsyncImageView
    private lateinit var playBtn: ImageView
    private lateinit var vipIcon: ImageView

    /**
     * The two lyric views are only handed out through getTwoLineLyric and getLyricView; nothing in
     * this class changes them.
     */
    private lateinit var twoLineLyric: LyricViewSingleLine
    private lateinit var lyricText: ListView


    /**
     * Top and bottom overlays over the preview; only the BigCard and Video branches of
     * bindCardData touch them, and only to clear their margins.
     */
    private lateinit var maskBottom: View
    private lateinit var maskTop: View

    /**
     * Both constructors inflate at once, so every lateinit child field is filled before any bind
     * or setter call.
     */
    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initViews()
    }


    fun bindCardData(data: SongPublishCardData) {
        // Hotfix hook: when the switch bit is set, a loaded patch may take over this call
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[174].toInt() shr 5) and 1) > 0
            && SwordProxy.proxyOneArg(data, this, 22998).isSupported) {
            return
        }
        // Stored before the branch so that the isSelected check and the VIP check below, and every
        // later setter, read this card.
        currentCardData = data
        // Reset before the type branch so that state left by an earlier bind of a More card does
        // not carry over; only the More branch hides the preview again.
        previewContainer.visibility = View.VISIBLE
        moreTemplateMask.visibility = View.GONE

        // Each branch sets the visibility for its type; only BigCard and Video also change layout
        // params.
        when (data.slideCardType) {
            SlideCardType.More -> {
                moreTemplate.visibility = View.VISIBLE
                chooseImage.visibility = View.GONE
                playBtn.visibility = View.GONE
                previewContainer.visibility = View.GONE
                moreTemplateMask.visibility = View.VISIBLE
            }
            // DIY and Normal show the play button only when the template is selected, and a null
            // tempInfo counts as unselected. The item id goes on the preview's tag, or null when
            // there is no item.
            SlideCardType.DIY, SlideCardType.Normal -> {
                moreTemplate.visibility = View.GONE
                chooseImage.visibility = View.VISIBLE
                previewContainer.setRoundedCorner(20)
                previewContainer.preview.tag = data.tempInfo?.item?.id
                val isSelected = currentCardData?.tempInfo?.isSelected ?: false
                if (!isSelected) {
                    playBtn.visibility = View.GONE
                } else {
                    playBtn.visibility = View.VISIBLE
                }
            }
            // INVISIBLE rather than GONE keeps the play button's space in the layout. Margins are
            // zeroed so the preview, background and both masks fill the card, and the chooser gets
            // a 30dp bottom margin. Each change is skipped if the view's params are not
            // ConstraintLayout params; reassigning the params makes the view lay out again.
            SlideCardType.BigCard -> {
                moreTemplate.visibility = View.GONE
                chooseImage.visibility = View.VISIBLE
                playBtn.visibility = View.INVISIBLE
                (chooseImage.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                    it.bottomMargin = DisplayUtil.dipToPx(30f)
                    chooseImage.layoutParams = it
                }
                (previewContainer.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                    it.setMargins(0,0,0,0)
                    previewContainer.layoutParams = it
                }
                (backgroundView.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                    it.setMargins(0,0,0,0)
                    backgroundView.layoutParams = it
                }
                (maskBottom.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                    it.setMargins(0,0,0,0)
                    maskBottom.layoutParams = it
                }
                (maskTop.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                    it.setMargins(0,0,0,0)
                    maskTop.layoutParams = it
                }
            }
            // The same margin zeroing as BigCard, but here the play button is always visible, the
            // chooser is hidden and its bottom margin is left alone.
            SlideCardType.Video -> {
                moreTemplate.visibility = View.GONE
                chooseImage.visibility = View.GONE
                playBtn.visibility = View.VISIBLE
                (previewContainer.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                    it.setMargins(0,0,0,0)
                    previewContainer.layoutParams = it
                }
                (backgroundView.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                    it.setMargins(0,0,0,0)
                    backgroundView.layoutParams = it
                }
                (maskBottom.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                    it.setMargins(0,0,0,0)
                    maskBottom.layoutParams = it
                }
                (maskTop.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                    it.setMargins(0,0,0,0)
                    maskTop.layoutParams = it
                }
            }
        }

        // BigCard leaves the background image as it was. Other types load the first picture's
        // cover, and pass an empty URL when the list is null or empty.
        if (data.slideCardType != SlideCardType.BigCard) {
            backgroundView.setAsyncImage(data.pictureList?.firstOrNull()?.coverUrl ?: "")
        }

        // The badge shows only for a VIP template when the current user is not VIP. For example,
        // isVip true with a VIP user gives GONE, and a null item gives GONE.
        if (currentCardData?.slideCardType != SlideCardType.BigCard) {
            vipIcon.visibility = if (data.tempInfo?.item?.isVip == true
                && !AccountFacade.isCurrentUserVip()
            ) View.VISIBLE
            else {
                View.GONE
            }
        }
        // This check runs after the when, so at the Serious level it has the last word on
        // chooseImage visibility for every card type. At the Serious level the picture chooser is hidden
        // whatever the branch above set.
        if (ServiceLocator.getService(DowngradeService::class).getDowngradeLevel(DowngradeModuleDefine.SelectPictureInTemplate) == DowngradeConst.Level.Downgrade_Level_Serious) {
            chooseImage.visibility = View.GONE
        } else {
            // When the level is not Serious this repeats what the branches set: More and Video
            // hide the chooser, and DIY, Normal and BigCard show it.
            chooseImage.visibility = if (data.slideCardType == SlideCardType.More
                || data.slideCardType == SlideCardType.Video) View.GONE else View.VISIBLE
        }
    }

    /**
     * Inflating with attachToRoot true adds the layout as a child of this FrameLayout, so each
     * findViewById searches that subtree.
     */
    fun initViews() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[173].toInt() shr 0) and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 22985).isSupported) {
            return
        }
        root = LayoutInflater.from(context).inflate(R.layout.song_publish_slide_card, this, true)
        previewContainer = root.findViewById(R.id.video_preview_container)
        moreTemplate = root.findViewById(R.id.more_template)
        chooseImage = root.findViewById(R.id.choosePicImageView)
        backgroundView = root.findViewById(R.id.template_background)
        playBtn = root.findViewById(R.id.play_btn)
        moreTemplateMask = root.findViewById(R.id.more_template_mask)
        vipIcon = root.findViewById(R.id.vipLabelImageView)
        twoLineLyric = root.findViewById(R.id.preview_video_two_line_lyric)
        lyricText = root.findViewById(R.id.preview_video_lyric_txt)
        maskBottom = root.findViewById(R.id.video_preview_bottom_mask)
        maskTop = root.findViewById(R.id.video_preview_top_mask)
    }

    fun getClickListener(): OnClickListener? {
        return clickListener
    }

    /**
     * When the switch bit is set and the proxy supports the call, its result is cast and returned
     * in place of the cached view.
     */
    fun getLyricView(): ListView {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[188].toInt() shr 0) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 23105)
            if (result.isSupported) {
                return result.result as ListView
            }
        }
        return lyricText
    }

    /**
     * The same proxy override as getLyricView, returning the preview container when not taken
     * over.
     */
    fun getPreviewContainer(): EffectNewPreviewView {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[186].toInt() shr 4) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 23093)
            if (result.isSupported) {
                return result.result as EffectNewPreviewView
            }
        }
        return previewContainer
    }

    /**
     * The same proxy override pattern, returning the single-line lyric view otherwise.
     */
    fun getTwoLineLyric(): LyricViewSingleLine {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[187].toInt() shr 3) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 23100)
            if (result.isSupported) {
                return result.result as LyricViewSingleLine
            }
        }
        return twoLineLyric
    }

    /**
     * Shows the chooser only if the downgrade level is not Serious, the card is not More, visible
     * is true and the template is selected. For example, a Normal card with isSelected false stays
     * GONE even when visible is true. Unlike bindCardData, Video and BigCard are not excluded by
     * type here, only by selection.
     */
    fun setChooseImageViewVisible(visible : Boolean) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[182].toInt() shr 7) and 1) > 0
            && SwordProxy.proxyOneArg(visible, this, 23064).isSupported) {
            return
        }
        chooseImage.visibility =
            if (ServiceLocator.getService(DowngradeService::class).getDowngradeLevel(DowngradeModuleDefine.SelectPictureInTemplate) == DowngradeConst.Level.Downgrade_Level_Serious
                || (currentCardData?.slideCardType == SlideCardType.More
                        || !visible || !(currentCardData?.tempInfo?.isSelected ?: false))) View.GONE else View.VISIBLE
    }

    /**
     * One listener serves the preview, the more-template view, the chooser and the play button, so
     * it must tell them apart by the view it receives. Passing null clears all four.
     */
    fun setClickListener(value: OnClickListener?) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[172].toInt() shr 2) and 1) > 0
            && SwordProxy.proxyOneArg(value, this, 22979).isSupported) {
            return
        }
        previewContainer.setOnClickListener(value)
        moreTemplate.setOnClickListener(value)
        chooseImage.setOnClickListener(value)
        playBtn.setOnClickListener(value)
        clickListener = value
    }

    /**
     * Acts only on More cards; for any other type, or before a bind, the call is ignored.
     */
    fun setMoreTemplate(visible: Boolean) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[185].toInt() shr 0) and 1) > 0
            && SwordProxy.proxyOneArg(visible, this, 23081).isSupported) {
            return
        }
        if (currentCardData?.slideCardType == SlideCardType.More) {
            moreTemplate.visibility = if (visible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * The button is shown for a selected template, a BigCard or a Video. In that case visible
     * picks a 500 ms fade in (true) or fade out (false), and null leaves alpha as it is. Otherwise
     * the button is hidden and the preview made non-clickable, whatever visible is.
     */
    fun setPlayBtnStatus(visible: Boolean?) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[180].toInt() shr 5) and 1) > 0
            && SwordProxy.proxyOneArg(visible, this, 23046).isSupported) {
            return
        }
        if ((currentCardData?.tempInfo?.isSelected ?: false) || currentCardData?.slideCardType == SlideCardType.BigCard
            || currentCardData?.slideCardType == SlideCardType.Video) {
            previewContainer.isClickable = true
            playBtn.visibility = View.VISIBLE
            when (visible) {
                // The button is not clickable while the fade runs, and clicks are turned back on
                // when it ends.
                true -> playBtn.animate()
                    .alpha(1f)
                    .setDuration(500)
                    .withStartAction {
                        // The start and end actions each run their own switch check, so either can
                        // be taken over apart from the outer call. They pass the card as the
                        // proxy's first argument.
                        val patchSwitches = SwordSwitches.switches10
                        if (patchSwitches != null && ((patchSwitches[189].toInt() shr 2) and 1) > 0
                            && SwordProxy.proxyOneArg(this, null, 23115).isSupported) {
                            return@withStartAction
                        }
                        playBtn.isClickable = false
                    }
                    .withEndAction {
                        val patchSwitches = SwordSwitches.switches10
                        if (patchSwitches != null && ((patchSwitches[190].toInt() shr 2) and 1) > 0
                            && SwordProxy.proxyOneArg(this, null, 23123).isSupported) {
                            return@withEndAction
                        }
                        playBtn.isClickable = true
                    }
                    .start()
                // Mirrors the fade-in with a target alpha of 0. Only alpha changes; the visibility
                // set above stays VISIBLE.
                false -> playBtn.animate()
                    .alpha(0f)
                    .setDuration(500)
                    .withStartAction {
                        val patchSwitches = SwordSwitches.switches10
                        if (patchSwitches != null && ((patchSwitches[191].toInt() shr 2) and 1) > 0
                            && SwordProxy.proxyOneArg(this, null, 23131).isSupported) {
                            return@withStartAction
                        }
                        playBtn.isClickable = false
                    }
                    .withEndAction {
                        val patchSwitches = SwordSwitches.switches10
                        if (patchSwitches != null && ((patchSwitches[191].toInt() shr 5) and 1) > 0
                            && SwordProxy.proxyOneArg(this, null, 23134).isSupported) {
                            return@withEndAction
                        }
                        playBtn.isClickable = true
                    }
                    .start()
                else -> Unit
            }
        } else {
            previewContainer.isClickable = false
            playBtn.visibility = View.GONE
        }
    }

    /**
     * The same gating as the chooser without the downgrade check: the preview shows only for a
     * non-More, selected template when visible is true. For example, BigCard with a null tempInfo
     * gives GONE.
     */
    fun setTextureViewVisible(visible : Boolean) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[184].toInt() shr 1) and 1) > 0
            && SwordProxy.proxyOneArg(visible, this, 23074).isSupported) {
            return
        }
        previewContainer.visibility = if (currentCardData?.slideCardType == SlideCardType.More
            || (!visible || !(currentCardData?.tempInfo?.isSelected ?: false))
        ) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * BigCard ignores the call, as bindCardData never touches the badge for BigCard. Any other
     * type, or no bound card, takes visible as given, without the account check that bindCardData
     * applies.
     */
    fun setVipStatus(visible: Boolean) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[185].toInt() shr 5) and 1) > 0
            && SwordProxy.proxyOneArg(visible, this, 23086).isSupported) {
            return
        }
        if (currentCardData?.slideCardType != SlideCardType.BigCard) {
            vipIcon.visibility = if (visible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

}
