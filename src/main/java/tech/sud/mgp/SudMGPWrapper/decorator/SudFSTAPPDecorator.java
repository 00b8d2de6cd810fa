/*
 * Wraps the app handle of one loaded game and forwards lifecycle calls and app states to the game
 * module returned by ZegoGameSdkManager.getZegoProxyInstance. The handle comes in through
 * setISudFSTAPP, and every forwarding method first copies the field into a local, doing nothing
 * (or returning null for the view) while it is null. The notifyAPPCommon helpers fill a state
 * model, and notifyStateChange serialises it with Gson before sending. destroyMG clears the field
 * before stopping and destroying, so later calls become no-ops.
 */
package tech.sud.mgp.SudMGPWrapper.decorator;

import android.view.View;

import com.google.gson.Gson;

import tech.sud.mgp.SudMGPWrapper.dynamic.ISudFSTAPPProxy;
import tech.sud.mgp.SudMGPWrapper.dynamic.ISudListenerNotifyStateChangeProxy;
import tech.sud.mgp.SudMGPWrapper.dynamic.IZegoGameProxy;
import tech.sud.mgp.SudMGPWrapper.dynamic.ZegoGameSdkManager;
import tech.sud.mgp.SudMGPWrapper.state.SudMGPAPPState;

/**
 * The app's side of a loaded game: it holds the game's app handle and sends the game the app's
 * states (seat, ready, playing, coins, frame rate) as JSON through the game module. Before a game
 * is loaded, or after it is destroyed, nothing is sent.
 */
public class SudFSTAPPDecorator {
    /**
     * One Gson instance is shared by every decorator; it is only used to serialise outgoing
     * payloads.
     */
    private static final Gson GSON = new Gson();

    private ISudFSTAPPProxy sudFSTAPP;

    /**
     * Looked up on every call rather than kept in a field, so each call uses whatever instance the
     * manager returns at that moment.
     */
    private static IZegoGameProxy proxy() {
        return ZegoGameSdkManager.getZegoProxyInstance();
    }

    public void setISudFSTAPP(ISudFSTAPPProxy sudFSTAPP) {
        this.sudFSTAPP = sudFSTAPP;
    }

    public ISudFSTAPPProxy getISudFSTAPP() {
        return sudFSTAPP;
    }

    public View getGameView() {
        // Reading the field once into a local means the null check and the call use the same
        // handle even if destroyMG clears the field in between.
        ISudFSTAPPProxy app = sudFSTAPP;
        return app == null ? null : proxy().getGameView(app);
    }

    public void startMG() {
        ISudFSTAPPProxy app = sudFSTAPP;
        if (app != null) {
            proxy().startMG(app);
        }
    }

    public void playMG() {
        ISudFSTAPPProxy app = sudFSTAPP;
        if (app != null) {
            proxy().playMG(app);
        }
    }

    public void pauseMG() {
        ISudFSTAPPProxy app = sudFSTAPP;
        if (app != null) {
            proxy().pauseMG(app);
        }
    }

    public void stopMG() {
        ISudFSTAPPProxy app = sudFSTAPP;
        if (app != null) {
            proxy().stopMG(app);
        }
    }

    /** Stops and destroys the loaded game; the handle is dropped. */
    public void destroyMG() {
        ISudFSTAPPProxy app = sudFSTAPP;
        // Clearing before the stop and destroy calls makes a repeated destroyMG, or any call made
        // meanwhile, see null; the boolean that destroyMG returns is ignored.
        sudFSTAPP = null;
        if (app != null) {
            proxy().stopMG(app);
            proxy().destroyMG(app);
        }
    }

    public void updateCode(String code, ISudListenerNotifyStateChangeProxy listener) {
        ISudFSTAPPProxy app = sudFSTAPP;
        if (app != null) {
            proxy().updateCode(app, code, listener);
        }
    }

    public void notifyStateChange(String state, Object payload, ISudListenerNotifyStateChangeProxy listener) {
        ISudFSTAPPProxy app = sudFSTAPP;
        if (app != null) {
            // payload becomes JSON here, so callers pass a model object, not JSON text; a String
            // payload would be sent as a quoted JSON string.
            proxy().notifyStateChange(app, state, GSON.toJson(payload), listener);
        }
    }

    /** Takes (isIn) or leaves a seat; a negative seatIndex lets the game choose one. */
    public void notifyAPPCommonSelfIn(boolean isIn, int seatIndex, boolean isCanKickOut, int teamId) {
        SudMGPAPPState.APPCommonSelfIn state = new SudMGPAPPState.APPCommonSelfIn();
        state.isIn = isIn;
        state.seatIndex = seatIndex;
        state.isCanKickOut = isCanKickOut;
        state.teamId = teamId;
        // The listener is null, so the game's answer to this state is not observed; the same holds
        // for every helper below.
        notifyStateChange(SudMGPAPPState.APP_COMMON_SELF_IN, state, null);
    }

    public void notifyAPPCommonSelfReady(boolean isReady) {
        SudMGPAPPState.APPCommonSelfReady state = new SudMGPAPPState.APPCommonSelfReady();
        state.isReady = isReady;
        notifyStateChange(SudMGPAPPState.APP_COMMON_SELF_READY, state, null);
    }

    public void notifyAPPCommonSelfPlaying(boolean isPlaying, String reportGameInfoExtras, String reportGameInfoKey) {
        SudMGPAPPState.APPCommonSelfPlaying state = new SudMGPAPPState.APPCommonSelfPlaying();
        state.isPlaying = isPlaying;
        state.reportGameInfoExtras = reportGameInfoExtras;
        state.reportGameInfoKey = reportGameInfoKey;
        notifyStateChange(SudMGPAPPState.APP_COMMON_SELF_PLAYING, state, null);
    }

    public void notifyAPPCommonGameScore(long score) {
        SudMGPAPPState.APPCommonGameScore state = new SudMGPAPPState.APPCommonGameScore();
        // score is a long and goes out as a JSON number with no range check.
        state.score = score;
        notifyStateChange(SudMGPAPPState.APP_COMMON_GAME_SCORE, state, null);
    }

    public void notifyAppCommonFps(int fps) {
        SudMGPAPPState.APPCommonFPS state = new SudMGPAPPState.APPCommonFPS();
        state.fps = fps;
        notifyStateChange(SudMGPAPPState.APP_COMMON_GAME_FPS, state, null);
    }
}
