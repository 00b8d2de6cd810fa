/*
 * Runs the party tab of the prerecord screen, from which the user can take the current song into a
 * party room. Once the container reports that all downloads are finished, the red bottom button, a
 * container action aimed at this tab, or a tap on the tip background calls addSongFromParty. That
 * method asks the view model for a random room and notifies the container. observeUI then handles
 * each new roomState once. It enters the returned room with this song's id in the remark and
 * closes the activity, shows any error, and updates the tips. Download updates drive the lyric
 * view and, on completion, relabel the red button.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.party.QuariDorEnterParam
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.util.StringUtils
import com.tencent.ralroza.record.databinding.RecordFragmentPartyBinding
import com.tencent.ralroza.record.module.prerecord.ui.PrerecordBottomView
import com.tencent.ralroza.record.module.prerecord.viewmodel.ContainerState
import com.tencent.ralroza.record.module.prerecord.viewmodel.DownloadSongState
import com.tencent.ralroza.record.module.prerecord.viewmodel.PrerecordSingleOnlineViewModel
import com.tencent.ralroza.uiframework.container.KtvBaseActivity
import com.lordaren.base.extension.setVisibleOrGone
import com.lordaren.base.extension.viewBindingFragment
import com.lordaren.base.util.ScreenUtil
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import app.audio.GlobalRuntime

class PrerecordPartySongOnlineFragment
    : Hilt_PrerecordPartySongOnlineFragment(R.layout.record_fragment_party){

    companion object {
        private const val TAG = "PrerecordPartySngOnlineFragment"
    }

    private val binding by viewBindingFragment(RecordFragmentPartyBinding::bind)

    private val viewModel: PrerecordSingleOnlineViewModel by viewModels()

    override val tabType: String = "party_tab"

    override fun handleDownloadState(downloadSongState: DownloadSongState) {
        super.handleDownloadState(downloadSongState)
        // The party-specific button label appears only after every download has finished, which
        // matches the isAllFinish gate in addSongFromParty.
        if (downloadSongState.allFinish) {
            bottomView?.showRedButtonText(GlobalRuntime.getContext().getString(R.string.sing_in_the_party))
        }
    }

    override fun onContainerStateChanged(containerState: ContainerState) {
        super.onContainerStateChanged(containerState)
        // Only the first pending action is examined. If it targets "party_tab", it is replayed as
        // a red click and its id is reported back so the container does not deliver it again.
        containerState.bottomBtnActions.firstOrNull()?.takeIf { it.tab == tabType }?.let {
            onButtonClick(PrerecordBottomView.ButtonType.RED)
            containerViewModel.hasBottomClickConsumed(it.id)
        }
    }

    override fun onSongDownloadStateUpdated(downloadSongState: DownloadSongState) {
        super.onSongDownloadStateUpdated(downloadSongState)
        // A user lyric takes precedence over the sponsor lyric and is split into one entry per
        // newline. Bringing the view to the front keeps it drawn above its siblings.
        downloadSongState.userLyric?.let {
            with(binding.lyricView) {
                setUserLyricWithAnim(ArrayList(it.split("\n")))
                parent.bringChildToFront(this)
            }
        } ?: downloadSongState.lyric?.let {
            with(binding.lyricView) {
                setSponsorDisplayLyricWithAnim(it)
                parent.bringChildToFront(this)
            }
        }
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if(visible) {
            viewModel.onPageVisible()
        }
    }

    override suspend fun observeUI() {
        super.observeUI()
        // The new scope uses the caller's context, so the collector is a child of the caller's job
        // and is cancelled with it. observeUI itself returns without waiting for the collection.
        CoroutineScope(currentCoroutineContext()).launch {
            viewModel.roomState.collect {
                if (!it.hasConsumed) {
                    // The flag is set before any handling, so a state delivered again, for example
                    // after the collector restarts, does not enter the room a second time.
                    it.hasConsumed = true
                    it.room?.let { room ->
                        LogUtil.i(TAG, "onGetRandomRoomInfo id: ${room.id}")
                        val enterParam = QuariDorEnterParam(room.id)
                        enterParam.remark =
                            "party://activity=ADD_SONG&songId=${viewModel.getSongId()}"
                        enterParam.onlineCount = 1
                        enterParam.layoutType = 2401
                        enterParam.roomName = room.image_url
                        Modular.getPartyService().enterQuariDor(
                            activity as KtvBaseActivity?,
                            enterParam
                        )
                        // The prerecord activity is closed after the party service is asked to
                        // enter the room.
                        activity?.finish()
                    }
                    if (!StringUtils.isEmpty(it.errorMsg)) {
                        ToastUtils.showShort(it.errorMsg)
                    }
                    // Tips visibility follows hideTips whether or not a room came back.
                    updateTipsVisibility(!it.hideTips)
                } else {
                    LogUtil.d(TAG, "viewModel.roomState.collect ignore consumed roomState")
                }
            }
        }
    }

    // Every button type leads to the same action.
    override fun onButtonClick(button: PrerecordBottomView.ButtonType) {
        addSongFromParty()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adjustLyricMarginForShortDevice()
        with(binding) {
            bottomView?.setListener(this@PrerecordPartySongOnlineFragment)
            ivAirborne.apply {
                // keep the image at a 148:138 width/height ratio
                val layoutParams = layoutParams as RelativeLayout.LayoutParams
                // The width is derived from the height. For example, a height of 276 px gives 276
                // / 138 × 148 = 296 px.
                layoutParams.width =
                    (layoutParams.height / 138f * 148).toInt()
                this.layoutParams = layoutParams
            }

            ivTipBg.setOnClickListener {
                addSongFromParty()
            }

            // If the background image fails to load with OutOfMemoryError, the error is only
            // logged and the rest of the setup still runs.
            try {
                singOnlineBg.setImageResource(R.drawable.sing_online_bg)
            } catch (e: OutOfMemoryError) {
                LogUtil.e(TAG, "singOnlineBg OutOfMemoryError")
                e.printStackTrace()
            }
            updateTipsVisibility(!viewModel.isTipsHidden())
        }

    }

    // screens with a height/width ratio below 2 get a device-specific top margin for the lyric
    private fun adjustLyricMarginForShortDevice() {
        // A 1080×2340 screen has a ratio of about 2.17 and keeps its layout, while 1080×1920 gives
        // about 1.78 and gets the margin. With no activity attached, the margin falls back to 0.
        if (ScreenUtil.getRealScreenHeightWithBar().toFloat() / ScreenUtil.getRealScreenWidth() < 2f) {
            ConstraintSet().apply {
                clone(binding.root)
                setMargin(
                    R.id.lyric_view,
                    ConstraintSet.TOP,
                    activity?.resources?.getDimension(R.dimen.lyric_margin_top_for_short_device)
                        ?.toInt() ?: 0
                )
                applyTo(binding.root)
            }
        }
    }

    private fun addSongFromParty() {
        // Returns silently until all downloads have finished or while the fragment is detached.
        // The room is requested first, and only then is the container told that party singing has
        // started.
        if (!containerViewModel.isAllFinish) return
        if (activity == null) return
        viewModel.requestRandomRoom()
        containerViewModel.onStartPartySing()
    }

    private fun updateTipsVisibility(visible: Boolean) {
        binding.tipsContainer.setVisibleOrGone(visible)
    }
}
