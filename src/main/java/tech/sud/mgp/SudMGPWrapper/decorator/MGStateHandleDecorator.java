/*
 * Static handlers that answer game-state callbacks, one method per message type, each taking a
 * payload class from SudMGPMGState or SudMGPAPPState. Every handler that receives an
 * ISudFSMStateHandleProxy passes it straight to ISudFSMStateHandleUtils.handleSuccess and returns.
 * None of them reads the listener, the user or game id, or the payload, so the reply is the same
 * whatever the message carries. The two handlers without a state handle, handleTripleInt and
 * handleStringEvent, have empty bodies. The class keeps no fields, so calls share no state and may
 * come in any order.
 */
package tech.sud.mgp.SudMGPWrapper.decorator;

import tech.sud.mgp.SudMGPWrapper.dynamic.ISudFSMStateHandleProxy;
import tech.sud.mgp.SudMGPWrapper.state.SudMGPAPPState;
import tech.sud.mgp.SudMGPWrapper.state.SudMGPMGState;
import tech.sud.mgp.SudMGPWrapper.utils.ISudFSMStateHandleUtils;

/**
 * Final and made only of static methods, so callers reach the handlers through the class name.
 * Because nothing is stored, a call never changes what a later call does.
 */
public final class MGStateHandleDecorator {
    /**
     * Replies success to the ready-button click. Neither selfClickReadyBtn nor listener is
     * dereferenced, so a null payload or listener does not fail here; only stateHandle is handed
     * on, as received.
     */
    public static void handleSelfClickReadyBtn(
            SudFSMMGListener listener,
            ISudFSMStateHandleProxy stateHandle,
            SudMGPMGState.MGCommonSelfClickReadyBtn selfClickReadyBtn
    ) {
        ISudFSMStateHandleUtils.handleSuccess(stateHandle);
    }

    /**
     * The share-button click gets the same success reply as the other click handlers. Any handling
     * added here would read selfClickShareBtn; keeping the handleSuccess call keeps the reply this
     * method gives today.
     */
    public static void handleSelfClickShareBtn(
            SudFSMMGListener listener,
            ISudFSMStateHandleProxy stateHandle,
            SudMGPMGState.MGCommonSelfClickShareBtn selfClickShareBtn
    ) {
        ISudFSMStateHandleUtils.handleSuccess(stateHandle);
    }

    /**
     * The start-button click is answered the same way whether or not selfClickStartBtn holds data.
     */
    public static void handleSelfClickStartBtn(
            SudFSMMGListener listener,
            ISudFSMStateHandleProxy stateHandle,
            SudMGPMGState.MGCommonSelfClickStartBtn selfClickStartBtn
    ) {
        ISudFSMStateHandleUtils.handleSuccess(stateHandle);
    }

    /**
     * The headphone report is acknowledged with success only; no headphone setting is changed or
     * stored in this class.
     */
    public static void handleSelfHeadphone(
            SudFSMMGListener listener,
            ISudFSMStateHandleProxy stateHandle,
            SudMGPMGState.MGCommonSelfHeadphone selfHeadphone
    ) {
        ISudFSMStateHandleUtils.handleSuccess(stateHandle);
    }

    /**
     * The microphone report is handled exactly like the headphone one: success is reported and the
     * payload is left untouched.
     */
    public static void handleSelfMicrophone(
            SudFSMMGListener listener,
            ISudFSMStateHandleProxy stateHandle,
            SudMGPMGState.MGCommonSelfMicrophone selfMicrophone
    ) {
        ISudFSMStateHandleUtils.handleSuccess(stateHandle);
    }

    /**
     * Here gameID sits between stateHandle and the payload, unlike in the click handlers above. It
     * is not read, so any value, null included, gives the same success reply.
     */
    public static void handleGameCountdownTime(
            SudFSMMGListener listener,
            ISudFSMStateHandleProxy stateHandle,
            String gameID,
            SudMGPMGState.MGCommonGameCountdownTime gameCountdownTime
    ) {
        ISudFSMStateHandleUtils.handleSuccess(stateHandle);
    }

    /**
     * From here through handleDGTotalscore every handler takes a userID before the payload. The id
     * is not checked, so the captain message is acknowledged for any user.
     */
    public static void handlePlayerCaptain(
            SudFSMMGListener listener,
            ISudFSMStateHandleProxy stateHandle,
            String userID,
            SudMGPMGState.MGCommonPlayerCaptain playerCaptain
    ) {
        ISudFSMStateHandleUtils.handleSuccess(stateHandle);
    }

    /**
     * A seat change is acknowledged without updating any seat record, since the class holds none
     * to update.
     */
    public static void handlePlayerChangeSeat(
            SudFSMMGListener listener,
            ISudFSMStateHandleProxy stateHandle,
            String userID,
            SudMGPMGState.MGCommonPlayerChangeSeat playerChangeSeat
    ) {
        ISudFSMStateHandleUtils.handleSuccess(stateHandle);
    }

