/*
 * Runs the effect-editing panel on the publish preview screen. The panel is a bottom sheet that
 * starts hidden and holds a ViewPager of tab fragments: sound effect, volume and, when available,
 * audio template. A bottom navigation bar stays in step with the pager. The views and the sheet
 * behavior are set up at construction, while the pager, navigation and backgrounds are built
 * lazily on the first show call. Expanding the sheet reports panel exposure and marks the current
 * tab selected, and collapsing restores the remembered tab and hides the sheet. VIP callbacks push
 * the content down to make room for a subscribe banner and later restore it.
 */
package com.tencent.ralroza.record.module.publish.ui.widget.effect

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.business.JumpPageStrategy
import com.tencent.karaoke.module.record.vip.VipResourceType
import com.tencent.ralroza.record.RecordContext
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.data.VipFromTypeEnum
import com.tencent.ralroza.record.module.preview.audioalign.VoiceOffsetType
import com.tencent.ralroza.record.module.publish.model.PublishReporter2
import com.tencent.ralroza.record.module.publish.model.SongPublishBasePresenter
import com.tencent.ralroza.record.module.publish.ui.BasePreviewTabFragment
import com.tencent.ralroza.record.module.publish.ui.SoundEffectFragment
import com.tencent.ralroza.record.module.publish.ui.VolumeControlFragment
import com.tencent.ralroza.record.module.publish.ui.widget.AutoCloseBottomSheetBehavior
import com.tencent.ralroza.record.module.publish.ui.widget.PreviewControlBar
import com.tencent.ralroza.record.module.publish.ui.widget.template.AudioTemplateFragment
import com.tencent.ralroza.record.module.publish.ui.widget.template.PreviewTemplateManager
import com.tencent.ralroza.record.module.publish.ui.widget.vip.PreviewPublishVipController
import com.tencent.ralroza.record.report.RecordReport
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.tencent.ralroza.ugcpreview.UgcPreviewPresenter
import com.belrinor.singpal.R
import app.audio.GlobalRuntime
import app.recording.bridge.RecordService2
import displayutil.DisplayUtil
import karaoke.preview.PreviewBarController
import karaoke.preview.ShowStateListener
import service.ServiceLocator
import service.ServiceProvider
import vip.effect.SubscribeCallback
import vip.effect.VipSelectCallback

/**
 * 预览页编辑控制器
 *
 * @param reporter 预览页数据上报类
 * @param presenter 发布presenter，获取一些录制数据
 * @param fragment 所属fragment
 * @param vipController 会员控制器
 */
