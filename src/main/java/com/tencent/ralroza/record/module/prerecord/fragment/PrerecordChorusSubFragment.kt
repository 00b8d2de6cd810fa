/*
 * Base for prerecord chorus tab fragments that share the activity-scoped
 * PrerecordContainerViewModel with the host activity. Once the view exists, it makes this fragment
 * the bottom bar's click listener and collects the view model's uiState while the view lifecycle
 * is at least STARTED. Each state is checked for a pending duet-tab bottom action, which is sent
 * through onButtonClick. An enabled flag is kept for callers through isEnabled.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.tencent.ralroza.record.module.prerecord.ui.PrerecordBottomView
import com.tencent.ralroza.record.module.prerecord.viewmodel.ContainerState
import com.tencent.ralroza.record.module.prerecord.viewmodel.PrerecordContainerViewModel
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.extension.setVisibleOrInvisible
import com.belrinor.singpal.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch

abstract class PrerecordChorusSubFragment(
    layoutId: Int,
) : KtvBaseFragment(layoutId), CoroutineScope, PrerecordBottomView.OnButtonClickListener {

    /**
     * Uses the activity's store and factory, so all fragments of the activity get the same
     * instance; it is created on first access, which needs an attached activity.
     */
    private val viewModelLazy = createViewModelLazy(
        viewModelClass = PrerecordContainerViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory },
    )

    private var bottomView: PrerecordBottomView? = null

    private var enabled = false

    fun getContainerViewModel() = viewModelLazy.value

    /** The view model shared with the activity and the other tabs (getContainerViewModel). */
    fun sharedViewModel() = getContainerViewModel()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        bottomView = requireView().findViewById(R.id.bottom_group)
        bottomView?.setListener(this)
        if (getContainerViewModel().isSingTreatmentGroup) {
            // Hidden only in the sing treatment group; the listener is still set.
            bottomView?.setVisibleOrInvisible(false)
        }
        val minState = Lifecycle.State.STARTED
        // With STARTED this check cannot fail; it only guards later edits to minState.
        require(minState != Lifecycle.State.INITIALIZED && minState != Lifecycle.State.DESTROYED) {
            "minState must be between INITIALIZED and DESTROYED"
        }
        // Re-runs observeUI each time the view lifecycle reaches minState.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(minState) {
                observeUI()
            }
        }
    }

    /**
     * Main-dispatcher scope backing the CoroutineScope interface, separate from the view lifecycle
     * scope used for observing.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    open fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    /**
     * Unlike setEnabled, this cannot be overridden, so subclass overrides are bypassed.
     */
    fun updateEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun isEnabled() = enabled

    fun getBottomView() = bottomView

    open suspend fun observeUI() {
        // Launching in the current context makes collection a child of the repeatOnLifecycle job,
        // so it stops when the view drops below STARTED.
        CoroutineScope(currentCoroutineContext()).launch {
            getContainerViewModel().uiState.collect {
                handleContainerState(it)
            }
        }
    }

    // A pending duet-tab action is handled like a click on the red button, then consumed.
    fun handleContainerState(containerState: ContainerState) {
        // Only the head of the queue is checked; actions for other tabs stay pending.
        val action = containerState.bottomBtnActions.firstOrNull()
        if (action != null && action.tab == "duet_tab") {
            onButtonClick(PrerecordBottomView.ButtonType.RED)
            getContainerViewModel().hasBottomClickConsumed(action.id)
        }
    }

    /**
     * Does nothing by default; subclasses override it to react, including to the RED click sent by
     * handleContainerState.
     */
    override fun onButtonClick(button: PrerecordBottomView.ButtonType) {}
}
