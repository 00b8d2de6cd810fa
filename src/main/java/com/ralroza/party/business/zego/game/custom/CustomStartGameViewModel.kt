/*
 * Runs one embedded mini-game session inside a party room. startZegoGame stores the code response,
 * coin config, app credentials, safe rect and business game id, calls switchGame in
 * BaseGameViewModel, and fetches a round id. The game SDK then calls back into the overrides here
 * for SDK init, loading progress, game state, players joining, button clicks, scores and
 * settlement. These overrides read the stored fields to call zegoGameService for joining, leaving,
 * starting, coin exchange and status reports, and they send load and timing metrics through
 * PartyZegoGameReport. startZegoGame must run before any score callback, because those dereference
 * mCurGameConfig with !!.
 */
package com.ralroza.party.business.zego.game.custom

import android.graphics.Rect
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.velrato.interface_.zego.ZegoOuterClass.GetCodeRsp
import com.velrato.interface_.zego.ZegoOuterClass.GetZegoGameConfigRsp
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.util.StringUtils
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.lordaren.base.util.ToastUtils
import com.ralroza.party.business.zego.game.PartyZegoGameReport
import com.ralroza.party.business.zego.game.PartyZegoGameServiceImpl
import com.ralroza.party.business.zego.game.base.BaseGameViewModel
import com.ralroza.party.business.zego.game.base.BaseGameViewModel.GameGetCodeListener
import com.ralroza.party.business.zego.game.base.ZegoSdkTimeInfo
import com.belrinor.singpal.R
import app.report.KaraokeConfig
import party.room.api.PartyMikeService
import pvp.game.request.PvpGameRequests
import java.lang.ref.WeakReference
import org.json.JSONObject
import tech.sud.mgp.SudMGPWrapper.dynamic.ISudFSMStateHandleProxy
import tech.sud.mgp.SudMGPWrapper.model.GameViewInfoModel
import tech.sud.mgp.SudMGPWrapper.model.GameViewInfoModel.GameViewRectModel
import tech.sud.mgp.SudMGPWrapper.state.SudMGPAPPState.APPCommonFPS
import tech.sud.mgp.SudMGPWrapper.state.SudMGPMGState.MGCommonGameGetScore
import tech.sud.mgp.SudMGPWrapper.state.SudMGPMGState.MGCommonGameNetworkState
import tech.sud.mgp.SudMGPWrapper.state.SudMGPMGState.MGCommonGameSetScore
import tech.sud.mgp.SudMGPWrapper.state.SudMGPMGState.MGCommonGameSettle
import tech.sud.mgp.SudMGPWrapper.state.SudMGPMGState.MGCommonGameState
import tech.sud.mgp.SudMGPWrapper.state.SudMGPMGState.MGCommonPlayerIn
import tech.sud.mgp.SudMGPWrapper.state.SudMGPMGState.MGCommonSelfClickCancelJoinBtn
import tech.sud.mgp.SudMGPWrapper.state.SudMGPMGState.MGCommonSelfClickGamePlayerIcon
import tech.sud.mgp.SudMGPWrapper.state.SudMGPMGState.MGCommonSelfClickGameSettleAgainBtn
import tech.sud.mgp.SudMGPWrapper.state.SudMGPMGState.MGCommonSelfClickGameSettleCloseBtn
import tech.sud.mgp.SudMGPWrapper.state.SudMGPMGState.MGCommonSelfClickJoinBtn
import tech.sud.mgp.SudMGPWrapper.state.SudMGPMGState.MGCommonSelfClickStartBtn

/**
 * 用于 极构 通用 对局 支持点击加入位
 */
class CustomStartGameViewModel(private val zegoGameService: PartyZegoGameServiceImpl) : BaseGameViewModel() {
    /**
     * TAG is the log tag for every LogUtil call in this view model.
     */
    companion object {
        const val TAG = "ZegoGameStartGameViewModel"
    }

