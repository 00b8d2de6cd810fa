/*
 * Solo tab page of the prerecord container. Once its view exists, it wires the lyric cut listener
 * and the quality and sing-part toggles. It also starts the UI collectors in the coroutine context
 * of observeUI. Settings such as isVideo, singPart and obbQuality live in containerViewModel, and
 * the cut range in this page's own view model. A bottom-button click runs OnBottomClick1, and
 * onBottomButtonClick then hands these choices to the view model and opens recording. The
 * add-lyric page returns through onFragmentResult: the typed lines are kept in userLyric, sent to
 * containerViewModel, and shown in the lyric area.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.belrinor.singpal.R
import com.lordaren.base.extension.FragmentViewBindingProperty
import com.lordaren.base.extension.setVisibleOrGone
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.SongMaskUtil
import com.tencent.ralroza.record.databinding.RecordFragmentSoloBinding
import com.tencent.ralroza.record.module.prerecord.model.PrerecordNavigator
import com.tencent.ralroza.record.module.prerecord.ui.PrerecordBottomView
import com.tencent.ralroza.record.module.prerecord.viewmodel.DownloadSongState
import com.tencent.ralroza.record.module.prerecord.viewmodel.PrerecordSponsorSoloViewModel
import com.tencent.ralroza.record.report.RecordReport
import app.audio.GlobalRuntime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch

/**
 * 独唱页签：歌曲信息、伴奏音质、片段演唱和歌词裁切，点击底部按钮进入录制
 */
class PrerecordSponsorSoloFragment : Hilt_PrerecordSponsorSoloFragment(R.layout.record_fragment_solo) {

    /**
     * Matches the "solo_tab" entry the container puts in its tab list.
     */
    override val tabType: String
        get() = "solo_tab"

    /**
     * Bound from requireView, so it is usable only while the fragment's view exists.
     */
    val binding: RecordFragmentSoloBinding by FragmentViewBindingProperty { fragment: Fragment ->
        RecordFragmentSoloBinding.bind(fragment.requireView())
    }

    /**
     * Scoped to this fragment, unlike containerViewModel, which holds the settings shared by the
     * container.
     */
    private val viewModel: PrerecordSponsorSoloViewModel by viewModels()

    /** Lines the user typed on the add-lyric page, or null while there are none. */
    private var userLyric: ArrayList<String>? = null

    fun accessBinding(): RecordFragmentSoloBinding = binding

    fun accessViewModel(): PrerecordSponsorSoloViewModel = viewModel

    override suspend fun observeUI() {
        super.observeUI()
        // The scope reuses the caller's context, so the four collectors are children of the
        // coroutine running observeUI and are cancelled with it.
        val viewScope = CoroutineScope(currentCoroutineContext())
        viewScope.launch { ObserveUi4(this@PrerecordSponsorSoloFragment).run() }
        viewScope.launch { ObserveUi5(this@PrerecordSponsorSoloFragment).run() }
        viewScope.launch { observeAllFinish(this@PrerecordSponsorSoloFragment) }
        viewScope.launch { observeSingPart(this@PrerecordSponsorSoloFragment) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            lyricView.cutLyricListener = LyricCutListener(binding, this@PrerecordSponsorSoloFragment)
            prerecordTopControlGroup.cbObbQuality.setOnClickListener {
                // The layout tag says whether the song has an HQ accompaniment.
                if (it.tag as? Boolean != true) {
                    return@setOnClickListener
                }
                // With obbQuality 0 the click offers the HQ choice; any other value, such as 1,
                // offers the SQ choice.
                if (containerViewModel.uiState.value.obbQuality == 0) {
                    SelectHqQualityClick(this@PrerecordSponsorSoloFragment).invoke(it)
                } else {
                    SelectSqQualityClick(this@PrerecordSponsorSoloFragment).invoke(it)
                }
            }
            prerecordTopControlGroup.cbSingPart.setOnClickListener {
                // Flips the container's current singPart value; true becomes false and the
                // reverse.
                containerViewModel.setSingPart(!containerViewModel.uiState.value.singPart)
            }
        }
    }

    /**
     * The red button goes to recording once the permissions are granted (OnBottomClick1).
     */
    override fun onButtonClick(type: PrerecordBottomView.ButtonType) {
        // A click that arrives while the fragment has no activity is ignored.
        val activity = activity ?: return
        launch { OnBottomClick1(this@PrerecordSponsorSoloFragment, activity, type).run() }
    }

