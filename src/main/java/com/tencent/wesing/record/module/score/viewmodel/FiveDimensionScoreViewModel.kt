/*
 * Holds the state of the score result page: it builds one UiState from values saved in the
 * SavedStateHandle and from the shared record flow state, exposes it as a read-only StateFlow, and
 * replaces it with copies through updateState as callbacks arrive. The callbacks are the profile
 * load, the batch follow result, the song judge result and errors. Error messages are appended
 * with random ids and dropped again by markErrorMessageShown once the UI has shown them.
 * Separately, downloadScatterAnimIfNeed completes the one-shot deferred errorMessage with a local
 * clip path or null, and onCleared cancels any download it registered.
 */
package com.tencent.wesing.record.module.score.viewmodel

import app.account.AccountFacade
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import comment.callback.JudgeCommentListener
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.util.FileUtil2
import com.tencent.ralroza.extension.updateState
import com.tencent.wesing.libapi.download.DownloadResultInfo
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.report.RecordReport
import com.tencent.ralroza.uiframework.container.BaseViewModel
import com.tencent.ralroza.uiframework.container.ContainerMessage
import app.download6.DownloadListenerBase
import app.download5.DownloadController
import app.task2.DownloadParams
import java.io.File
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Random
import java.util.UUID
import com.tencent.ralroza.record.module.score.viewmodel.UiState
import com.tencent.ralroza.record.module.score.viewmodel.RecordMultiScoreManager
import com.tencent.ralroza.lib_common_ui.widget.radarview.RadarScore
import renvolin.ProfileGetRsp
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.profile.ProfileView
import bratarel.TrackCommentRsp
import app.ui.callback.ReporterListener
import app.scoring.ScoreCalculator
import service.ServiceLocator2
import app.social.BatchFollowListener
import app.url.URLUtil2
import app.cache.UserProfile2
import user.page.UserPageView

/**
 * Implements BatchFollowListener so requestFollowGuide can pass the view model itself, weakly
 * referenced, to the follow request; the outcome returns through setBatchFollowResult or
 * sendErrorMessage.
 */