    /**
     * Last known join state of the local user. onPlayerMGCommonPlayerIn compares against it so it
     * only reacts when the user joins or leaves.
     */
    private var isPlayer = false
    @Volatile
    private var mCurGameAppId: String? = null
    @Volatile
    private var mCurGameAppKey: String? = null
    /**
     * Holds the coin rate used by the score callbacks. It is dereferenced with !!, so it must be
     * set before any score event arrives.
     */
    @Volatile
    private var mCurGameConfig: GetZegoGameConfigRsp? = null
    /**
     * Supplies gameUserid, mgId and code for every SDK and service call. startZegoGame and
     * refreshCode replace it.
     */
    @Volatile
    private var mCurGameCodeInfo: GetCodeRsp? = null
    /**
     * Screen area the game may draw in. It is copied into the SDK view rect and also passed along
     * with each FPS sample.
     */
    @Volatile
    private var mCurGameSafeRect: Rect? = null
    @Volatile
    private var mCurGameId: String? = null
    /**
     * Round id sent with join, leave, begin, exchange and status reports. It is filled
     * asynchronously by getZegoGameRoundId, or from the message of a successful joinZegoGame. It
     * can still be null when the first call goes out.
     */
    @Volatile
    private var mCurGameRoundId: String? = null
    /**
     * Raw coin balance from the last getGameCoins call. It is 0 both for a real empty balance and
     * for a failed fetch or parse, and onGameMGCommonGameSetScore treats 0 as a reason to open
     * recharge.
     */
    @Volatile
    private var mCurGameBalance = 0
    /**
     * Set whenever the user is sent to recharge. onRoomPageResume uses it once to refetch the
     * balance.
     */
    private var mShowRechargePage = false
    /**
     * Time the current round entered the playing state. 0 means no round is being timed, so
     * settlement then reports a duration of 0.
     */
    @Volatile
    private var mGameTime: Long = 0
    /**
     * Sum and count of FPS samples since playing started. Settlement reports sum / count, for
     * example samples 60, 58 and 62 give 180 / 3 = 60.
     */
    private var mGameFps: Long = 0
    private var mGameFPsCount: Long = 0
    /**
     * Timing record created by onStartZegoGame. While it is null, every ?. timestamp write is
     * skipped. openZegoGameSuccess clears it after reporting.
     */
    private var mGameReportTimeInfo: ZegoSdkTimeInfo? = null
    private var gameLanguageModel = GameLanguageModel()

    // 是否已经加载完 某个游戏
    private var isReportLoadProgressError = false
    /**
     * Set when loading reaches 100 with retCode 0. onGameMGCommonGameNetworkState uses it so that
     * only the first network state after a finished load is reported.
     */
    private var isLoadComplete = false
    override fun getBusinessGameId(): String {
        return mCurGameId ?: ""
    }

    override fun getAppId(): String {
        return mCurGameAppId ?: ""
    }

    override fun getAppKey(): String {
        return mCurGameAppKey ?: ""
    }

    override fun getUserId(): String {
        return mCurGameCodeInfo?.gameUserid ?: ""
    }

    override fun getZegoGameId(): String {
        return mCurGameCodeInfo?.mgId ?: ""
    }

    /**
     * Ignores its arguments and answers synchronously with the code already stored from the server
     * response, or "" when there is none yet.
     */
    override fun getCode(
        activity: FragmentActivity?,
        appId: String?,
        userId: String?,
        listener: GameGetCodeListener?
    ) {
        listener?.onSuccess(mCurGameCodeInfo?.code ?: "")
    }

    override fun getLanguageCode(): String {
        return gameLanguageModel.getZegoGameLanguage()
    }

    /**
     * Leaves the model untouched when there is no safe rect. Otherwise it copies the four edges
     * into a new GameViewRectModel.
     */
    override fun getGameRect(model: GameViewInfoModel?) {
        if (model == null || mCurGameSafeRect == null) {
            return
        }
        val gameViewRect = GameViewRectModel()
        gameViewRect.top = mCurGameSafeRect!!.top
        gameViewRect.left = mCurGameSafeRect!!.left
        gameViewRect.bottom = mCurGameSafeRect!!.bottom
        gameViewRect.right = mCurGameSafeRect!!.right
        model.view_game_rect = gameViewRect
    }

    /**
     * Receives both outcomes of SDK init. Code 0 stamps the init time; any other code is reported
     * as load result 3 with the SDK message.
     */
    override fun initSdkFailure(code: Int, msg: String?) {
        super.initSdkFailure(code, msg)
        if (code == 0) { // 初始化sdk成功
            mGameReportTimeInfo?.initSdkTime = System.currentTimeMillis()
        } else {
            PartyZegoGameReport.reportLoadZegoGame(
                mCurGameId,
                mCurGameCodeInfo?.mgId,
                3,
                0,
                msg
            )
        }
    }

    /**
     * The SDK is told to use its test environment whenever KaraokeConfig says this is not the work
     * environment.
     */
    override fun isTestEnv(): Boolean {
        return KaraokeConfig.isNotWorkEnvironment()
    }

    /**
     * The start stamp here is the base for the SDK load cost in openZegoGameSuccess. It is only
     * recorded if onStartZegoGame already created the timing record.
     */
    override fun startInitSdk() {
        super.startInitSdk()
        mGameReportTimeInfo?.mStartSdkTime = System.currentTimeMillis()
    }

