/*
 * Declares one callback per game state; each default hands the listener itself, the state handle
 * and the parsed model to a static handler in MGStateHandleDecorator, so an implementation
 * overrides only the states it cares about. Player callbacks also take the userId the state
 * concerns and pass it on between handle and model. onGameStarted and onGameDestroyed do nothing
 * by default, and onExpireCode, onGetGameViewInfo and onGetGameCfg have no default, so every
 * implementation must write those three itself. An override replaces the default's handling unless
 * it also calls SudFSMMGListener.super with the same arguments.
 */
package tech.sud.mgp.SudMGPWrapper.decorator;

import tech.sud.mgp.SudMGPWrapper.dynamic.ISudFSMStateHandleProxy;
import tech.sud.mgp.SudMGPWrapper.state.SudMGPAPPState;
import tech.sud.mgp.SudMGPWrapper.state.SudMGPMGState;

/**
 * What the app does with a game's callbacks, one method a state (onGameX for game-wide states,
 * onPlayerX for a player's), each with the parsed payload. A state the app does not handle is
 * answered by MGStateHandleDecorator.
 */
public interface SudFSMMGListener {
    /**
     * The raw log text goes to the decorator's string handler unparsed; an override that does not
     * call the default keeps the log from reaching it.
     */
    default void onGameLog(String log) {
        MGStateHandleDecorator.handleStringEvent(this, log);
    }

    /**
     * The three numbers are passed positionally to a handler that takes three ints, in stage,
     * retCode, progress order; swapping two of them here would still compile but mislabel them.
     */
    default void onGameLoadingProgress(int stage, int retCode, int progress) {
        MGStateHandleDecorator.handleTripleInt(this, stage, retCode, progress);
    }

    /**
     * Empty default: nothing happens on start unless an implementation overrides this, and
     * MGStateHandleDecorator is not called.
     */
    default void onGameStarted() {
    }

    /**
     * Also empty, so any cleanup tied to the game's end has to live in an override; the decorator
     * is not told.
     */
    default void onGameDestroyed() {
    }

    /** The game's code has expired: the app fetches a new one and hands it to the game. */
    void onExpireCode(ISudFSMStateHandleProxy handle, String dataJson);

    /** The game asks for its view's size and safe rect. */
    void onGetGameViewInfo(ISudFSMStateHandleProxy handle, String dataJson);

    /** The game asks for its UI configuration. */
    void onGetGameCfg(ISudFSMStateHandleProxy handle, String dataJson);

    /**
     * From here on each default forwards the handle the state arrived with; an override that skips
     * the default takes on answering that handle itself, for example through
     * IZegoGameProxy.onSudFSMStateHandleSuccess or onSudFSMStateHandleFailure.
     */
    default void onGameMGCommonSelfClickReadyBtn(ISudFSMStateHandleProxy handle, SudMGPMGState.MGCommonSelfClickReadyBtn model) {
        MGStateHandleDecorator.handleSelfClickReadyBtn(this, handle, model);
    }

    default void onGameMGCommonSelfClickShareBtn(ISudFSMStateHandleProxy handle, SudMGPMGState.MGCommonSelfClickShareBtn model) {
        MGStateHandleDecorator.handleSelfClickShareBtn(this, handle, model);
    }

    default void onGameMGCommonSelfClickStartBtn(ISudFSMStateHandleProxy handle, SudMGPMGState.MGCommonSelfClickStartBtn model) {
        MGStateHandleDecorator.handleSelfClickStartBtn(this, handle, model);
    }

    /**
     * Although named for the self, this and the microphone state arrive as game-wide states with
     * no userId; the model alone carries their content.
     */
    default void onGameMGCommonSelfHeadphone(ISudFSMStateHandleProxy handle, SudMGPMGState.MGCommonSelfHeadphone model) {
        MGStateHandleDecorator.handleSelfHeadphone(this, handle, model);
    }

