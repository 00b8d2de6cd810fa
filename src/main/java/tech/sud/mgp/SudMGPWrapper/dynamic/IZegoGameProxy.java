/*
 * Declares the whole surface the app uses of the game module: starting the SDK, loading a game to
 * get an app handle, lifecycle and audio calls on that handle, state exchange in both directions,
 * and the answers to state handles. It extends both handle interfaces, so the entry object itself
 * can also be passed where a state handle or an app handle is expected.
 */
package tech.sud.mgp.SudMGPWrapper.dynamic;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.nio.ByteBuffer;

/**
 * The game module's entry, loaded by name (ZegoGameSdkManager): it starts the game SDK, loads a
 * game into an app handle (ISudFSTAPPProxy) and drives it, and answers the game's state handles.
 */
public interface IZegoGameProxy extends ISudFSMStateHandleProxy, ISudFSTAPPProxy {
    void onSudFSMStateHandleFailure(ISudFSMStateHandleProxy handle, String errMsg);

    void onSudFSMStateHandleSuccess(ISudFSMStateHandleProxy handle, String resultJson);

    Object getStateHandleObject();

    Object getSudFSTAPPObject();

    void initSDK(Context context, String appId, String appKey, boolean isTestEnv, ISudListenerInitSDKProxy listener);

    /**
     * Returns the handle that every per-game method below takes; fsmProxy receives that game's
     * callbacks.
     */
    ISudFSTAPPProxy loadMG(Activity activity, String userId, String roomId, String code, long gameId,
                           String language, ISudFSMMGProxy fsmProxy);

    void playMG(ISudFSTAPPProxy app);

    void pauseMG(ISudFSTAPPProxy app);

    void reloadMG(ISudFSTAPPProxy app);

    void pushAudio(ISudFSTAPPProxy app, ByteBuffer audioBuffer, int length);

    /**
     * The only lifecycle call that reports a result; SudFSTAPPDecorator calls stopMG before it.
     */
    boolean destroyMG(ISudFSTAPPProxy app);

    void startMG(ISudFSTAPPProxy app);

    void stopMG(ISudFSTAPPProxy app);

    void updateCode(ISudFSTAPPProxy app, String code, ISudListenerNotifyStateChangeProxy listener);

    void notifyStateChange(ISudFSTAPPProxy app, String state, String dataJson, ISudListenerNotifyStateChangeProxy listener);

    String getGameState(ISudFSTAPPProxy app, String key);

    String getPlayerState(ISudFSTAPPProxy app, String userId, String key);

    View getGameView(ISudFSTAPPProxy app);
}
