package com.tencent.ralroza.record.module.prerecord.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belrinor.singpal.R
import com.tencent.karaoke.permission.RalroZaPermissionUtilK
import com.tencent.ralroza.record.module.prerecord.ui.PrerecordBottomView
import com.tencent.ralroza.record.module.prerecord.viewmodel.PrerecordContainerViewModel
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Base of the prerecord pages that sit inside the prerecord container or stand alone: shares the
 * container's view model, wires the bottom buttons to onBottomClick, runs observeUI while the view
 * is started and asks for the camera and recording permissions.
 */
abstract class BasePrerecordFragment(@LayoutRes layoutId: Int) : KtvBaseFragment(layoutId),
    PrerecordBottomView.OnButtonClickListener, CoroutineScope {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /** The view model shared with the container and the other pages of the activity. */
    val prerecordViewModel by activityViewModels<PrerecordContainerViewModel>()

    var bottomView: PrerecordBottomView? = null

    /** Whether the user sees this page (its tab is selected, or it stands alone). */
    var pageVisible = false
        private set

    fun setPageVisible(visible: Boolean) {
        pageVisible = visible
    }

    open fun onUserVisibleChanged(visibleToUser: Boolean) {
        setPageVisible(visibleToUser)
    }

    open suspend fun observeUI() {}

    open fun onBottomClick(button: PrerecordBottomView.ButtonType) {}

    override fun onButtonClick(buttonType: PrerecordBottomView.ButtonType) {
        onBottomClick(buttonType)
    }

    /** Camera (request 4); true once granted. */
    suspend fun requestCameraPermission(): Boolean =
        RalroZaPermissionUtilK.checkAndQuestPermissionFlow(4, requireActivity()).first()

    /** Microphone and storage for recording (request 3); true once granted. */
    suspend fun requestRecordPermission(activity: FragmentActivity): Boolean =
        RalroZaPermissionUtilK.checkAndQuestPermissionFlow(3, activity).first()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomView = view.findViewById(R.id.bottom_group)
        bottomView?.setListener(this)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeUI()
            }
        }
    }

    override fun onDestroyView() {
        bottomView = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }
}