    /**
     * The player-in message is acknowledged the same way whatever the payload reports about the
     * player.
     */
    public static void handlePlayerIn(
            SudFSMMGListener listener,
            ISudFSMStateHandleProxy stateHandle,
            String userID,
            SudMGPMGState.MGCommonPlayerIn playerIn
    ) {
        ISudFSMStateHandleUtils.handleSuccess(stateHandle);
    }

    /**
     * Online state gets a success reply; userID and playerOnline do not influence it.
     */
    public static void handlePlayerOnline(
            SudFSMMGListener listener,
            ISudFSMStateHandleProxy stateHandle,
            String userID,
            SudMGPMGState.MGCommonPlayerOnline playerOnline
    ) {
        ISudFSMStateHandleUtils.handleSuccess(stateHandle);
    }

    /**
     * The playing-state message follows the same pattern: one handleSuccess call on stateHandle,
     * nothing else.
     */
    public static void handlePlayerPlaying(
            SudFSMMGListener listener,
            ISudFSMStateHandleProxy stateHandle,
            String userID,
            SudMGPMGState.MGCommonPlayerPlaying playerPlaying
    ) {
        ISudFSMStateHandleUtils.handleSuccess(stateHandle);
    }

    /**
     * The ready state of userID is not recorded; the method only reports success.
     */
    public static void handlePlayerReady(
            SudFSMMGListener listener,
            ISudFSMStateHandleProxy stateHandle,
            String userID,
            SudMGPMGState.MGCommonPlayerReady playerReady
    ) {
        ISudFSMStateHandleUtils.handleSuccess(stateHandle);
    }

    /**
     * A click on a player icon is acknowledged for whatever userID is supplied, with no lookup of
     * that user.
     */
    public static void handleSelfClickGamePlayerIcon(
            SudFSMMGListener listener,
            ISudFSMStateHandleProxy stateHandle,
            String userID,
            SudMGPMGState.MGCommonSelfClickGamePlayerIcon selfClickGamePlayerIcon
    ) {
        ISudFSMStateHandleUtils.handleSuccess(stateHandle);
    }

    /**
     * The die status is passed over, and stateHandle alone decides what handleSuccess is given.
     */
    public static void handleSelfDieStatus(
            SudFSMMGListener listener,
            ISudFSMStateHandleProxy stateHandle,
            String userID,
            SudMGPMGState.MGCommonSelfDieStatus selfDieStatus
    ) {
        ISudFSMStateHandleUtils.handleSuccess(stateHandle);
    }

    /**
     * The ob status is acknowledged with the same single call as the other self-status handlers.
     */
    public static void handleSelfObStatus(
            SudFSMMGListener listener,
            ISudFSMStateHandleProxy stateHandle,
            String userID,
            SudMGPMGState.MGCommonSelfObStatus selfObStatus
    ) {
        ISudFSMStateHandleUtils.handleSuccess(stateHandle);
    }

    /**
     * The select status gets a success reply regardless of selfSelectStatus.
     */
    public static void handleSelfSelectStatus(
            SudFSMMGListener listener,
            ISudFSMStateHandleProxy stateHandle,
            String userID,
            SudMGPMGState.MGCommonSelfSelectStatus selfSelectStatus
    ) {
        ISudFSMStateHandleUtils.handleSuccess(stateHandle);
    }

    /**
     * The turn status is acknowledged without reading whose turn the payload names.
     */
    public static void handleSelfTurnStatus(
            SudFSMMGListener listener,
            ISudFSMStateHandleProxy stateHandle,
            String userID,
            SudMGPMGState.MGCommonSelfTurnStatus selfTurnStatus
    ) {
        ISudFSMStateHandleUtils.handleSuccess(stateHandle);
    }

    /**
     * The first of five DG handlers, all keeping the userID-then-payload order. A wrong-answer
     * message still gets a success reply, because the payload is not examined.
     */
    public static void handleDGErroranswer(
            SudFSMMGListener listener,
            ISudFSMStateHandleProxy stateHandle,
            String userID,
            SudMGPMGState.MGDGErroranswer dgErroranswer
    ) {
        ISudFSMStateHandleUtils.handleSuccess(stateHandle);
    }

    /**
     * The painting message is acknowledged with success; dgPainting is not read.
     */
    public static void handleDGPainting(
            SudFSMMGListener listener,
            ISudFSMStateHandleProxy stateHandle,
            String userID,
            SudMGPMGState.MGDGPainting dgPainting
    ) {
        ISudFSMStateHandleUtils.handleSuccess(stateHandle);
    }

