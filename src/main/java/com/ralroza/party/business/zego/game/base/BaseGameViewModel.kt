package com.ralroza.party.business.zego.game.base

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.tencent.component.utils.LogUtil
import java.lang.ref.WeakReference
import tech.sud.mgp.SudMGPWrapper.decorator.SudFSMMGDecorator
import tech.sud.mgp.SudMGPWrapper.decorator.SudFSMMGListener
import tech.sud.mgp.SudMGPWrapper.decorator.SudFSTAPPDecorator
import tech.sud.mgp.SudMGPWrapper.dynamic.ISudFSMStateHandleProxy
import tech.sud.mgp.SudMGPWrapper.dynamic.ISudListenerInitSDKProxy
import tech.sud.mgp.SudMGPWrapper.dynamic.ZegoGameSdkManager
import tech.sud.mgp.SudMGPWrapper.model.GameConfigModel
import tech.sud.mgp.SudMGPWrapper.model.GameViewInfoModel
import tech.sud.mgp.SudMGPWrapper.utils.ISudFSMStateHandleUtils

/**
 * Runs one mini game in a room: switchGame starts the game SDK with the subclass's app id and key,
 * fetches the game's code, loads the game and hands its view to the subclass; the game's callbacks
 * come back through sudFSMMGDecorator as this listener's methods, and the app's states go to the
 * game through sudFSTAPPDecorator. onDestroy ends the game.
 */
abstract class BaseGameViewModel : SudFSMMGListener {
    companion object {
        private const val TAG = "BaseGameViewModel"
        private val GSON = Gson()
    }

    /** Hands on the game's code once it is known. */
    fun interface GameGetCodeListener {
        fun onSuccess(code: String)
    }

    val sudFSMMGDecorator = SudFSMMGDecorator()
    val sudFSTAPPDecorator = SudFSTAPPDecorator()
    val gameConfigModel = GameConfigModel()

    private val mainHandler = Handler(Looper.getMainLooper())
    private var activityRef: WeakReference<FragmentActivity>? = null
    private var gameRoomId: String? = null

    @Volatile
    private var playingGameId: Long = 0

    abstract fun getBusinessGameId(): String
    abstract fun getAppId(): String
    abstract fun getAppKey(): String
    abstract fun getUserId(): String
    abstract fun getZegoGameId(): String
    abstract fun getCode(activity: FragmentActivity?, appId: String?, userId: String?, listener: GameGetCodeListener?)
    abstract fun getLanguageCode(): String
    abstract fun getGameRect(model: GameViewInfoModel?)
    abstract fun isTestEnv(): Boolean
    abstract fun onAddGameView(gameView: View?)
    abstract fun onRemoveGameView()

    /** The game asked for is the one already loaded in this room. */
    abstract fun openSameGame()

    /** The SDK's initialisation ended: code 0 is success, any other code its failure. */
    open fun initSdkFailure(code: Int, msg: String?) {
        LogUtil.i(TAG, "initSdk result code: $code msg: $msg")
    }

    open fun startInitSdk() {
        LogUtil.i(TAG, "startInitSdk gameId: $playingGameId")
    }

    /**
     * Loads game [gameId] in room [roomId], after ending the game loaded before; the same game in
     * the same room is left running.
     */
    fun switchGame(activity: FragmentActivity, roomId: String?, gameId: Long) {
        if (gameId == playingGameId && roomId == gameRoomId && sudFSTAPPDecorator.getISudFSTAPP() != null) {
            openSameGame()
            return
        }
        destroyMG()
        activityRef = WeakReference(activity)
        gameRoomId = roomId
        playingGameId = gameId
        if (gameId <= 0) {
            return
        }
        startInitSdk()
        ZegoGameSdkManager.getZegoProxyInstance().initSDK(
            activity.applicationContext, getAppId(), getAppKey(), isTestEnv(),
            object : ISudListenerInitSDKProxy {
                override fun onSuccess() {
                    mainHandler.post {
                        initSdkFailure(0, null)
                        loadGame(gameId)
                    }
                }

                override fun onFailure(errorCode: Int, msg: String?) {
                    mainHandler.post { initSdkFailure(errorCode, msg) }
                }
            })
    }

    private fun loadGame(gameId: Long) {
        val activity = activityRef?.get()
        if (activity == null || activity.isFinishing || gameId != playingGameId) {
            return
        }
        getCode(activity, getAppId(), getUserId(), GameGetCodeListener { code ->
            mainHandler.post {
                val current = activityRef?.get()
                // A game switched or ended while the code was fetched is not loaded.
                if (current == null || current.isFinishing || gameId != playingGameId) {
                    return@post
                }
                sudFSMMGDecorator.setSudFSMMGListener(this)
                val app = ZegoGameSdkManager.getZegoProxyInstance().loadMG(
                    current, getUserId(), gameRoomId, code, gameId, getLanguageCode(), sudFSMMGDecorator
                )
                if (app == null) {
                    LogUtil.i(TAG, "loadMG gave no game for gameId: $gameId")
                    return@post
                }
                sudFSTAPPDecorator.setISudFSTAPP(app)
                onAddGameView(sudFSTAPPDecorator.getGameView())
            }
        })
    }

    private fun destroyMG() {
        sudFSMMGDecorator.destroy()
        if (sudFSTAPPDecorator.getISudFSTAPP() != null) {
            sudFSTAPPDecorator.destroyMG()
            onRemoveGameView()
        }
        playingGameId = 0
        gameRoomId = null
    }

    /** Ends the loaded game and drops its view. */
    open fun onDestroy() {
        mainHandler.removeCallbacksAndMessages(null)
        destroyMG()
        activityRef = null
    }

    override fun onExpireCode(handle: ISudFSMStateHandleProxy?, dataJson: String?) {
        getCode(activityRef?.get(), getAppId(), getUserId(), GameGetCodeListener { code ->
            sudFSTAPPDecorator.updateCode(code, null)
            ISudFSMStateHandleUtils.handleSuccess(handle)
        })
    }

    override fun onGetGameViewInfo(handle: ISudFSMStateHandleProxy?, dataJson: String?) {
        val gameView = sudFSTAPPDecorator.getGameView()
        if (gameView == null || gameView.width > 0) {
            answerGameViewInfo(handle, gameView)
        } else {
            // Not laid out yet: the size is known after the next layout pass.
            gameView.post { answerGameViewInfo(handle, gameView) }
        }
    }

    private fun answerGameViewInfo(handle: ISudFSMStateHandleProxy?, gameView: View?) {
        val model = GameViewInfoModel()
        model.view_size.width = gameView?.width ?: 0
        model.view_size.height = gameView?.height ?: 0
        getGameRect(model)
        ISudFSMStateHandleUtils.handleSuccess(handle, GSON.toJson(model))
    }

    override fun onGetGameCfg(handle: ISudFSMStateHandleProxy?, dataJson: String?) {
        ISudFSMStateHandleUtils.handleSuccess(handle, GSON.toJson(gameConfigModel))
    }
}
