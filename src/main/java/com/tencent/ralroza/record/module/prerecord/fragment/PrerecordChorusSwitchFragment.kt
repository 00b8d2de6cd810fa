/*
 * Hosts the duet tab of the prerecord screen and swaps its container frame between a join-chorus
 * child and a sponsor-chorus child. The view model's chorus state flow drives the choice: each
 * emission calls setChorusType, and any known type also tells the shared container view model
 * whether to show the join page. Becoming visible reloads the single rank for the container's song
 * id and passes the new visibility to the sponsor child if one exists. Children are found by tag
 * strings, so each tag must match between creation and lookup.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import com.tencent.wesing.record.module.prerecord.fragment.PrerecordJoinChorusFragment
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.record.databinding.RecordFragmentHookBinding
import com.tencent.ralroza.record.module.prerecord.ui.PrerecordBottomView
import com.tencent.ralroza.record.module.prerecord.viewmodel.ChorusType
import com.tencent.ralroza.record.module.prerecord.viewmodel.PrerecordChorusSwitchViewModel
import com.lordaren.base.extension.DialogViewBindingProperty
import com.lordaren.base.extension.FragmentViewBindingProperty
import com.lordaren.base.extension.ViewBindingProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch

class PrerecordChorusSwitchFragment : Hilt_PrerecordChorusSwitchFragment(com.belrinor.singpal.R.layout.record_fragment_hook) {

    /**
     * The dialog-lifetime property is used only when this instance is a DialogFragment; otherwise
     * the binding follows the fragment view, bound to record_fragment_hook.
     */
    private val binding by (if (this is DialogFragment) {
        DialogViewBindingProperty { fragment: Fragment -> RecordFragmentHookBinding.bind(fragment.requireView()) }
    } else {
        FragmentViewBindingProperty { fragment: Fragment -> RecordFragmentHookBinding.bind(fragment.requireView()) }
    }) as ViewBindingProperty<Fragment, RecordFragmentHookBinding>

    override val tabType: String
        get() = "duet_tab"

    private val viewModel: PrerecordChorusSwitchViewModel by viewModels()

    override var visible: Boolean
        get() = super.visible
        set(visible) {
        super.visible = visible
        // Visibility is still stored via super first; the rank reload and forwarding to the child
        // happen only while alive.
        if (!isAlive) return
        viewModel.loadHcSingleRank(containerViewModel.songId)
        val sponsor = childFragmentManager.findFragmentByTag(
            "PrerecordSponsorChorusFragment",
        ) as? PrerecordSponsorChorusFragment
        sponsor?.onUserVisibleChanged(visible)
    }

    override suspend fun observeUI() {
        super.observeUI()
        // The new scope shares the caller's job, so collection is cancelled together with the
        // observeUI caller.
        CoroutineScope(currentCoroutineContext()).launch {
            viewModel.chorusState.collect { state ->
                setChorusType(state.chorusType)
                // UNKNOWN leaves the container flag untouched, and setChorusType matches neither
                // branch for it.
                if (state.chorusType != ChorusType.UNKNOWN) {
                    val usePartnerVolume = state.chorusType == ChorusType.JOIN
                    containerViewModel.setShowJoinChorusPage(usePartnerVolume)
                }
            }
        }
    }

    override fun onButtonClick(button: PrerecordBottomView.ButtonType) {
    }

    private fun setChorusType(chorusType: ChorusType) {
        LogUtil.i(TAG, "setFragment chorusType=$chorusType")
        val transaction = childFragmentManager.beginTransaction()
        if (chorusType == ChorusType.JOIN) {
            // A JOIN re-emission keeps the existing child with its list position; the begun
            // transaction is dropped without a commit.
            if (childFragmentManager.findFragmentByTag("PrerecordJoinChorusFragment") != null) {
                return
            }
            val dataList = viewModel.chorusState.value.dataList
            val nextIndex = viewModel.chorusState.value.nextIndex
            val hasMore = viewModel.chorusState.value.hasMore
            // Takes a snapshot of the current state: the list is copied into an ArrayList and
            // passed with nextIndex and hasMore so the child can keep paging.
            val fragment = PrerecordJoinChorusFragment.newInstance(dataList.toCollection(ArrayList()), nextIndex, hasMore)
            transaction.replace(com.belrinor.singpal.R.id.containerFrameLayout, fragment, "PrerecordJoinChorusFragment")
                .commitAllowingStateLoss()
        } else if (chorusType == ChorusType.SPONSOR) {
            if (childFragmentManager.findFragmentByTag("PrerecordSponsorChorusFragment") != null) {
                return
            }

            val fragment = PrerecordSponsorChorusFragment()
            val bundle = Bundle()
            // false marks the sponsor page as embedded in this tab rather than standalone.
            bundle.putBoolean("key_standalone_page", false)
            fragment.arguments = bundle
            transaction.replace(com.belrinor.singpal.R.id.containerFrameLayout, fragment, "PrerecordSponsorChorusFragment")
                .commitAllowingStateLoss()
            // Visibility reaches this child otherwise only through the visible setter, so it is
            // marked visible right after the commit.
            fragment.onUserVisibleChanged(true)
        }
    }

    companion object {
        private const val TAG = "PrerecordChorusSwitchFragment"
    }
}