    /**
     * The score in dgScore is not read or summed here; the reply is success.
     */
    public static void handleDGScore(
            SudFSMMGListener listener,
            ISudFSMStateHandleProxy stateHandle,
            String userID,
            SudMGPMGState.MGDGScore dgScore
    ) {
        ISudFSMStateHandleUtils.handleSuccess(stateHandle);
    }

    /**
     * The selecting message is acknowledged the same way as the other DG handlers.
     */
    public static void handleDGSelecting(
            SudFSMMGListener listener,
            ISudFSMStateHandleProxy stateHandle,
            String userID,
            SudMGPMGState.MGDGSelecting dgSelecting
    ) {
        ISudFSMStateHandleUtils.handleSuccess(stateHandle);
    }

    /**
     * The last handler with a userID parameter. The total score is not read, and success is
     * reported.
     */
    public static void handleDGTotalscore(
            SudFSMMGListener listener,
            ISudFSMStateHandleProxy stateHandle,
            String userID,
            SudMGPMGState.MGDGTotalscore dgTotalscore
    ) {
        ISudFSMStateHandleUtils.handleSuccess(stateHandle);
    }

    /**
     * Takes three ints and no state handle, so no reply is produced. The body is empty and the
     * call returns at once with no effect.
     */
    public static void handleTripleInt(SudFSMMGListener listener, int a, int b, int c) {
    }

    /**
     * Like handleTripleInt, it receives only the listener and a string. It does nothing with
     * either, and no success reply is produced for this event.
     */
    public static void handleStringEvent(SudFSMMGListener listener, String str) {
    }

    /**
     * The payload type comes from the MGCommonAPPCommon group, yet the reply is the same
     * handleSuccess call.
     */
    public static void handleSelfXResp(
            SudFSMMGListener listener,
            ISudFSMStateHandleProxy stateHandle,
            SudMGPMGState.MGCommonAPPCommonSelfXResp selfXResp
    ) {
        ISudFSMStateHandleUtils.handleSuccess(stateHandle);
    }

    /**
     * The asr payload is not examined; success is reported on every call.
     */
    public static void handleGameASR(SudFSMMGListener listener,
                                     ISudFSMStateHandleProxy stateHandle,
                                     SudMGPMGState.MGCommonGameASR asr) {
        ISudFSMStateHandleUtils.handleSuccess(stateHandle);
    }

    /**
     * Success is reported even though nothing here acts on param.
     */
    public static void handleGameAddAIPlayers(
            SudFSMMGListener listener,
            ISudFSMStateHandleProxy stateHandle,
            SudMGPMGState.MGCommonGameAddAIPlayers param
    ) {
        ISudFSMStateHandleUtils.handleSuccess(stateHandle);
    }

    public static void handleGameBgMusicState(
            SudFSMMGListener listener,
            ISudFSMStateHandleProxy stateHandle,
            SudMGPMGState.MGCommonGameBgMusicState param
    ) {
        ISudFSMStateHandleUtils.handleSuccess(stateHandle);
    }

    /**
     * For order creation, success is reported without looking at param, so the reply carries
     * nothing from the order.
     */
    public static void handleGameCreateOrder(
            SudFSMMGListener listener,
            ISudFSMStateHandleProxy stateHandle,
            SudMGPMGState.MGCommonGameCreateOrder param
    ) {
        ISudFSMStateHandleUtils.handleSuccess(stateHandle);
    }

    public static void handleGameDiscoAction(
            SudFSMMGListener listener,
            ISudFSMStateHandleProxy stateHandle,
            SudMGPMGState.MGCommonGameDiscoAction param
    ) {
        ISudFSMStateHandleUtils.handleSuccess(stateHandle);
    }

    public static void handleGameDiscoActionEnd(
            SudFSMMGListener listener,
            ISudFSMStateHandleProxy stateHandle,
            SudMGPMGState.MGCommonGameDiscoActionEnd param
    ) {
        ISudFSMStateHandleUtils.handleSuccess(stateHandle);
    }

    /**
     * The only handler whose payload comes from SudMGPAPPState rather than SudMGPMGState. It still
     * ends in the same success call.
     */
    public static void handleAPPCommonFPS(SudFSMMGListener listener,
                                          ISudFSMStateHandleProxy stateHandle,
                                          SudMGPAPPState.APPCommonFPS fps) {
        ISudFSMStateHandleUtils.handleSuccess(stateHandle);
    }

    public static void handleGameGetScore(SudFSMMGListener listener,
                                          ISudFSMStateHandleProxy stateHandle,
                                          SudMGPMGState.MGCommonGameGetScore gameGetScore) {
        ISudFSMStateHandleUtils.handleSuccess(stateHandle);
    }

    public static void handleGameNetworkState(SudFSMMGListener listener,
                                              ISudFSMStateHandleProxy stateHandle,
                                              SudMGPMGState.MGCommonGameNetworkState gameNetworkState) {
        ISudFSMStateHandleUtils.handleSuccess(stateHandle);
    }