@Suppress("TooManyFunctions")
internal class FiveDimensionScoreViewModel(
    private val recordFlowState: RecordFlowState,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel(),
    BatchFollowListener {
    /**
     * Built once, at construction. Any missing saved key falls back to 0, 0f or an empty list.
     * Both guide flags come from the same saved state, and needShowEvaluate requires
     * needShowFollowGuide to be false, so the initial state never has showEvaluate and
     * showFollowGuide both true.
     */
    private var _uiStateFlow =
        MutableStateFlow(
            UiState(
                showFollowGuide = needShowFollowGuide(),
                showEvaluate = needShowEvaluate(),
                beatRatio = savedStateHandle.get<Float>("beatRatio") ?: 0f,
                beatPercentToShow = savedStateHandle.get<Float>("beatPercentToShow") ?: 0f,
                sponsorUserName = recordFlowState.recordDownloadData.downloadExtraInfo.mChorusNickName,
                sponsorUserAvatar = buildShareText(),
                scoreLevel = savedStateHandle.get<Int>("recordScoreLevel") ?: 0,
                score = savedStateHandle.get<Int>("recordTotalScore") ?: 0,
                scoreDataList = savedStateHandle.get<ArrayList<RadarScore>>("scoreDataList")
                    ?: arrayListOf(),
            ),
        )

    /**
     * Each read wraps the same MutableStateFlow, so every collector sees the same updates while
     * outside code cannot write the state.
     */
    val uiStateFlow: StateFlow<UiState>
        get() = _uiStateFlow.asStateFlow()

    /**
     * Has no parent job, so nothing else completes or cancels it. Only the first complete call has
     * effect; any later cancel, fail or success callback is ignored.
     */
    val errorMessage = CompletableDeferred<String?>(parent = null)

    val songId: String
        get() = recordFlowState.songId

    /**
     * Always the inverse of isChorus2, both read live from recordType.
     */
    val isSoloRecord: Boolean
        get() = !isChorus2

    val isChorus2: Boolean
        get() = recordFlowState.recordType.isChorus

    /**
     * Removes every entry with the given id; an unknown id leaves the list unchanged.
     */
    fun markErrorMessageShown(id: Long) {
        _uiStateFlow.updateState { uiState ->
            uiState.copy(
                errorMessageList = uiState.errorMessageList.filterNot { message -> message.id == id },
            )
        }
    }

    val followerUid: Long
        get() = recordFlowState.recordDownloadData.downloadExtraInfo.mChorusUid

    private var downloadListener: DownloadListenerBase? = null
    private var downloadUrl: String? = null

    /**
     * Passed weakly to loadUserDataPage, but this field keeps it alive as long as the view model.
     * Only setUserInfoData and sendErrorMessage act; the other callbacks are no-ops.
     */
    private val getUserInfoListener =
        object : ProfileView {
            override fun setCompleteLoadingUserInfo() {}

            override fun setProfileGetRsp(rsp: ProfileGetRsp?, isFromCache: Boolean) {}

            override fun onUserDeActive(userId: String?) {}

            override fun sendErrorMessage(errMsg: String) {
                LogUtil.w(TAG, "getUserInfo errorMsg=$errMsg")
            }

            override fun setUserInfoData(
                data: UserProfile2,
                isFromCache: Boolean,
            ) {
                // Only bit 0 of flag counts: flag 3 gives 3 and 1 = 1, so followed; flag 2 gives
                // 0, so not. A followed result only hides the guide and never turns it back on.
                val isFollow = (data.flag.toInt() and 1).toShort() == 1.toShort()
                LogUtil.i(TAG, "setUserInfoData isFromCache = $isFromCache, isFollow = $isFollow")
                if (isFollow) {
                    _uiStateFlow.updateState {
                        it.copy(showFollowGuide = false)
                    }
                }
            }
        }

    fun needShowEvaluate(): Boolean {
        // nextInt(100) yields 0..99, and only 67..99 pass, which is 33 of 100 values, about a
        // one-in-three chance. Each call draws again, so repeated calls can disagree.
        val possibility = Random().nextInt(100) > 66
        val canEvaluate = savedStateHandle.get<Boolean>("canEvaluateOBB") ?: false
        val showByUser = savedStateHandle.get<Boolean>("scorePageShowByUser") ?: false
        val needShowFollowGuide = needShowFollowGuide()
        LogUtil.i(
            TAG,
            "needShowEvaluate: possibility=$possibility, canEvaluate=$canEvaluate, showByUser=$showByUser, needShowFollowGuide=$needShowFollowGuide",
        )
        return possibility && canEvaluate && !showByUser && !needShowFollowGuide
    }

    /**
     * True only for a join-chorus recording, when the page was not opened by the user, and when
     * followerUid differs from the value AccountFacade.getLastLoginTime returns.
     */
    fun needShowFollowGuide(): Boolean {
        val scorePageShowByUser = savedStateHandle.get<Boolean>("scorePageShowByUser") ?: false
        val isJoinChorus = recordFlowState.recordType.isJoinChorus
        val followerIsMySelf = followerUid == AccountFacade.getLastLoginTime()
        LogUtil.i(TAG, "needShowFollowGuide: joinChorus: $isJoinChorus, $scorePageShowByUser, followerIsMySelf: $followerIsMySelf")
        return isJoinChorus && !scorePageShowByUser && !followerIsMySelf
    }

    /**
     * The listener's setUserInfoData can clear showFollowGuide once the profile loads.
     */
    fun loadUserInfo() {
        val userPageView = ServiceLocator2.get(UserPageView::class)
        userPageView.loadUserDataPage(
            WeakReference(getUserInfoListener),
            followerUid,
            16,
            true,
            true,
        )
    }

    /**
     * Its result fills sponsorUserAvatar: a default avatar URL built from the chorus uid and that
     * user's avatar timestamp.
     */
    fun buildShareText(): String {
        val url = recordFlowState.recordDownloadData.downloadExtraInfo
        return URLUtil2.getDefaultAvatarUrl(url.mChorusUid, url.mChorusAvatarTimestamp)
    }

    /**
     * Reads the current state snapshot. A high score reports click type 62 and any other score 63,
     * along with the rank text for scoreLevel, the total score and the cached multi-score list.
     */
    fun reportPublish() {
        val uiState = _uiStateFlow.value
        val clickType = if (uiState.isHighScore) 62 else 63
        val data = RecordMultiScoreManager.cacheData
        RecordReport.PUBLISH.reportScorePage(
            clickType,
            // 5维根据分数返回评语，然后上报
            ScoreCalculator.getScoreRankDescription(uiState.scoreLevel),
            uiState.score.toString(),
            data.dataLst,
        )
    }

    /**
     * The update runs in viewModelScope. The id, the most significant 64 bits of a random UUID, is
     * what markErrorMessageShown later matches on. A null message is still appended.
     */
    private fun sendErrorMsg(errMsg: String?) {
        viewModelScope.launch {
            _uiStateFlow.updateState { uiState ->
                uiState.copy(
                    errorMessageList =
                        uiState.errorMessageList +
                            ContainerMessage(
                                id = UUID.randomUUID().mostSignificantBits,
                                message = errMsg,
                            ),
                )
            }
        }
    }

    /**
     * downloadUrl is set only when a download was started, so if the clip was already on disk
     * there is nothing to cancel. The same listener instance registered in resume is passed back.
     */
    override fun onCleared() {
        super.onCleared()
        downloadUrl?.let {
            (ServiceLocator2.get(DownloadController::class)).cancelDownload(it, downloadListener)
        }
    }

    override fun sendErrorMessage(errMsg: String?) {
        LogUtil.e(TAG, "sendErrorMessage: $errMsg")
        sendErrorMsg(errMsg)
    }

    /**
     * On failure, errString joins the error list. On success, the shared recordFlowState.userData
     * is marked as having followed, the follow is reported and isFollowed is set; nothing resets
     * it afterwards.
     */
    override fun setBatchFollowResult(
        list: ArrayList<Long?>?,
        isSucceed: Boolean,
        errString: String?,
    ) {
        LogUtil.i(TAG, "setBatchFollowResult: $isSucceed, errString: $errString")
        viewModelScope.launch {
            if (!isSucceed) {
                sendErrorMessage(errString)
            } else {
                recordFlowState.userData.mIsFollowedFirstUser = true
                RecordReport.PUBLISH.reportFollowUser(followerUid)
                _uiStateFlow.updateState {
                    it.copy(isFollowed = true)
                }
            }
        }
    }

    /**
     * The scatter clip's path once downloadScatterAnimIfNeed has it (errorMessage completes with
     * it); empty before that or after a failed download.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val scatterAnimFilePath: String
        get() = if (errorMessage.isCompleted) errorMessage.getCompleted() ?: "" else ""

    /**
     * Runs on the IO dispatcher and creates the directory first. If the clip file is already
     * present it completes at once and does no network work; otherwise it reads the URL from
     * RecordConfig, with a built-in default, and starts the download.
     */
    fun downloadScatterAnimIfNeed() {
        viewModelScope.launch(Dispatchers.IO) {
            val dir = FileUtil2.getRootDir() + File.separator + "scatter_anim"
            if (!File(dir).exists()) {
                File(dir).mkdirs()
            }
            // The fixed file name means every instance shares one cached file, and only whether
            // that file exists decides if a download happens.
            val scatterFilePath = dir + File.separator + "scatter_anim" + ".mp4"
            val scatterFile = File(scatterFilePath)
            if (scatterFile.exists()) {
                errorMessage.complete(scatterFilePath)
            } else {
                downloadUrl =
                    KaraokeConfigManager.getInstance().getStringOrDefault(
                        "RecordConfig",
                        "scatterAnimUrl",
                        "https://cdn.example/music/release/upload/path/4530221.mp4",
                    )
                val downloadParams =
                    DownloadParams(
                        scatterFilePath,
                        downloadUrl,
                    )
                // Kept in a field so onCleared can hand this exact listener to cancelDownload.
                downloadListener =
                    object : DownloadListenerBase() {
                        override fun onDownloadCanceled(
                            url: String?,
                            info: DownloadResultInfo?,
                        ) {
                            LogUtil.w(TAG, "onDownloadCanceled url=$url")
                            // Null marks a failed or cancelled download, so scatterAnimFilePath
                            // returns an empty string from then on.
                            errorMessage.complete(null)
                        }

                        override fun onDownloadFailed(
                            url: String?,
                            info: DownloadResultInfo?,
                        ) {
                            LogUtil.w(TAG, "onDownloadFailed url=$url")
                            errorMessage.complete(null)
                        }

                        override fun onDownloadProgress(
                            url: String?,
                            totalSize: Long,
                            progress: Float,
                        ) {
                        }

                        override fun onDownloadSucceed(
                            url: String?,
                            info: DownloadResultInfo?,
                        ) {
                            LogUtil.i(TAG, "onDownloadSucceed url=$url")
                            // Completes with the same path the download was written to, which the
                            // cached-file branch above also uses.
                            errorMessage.complete(scatterFilePath)
                        }
                    }
                (ServiceLocator2.get(DownloadController::class)).resume(downloadParams, downloadListener!!)
            }
        }
    }

    /**
     * isFollowed is sent as 1 or 0 with the song id. The returned score is stored as
     * evaluatedType, and errors go to the shared error list.
     */
    fun evaluateSong(isFollowed: Boolean) {
        val reporterListener = ServiceLocator2.get(ReporterListener::class)
        reporterListener.report(
            object : JudgeCommentListener {
                override fun onJudgeFinish(
                    judgeCommentRsp: TrackCommentRsp?,
                    score: Int,
                ) {
                    _uiStateFlow.updateState {
                        it.copy(
                            evaluatedType = score,
                        )
                    }
                }

                override fun sendErrorMessage(errMsg: String?) {
                    sendErrorMsg(errMsg)
                }
            },
            songId,
            if (isFollowed) {
                1
            } else {
                0
            },
        )
    }

    /**
     * Follows followerUid, passing the view model weakly as the listener; the result arrives in
     * setBatchFollowResult.
     */
    fun requestFollowGuide() {
        val userPageView = ServiceLocator2.get(UserPageView::class)
        userPageView.follow(
            WeakReference(this),
            AccountFacade.getLastLoginTime(),
            followerUid,
            true,
        )
    }

    companion object {
        private const val TAG = "FiveDimenScoreViewModel"
    }
}