    default void onGameMGCommonSelfMicrophone(ISudFSMStateHandleProxy handle, SudMGPMGState.MGCommonSelfMicrophone model) {
        MGStateHandleDecorator.handleSelfMicrophone(this, handle, model);
    }

    /**
     * The handler takes a userId-shaped argument like the player handlers, but this state is
     * game-wide, so null is passed in that place and the handler gets no user.
     */
    default void onGameMGCommonGameCountdownTime(ISudFSMStateHandleProxy handle, SudMGPMGState.MGCommonGameCountdownTime model) {
        MGStateHandleDecorator.handleGameCountdownTime(this, handle, null, model);
    }

    /**
     * Player callbacks start here: userId sits between handle and model and is passed through
     * unchanged, so the handler can tell which player the state belongs to.
     */
    default void onPlayerMGCommonPlayerCaptain(ISudFSMStateHandleProxy handle, String userId, SudMGPMGState.MGCommonPlayerCaptain model) {
        MGStateHandleDecorator.handlePlayerCaptain(this, handle, userId, model);
    }

    default void onPlayerMGCommonPlayerChangeSeat(ISudFSMStateHandleProxy handle, String userId, SudMGPMGState.MGCommonPlayerChangeSeat model) {
        MGStateHandleDecorator.handlePlayerChangeSeat(this, handle, userId, model);
    }

    default void onPlayerMGCommonPlayerIn(ISudFSMStateHandleProxy handle, String userId, SudMGPMGState.MGCommonPlayerIn model) {
        MGStateHandleDecorator.handlePlayerIn(this, handle, userId, model);
    }

    default void onPlayerMGCommonPlayerOnline(ISudFSMStateHandleProxy handle, String userId, SudMGPMGState.MGCommonPlayerOnline model) {
        MGStateHandleDecorator.handlePlayerOnline(this, handle, userId, model);
    }

    default void onPlayerMGCommonPlayerPlaying(ISudFSMStateHandleProxy handle, String userId, SudMGPMGState.MGCommonPlayerPlaying model) {
        MGStateHandleDecorator.handlePlayerPlaying(this, handle, userId, model);
    }

    default void onPlayerMGCommonPlayerReady(ISudFSMStateHandleProxy handle, String userId, SudMGPMGState.MGCommonPlayerReady model) {
        MGStateHandleDecorator.handlePlayerReady(this, handle, userId, model);
    }

    /**
     * Unlike the Self click and headphone states above, these Self states arrive as player states
     * and so carry a userId.
     */
    default void onPlayerMGCommonSelfClickGamePlayerIcon(ISudFSMStateHandleProxy handle, String userId, SudMGPMGState.MGCommonSelfClickGamePlayerIcon model) {
        MGStateHandleDecorator.handleSelfClickGamePlayerIcon(this, handle, userId, model);
    }

    default void onPlayerMGCommonSelfDieStatus(ISudFSMStateHandleProxy handle, String userId, SudMGPMGState.MGCommonSelfDieStatus model) {
        MGStateHandleDecorator.handleSelfDieStatus(this, handle, userId, model);
    }

    default void onPlayerMGCommonSelfObStatus(ISudFSMStateHandleProxy handle, String userId, SudMGPMGState.MGCommonSelfObStatus model) {
        MGStateHandleDecorator.handleSelfObStatus(this, handle, userId, model);
    }

    default void onPlayerMGCommonSelfSelectStatus(ISudFSMStateHandleProxy handle, String userId, SudMGPMGState.MGCommonSelfSelectStatus model) {
        MGStateHandleDecorator.handleSelfSelectStatus(this, handle, userId, model);
    }

    default void onPlayerMGCommonSelfTurnStatus(ISudFSMStateHandleProxy handle, String userId, SudMGPMGState.MGCommonSelfTurnStatus model) {
        MGStateHandleDecorator.handleSelfTurnStatus(this, handle, userId, model);
    }