    /**
     * 加入对局
     */
    fun joinGame(again: Boolean = false) {
        // fromPage comes from the room enter param: its source when that is non-empty, else its
        // layoutType as text. Any text that is not a number throws in toInt and leaves 0. Example:
        // source "" and layoutType 4 give "4", so 4. A missing enter param gives the text "null",
        // so 0.
        var fromPage = 0
        try {
            val page = QuariDorEventDispatcher.getInstance()
                ?.dataManager?.getEnterParam()
                .let { if (!StringUtils.isEmpty(it?.source)) it?.source else "${it?.layoutType}" }
            if (page != null) {
                fromPage = page.toInt()
            }
        } catch (e: Exception) {
            LogUtil.i(TAG, "joinGame fromPage ex: $e")
        }
        LogUtil.i(
            TAG,
            "joinGame gameId: $mCurGameId userId: ${mCurGameCodeInfo?.gameUserid} fromPage: $fromPage mCurGameRoundId: $mCurGameRoundId"
        )
        // In the callback, a result of 0 takes msg as the new round id. Every result then goes
        // through handleGameErrorCode, where 0 matches no branch and shows nothing.
        zegoGameService.joinZegoGame(mCurGameId ?: "",
            mCurGameCodeInfo?.gameUserid ?: "",
            mCurGameCodeInfo?.code ?: "",
            zegoGameService.getReportDataScSecret(mCurGameId ?: "", fromPage),
            again, mCurGameRoundId
        ) { code, msg ->
            LogUtil.i(TAG, "joinZegoGame resultCode = $code, msg = $msg")
            if (code == 0) {
                mCurGameRoundId = msg
            }
            handleGameErrorCode(code)
        }
        // Reported with 1 as soon as the request is sent, whatever the server later answers.
        PartyZegoGameReport.reportJoinGame(
            mCurGameId,
            mCurGameCodeInfo?.mgId,
            1
        )
    }

    /**
     * 处理对局接口返回码
     */
    private fun handleGameErrorCode(resultCode: Int, isShowOtherCode: Boolean = false) {
        // Result 11111 shows no toast; it refetches the round id instead. The listed codes each
        // show their own toast. Any other nonzero code shows the network error toast only when
        // isShowOtherCode is true, which only the coin exchange path passes.
        if (resultCode == 11111) {
            zegoGameService.getZegoGameRoundId(mCurGameId ?: "") { code, rsp ->
                LogUtil.i(
                    TAG,
                    "getZegoGameRoundId code : $code mCurGameRoundId: ${rsp?.roundId}"
                )
                if (rsp != null) {
                    mCurGameRoundId = rsp.roundId
                }
            }
        } else {
            when (resultCode) {
                11112 -> ToastUtils.showShortRes(R.string.str_game_player_not_enough)
                11101 -> ToastUtils.showShortRes(R.string.str_game_player_full)
                11102 -> ToastUtils.showShortRes(R.string.str_game_already_join)
                11103 -> ToastUtils.showShortRes(R.string.str_game_not_in_room)
                11108 -> ToastUtils.showShortRes(
                    R.string.str_game_playing
                )

                else -> if (isShowOtherCode) {
                    ToastUtils.showShortRes(R.string.tip_zego_game_network_error)
                }
            }
        }
    }

    /**
     * Reports a successful load with 0, 0, like openZegoGameSuccess, but without any timing data.
     */
    override fun openSameGame() {
        PartyZegoGameReport.reportLoadZegoGame(
            mCurGameId,
            mCurGameCodeInfo?.mgId,
            0,
            0
        )
    }

    /**
     * Each cost is reported only when its start stamp is set and the gap to networkConnectTime is
     * between 0 and 600000 ms, which is 10 minutes, exclusive. Example: start 1000 and connect
     * 4000 give 3000, so it is reported.
     */
    private fun openZegoGameSuccess() {
        PartyZegoGameReport.reportLoadZegoGame(getBusinessGameId(), getZegoGameId(), 0, 0)
        mGameReportTimeInfo?.let { info ->
            val delay = info.networkConnectTime - info.mStartLoadTime
            if (info.mStartLoadTime > 0 && delay > 0 && delay < 1000 * 60 * 10) {
                PartyZegoGameReport.reportLoadZegoCostTime(
                    getBusinessGameId(),
                    getZegoGameId(),
                    info.mStartLoadTime,
                    info.networkConnectTime
                )
            }
            val cost = info.networkConnectTime - info.mStartSdkTime
            if (info.mStartSdkTime > 0 && cost > 0 && cost < 1000 * 60 * 10) {
                PartyZegoGameReport.reportZegoLoadZegoCostTime(
                    mCurGameId, mCurGameCodeInfo?.mgId,
                    info
                )
            }
        }
        // Cleared so that later network events or loads cannot report this session's timings
        // again.
        mGameReportTimeInfo = null
    }

    /**
     * Uses LiveData.value, so this and onRemoveGameView must be called on the main thread.
     */
    override fun onAddGameView(gameView: View?) {
        gameViewLiveData.value = gameView
    }

    override fun onRemoveGameView() {
        gameViewLiveData.value = null
    }

    override fun onGameLoadingProgress(stage: Int, retCode: Int, progress: Int) {
        super.onGameLoadingProgress(stage, retCode, progress)
        LogUtil.i(
            TAG,
            "onGameLoadingProgress stage: $stage retCode: $retCode  progress: $progress"
        )
        // The if/else chain stamps at most one milestone per callback, and each one only once,
        // because of the <= 0 guards. Example: two callbacks at progress 90 set getMgInfoTime
        // first, then loadGamePackageTime.
        mGameReportTimeInfo?.let { info ->
            if (progress >= 20 && info.getMgInfoTime <= 0) {
                info.getMgInfoTime = System.currentTimeMillis()
            } else if (progress >= 80 && info.loadGamePackageTime <= 0) {
                info.loadGamePackageTime = System.currentTimeMillis()
            } else if (progress >= 85 && info.loadRuntime <= 0) {
                info.loadRuntime = System.currentTimeMillis()
            } else if (progress == 100 && info.gameProgress <= 0) {
                info.gameProgress = System.currentTimeMillis()
            }
        }
        // Only the first nonzero retCode is reported, as result 6. isReportLoadProgressError is
        // not reset anywhere here, so this happens once per view model.
        if (retCode != 0 && !isReportLoadProgressError) {
            isReportLoadProgressError = true
            PartyZegoGameReport.reportLoadZegoGame(
                mCurGameId, mCurGameCodeInfo?.mgId,
                6, retCode
            )
        }
        if (progress == 100 && retCode == 0) {
            isLoadComplete = true
        }
    }

