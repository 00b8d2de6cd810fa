package com.tencent.ralroza.record.module.prerecord.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.belrinor.singpal.R
import com.lordaren.base.extension.FragmentViewBindingProperty
import com.lordaren.base.extension.setVisibleOrGone
import com.lordaren.base.extension.setVisibleOrInvisible
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.module.prerecord.viewmodel.ContainerState
import com.tencent.ralroza.record.module.prerecord.viewmodel.PrerecordContainerViewModel
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import prerecord.binding.PrerecordBinding
import kotlin.coroutines.CoroutineContext

/**
 * 预录制容器：合唱、独唱、派对三个页签，页签切换、音视频切换和视频预览
 */
class PrerecordContainerFragment : Hilt_PrerecordContainerFragment(R.layout.record_fragment_prerecord_container),
    CoroutineScope {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Parent of the collectors that touch the view; cancelled when the view is destroyed. */
    private var viewJob: Job? = null

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /** Activity-scoped, so the tab pages (containerViewModel) share it. */
    private val viewModel: PrerecordContainerViewModel by activityViewModels()

    private val binding: PrerecordBinding by FragmentViewBindingProperty { fragment: Fragment ->
        PrerecordBinding.bind(fragment.requireView())
    }

    /** The tabs the pager shows, in order: duet (with chorus), solo, party (when allowed). */
    private var tabs: List<String> = emptyList()

    private var pagerAdapter: PrerecordPagerAdapter? = null

    fun viewModelOf(): PrerecordContainerViewModel = viewModel

    fun bindingOf(): PrerecordBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.init()
        viewModel.syncMediaType()
        // A restored page keeps the download it already has.
        if (savedInstanceState == null) {
            viewModel.downloadSong()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            topActionBar.title.text = RecordFlowState.enterRecordingData.songTitle
            topActionBar.button_back.setOnClickListener { onBackPressed() }
            songPrerecordSwitchButton.setVideoMode(viewModel.uiState.value.isVideo, false)
            songPrerecordSwitchButton.setOnClickListener {
                val toVideo = !viewModel.uiState.value.isVideo
                viewModel.switchMedia(toVideo)
                viewModel.reportSwitchMedia(toVideo)
            }
            previewContainer.previewCallback = VideoPreviewListener(binding, this@PrerecordContainerFragment)
            mViewPager.registerOnPageChangeCallback(PageChangeCallback(binding, this@PrerecordContainerFragment))
            duetRadioButton.setOnClickListener { selectTab("duet_tab") }
            soloRadioButton.setOnClickListener { selectTab("solo_tab") }
            partyRadioButton.setOnClickListener { selectTab("party_tab") }
        }
        // The view model fills its tab list when the lyric loads, without a new state: the tabs
        // are built then.
        val job = SupervisorJob(scope.coroutineContext[Job])
        viewJob = job
        launch(job) { observeLyricLoaded() }
        launch(job) { collectTabList(this@PrerecordContainerFragment) }
        launch(job) { collectCurrentTab(this@PrerecordContainerFragment) }
        launch(job) { collectSwitchState(this@PrerecordContainerFragment) }
        launch(job) { observeErrorToFinish() }
        launch(job) { checkEarPhone() }
        launch(job) { collectVideoPreviewActions() }
        viewModel.reportPageView()
    }

    private fun selectTab(tab: String) {
        val index = tabs.indexOf(tab)
        if (index >= 0) {
            viewModel.setCurrentTabByIndex(index)
        }
    }

    /**
     * The control group shows the radio indicator, the treatment group (tabType 1) the circle tabs.
     */
    fun onTabTypeChanged(state: ContainerState) {
        val treatment = state.tabType == 1
        binding.scrollView.setVisibleOrGone(treatment)
        binding.indicateGroup.setVisibleOrGone(!treatment)
    }

    /** Builds the tabs from the view model's current state, once the lyric has loaded. */
    fun initTabs() = onTabsChanged(viewModel.uiState.value)

    /**
     * Rebuilds the pager when the tab list changes; the list itself is known once the lyric is
     * loaded, and the default tab is chosen then.
     */
    fun onTabsChanged(state: ContainerState) {
        val count = viewModel.tabCount
        if (count == 0 || count == tabs.size) {
            return
        }
        val newTabs = ArrayList<String>()
        if (viewModel.isSupportChorus) {
            newTabs.add("duet_tab")
        }
        newTabs.add("solo_tab")
        if (count > newTabs.size) {
            newTabs.add("party_tab")
        }
        LogUtil.i(TAG, "onTabsChanged $newTabs")
        tabs = newTabs
        val pages = ArrayList<KtvBaseFragment>()
        for (tab in newTabs) {
            val page: KtvBaseFragment = when (tab) {
                "duet_tab" -> PrerecordChorusSwitchFragment()
                "party_tab" -> PrerecordPartySongOnlineFragment()
                else -> PrerecordSponsorSoloFragment()
            }
            pages.add(page)
        }
        pagerAdapter = PrerecordPagerAdapter(this, pages)
        binding.mViewPager.adapter = pagerAdapter
        binding.mViewPager.offscreenPageLimit = pages.size
        if (state.currentTab.isEmpty()) {
            viewModel.setDefaultTab()
        } else {
            onTabChanged(state.currentTab)
        }
    }

    /** Shows only the radio buttons of the tabs there are, and checks the current one. */
    fun updateTabTitleOf() {
        with(binding) {
            duetRadioButton.setVisibleOrGone("duet_tab" in tabs)
            soloRadioButton.setVisibleOrGone("solo_tab" in tabs)
            partyRadioButton.setVisibleOrGone("party_tab" in tabs)
            when (viewModel.currentTab) {
                "duet_tab" -> duetRadioButton.isChecked = true
                "party_tab" -> partyRadioButton.isChecked = true
                "solo_tab" -> soloRadioButton.isChecked = true
            }
        }
    }

    fun onTabChanged(tab: String) {
        val index = tabs.indexOf(tab)
        if (index < 0) {
            return
        }
        if (binding.mViewPager.currentItem != index) {
            binding.mViewPager.setCurrentItem(index, false)
        }
        updateTabTitleOf()
        viewModel.reportTabType()
        viewModel.reportLyricTab()
    }

    fun onMediaStateChanged(isVideo: Boolean) {
        viewModel.saveMediaConfig(isVideo)
        launch { refreshPreviewOf() }
    }

    /** Starts or stops the camera preview as the queued preview actions ask, each once. */
    private suspend fun collectVideoPreviewActions() {
        viewModel.uiState.collect { state ->
            val action = state.videoPreViewActions.firstOrNull() ?: return@collect
            if (action.startPreview) {
                binding.previewContainer.startVideoPreview(activity, RecordFlowState.recordType)
            } else {
                binding.previewContainer.stopVideoPreview()
            }
            viewModel.hasVideoPreviewActionConsumed(action.id)
        }
    }

    /** Starts the camera preview in video mode and stops it in audio mode. */
    suspend fun refreshPreviewOf() {
        val isVideo = viewModel.uiState.value.isVideo
        // The container is shown by VideoPreviewListener once the camera is ready.
        if (isVideo) {
            binding.previewContainer.startVideoPreview(activity, RecordFlowState.recordType)
        } else {
            binding.previewContainer.stopVideoPreview()
            binding.previewContainer.setVisibleOrInvisible(false)
        }
    }

    override fun onBackPressed(): Boolean {
        viewModel.onBackPressedToLeave()
        return super.onBackPressed()
    }

    override fun onDestroyView() {
        viewJob?.cancel()
        viewJob = null
        binding.previewContainer.stopVideoPreview()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    companion object {
        private const val TAG = "PrerecordContainerFragment"

        init {
            KtvBaseFragment.bindActivity(PrerecordContainerFragment::class.java, com.tencent.ralroza.record.module.prerecord.ui.PrerecordActivity::class.java)
        }
    }
}