    /**
     * Each MGDG state has its own handler and the same handle, userId, model order; nothing is
     * shared between them here.
     */
    default void onPlayerMGDGErroranswer(ISudFSMStateHandleProxy handle, String userId, SudMGPMGState.MGDGErroranswer model) {
        MGStateHandleDecorator.handleDGErroranswer(this, handle, userId, model);
    }

    default void onPlayerMGDGPainting(ISudFSMStateHandleProxy handle, String userId, SudMGPMGState.MGDGPainting model) {
        MGStateHandleDecorator.handleDGPainting(this, handle, userId, model);
    }

    default void onPlayerMGDGScore(ISudFSMStateHandleProxy handle, String userId, SudMGPMGState.MGDGScore model) {
        MGStateHandleDecorator.handleDGScore(this, handle, userId, model);
    }

    default void onPlayerMGDGSelecting(ISudFSMStateHandleProxy handle, String userId, SudMGPMGState.MGDGSelecting model) {
        MGStateHandleDecorator.handleDGSelecting(this, handle, userId, model);
    }

    default void onPlayerMGDGTotalscore(ISudFSMStateHandleProxy handle, String userId, SudMGPMGState.MGDGTotalscore model) {
        MGStateHandleDecorator.handleDGTotalscore(this, handle, userId, model);
    }

    /**
     * Game-wide states resume here: only handle and model, no userId.
     */
    default void onGameMGCommonAPPCommonSelfXResp(ISudFSMStateHandleProxy handle, SudMGPMGState.MGCommonAPPCommonSelfXResp model) {
        MGStateHandleDecorator.handleSelfXResp(this, handle, model);
    }

    default void onGameMGCommonGameASR(ISudFSMStateHandleProxy handle, SudMGPMGState.MGCommonGameASR model) {
        MGStateHandleDecorator.handleGameASR(this, handle, model);
    }

    default void onGameMGCommonGameAddAIPlayers(ISudFSMStateHandleProxy handle, SudMGPMGState.MGCommonGameAddAIPlayers model) {
        MGStateHandleDecorator.handleGameAddAIPlayers(this, handle, model);
    }

    default void onGameMGCommonGameBgMusicState(ISudFSMStateHandleProxy handle, SudMGPMGState.MGCommonGameBgMusicState model) {
        MGStateHandleDecorator.handleGameBgMusicState(this, handle, model);
    }

    default void onGameMGCommonGameCreateOrder(ISudFSMStateHandleProxy handle, SudMGPMGState.MGCommonGameCreateOrder model) {
        MGStateHandleDecorator.handleGameCreateOrder(this, handle, model);
    }

    default void onGameMGCommonGameDiscoAction(ISudFSMStateHandleProxy handle, SudMGPMGState.MGCommonGameDiscoAction model) {
        MGStateHandleDecorator.handleGameDiscoAction(this, handle, model);
    }

    default void onGameMGCommonGameDiscoActionEnd(ISudFSMStateHandleProxy handle, SudMGPMGState.MGCommonGameDiscoActionEnd model) {
        MGStateHandleDecorator.handleGameDiscoActionEnd(this, handle, model);
    }

    /**
     * The payload is parsed into SudMGPAPPState.APPCommonFPS, the same type
     * SudFSTAPPDecorator.notifyAppCommonFps sends, not a SudMGPMGState model like its neighbours.
     */
    default void onGameMGCommonGameFPS(ISudFSMStateHandleProxy handle, SudMGPAPPState.APPCommonFPS model) {
        MGStateHandleDecorator.handleAPPCommonFPS(this, handle, model);
    }

    default void onGameMGCommonGameGetScore(ISudFSMStateHandleProxy handle, SudMGPMGState.MGCommonGameGetScore model) {
        MGStateHandleDecorator.handleGameGetScore(this, handle, model);
    }

    default void onGameMGCommonGameNetworkState(ISudFSMStateHandleProxy handle, SudMGPMGState.MGCommonGameNetworkState model) {
        MGStateHandleDecorator.handleGameNetworkState(this, handle, model);
    }