    /**
     * Finds the local user's rank by matching result uid to gameUserid, keeping 0 if the user is
     * absent. It then reports status 5 with duration, role and player count, reports the average
     * FPS, and resets the round counters.
     */
    override fun onGameMGCommonGameSettle(
        proxy: ISudFSMStateHandleProxy?,
        info: MGCommonGameSettle?
    ) {
        super.onGameMGCommonGameSettle(proxy, info)
        val role = gameRole
        val duration = if (mGameTime > 0) System.currentTimeMillis() - mGameTime else 0L
        var rank = 0
        if (info != null) {
            val results = info.results
            if (results != null) {
                for (result in results) {
                    if (result == null) {
                        continue
                    }
                    if (result.uid == mCurGameCodeInfo?.gameUserid) {
                        rank = result.rank
                    }
                }
            }
        }
        LogUtil.i(
            TAG,
            "onGameMGCommonGameSettle gameTime: $duration role: $role  rank: $rank"
        )
        zegoGameService.reportZegoGameStatus(
            5,
            sudFSMMGDecorator.playerInNumber,
            duration,
            rank,
            mCurGameId,
            role,
            mCurGameRoundId
        )
        // Integer average; it is skipped when no samples arrived, which avoids a division by zero.
        if (mGameFps > 0 && mGameFPsCount > 0) {
            val fps = mGameFps / mGameFPsCount
            PartyZegoGameReport.reportGameFPS(
                mCurGameId,
                mCurGameCodeInfo?.mgId,
                fps,
                mGameFPsCount,
                duration
            )
        }
        // Reset so that the next round's duration and FPS start from zero.
        mGameFPsCount = 0
        mGameFps = 0
        mGameTime = 0
    }

    /**
     * Also called by onRoomPageResume with null arguments; neither argument is read. It fetches
     * the coin balance and sends the SDK balance / rate as the game score.
     */
    override fun onGameMGCommonGameGetScore(
        proxy: ISudFSMStateHandleProxy?,
        score: MGCommonGameGetScore?
    ) {
        LogUtil.i(TAG, "onGameMGCommonGameGetScore mCurGameAppId: $mCurGameAppId")
        zegoGameService.getGameCoins(mCurGameId ?: "") { resultCode, data ->
            LogUtil.i(
                TAG,
                "onGameMGCommonGameGetScore getGameCoins resultCode: $resultCode code: " + data?.head?.errorCode + " msg: " + data?.head?.errorMsg + " data: " + data?.data
            )
            var balance = 0
            // The balance is parsed only when the request, the head and its errorCode all succeed
            // and data is non-empty. Any other case leaves balance 0.
            if (resultCode == 0 && data != null && data.head != null && data.head!!.errorCode == 0 && !StringUtils.isEmpty(
                    data.data
                )
            ) {
                try {
                    balance = JSONObject(data.data).optInt("balance", 0)
                } catch (e: Exception) {
                    LogUtil.i(TAG, "getGameCoins json ex: $e")
                }
            }
            // Integer division: a balance of 250 at rate 10 gives a score of 25. mCurGameBalance
            // keeps the raw 250.
            val zegoCoins = balance / mCurGameConfig!!.rate
            mCurGameBalance = balance
            LogUtil.i(
                TAG,
                "onGameMGCommonGameGetScore zegoCoins: $zegoCoins rate: ${mCurGameConfig!!.rate}"
            )
            notifyAppCommonGameScore(zegoCoins.toLong())
        }
    }

