/*
 * Shows a saved local recording for editing and publishing: it loads the cached opus by the id in
 * the fragment arguments, builds the player, publish-options and bottom-menu controllers, and
 * keeps the player panel sized around the keyboard input. The call order matters: onCreate runs
 * initData to fill opusInfoCache and localInfo, onViewCreated runs setupViews to create the
 * controllers from that cache, and the first global layout then sizes the player panel in the new
 * UI. Activity and fragment results go to the publish controller, and lifecycle events go to the
 * player controller. Whenever the cache cannot be loaded, the fragment finishes itself.
 */
package com.tencent.ralroza.record.module.local.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData
import com.tencent.karaoke.common.media.bean.LocalInfo
import com.tencent.karaoke.util.WindowUtil
import com.tencent.lyric.widget.LyricViewSingleLine
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.keyboardinput.AutoSlideKeyboardInput
import com.tencent.ralroza.record.module.publish.ui.SongPublishABTestController
import com.tencent.ralroza.record.module.publish.ui.widget.PreviewControlBar
import com.tencent.ralroza.record.module.publish.ui.widget.publishoptions.SongPublishNewOptionsController
import com.tencent.ralroza.record.module.publish.ui.widget.publishoptions.SongPublishOptionsController
import com.tencent.ralroza.record.module.recording.ui.main.logic.RecordNotificationHelper
import com.tencent.ralroza.record.module.recording.ui.util.ViewLayoutHelper
import com.tencent.ralroza.record.report.RecordReport
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.extension.clearFragmentViewById
import com.lordaren.base.extension.initFragmentStatusBar
import com.lordaren.base.extension.setViewGone
import com.lordaren.base.util.ScreenUtil
import com.belrinor.singpal.R
import app.report.ScoreFlags
import app.report2.OpusTypeResolver
import displayutil.DisplayUtil
import no.ActionListener
import opus.export.OpusExporter
import karaoke.preview.ActivityResultHandler
import app.monitor.api.FromPageManager
import app.scoring.ScoreCalculator
import service.ServiceLocator
import java.lang.ref.WeakReference

/**
 * Also acts as an ActionListener, registered while the fragment lives, and as the peek-height
 * source for the sliding keyboard input.
 */
class LocalDraftEditFragment : KtvBaseFragment(), ActionListener, AutoSlideKeyboardInput.PeekHeightListener {

    init {
        // Binds this fragment to SongEditActivity as its host container.
        bindActivity(LocalDraftEditFragment::class.java, SongEditActivity::class.java)
    }

    private var bottomMenuController: DraftEditBottomMenuController? = null
    private var playerController: DraftPlayerController? = null
    /**
     * Publish options controller created in setupViews; its concrete type depends on the A/B test
     * and decides which keyboard-height callback is attached.
     */
    private var publishController: ActivityResultHandler? = null

    /**
     * Playback descriptor built in initData from the cached opus; onResume finishes the page when
     * it is still null.
     */
    private var localInfo: LocalInfo? = null

    /**
     * Cached record of the local opus; a null value after initData means the page cannot be shown.
     */
    private var opusInfoCache: LocalOpusInfoCacheData? = null

    /**
     * Set to -1 until updateControllerHeight first reads the keyboard container height, then
     * cached for later calls.
     */
    private var keyboardHeight = -1
    /**
     * Set when initData fails, so onCreate skips registering the listener and onDestroy skips
     * removing it, keeping add and remove paired.
     */
    private var finishing = false

