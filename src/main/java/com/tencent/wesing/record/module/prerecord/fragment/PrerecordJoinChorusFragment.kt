/*
 * Shows a list of chorus entries a user can join before recording, loads more entries as the list
 * scrolls, and reflects song download progress in a shared bottom view. The view model's
 * join-chorus flow drives list redraws, while the shared view model's download flow updates the
 * bottom bar's tip text, progress and buttons. observeUI collects both flows. The adapter gets its
 * list from the view model in initView and observes the view lifecycle until onDestroyView.
 * Tapping the bottom button opens SponsorChorusActivity and reports the click.
 */
package com.tencent.wesing.record.module.prerecord.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.base.Global
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.ralroza.record.databinding.RecordSubFragmentJoinHookBinding
import com.tencent.ralroza.record.module.prerecord.fragment.PrerecordPelraRoAdapter
import com.tencent.ralroza.record.module.prerecord.ui.PrerecordBottomView
import com.tencent.ralroza.record.module.prerecord.ui.SponsorChorusActivity
import com.tencent.ralroza.record.module.prerecord.viewmodel.DownloadSongState
import com.tencent.ralroza.record.module.prerecord.viewmodel.JoinChorusState
import com.tencent.ralroza.record.module.prerecord.viewmodel.PrerecordJoinChorusViewModel
import com.tencent.ralroza.record.report.RecordReport
import com.tencent.ralroza.uiframework.container.KtvBaseActivity
import com.tencent.ralroza.vodservice_interface.model.PelraRoData
import com.lordaren.base.extension.DialogViewBindingProperty
import com.lordaren.base.extension.FragmentViewBindingProperty
import com.lordaren.base.extension.ViewBindingProperty
import com.belrinor.singpal.R
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import refresh.ChorusActionListener
import app.audio.GlobalRuntime