class PreviewEffectEditController(
    private val reporter: PublishReporter2,
    private val presenter: SongPublishBasePresenter,
    private val fragment: KtvBaseFragment,
    private val vipController: PreviewPublishVipController?,
) : PreviewBarController,
    ViewPager.OnPageChangeListener,
    VipSelectCallback {
    private var listener: ShowStateListener? = null
    /**
     * Last voice offset received through setCurrentIndex; copied into the volume fragment at setup
     * only for the two offset types checked there.
     */
    private var volume = 0

    private var soundEffectFragment: SoundEffectFragment? = null
    private var volumeControlFragment: VolumeControlFragment? = null
    private var audioTemplateFragment: AudioTemplateFragment? = null
    private var pagerAdapter: PreviewPagerAdapter? = null

    /**
     * These lookups use requireActivity and requireView, so the controller must be created after
     * the fragment's view exists, or they throw IllegalStateException.
     */
    private val activity: FragmentActivity = fragment.requireActivity()
    private val effectEditLayout: View = fragment.requireView().findViewById<View>(R.id.layout_effect_edit)
    private val subContentLayout: View = fragment.requireView().findViewById<View>(R.id.subContentLinearLayout)
    private val viewPager: ViewPager = fragment.requireView().findViewById<ViewPager>(R.id.viewpager)
    private val bottomNavigationBar: BottomNavigationView = fragment.requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation_bar)
    private val bottomSheetIndicator: View = fragment.requireView().findViewById<View>(R.id.bottom_sheet_indicator)

    /**
     * Behavior state recorded at the end of the previous onStateChanged call, used to spot a
     * settling-to-expanded transition.
     */
    private var sheetState = BottomSheetBehavior.STATE_HIDDEN

    /**
     * The touch listener returns true, so every touch on the panel is consumed and never reaches
     * views underneath; the annotation silences the lint warning about performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    private val bottomSheetBehavior = AutoCloseBottomSheetBehavior.from(effectEditLayout).apply {
        state = BottomSheetBehavior.STATE_HIDDEN
        peekHeight = 0
        addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(
                    view: View,
                    slideOffset: Float,
                ) {
                }

                override fun onStateChanged(
                    bottomSheet: View,
                    newState: Int,
                ) {
                    LogUtil.i(TAG, "BottomSheetCallback onStateChanged state=$newState")
                    // Collapsed is not kept as a resting state: the pager jumps back to the
                    // remembered tab without animation, and the sheet is forced to hidden.
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        viewPager.setCurrentItem(PreviewTemplateManager.lastPreviewTabIndex, false)
                        state = BottomSheetBehavior.STATE_HIDDEN
                    }
                    // `state` here is the behavior's current state, not newState, so after the
                    // collapse branch above it reads HIDDEN. Exposure reporting and tab selection
                    // need the previously recorded state to be SETTLING, so they fire once per
                    // opening animation.
                    if (sheetState == BottomSheetBehavior.STATE_SETTLING && state == BottomSheetBehavior.STATE_EXPANDED) {
                        RecordReport.PUBLISH.reportEffectPanelShow()
                        selectTabFragment(viewPager.currentItem)
                    } else if (state == BottomSheetBehavior.STATE_HIDDEN) {
                        resetEffectLayout()
                    }
                    // Records the behavior's state after any change made above.
                    sheetState = state
                }
            },
        )
    }.also { behavior ->
        effectEditLayout.setOnTouchListener { _, _ -> true }
    }

    /**
     * Builds the backgrounds, pager and navigation only once, on the first show(). setupNavigation
     * reads audioTemplateFragment, so it must run after setupPagerFragments.
     */
    private val lazyInit = lazy {
        val backgroundColor = ResourcesCompat.getColor(activity.resources, R.color.sound_effect_dialog_bg, activity.theme)
        setContentBackground(backgroundColor)
        setIndicatorBackground()
        setupPagerFragments()
        setupNavigation()
    }

    private fun ensureInitialized() {
        // The first read runs the lazy block; later reads return the cached Unit and do nothing.
        lazyInit.value
    }

    /**
     * Undoes doVipResChecked by hiding the VIP banner and putting the content's top margin back to
     * zero. It runs whenever the sheet becomes hidden and on hide().
     */
    private fun resetEffectLayout() {
        vipController?.getLayout()?.visibility = View.GONE
        (subContentLayout.layoutParams as FrameLayout.LayoutParams).apply {
            topMargin = DisplayUtil.dipToPx(0f)
            subContentLayout.layoutParams = this
        }
        vipController?.getLayout()?.visibility = View.GONE
    }

    /**
     * List order defines pager positions: 0 sound effect, 1 volume, 2 template when added. The
     * navigation and report mappings hard-code these indices.
     */
    private val fragments = ArrayList<BasePreviewTabFragment>()

    /** 设置页面fragment和滑动事件 */
    private fun setupPagerFragments() {
        soundEffectFragment = SoundEffectFragment().apply {
            publishInfo = reporter
            // Preselects the presenter's current tuning tone in the sound-effect list.
            selectEffect(presenter.tuningTone)
            // VIP resource selections in the sound-effect tab come back here through
            // doVipResChecked and onRefresh.
            setVipCallback(this@PreviewEffectEditController)
            fragments.add(this)
        }
        volumeControlFragment = VolumeControlFragment().apply {
            fragments.add(this)
        }
        // 没有背景音不展示
        if (presenter.isAcappella()) {
            volumeControlFragment?.volumeObbVisibility = View.GONE
            volumeControlFragment?.voiceMoveVisibility = View.GONE
        }
        RecordContext.karaPreviewController.apply {
            // The stored volume is only pushed for these two offset types; otherwise the fragment
            // keeps its own default level.
            if (getVoiceOffsetType() == VoiceOffsetType.PHASH_CHANGE || getVoiceOffsetType() == VoiceOffsetType.CONFIG_CHANGE) {
                volumeControlFragment?.volumeLevel = volume
            }
        }

        if (presenter.isAudio() && isAudioTemplateEnabled()) {
            // When the recording flow was restored, the template fragment is told to reuse its
            // cached template.
            val isUseTemplateCache = RecordFlowState.isProcessRestored()
            LogUtil.i(TAG, "isUseTemplateCache=$isUseTemplateCache")
            // newInstance may return null; then no third page exists, and setupNavigation also
            // removes the template item.
            audioTemplateFragment = AudioTemplateFragment.newInstance(isUseTemplateCache)?.apply {
                fragments.add(this)
            }
            audioTemplateFragment?.setVipResListener(this)
        }

        pagerAdapter = PreviewPagerAdapter(fragment.childFragmentManager, fragments)
        viewPager.adapter = pagerAdapter
        viewPager.addOnPageChangeListener(this)
        // A limit of 2 keeps all three pages alive, so switching tabs does not recreate them,
        // while the adapter behavior resumes only the visible one.
        viewPager.offscreenPageLimit = 2
    }

    /** 设置底部导航页切换监听事件 */
    private fun setupNavigation() {
        // 不支持音频模板时移除模板Tab
        if (!presenter.isAudio() || !isAudioTemplateEnabled() || audioTemplateFragment == null) {
            // Uses the same condition as setupPagerFragments, so the bar never offers an index the
            // pager lacks.
            bottomNavigationBar.menu.removeItem(R.id.item_template)
        }
        bottomNavigationBar.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.item_sound -> {
                    // Setting currentItem triggers onPageSelected, which also handles reporting
                    // and the sheet content view.
                    viewPager.currentItem = 0
                    return@setOnNavigationItemSelectedListener true
                }

                R.id.item_volume -> {
                    viewPager.currentItem = 1
                    return@setOnNavigationItemSelectedListener true
                }

                R.id.item_template -> {
                    viewPager.currentItem = 2
                    return@setOnNavigationItemSelectedListener true
                }

                else -> return@setOnNavigationItemSelectedListener false
            }
        }
    }

    /** 是否启用音频模板 */
    private fun isAudioTemplateEnabled(): Boolean {
        // The service is looked up on every call; the template tab depends on the preview
        // presenter having preview cards.
        return (ServiceProvider.get(UgcPreviewPresenter::class)).hasPreviewCards()
    }

    private fun reportPageSelected(position: Int) {
        when (position) {
            0 -> RecordReport.PUBLISH.reportSoundEffectTab()
            1 -> RecordReport.PUBLISH.reportVolumeTab()
            2 -> RecordReport.PUBLISH.reportTemplateTab()
        }
    }

    private fun setContentBackground(color: Int) {
        val shape = GradientDrawable()
        // 左上、右上
        val cornerRadius = activity.resources.getDimensionPixelSize(R.dimen.spacingSemi).toFloat()
        // cornerRadii takes x/y pairs for top-left, top-right, bottom-right and bottom-left, so
        // only the first four values round the corners.
        shape.cornerRadii = floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f, 0f, 0f)
        shape.setColor(color)
        shape.shape = GradientDrawable.RECTANGLE
        subContentLayout.background = shape
    }

    private fun setIndicatorBackground() {
        val shape = GradientDrawable()
        // Uniform radius on all corners, giving the drag indicator a pill shape on a 20% white
        // fill.
        shape.cornerRadius = GlobalRuntime.resources.getDimensionPixelSize(R.dimen.spacingMini).toFloat()
        shape.setColor(ContextCompat.getColor(activity, R.color.color_white_20_percent))
        shape.shape = GradientDrawable.RECTANGLE
        bottomSheetIndicator.background = shape
    }

    override fun init() { }

    override fun reset() { }

    override fun getCurrentIndex(): Int {
        // Always 0; the value set through setCurrentIndex is kept in volume, not returned here.
        return 0
    }

    override fun setOnShowListener(onShowListener: ShowStateListener?) {
        listener = onShowListener
    }

    /**
     * The index is a voice offset: it is stored, applied to the preview controller and mirrored
     * into the volume fragment if that fragment is already built.
     */
    override fun setCurrentIndex(index: Int) {
        volume = index
        RecordContext.karaPreviewController.setVoiceOffset(volume)
        volumeControlFragment?.volumeLevel = index
    }

    override fun getControlBar(): com.tencent.ralroza.record.module.publish.ui.widget.PreviewControlBar? {
        return null
    }

    override fun refresh() {
        // Refreshing only stops any audio template preview that is playing.
        audioTemplateFragment?.stopPreview()
    }

    override fun show(index: Int?) {
        ensureInitialized()
        // pagerAdapter is set by the lazy setup just above; the null check only guards the smart
        // cast.
        val adapter = pagerAdapter ?: return
        var showIndex = index ?: PreviewTemplateManager.lastPreviewTabIndex
        // A null index falls back to the remembered tab, and an out-of-range index falls back to
        // 0. For example, with only two pages and a remembered index of 2, count is 2, so the
        // sound tab is shown.
        if (showIndex >= adapter.count || showIndex < 0) showIndex = 0
        viewPager.setCurrentItem(showIndex, false)
        // Expanding starts the settling sequence that the sheet callback turns into the exposure
        // report and tab selection.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        if (showIndex == 0) {
            // Opening on the sound tab clears the never-exposed flag and makes the sound-effect
            // fragment apply its initial selection.
            JumpPageStrategy.neverBeenExpoEffectTab = false

            adapter.fragments.forEach {
                if (it is SoundEffectFragment) {
                    it.applyInitialSelection()
                }
            }
        }
    }

    override fun hide() {
        // The collapse is turned into hidden by the sheet callback, and the layout is reset right
        // away rather than waiting for it.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        resetEffectLayout()
    }

    override fun isShowing(): Boolean {
        // False while the sheet is still settling; only the fully expanded state counts as
        // showing.
        return bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onPageScrollStateChanged(state: Int) { }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) { }

    override fun onPageSelected(position: Int) {
        LogUtil.i(TAG, "onPageSelected position=$position")
        // selectTabFragment also runs when an expansion settles, so the tab report can fire from
        // both paths.
        selectTabFragment(position)

        when (position) {
            0 -> bottomNavigationBar.selectedItemId = R.id.item_sound
            1 -> bottomNavigationBar.selectedItemId = R.id.item_volume
            2 -> bottomNavigationBar.selectedItemId = R.id.item_template
        }
        // A null content view is passed for the sound and volume tabs; only the template tab
        // supplies a scroll target.
        var recyclerView: RecyclerView? = null
        // 模板Tab时，将模板页的RecyclerView作为内容视图
        if (position == 2) {
            recyclerView = audioTemplateFragment?.view?.findViewById<RecyclerView>(R.id.mRecycleView)
            // If the template fragment's view is not created yet, the method returns, and the
            // sheet keeps its previous content view.
            if (recyclerView == null) return
        }

        this.bottomSheetBehavior.setContentView(recyclerView)
    }

    override fun doVipResChecked(vipResourceType: VipResourceType, hint: String?, callback: SubscribeCallback?) {
        // Posted so the margin change is applied after the current layout pass. The 42dp top
        // margin pushes the content down to expose the VIP banner above it.
        subContentLayout.post {
            (subContentLayout.layoutParams as FrameLayout.LayoutParams).apply {
                topMargin = DisplayUtil.dipToPx(42f)
                subContentLayout.layoutParams = this
            }
        }

        // The subscribe view is drawn into the VIP controller's views; with no controller, nulls
        // are passed.
        ServiceLocator.getInstance()
            .getService(RecordService2::class.java)
            .showVipSubscribeView(
                vipController?.getLayout(),
                vipController?.getGoButton(),
                vipController?.getTextView(),
                vipResourceType,
                hint,
                VipFromTypeEnum.Tips.value,
                5298,
                callback,
                {},
            )
    }

    override fun onRefresh() {
        // Reverses doVipResChecked: the margin returns to zero and the subscribe view is hidden.
        subContentLayout.post {
            (subContentLayout.layoutParams as FrameLayout.LayoutParams).apply {
                topMargin = DisplayUtil.dipToPx(0f)
                subContentLayout.layoutParams = this
            }
        }

        ServiceLocator
            .getInstance()
            .getService(RecordService2::class.java)
            .hideVipSubscribeView(vipController?.getLayout())
    }

    private fun selectTabFragment(index: Int) {
        reportPageSelected(index)
        // Deselects every other tab first, so exactly one tab is marked selected. For an
        // out-of-range index, getOrNull leaves all tabs deselected.
        fragments.forEachIndexed { i, f ->
            if (i != index) {
                f.setTabSelected(false)
            }
        }
        fragments.getOrNull(index)?.setTabSelected(true)
    }

    /**
     * Serves the prebuilt fragment instances in list order instead of creating new ones in
     * getItem.
     */
    class PreviewPagerAdapter(fragmentManager: FragmentManager, val fragments: List<Fragment>) :
        FragmentPagerAdapter(
            fragmentManager,
            BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
        ) {
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }
    }

    companion object {
        /**
         * Log tag for the state and page-change messages above.
         */
        private const val TAG = "PreviewEffectEditController"
    }
}