    /**
     * Held as a WeakReference so this fragment is not strongly referenced through the listener
     * registration.
     */
    private val listenerRef = WeakReference<ActionListener>(this)
    private val abTestController = SongPublishABTestController(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Every override below starts with the same check: when the given bit of switches9 is set
        // and SwordProxy reports the call as supported, the method returns at once, with the
        // proxy's result where one is needed.
        val switches = SwordSwitches.switches9
        if (switches != null && ((switches[222].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(savedInstanceState, this, 20982).isSupported
        ) return

        super.onCreate(savedInstanceState)

        initFragmentStatusBar(0, true)

        setNavigateVisible(false)
        // Stops any song still playing in the recording notification before this page starts its
        // own playback.
        RecordNotificationHelper.stopPlaySong()
        // initData may call finish(); the finishing flag it sets is read on the next line.
        initData()
        if (!finishing) {
            KaraokeProvider.getNoBusiness().addListener(listenerRef)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val switches = SwordSwitches.switches9
        if (switches != null && ((switches[226].toInt() shr 3) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(inflater, container, savedInstanceState), this, 21012)
            if (result.isSupported) return result.result as View
        }

        // The new and old layouts differ, so later lookups depend on the same isNewUi answer used
        // here.
        val view = inflater.inflate(
            if (abTestController.isNewUi()) R.layout.new_local_draft_edit_layout else R.layout.local_draft_edit_layout,
            container,
            false
        )
        // Views have no measured sizes until layout, so panel sizing is deferred to the first
        // global layout pass.
        ViewLayoutHelper.runOnGlobalLayout(view) { onLayoutReady() }
        return view
    }

    /**
     * Returns the gap between the control bar bottom and the publish buttons bottom, less 5dp, for
     * example 1800 - 1200 - 15 = 585 px at density 3; it returns 0 when the view or either child
     * is missing.
     */
    override fun getPeekHeight(): Int {
        val switches = SwordSwitches.switches9
        if (switches != null && ((switches[240].toInt() shr 3) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 21124)
            if (result.isSupported) return result.result as Int
        }

        val publishButtons = view?.findViewById<View>(R.id.publish_buttons) ?: return 0
        val bottom = publishButtons.bottom
        val controlBar = view?.findViewById<PreviewControlBar>(R.id.karaoke_songedit_controlBar) ?: return 0
        return bottom - controlBar.bottom - DisplayUtil.dipToPx(5)
    }

    /**
     * Returns false and finishes the page when the arguments are missing or no opus is found for
     * the local id; otherwise it fills localInfo and reports the opened opus.
     */
    fun initData(): Boolean {
        val switches = SwordSwitches.switches9
        if (switches != null && ((switches[223].toInt() shr 6) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 20991)
            if (result.isSupported) return result.result as Boolean
        }

        arguments ?: run {
            LogUtil.e(TAG, "initData -> argument is null")
            finishing = true
            finish()
            return false
        }

        // A missing id becomes an empty string, which skips the lookup and leaves opusInfoCache
        // null, so the page finishes.
        val localId = arguments?.getString(ARG_LOCAL_ID) ?: ""
        if (!TextUtils.isEmpty(localId)) {
            opusInfoCache = ServiceLocator.getInstance().getService<OpusExporter>(
                OpusExporter::class.java
            ).findLocalOpus(localId)
        }
        opusInfoCache ?: run {
            LogUtil.e(TAG, "initData -> has no song info")
            finishing = true
            finish()
            return false
        }

        LogUtil.i(TAG, "initData -> create play opus info")
        opusInfoCache?.let {
            val info = LocalInfo(it.opusId, it.filePath, 2, 3)
            localInfo = info
            info.songName = it.songName
            info.albumName = it.hcUserNickName
            info.artistName = it.opusCoverUrl
            // The report sends the rank as its text description and the opus type as a resolved
            // code, not the raw values.
            ScoreCalculator.getScoreRankDescription(it.scoreRank).let { rank ->
                OpusTypeResolver.resolveOpusTypeCode(it.opusType).let { opusType ->
                    RecordReport.LOCAL.reportLocalOpus(it.songId, it.totalScore, rank, opusType)
                }
            }
        }
        return true
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val switches = SwordSwitches.switches9
        if (switches != null && ((switches[239].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(requestCode, resultCode, data), this, 21117).isSupported
        ) return

        super.onFragmentResult(requestCode, resultCode, data)
        // Forwarded so the publish options can act on results of pages they started.
        publishController?.handleResult(requestCode, resultCode, data)
    }

    /**
     * Needs opusInfoCache from initData; without it the page finishes before any controller is
     * built.
     */
    fun setupViews(rootView: ViewGroup) {
        val switches = SwordSwitches.switches9
        if (switches != null && ((switches[230].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(rootView, this, 21044).isSupported
        ) return

        opusInfoCache ?: run {
            finish()
            return
        }
        RecordReport.LOCAL.reportPageShow()
        // Both lyric views are hidden because this page only previews the recording.
        requireView().findViewById<LyricViewSingleLine>(R.id.two_line_lyric).visibility = View.GONE
        requireView().findViewById<ListView>(R.id.lyric_txt).visibility = View.GONE
        opusInfoCache?.let {
            // Passes this fragment twice, once as the fragment and once as a listener, and returns
            // either options controller type depending on the A/B test.
            publishController = abTestController.createOptionsController(this, this, it, true, true)
            // Opus types that ScoreFlags marks negative use the plain DraftPlayerController; all
            // others use DraftTemplatePlayerController.
            val isNeg = ScoreFlags.isNegative(it.opusType)
            playerController = if (isNeg) {
                DraftPlayerController(this, it, localInfo, abTestController)
            } else {
                DraftTemplatePlayerController(this, it, localInfo, abTestController)
            }
            bottomMenuController = DraftEditBottomMenuController(this, it)
            // Only one keyboard-height callback is attached, matching the controller type created
            // above; a cast that fails leaves no callback.
            if (abTestController.isNewUi()) {
                (publishController as? SongPublishNewOptionsController)?.setKeyboardHeightListener { h, a ->
                    handleNewOptionsHeightChange(h, a)
                }
            } else {
                (publishController as? SongPublishOptionsController)?.setKeyboardHeightListener { h, a ->
                    handleOptionsHeightChange(h, a)
                }
            }
            val logo = requireView().findViewById<ImageView>(R.id.actionbar_return)
            logo.setImageResource(R.drawable.back_white_selector)
            // The click passes the cached opus, so the return report uses its type flags.
            logo.setOnClickListener { clicked -> onReturnClick(it, clicked) }
            val actionbarTitle = requireView().findViewById<TextView>(R.id.publish_actionbar_song_title)
            actionbarTitle.text = it.songName
            // A song counts as scored when the flag is 1 or the total score is positive; score and
            // rank are shown only if the rank is also non-zero. For example, flag 0, score 85,
            // rank 3 shows both, while score 85 with rank 0 shows neither.
            val scoreSong = it.isSongScored == 1 || it.totalScore > 0
            LogUtil.i(TAG, "IsSongScored = ${it.isSongScored}, totalScore = ${it.totalScore} ScoreRank = ${it.scoreRank}")
            if (scoreSong && it.scoreRank != 0) {
                requireView().findViewById<TextView>(R.id.publish_actionbar_song_score).apply {
                    text = it.totalScore.toString()
                    visibility = View.VISIBLE
                }
                requireView().findViewById<TextView>(R.id.publish_actionbar_song_rank).apply {
                    text = ScoreCalculator.getScoreRankDescription(it.scoreRank)
                    visibility = View.VISIBLE
                }
            }
            requireView().findViewById<View>(R.id.publish_actionbar_menu).setViewGone()
        }
    }

    /**
     * Fits the player panel into the space left between the action bar, the publish options
     * and the keyboard input, capped by the screen width.
     */
    fun updateControllerHeight() {
        val switches = SwordSwitches.switches9
        if (switches != null && ((switches[228].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 21032).isSupported
        ) return

        // The keyboard container height is read only once; the old options controller has no such
        // container, so 0 is cached.
        if (keyboardHeight == -1) {
            val hei = if (publishController is SongPublishNewOptionsController) {
                (publishController as SongPublishNewOptionsController).keyboardInput.getContainerHeight()
            } else {
                0
            }
            keyboardHeight = hei
        }
        // The height of the publish area runs from the top of the options list to the bottom of
        // the buttons, plus 5dp.
        val publishButtonAreaHeight = requireView().findViewById<View>(R.id.publish_buttons).bottom - requireView().findViewById<RecyclerView>(R.id.rv_publish_options).top + DisplayUtil.dipToPx(
            5
        )
        val productActionBarHeight = requireView().findViewById<View>(R.id.record_publish_actionbar).bottom
        val rootView = requireView().findViewById<ConstraintLayout>(R.id.root_view)
        val totalHeight = rootView.height
        // The screen width caps the panel height, which keeps the panel no taller than it is wide.
        val maxHeight = ScreenUtil.getRealScreenWidth()
        // Example: root 2000, action bar bottom 150, publish area 615 and keyboard 200 give 1035;
        // against a width of 1080 the panel gets 1035, while 1200 available would be cut to 1080.
        val availableHeight = totalHeight - (productActionBarHeight + publishButtonAreaHeight + keyboardHeight)
        val panelHeight = availableHeight.coerceAtMost(maxHeight)
        playerController?.setPanelHeight(panelHeight)
    }

    fun resetPublishController() {
        val switches = SwordSwitches.switches9
        if (switches != null && ((switches[237].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 21098).isSupported
        ) return

        // Lets the publish options controller run its exit handling.
        publishController?.onExit()
    }

    override fun shouldHandleAction(action: String?, data: Intent?): Boolean {
        val switches = SwordSwitches.switches9
        if (switches != null && ((switches[232].toInt() shr 5) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(action, data), this, 21062)
            if (result.isSupported) return result.result as Boolean
        }

        // Only actions equal to "local" are accepted; a null action returns false.
        return action == "local"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val switches = SwordSwitches.switches9
        if (switches != null && ((switches[237].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(requestCode, resultCode, data), this, 21104).isSupported
        ) return

        super.onActivityResult(requestCode, resultCode, data)
        publishController?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val switches = SwordSwitches.switches9
        if (switches != null && ((switches[228].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(view, savedInstanceState), this, 21029).isSupported
        ) return

        super.onViewCreated(view, savedInstanceState)

        // Controllers are built here, after initData, because setupViews reads the cache it
        // filled.
        setupViews(view as ViewGroup)
    }

    /**
     * The player is told first, then the base class decides whether the back press is consumed.
     */
    override fun onBackPressed(): Boolean {
        val switches = SwordSwitches.switches9
        if (switches != null && ((switches[235].toInt() shr 4) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 21085)
            if (result.isSupported) return result.result as Boolean
        }

        playerController?.onBackPressed()
        return super.onBackPressed()
    }

    override fun onPause() {
        val switches = SwordSwitches.switches9
        if (switches != null && ((switches[234].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 21080).isSupported
        ) return

        LogUtil.i(TAG, "onPause()")
        super.onPause()
        // The screen may sleep again while the page is paused, and the player releases its
        // resources.
        WindowUtil.setKeepScreenOn(this, false)
        playerController?.release()
    }

    override fun onResume() {
        val switches = SwordSwitches.switches9
        if (switches != null && ((switches[233].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 21071).isSupported
        ) return

        super.onResume()
        // Clears the view that has the action bar id from the fragment.
        clearFragmentViewById(R.id.record_publish_actionbar)
        FromPageManager.setCurrentPage(1921)
        // The player resumes only when a playback descriptor exists; otherwise the page finishes.
        if (localInfo != null) {
            playerController?.onResume()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        val switches = SwordSwitches.switches9
        if (switches != null && ((switches[236].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 21094).isSupported
        ) return

        super.onDestroy()
        if (!finishing) {
            KaraokeProvider.getNoBusiness().removeListener(listenerRef)
        }
        // Playback is paused after the base destroy and after the listener is removed.
        playerController?.pausePlayback()
    }

    private fun onLayoutReady() {
        val switches = SwordSwitches.switches9
        if (switches != null && ((switches[243].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(this, null, 21150).isSupported
        ) return

        // Sizing runs only for the new UI, which has the keyboard input and options list it
        // measures.
        if (abTestController.isNewUi()) {
            updateControllerHeight()
        }
    }

    /**
     * Reports the return tap with packed type flags and the resolved type code, then goes through
     * the normal back handling.
     */
    private fun onReturnClick(it: LocalOpusInfoCacheData, view: View) {
        val switches = SwordSwitches.switches9
        if (switches != null && (switches[247].toInt() and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(it, this, view), null, 21177).isSupported
        ) return

        RecordReport.LOCAL.reportReturn(ScoreFlags.packFlags(it.opusType), OpusTypeResolver.resolveOpusTypeCode(it.opusType))
        onBackPressed()
    }

    // While the keyboard is shown the player is locked and its play button hidden.
    private fun handleNewOptionsHeightChange(height: Int, availableHeight: Int) {
        val switches = SwordSwitches.switches9
        if (switches != null && ((switches[244].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, height, availableHeight), null, 21156).isSupported
        ) return

        // A positive height counts as an open keyboard. If playing, the button is left as it is;
        // when the controller is null, isPlaying reads as not playing.
        val isKeyboardOpen = height > 0
        playerController?.interactive = !isKeyboardOpen
        if (!isKeyboardOpen) {
            playerController?.showPlayButton(playerController?.isPlaying != true)
        } else if (playerController?.isPlaying != true) {
            playerController?.showPlayButton(false)
        }
    }

    /**
     * Same rule for the old options controller: an open keyboard (height > 0) makes the player
     * non-interactive; once closed, the play button shows only when nothing is playing, and with
     * the keyboard open a stopped player's button is hidden.
     */
    private fun handleOptionsHeightChange(height: Int, totalHeight: Int) {
        val switches = SwordSwitches.switches9
        if (switches != null && ((switches[246].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, height, totalHeight), null, 21171).isSupported
        ) return

        val isKeyboardOpen = height > 0
        playerController?.interactive = !isKeyboardOpen
        if (!isKeyboardOpen) {
            playerController?.showPlayButton(playerController?.isPlaying != true)
        } else if (playerController?.isPlaying != true) {
            playerController?.showPlayButton(false)
        }
    }

    companion object {
        private const val TAG = "LocalDraftEditFragment"
        /**
         * Argument key holding the id used to look up the local opus.
         */
        private const val ARG_LOCAL_ID = "local_id"
    }
}