    /**
     * The coins needed are totalScore × rate, checked against the cached balance. Example: total
     * 30 at rate 10 needs 300 coins, so a balance of 250 opens recharge and 500 goes to
     * exchangeAsset. A score of 0 or less, when the balance is nonzero, does nothing, and the base
     * handler is not called.
     */
    override fun onGameMGCommonGameSetScore(
        proxy: ISudFSMStateHandleProxy?,
        score: MGCommonGameSetScore?
    ) {
        LogUtil.i(
            TAG,
            "onGameMGCommonGameSetScore incrementalScore: " + score?.incrementalScore + "  lastRoundScore: " + score?.lastRoundScore + " totalScore: " + score?.totalScore + " rate:" + mCurGameConfig!!.rate + " mCurGameBalance: " + mCurGameBalance
        )
        val gameScore =  score?.totalScore ?: 0L
        // Checked before the score, so a zero balance opens recharge even when the score is 0.
        if (mCurGameBalance == 0) {
            mShowRechargePage = true
            zegoGameService.jumpToRecharge(mCurGameId)
            return
        }
        if (gameScore > 0) {
            val gameCoin = gameScore * mCurGameConfig!!.rate
            if (gameCoin > mCurGameBalance) {
                mShowRechargePage = true
                zegoGameService.jumpToRecharge(mCurGameId)
            } else {
                var fromPage = 0
                try {
                    val page = QuariDorEventDispatcher.getInstance()
                        ?.dataManager?.getEnterParam()
                        .let { if (!StringUtils.isEmpty(it?.source)) it?.source else "${it?.layoutType}" }
                    if (page != null) {
                        fromPage = page.toInt()
                    }
                } catch (e: Exception) {
                    LogUtil.i(TAG, "onGameMGCommonGameSetScore fromPage ex: $e")
                }
                // Uses the same fromPage rules as joinGame.
                val scSecret = zegoGameService.getReportDataScSecret(mCurGameId ?: "", fromPage)
                zegoGameService.exchangeAsset(
                    mCurGameId ?: "",
                    gameScore.toLong(),
                    gameCoin.toLong(),
                    mCurGameRoundId ?: "",
                    scSecret
                ) { resultCode, data ->
                    LogUtil.i(
                        TAG,
                        "onGameMGCommonGameSetScore resultCode: " + resultCode + "  data: " + data?.platAssetBalance
                    )
                    when (resultCode) {
                        0 -> {
                            // The base handler passes the score on to the game only after
                            // exchangeAsset returns 0.
                            super@CustomStartGameViewModel.onGameMGCommonGameSetScore(
                                proxy,
                                score
                            )
                        }

                        5003 -> { //余额不足，跳转相应支付页
                            mShowRechargePage = true
                            zegoGameService.jumpToRecharge(mCurGameId)
                        }

                        else -> {
                            handleGameErrorCode(resultCode, isShowOtherCode = true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Acts only on the first network state after a load that finished cleanly. State 1 stamps the
     * connect time and reports success; anything else reports load result 4. The flag is then
     * cleared, so later network changes are ignored until the next load reaches 100.
     */
    override fun onGameMGCommonGameNetworkState(
        proxy: ISudFSMStateHandleProxy?,
        state: MGCommonGameNetworkState?
    ) {
        super.onGameMGCommonGameNetworkState(proxy, state)
        LogUtil.i(
            TAG,
            "onGameMGCommonGameNetworkState state: " + state?.state + " isLoadComplete: " + isLoadComplete
        )
        if (isLoadComplete) {
            if (state != null && state.state == 1) {
                mGameReportTimeInfo?.networkConnectTime = System.currentTimeMillis()
                openZegoGameSuccess()
            } else {
                PartyZegoGameReport.reportLoadZegoGame(
                    mCurGameId,
                    mCurGameCodeInfo?.mgId,
                    4,
                    0,
                    ""
                )
            }
            isLoadComplete = false
        }
    }


    /**
     * gameState 0, 1 and 2 choose the branch. isFirstInit is cleared by any state other than 0, so
     * the init branch runs only if the first state ever seen is 0. Ready resets the round counters
     * and reports 3. Playing starts the round clock, reports 4, and the captain also reports a
     * start with 2.
     */
    override fun onGameMGCommonGameState(proxy: ISudFSMStateHandleProxy?, state: MGCommonGameState?) {
        super.onGameMGCommonGameState(proxy, state)
        LogUtil.i(
            TAG,
            "onGameMGCommonGameState : ${state?.gameState} isFirstInit: $isFirstInit"
        )
        val isInit = state != null && state.gameState == 0
        val isReady = state != null && state.gameState == 1
        // 游戏中
        val isPlaying = state != null && state.gameState == 2
        if (!isInit) {
            isFirstInit = false
        }
        if (isInit && isFirstInit) {
            isFirstInit = false
            zegoGameService.onZegoGameInit(mCurGameId, mCurGameCodeInfo?.mgId)
            //通知sc游戏准备完成
            zegoGameService.reportZegoGameStatus(
                1,
                sudFSMMGDecorator.playerInNumber, 0, 0, mCurGameId, "viewer",
                mCurGameRoundId
            )
            // The FPS override is applied only once, when the game first initialises.
            setZegoGameFps()
        } else if (isReady) {
            val role = gameRole
            mGameTime = 0
            mGameFPsCount = 0
            mGameFps = 0
            zegoGameService.reportZegoGameStatus(
                3, sudFSMMGDecorator.playerInNumber,
                0, 0, mCurGameId, role, mCurGameRoundId
            )
        } else if (isPlaying) {
            val role = gameRole
            mGameTime = System.currentTimeMillis()
            mGameFPsCount = 0
            mGameFps = 0
            zegoGameService.reportZegoGameStatus(
                4, sudFSMMGDecorator.playerInNumber,
                0, 0, mCurGameId, role, mCurGameRoundId
            )
            // Only the captain's client sends this start report, so each round is counted once.
            if (sudFSMMGDecorator.getCaptainUserId() == mCurGameCodeInfo?.gameUserid) {
                PartyZegoGameReport.reportStartGame(
                    mCurGameId,
                    mCurGameCodeInfo?.mgId,
                    2
                )
            }
        }
    }

    /**
     * Each sample is forwarded to the service, then added to the running sum. Once the sum nears
     * Long.MAX_VALUE - 60, new samples stop being counted, so the sum cannot overflow.
     */
    override fun onGameMGCommonGameFPS(proxy: ISudFSMStateHandleProxy?, fps: APPCommonFPS?) {
        super.onGameMGCommonGameFPS(proxy, fps)
        zegoGameService.onGameMGCommonGameFPS(fps?.fps ?: 0, mCurGameSafeRect)
        if (mGameFps < Long.MAX_VALUE - 60 && fps != null) {
            mGameFps += fps.fps.toLong()
            mGameFPsCount++
        }
    }

    /**
     * Joins with again = false, so the server sees a fresh join.
     */
    override fun onGameMGCommonSelfClickJoinBtn(
        proxy: ISudFSMStateHandleProxy?,
        btn: MGCommonSelfClickJoinBtn?
    ) {
        LogUtil.i(TAG, "onGameMGCommonSelfClickJoinBtn seatIndex: ${btn?.seatIndex}")
        super.onGameMGCommonSelfClickJoinBtn(proxy, btn)
        // 点击了 加入位置
        joinGame()
    }

    /**
     * Leaves without rejoining and without the settlement flag.
     */
    override fun onGameMGCommonSelfClickCancelJoinBtn(
        proxy: ISudFSMStateHandleProxy?,
        btn: MGCommonSelfClickCancelJoinBtn?
    ) {
        LogUtil.i(TAG, "onGameMGCommonSelfClickCancelJoinBtn")
        super.onGameMGCommonSelfClickCancelJoinBtn(proxy, btn)
        exitGame()
    }

    /**
     * Leaves with the settlement flag. exitGame rejoins only if the leave returns 0.
     */
    override fun onGameMGCommonSelfClickGameSettleAgainBtn(
        proxy: ISudFSMStateHandleProxy?,
        btn: MGCommonSelfClickGameSettleAgainBtn?
    ) {
        LogUtil.i(TAG, "onGameMGCommonSelfClickGameSettleAgainBtn")
        super.onGameMGCommonSelfClickGameSettleAgainBtn(proxy, btn)
        exitGame(true, true)
    }

    /**
     * Leaves from the settlement screen without rejoining.
     */
    override fun onGameMGCommonSelfClickGameSettleCloseBtn(
        proxy: ISudFSMStateHandleProxy?,
        btn: MGCommonSelfClickGameSettleCloseBtn?
    ) {
        LogUtil.i(TAG, "onGameMGCommonSelfClickGameSettleCloseBtn")
        super.onGameMGCommonSelfClickGameSettleCloseBtn(proxy, btn)
        exitGame(false, true)
    }

    /**
     * beginZegoGame failures are turned into toasts by handleGameErrorCode. The start report with
     * 1 is sent right away, whatever the result.
     */
    override fun onGameMGCommonSelfClickStartBtn(
        proxy: ISudFSMStateHandleProxy?,
        btn: MGCommonSelfClickStartBtn?
    ) {
        LogUtil.i(TAG, "onGameMGCommonSelfClickStartBtn")
        super.onGameMGCommonSelfClickStartBtn(proxy, btn)
        zegoGameService.beginZegoGame(mCurGameId ?: "", mCurGameRoundId) { resultCode, resultMsg ->
            LogUtil.i(
                TAG,
                "onGameMGCommonSelfClickStartBtn resultCode = $resultCode, resultMsg = $resultMsg"
            )
            handleGameErrorCode(resultCode)
        }
        PartyZegoGameReport.reportStartGame(
            mCurGameId,
            mCurGameCodeInfo?.mgId,
            1
        )
    }

    /**
     * Ignores events for other users. Each event where the user is in resends self ready. Role
     * changes run only when the state differs from isPlayer, and a null playerIn counts as
     * leaving.
     */
    override fun onPlayerMGCommonPlayerIn(
        proxy: ISudFSMStateHandleProxy?,
        uid: String?,
        playerIn: MGCommonPlayerIn?
    ) {
        super.onPlayerMGCommonPlayerIn(proxy, uid, playerIn)
        if (uid == mCurGameCodeInfo?.gameUserid) {
            LogUtil.i(
                TAG,
                "onPlayerMGCommonPlayerIn mySelf in: " + playerIn?.isIn + " old state: " + isPlayer
            )
            if (playerIn != null && playerIn.isIn) {
                //发送准备状态
                notifyAPPCommonSelfReady(true)
            }
            //只处理上麦、下麦状态
            if (playerIn == null || playerIn.isIn != isPlayer) {
                if (playerIn != null && playerIn.isIn) {
                    isPlayer = true
                    //通知sc角色变化
                    zegoGameService.reportZegoGameStatus(
                        2, sudFSMMGDecorator.playerInNumber,
                        0, 0, mCurGameId, "player", mCurGameRoundId
                    )
                    PartyZegoGameReport.reportJoinGame(
                        mCurGameId,
                        mCurGameCodeInfo?.mgId,
                        2
                    )
                } else {
                    // Comparing with false means a null answer from isVisitorCanOnMike sends no
                    // mic-off request. The request is tried once more on failure, and its result
                    // is ignored.
                    if (false == zegoGameService.isVisitorCanOnMike()) {
                        val mikeService =
                            QuariDorEventDispatcher.getService(PartyMikeService::class.java)
                        mikeService?.requestMicOffByMyself(
                            0,
                            "(即构)pvp游戏下麦",
                            retryCount = 1,
                            callback = { _, _ -> }
                        )
                    }
                    isPlayer = false
                    //通知sc角色变化
                    zegoGameService.reportZegoGameStatus(
                        1, sudFSMMGDecorator.playerInNumber,
                        0, 0, mCurGameId, "viewer", mCurGameRoundId
                    )
                }
            }
        }
    }

    /**
     * Does nothing without a game id or an icon uid. Otherwise it sends the clicked uid to
     * PvpGameRequests.openid2Uid, which receives the callback only through a WeakReference.
     */
    override fun onPlayerMGCommonSelfClickGamePlayerIcon(
        proxy: ISudFSMStateHandleProxy?,
        id: String?,
        icon: MGCommonSelfClickGamePlayerIcon?
    ) {
        super.onPlayerMGCommonSelfClickGamePlayerIcon(proxy, id, icon)
        LogUtil.i(
            TAG,
            "onPlayerMGCommonSelfClickGamePlayerIcon userId: " + icon?.uid + " mCurGameAppId: " + mCurGameAppId
        )
        if (StringUtils.isEmpty(mCurGameId) || StringUtils.isEmpty(icon?.uid)) {
            return
        }
        val openIds: MutableList<String> = ArrayList()
        openIds.add(icon?.uid!!)
        PvpGameRequests.openid2Uid(mCurGameId!!, openIds, WeakReference(mOpenId2UidCallback))
    }

    /**
     * This field keeps the callback strongly reachable for the life of the view model. Without it,
     * the WeakReference passed to openid2Uid could be cleared before a reply arrives.
     */
    private val mOpenId2UidCallback = OpenId2UidCallback()

    /**
     * The UI config is changed before super.onGetGameCfg, so the base implementation sees the
     * adjusted values. The elements marked custom are drawn by the app, while the SDK reports
     * their clicks to the overrides above.
     */
    override fun onGetGameCfg(proxy: ISudFSMStateHandleProxy?, cfg: String?) {
        gameConfigModel.ui.let {
            it.ping.hide = true// 隐藏 ping 值
            it.level.hide = true
            it.version.hide = true
            it.share_btn.hide = true
            it.lobby_game_setting.hide = true
            it.lobby_players.hide = false
            it.lobby_player_captain_icon.hide = false
            it.lobby_player_kickout_icon.hide = true
            it.lobby_players.custom = true// true：自己控制 ui
            it.join_btn.hide = false
            it.join_btn.custom = true// true：自己控制 ui
            it.cancel_join_btn.hide = false
            it.cancel_join_btn.custom = true// true：自己控制 ui
            it.start_btn.hide = false
            it.start_btn.custom = true// true：自己控制 ui
            it.ready_btn.hide = true
            it.cancel_ready_btn.hide = true
            it.game_settle_close_btn.custom = true// true：自己控制 ui
            it.game_settle_again_btn.hide = false
            it.game_settle_again_btn.custom = true// true：自己控制 ui
            it.lobby_players.custom = true// true：自己控制 ui
            it.lobby_players.hide = false
        }
        super.onGetGameCfg(proxy, cfg)
    }

    private fun notifyAPPCommonSelfIn(
        isIn: Boolean,
        seatIndex: Int,
        isCanKickOut: Boolean,
        team: Int
    ) {
        sudFSTAPPDecorator.notifyAPPCommonSelfIn(isIn, seatIndex, isCanKickOut, team)
    }

    private fun notifyAPPCommonSelfPlaying(isPlaying: Boolean, extras: String?, key: String?) {
        sudFSTAPPDecorator.notifyAPPCommonSelfPlaying(isPlaying, extras, key)
    }

    /**
     * Called from onPlayerMGCommonPlayerIn each time the local user is reported as in.
     */
    private fun notifyAPPCommonSelfReady(isReady: Boolean) {
        sudFSTAPPDecorator.notifyAPPCommonSelfReady(isReady)
    }

    private fun notifyAppCommonFps(fps: Int) {
        sudFSTAPPDecorator.notifyAppCommonFps(fps)
    }

    /**
     * Receives the balance already divided by the rate in onGameMGCommonGameGetScore.
     */
    private fun notifyAppCommonGameScore(score: Long) {
        sudFSTAPPDecorator.notifyAPPCommonGameScore(score)
    }

    /**
     * "player" when the decorator lists the local game user as in, otherwise "viewer". With no
     * code info it checks the empty id.
     */
    private val gameRole: String
        get() = if (sudFSMMGDecorator.playerIsIn(
                mCurGameCodeInfo?.gameUserid ?: ""
            )
        ) "player" else "viewer"

    /**
     * again controls whether joinGame(true) runs after a leave that returns 0. fromSettle is
     * passed straight to leaveZegoGame.
     */
    private fun exitGame(again: Boolean = false, fromSettle: Boolean = false) {
        LogUtil.i(
            TAG,
            "exitGame mCurGameId: $mCurGameId userId: ${mCurGameCodeInfo?.gameUserid} again: $again fromSettle: $fromSettle  roundId: $mCurGameRoundId"
        )
        zegoGameService.leaveZegoGame(
            mCurGameId ?: "",
            mCurGameCodeInfo?.gameUserid ?: "",
            fromSettle,
            mCurGameRoundId
        ) { resultCode, msg ->
            LogUtil.i(TAG, "leaveZegoGame resultCode = $resultCode, msg = $msg fromSettle: $fromSettle")
            // 再来一局时离开后重新加入
            if (again && resultCode == 0) {
                joinGame(true)
            }
        }
    }

    /**
     * Starts a new timing record and drops any previous one. It must run before startInitSdk and
     * the loading callbacks, or their stamps are skipped.
     */
    fun onStartZegoGame() {
        mGameReportTimeInfo = ZegoSdkTimeInfo()
        mGameReportTimeInfo?.mStartLoadTime = System.currentTimeMillis()
    }

    /**
     * Refetches the balance and resends the score only when the user was sent to recharge, so the
     * game sees any top-up.
     */
    fun onRoomPageResume() {
        LogUtil.i(TAG, "onRoomPageResume isShowRecharge: $mShowRechargePage")
        if (mShowRechargePage) {
            mShowRechargePage = false
            onGameMGCommonGameGetScore(null, null)
        }
    }

    /**
     * SwitchConfig "ZegoGameFPS" holds JSON keyed by business game id. Only values above 30 are
     * sent: {"<id>": 60} sends 60, while 30, a missing key or bad JSON send nothing.
     */
    private fun setZegoGameFps() {
        val data = KaraokeConfigManager.getInstance().getString("SwitchConfig", "ZegoGameFPS")
        LogUtil.i(TAG, "setZegoGameFps data: $data")
        if (!StringUtils.isEmpty(data)) {
            try {
                val jsonObject = JSONObject(data)
                val fps = jsonObject.optInt(mCurGameId ?: "", 0)
                if (fps > 30) {
                    notifyAppCommonFps(fps)
                }
            } catch (e: Exception) {
                LogUtil.i(TAG, "setZegoGameFps ex: $e")
            }
        }
    }

    /**
     * Holds the SDK's game view for the UI to observe. onRemoveGameView sets it back to null.
     */
    val gameViewLiveData = MutableLiveData<View?>()

    /**
     * True until the first game state arrives, so the init report and the FPS override happen
     * once.
     */
    @Volatile
    private var isFirstInit = true

    /**
     * Replaces only the code info. The config, ids, rect and round id stay as they are.
     */
    fun refreshCode(gameCodeInfo: GetCodeRsp) {
        LogUtil.i(TAG, "refreshCode mgId: ${gameCodeInfo.mgId}")
        mCurGameCodeInfo = gameCodeInfo
    }

    /**
     * 开始获取游戏信息
     */
    fun startZegoGame(
        activity: FragmentActivity,
        appId: String?,
        appKey: String?,
        roomId: String?,
        gameCodeInfo: GetCodeRsp,
        safeRect: Rect?,
        gameId: String,
        gameConfig: GetZegoGameConfigRsp
    ) {
        // Fields are set before switchGame, so the SDK callbacks it triggers read this game's
        // values.
        mCurGameCodeInfo = gameCodeInfo
        mCurGameConfig = gameConfig
        mCurGameAppId = appId
        mCurGameAppKey = appKey
        mCurGameSafeRect = safeRect
        mCurGameId = gameId
        LogUtil.i(
            TAG,
            "startZegoGame appId: $appId roomId: $roomId" +
                    " mgId: ${gameCodeInfo.mgId}  userId: ${gameCodeInfo.gameUserid} safeRect: $safeRect gameId: $gameId " +
                    "rate: ${gameConfig.rate}"
        )
        // An mgId that is not a number is logged and sent to switchGame as 0.
        var gameIdNum: Long = 0
        try {
            gameIdNum = gameCodeInfo.mgId.toLong()
        } catch (e: Exception) {
            LogUtil.i(TAG, "startZegoGame parse gameId ex: $e")
        }
        switchGame(activity, roomId, gameIdNum)
        // The round id arrives asynchronously, so joins or reports made before it lands use null
        // or the previous round id.
        zegoGameService.getZegoGameRoundId(gameId) { resultCode, data ->
            LogUtil.i(
                TAG,
                "getZegoGameRoundId code : $resultCode mCurGameRoundId: ${data?.roundId}"
            )
            if (data != null) {
                mCurGameRoundId = data.roundId
            }
        }
    }
}