    /**
     * Setting and getting a score go to separate handlers; this default does not call
     * onGameMGCommonGameGetScore or any other callback of the listener itself.
     */
    default void onGameMGCommonGameSetScore(ISudFSMStateHandleProxy handle, SudMGPMGState.MGCommonGameSetScore model) {
        MGStateHandleDecorator.handleGameSetScore(this, handle, model);
    }

    /**
     * An override that only reads the settle result should still call the default if the
     * decorator's handling of the handle is wanted.
     */
    default void onGameMGCommonGameSettle(ISudFSMStateHandleProxy handle, SudMGPMGState.MGCommonGameSettle model) {
        MGStateHandleDecorator.handleGameSettle(this, handle, model);
    }

    default void onGameMGCommonGameSound(ISudFSMStateHandleProxy handle, SudMGPMGState.MGCommonGameSound model) {
        MGStateHandleDecorator.handleGameSound(this, handle, model);
    }

    default void onGameMGCommonGameSoundList(ISudFSMStateHandleProxy handle, SudMGPMGState.MGCommonGameSoundList model) {
        MGStateHandleDecorator.handleGameSoundList(this, handle, model);
    }

    default void onGameMGCommonGameSoundState(ISudFSMStateHandleProxy handle, SudMGPMGState.MGCommonGameSoundState model) {
        MGStateHandleDecorator.handleGameSoundState(this, handle, model);
    }

    /**
     * Only the parsed model is passed on; the state name and the raw JSON it was parsed from are
     * not available here.
     */
    default void onGameMGCommonGameState(ISudFSMStateHandleProxy handle, SudMGPMGState.MGCommonGameState model) {
        MGStateHandleDecorator.handleGameState(this, handle, model);
    }

    default void onGameMGCommonKeyWordToHit(ISudFSMStateHandleProxy handle, SudMGPMGState.MGCommonKeyWordToHit model) {
        MGStateHandleDecorator.handleKeyWordToHit(this, handle, model);
    }

    default void onGameMGCommonPlayerRoleId(ISudFSMStateHandleProxy handle, SudMGPMGState.MGCommonPlayerRoleId model) {
        MGStateHandleDecorator.handlePlayerRoleId(this, handle, model);
    }

    default void onGameMGCommonPublicMessage(ISudFSMStateHandleProxy handle, SudMGPMGState.MGCommonPublicMessage model) {
        MGStateHandleDecorator.handlePublicMessage(this, handle, model);
    }

    default void onGameMGCommonSelfClickCancelJoinBtn(ISudFSMStateHandleProxy handle, SudMGPMGState.MGCommonSelfClickCancelJoinBtn model) {
        MGStateHandleDecorator.handleSelfClickCancelJoinBtn(this, handle, model);
    }

    default void onGameMGCommonSelfClickCancelReadyBtn(ISudFSMStateHandleProxy handle, SudMGPMGState.MGCommonSelfClickCancelReadyBtn model) {
        MGStateHandleDecorator.handleSelfClickCancelReadyBtn(this, handle, model);
    }

    default void onGameMGCommonSelfClickGameSettleAgainBtn(ISudFSMStateHandleProxy handle, SudMGPMGState.MGCommonSelfClickGameSettleAgainBtn model) {
        MGStateHandleDecorator.handleSelfClickGameSettleAgainBtn(this, handle, model);
    }

    default void onGameMGCommonSelfClickGameSettleCloseBtn(ISudFSMStateHandleProxy handle, SudMGPMGState.MGCommonSelfClickGameSettleCloseBtn model) {
        MGStateHandleDecorator.handleSelfClickGameSettleCloseBtn(this, handle, model);
    }

    /**
     * Last of the defaults; a new state needs both a method here and a matching handler in
     * MGStateHandleDecorator, or it gets no default handling.
     */
    default void onGameMGCommonSelfClickJoinBtn(ISudFSMStateHandleProxy handle, SudMGPMGState.MGCommonSelfClickJoinBtn model) {
        MGStateHandleDecorator.handleSelfClickJoinBtn(this, handle, model);
    }
}