    fun onBottomButtonClick(button: PrerecordBottomView.ButtonType) {
        // When gotoRecordingFragment returns false, nothing is passed to the view model and
        // recording is not opened.
        if (!gotoRecordingFragment(button)) {
            return
        }
        val singPart = containerViewModel.uiState.value.singPart
        // Passes the sing-part flag, whether user lyric exists, and the cut start and end to the
        // view model before navigation starts.
        viewModel.onGotoRecording(
            singPart,
            userLyric != null,
            viewModel.getCutStartTime(),
            viewModel.getCutEndTime()
        )
        PrerecordNavigator.openRecording(this)
    }

    /**
     * Shows whether the song was uploaded by a user or is official in the bottom tip; a mask of 0
     * shows nothing.
     */
    fun postUpdateTipText(songMask: Long) {
        runOnUiThread {
            // Skips the tip if the page is no longer alive or the mask is 0.
            if (!isAlive || songMask == 0L) return@runOnUiThread
            bottomView?.showTipText(
                GlobalRuntime.getContext().getString(
                    if (SongMaskUtil.isUserUpload(songMask)) R.string.user_upload_text_tip else R.string.official_upload_text_tip
                )
            )
        }
    }

    fun accessOpenAddLyric() {
        // The current user lyric, if any, is sent along so the add-lyric page starts from it; the
        // result comes back to onFragmentResult under REQUEST_ADD_LYRIC.
        startFragmentForResult(SongRecordAddLricFragment::class.java, Bundle().apply {
            userLyric?.let { putStringArrayList(KEY_ADD_LYRIC_CONTENT, it) }
        }, REQUEST_ADD_LYRIC)
    }

    fun accessPostHideAddLricView() {
        // Posting to the root view runs this on the UI thread; an empty string replaces the bottom
        // tip.
        binding.root.post { bottomView?.showTipText("") }
    }

    fun accessPostShowAddLricBtn() {
        binding.root.post { bottomView?.showButtonLayout() }
    }

    /** Reports the cut: the lines of each chorus role inside it and its start and end lines. */
    fun accessReportChorusRoles(start: Int, end: Int) {
        LogUtil.i(TAG, "cut lyric $start-$end")
        // Its first and second counts go into the report in that order, ahead of the start and end
        // lines.
        val roleLineCount = binding.lyricView.getChorusRoleLineCount()
        val isVideo = containerViewModel.uiState.value.isVideo
        // A clone of the record type gets the current media mode, and segment when singPart is on,
        // before conversion to the report's prdType.
        val prdType = viewModel.recordFlowState.recordType.clone().apply {
            setMedia(isVideo)
            if (containerViewModel.uiState.value.singPart) {
                setSegment()
            }
        }.toPrdType()
        RecordReport.PRE_RECORD.reportChorusCut(
            viewModel.songId,
            false,
            isVideo,
            roleLineCount.first,
            roleLineCount.second,
            start,
            end,
            prdType
        )
    }

    /** The lyric area shows the user's lyric first, then the song's lyric. */
    fun accessUpdateLyricUi(state: DownloadSongState) {
        val lyric = userLyric
        if (lyric != null) {
            binding.lyricView.setUserLyricWithAnim(lyric)
        } else {
            binding.lyricView.setSponsorDisplayLyricWithAnim(state.lyric)
        }
        // The lyric area is hidden only when there is neither a user lyric nor a song lyric.
        binding.lyricView.setVisibleOrGone(lyric != null || state.lyric != null)
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Only a RESULT_OK (-1) answer with data from the add-lyric request is used.
        if (requestCode != REQUEST_ADD_LYRIC || resultCode != -1 || data == null) {
            return
        }
        // A missing extra keeps the previous user lyric; the CharSequence lines are converted to
        // strings.
        val lines = data.getCharSequenceArrayListExtra(KEY_ADD_LYRIC_CONTENT) ?: return
        val lyric = ArrayList(lines.map { it.toString() })
        userLyric = lyric
        // The lyric is stored both here and in the container view model, then the lyric area is
        // redrawn from the current download state.
        containerViewModel.addLyricByUser(lyric)
        accessUpdateLyricUi(containerViewModel.getDownloadState().value)
    }

    companion object {
        private const val TAG = "PrerecordSponsorSoloFragment"
        /**
         * Request code that ties the add-lyric page's result to this fragment.
         */
        private const val REQUEST_ADD_LYRIC = 101
        private const val KEY_ADD_LYRIC_CONTENT = "add_lyric_content"
    }
}