    public static void handleGameSetScore(SudFSMMGListener listener,
                                          ISudFSMStateHandleProxy stateHandle,
                                          SudMGPMGState.MGCommonGameSetScore gameSetScore) {
        ISudFSMStateHandleUtils.handleSuccess(stateHandle);
    }

    /**
     * The settle message is answered with success; gameSettle is not read.
     */
    public static void handleGameSettle(SudFSMMGListener listener,
                                        ISudFSMStateHandleProxy stateHandle,
                                        SudMGPMGState.MGCommonGameSettle gameSettle) {
        ISudFSMStateHandleUtils.handleSuccess(stateHandle);
    }

    public static void handleGameSound(SudFSMMGListener listener,
                                       ISudFSMStateHandleProxy stateHandle,
                                       SudMGPMGState.MGCommonGameSound gameSound) {
        ISudFSMStateHandleUtils.handleSuccess(stateHandle);
    }

    public static void handleGameSoundList(SudFSMMGListener listener,
                                           ISudFSMStateHandleProxy stateHandle,
                                           SudMGPMGState.MGCommonGameSoundList gameSoundList) {
        ISudFSMStateHandleUtils.handleSuccess(stateHandle);
    }

    public static void handleGameSoundState(SudFSMMGListener listener,
                                            ISudFSMStateHandleProxy stateHandle,
                                            SudMGPMGState.MGCommonGameSoundState gameSoundState) {
        ISudFSMStateHandleUtils.handleSuccess(stateHandle);
    }

    /**
     * A change of game state is acknowledged and not stored anywhere.
     */
    public static void handleGameState(SudFSMMGListener listener,
                                       ISudFSMStateHandleProxy stateHandle,
                                       SudMGPMGState.MGCommonGameState gameState) {
        ISudFSMStateHandleUtils.handleSuccess(stateHandle);
    }

    public static void handleKeyWordToHit(SudFSMMGListener listener,
                                          ISudFSMStateHandleProxy stateHandle,
                                          SudMGPMGState.MGCommonKeyWordToHit keyWordToHit) {
        ISudFSMStateHandleUtils.handleSuccess(stateHandle);
    }

    public static void handlePlayerRoleId(SudFSMMGListener listener,
                                          ISudFSMStateHandleProxy stateHandle,
                                          SudMGPMGState.MGCommonPlayerRoleId playerRoleId) {
        ISudFSMStateHandleUtils.handleSuccess(stateHandle);
    }

    public static void handlePublicMessage(SudFSMMGListener listener,
                                           ISudFSMStateHandleProxy stateHandle,
                                           SudMGPMGState.MGCommonPublicMessage publicMessage) {
        ISudFSMStateHandleUtils.handleSuccess(stateHandle);
    }

    /**
     * Cancel-join and the click handlers after it follow the same rule: one handleSuccess call,
     * whatever the payload holds.
     */
    public static void handleSelfClickCancelJoinBtn(SudFSMMGListener listener,
                                                    ISudFSMStateHandleProxy stateHandle,
                                                    SudMGPMGState.MGCommonSelfClickCancelJoinBtn selfClickCancelJoinBtn) {
        ISudFSMStateHandleUtils.handleSuccess(stateHandle);
    }

    public static void handleSelfClickCancelReadyBtn(SudFSMMGListener listener,
                                                     ISudFSMStateHandleProxy stateHandle,
                                                     SudMGPMGState.MGCommonSelfClickCancelReadyBtn selfClickCancelReadyBtn) {
        ISudFSMStateHandleUtils.handleSuccess(stateHandle);
    }

    public static void handleSelfClickGameSettleAgainBtn(SudFSMMGListener listener,
                                                         ISudFSMStateHandleProxy stateHandle,
                                                         SudMGPMGState.MGCommonSelfClickGameSettleAgainBtn selfClickGameSettleAgainBtn) {
        ISudFSMStateHandleUtils.handleSuccess(stateHandle);
    }

    public static void handleSelfClickGameSettleCloseBtn(SudFSMMGListener listener,
                                                         ISudFSMStateHandleProxy stateHandle,
                                                         SudMGPMGState.MGCommonSelfClickGameSettleCloseBtn selfClickGameSettleCloseBtn) {
        ISudFSMStateHandleUtils.handleSuccess(stateHandle);
    }

    /**
     * The last handler; like every other one that takes a state handle, it passes that handle to
     * handleSuccess.
     */
    public static void handleSelfClickJoinBtn(SudFSMMGListener listener,
                                              ISudFSMStateHandleProxy stateHandle,
                                              SudMGPMGState.MGCommonSelfClickJoinBtn selfClickJoinBtn) {
        ISudFSMStateHandleUtils.handleSuccess(stateHandle);
    }
}