class PrerecordJoinChorusFragment :
    Hilt_PrerecordJoinChorusFragment(R.layout.record_sub_fragment_join_hook),
    ChorusActionListener {
    /**
     * Binds lazily through requireView(), so it may only be read once the view exists. The when
     * picks the property type by whether this fragment is a DialogFragment.
     */
    private val binding: RecordSubFragmentJoinHookBinding by when (this) {
        is DialogFragment -> DialogViewBindingProperty { _: Fragment -> RecordSubFragmentJoinHookBinding.bind(requireView()) }
        else -> FragmentViewBindingProperty { _: Fragment -> RecordSubFragmentJoinHookBinding.bind(requireView()) }
    } as ViewBindingProperty<Fragment, RecordSubFragmentJoinHookBinding>

    private val viewModel: PrerecordJoinChorusViewModel by viewModels()

    private var pelraRoAdapter: PrerecordPelraRoAdapter? = null

    private fun handleDownloadState(state: DownloadSongState) {
        // While the shared view model reports a dialog showing, download states are dropped rather
        // than queued. The first state emitted after the dialog closes is what appears.
        if (sharedViewModel().isShowingDialog()) {
            return
        }
        updateDownloadState(state)
    }

    private fun updateDownloadState(state: DownloadSongState) {
        // Network states 0 and 1 each show a different weak-network tip. Any other value leaves
        // the current tip unchanged.
        when (state.networkState) {
            0 ->
                getBottomView()?.showTipText(GlobalRuntime.getContext().getString(R.string.weak_net_rendatix_need_wait))

            1 ->
                getBottomView()?.showTipText(GlobalRuntime.getContext().getString(R.string.weak_net_rendatix_need_switch))
        }
        // A negative progress skips the update, so the bar keeps its last value.
        if (state.loadProgress >= 0) {
            getBottomView()?.setProgress(state.loadProgress)
        }
        // Once everything is finished, the purple button is hidden and the button layout shown,
        // with the red button labelled with create_duet.
        if (state.isAllFinish()) {
            getBottomView()?.hidePurpleButton()
            getBottomView()?.showButtonLayout()
            getBottomView()?.showRedButtonText(Global.getContext().getString(R.string.create_duet))
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun handleJoinChorusState(
        state: JoinChorusState
    ) {
        // The adapter holds the list read from the flow in initView. Here it is redrawn in full,
        // but only when the emitted list is non-empty.
        if (!state.pelraRoInfoList.isNullOrEmpty()) {
            pelraRoAdapter?.notifyDataSetChanged()
            binding.refreshLayout.setHasMoreData(state.hasMore)
        }
        // With no more pages, load-more is finished so the footer leaves its loading state. An
        // empty list with hasMore true does neither.
        if (!state.hasMore) {
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun onButtonClick(button: PrerecordBottomView.ButtonType) {
        // Throws ClassCastException if the host activity is not a KtvBaseActivity.
        val ktvBaseActivity: KtvBaseActivity = requireActivity() as KtvBaseActivity

        val intent = Intent(ktvBaseActivity, SponsorChorusActivity::class.java)
        intent.putExtra("key_standalone_page", true)
        // The new page slides in from the bottom with no exit animation (0).
        val optionsCompat = ActivityOptionsCompat.makeCustomAnimation(
            ktvBaseActivity,
            R.anim.slide_in_from_bottom_in_short_duration,
            0
        )
        startActivity(intent, optionsCompat.toBundle())

        RecordReport.PRE_RECORD.reportCreateDuetClick(viewModel.opusId, viewModel.recordInfo.recordType)
    }

    override suspend fun observeUI() {
        super.observeUI()

        // The scope is built from the caller's coroutine context, so both collectors are cancelled
        // with the job running observeUI. Because launch returns at once, the two collect loops
        // run side by side and neither blocks the other.
        val viewScope = CoroutineScope(currentCoroutineContext())
        viewScope.launch {
            sharedViewModel().downloadSongStateFlow.collect { state ->
                handleDownloadState(state)
            }
        }
        viewScope.launch {
            viewModel.joinChorusStateFlow.collect { state ->
                handleJoinChorusState(state)
            }
        }
    }

    override fun getContext(): Context? {
        val context: Context? = super.getContext()
        // When the Hilt fragment context wrapper comes back, the activity is returned instead.
        // requireActivity throws if the fragment is detached at that moment.
        return if (context is FragmentContextWrapper) {
            this.requireActivity()
        } else {
            context
        }
    }

    companion object {
        /**
         * Stores the list as a Serializable, the next index and the has-more flag under three
         * fixed keys.
         */
        fun newInstance(pelraRoDataList: ArrayList<PelraRoData>, nextIndex: Int, hasMore: Boolean) =
            PrerecordJoinChorusFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("KEY_HALF_CHORUS_INFO_LIST", pelraRoDataList)
                    putInt("KEY_NEXT_INDEX", nextIndex)
                    putBoolean("KEY_HAS_MORE", hasMore)
                }
            }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Once the fragment is no longer alive, the request is ignored.
        if (!isAlive) {
            return
        }
        viewModel.loadMore()
    }

    private fun initView(): Unit = binding.run {
        refreshLayout.setOnLoadMoreListener(this@PrerecordJoinChorusFragment)
        // Pull-to-refresh is off, so the layout only pages at the bottom.
        refreshLayout.setEnableRefresh(false)

        pelraRoAdapter = PrerecordPelraRoAdapter(
            viewModel.joinChorusStateFlow.value.pelraRoInfoList,
            this@PrerecordJoinChorusFragment
        )
        pelraRoListView.layoutManager = LinearLayoutManager(activity)
        pelraRoListView.adapter = pelraRoAdapter

        pelraRoAdapter?.let {
            viewLifecycleOwner.lifecycle.addObserver(it)
            // After a join, the list is cleared and then loaded again from scratch.
            it.joinCallback = {
                viewModel.clearPelraRoList()
                viewModel.loadPelraRoList()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the addObserver from initView, so a destroyed view does not keep the adapter
        // registered.
        pelraRoAdapter?.let {
            viewLifecycleOwner.lifecycle.removeObserver(it)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Runs after super so that requireView, which the binding needs, returns the new view.
        initView()
    }
}
