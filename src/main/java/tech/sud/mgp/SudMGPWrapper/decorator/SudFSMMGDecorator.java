/*
 * Sits between the game module and one SudFSMMGListener, turning each callback's state name and
 * JSON payload into a typed model and a call on the listener method for that state. Player
 * callbacks first update two pieces of shared state, the seated players and the captain, under
 * this object's monitor, and only then dispatch to the listener. Parsing and listener calls happen
 * outside the lock. Each callback reads the listener field once, so setSudFSMMGListener and
 * destroy may run concurrently with callbacks. For callbacks that carry a handle, the handle is
 * answered with success whenever no listener method receives it.
 */
package tech.sud.mgp.SudMGPWrapper.decorator;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.LinkedHashMap;
import java.util.Map;

import tech.sud.mgp.SudMGPWrapper.dynamic.ISudFSMMGProxy;
import tech.sud.mgp.SudMGPWrapper.dynamic.ISudFSMStateHandleProxy;
import tech.sud.mgp.SudMGPWrapper.state.SudMGPAPPState;
import tech.sud.mgp.SudMGPWrapper.state.SudMGPMGState;
import tech.sud.mgp.SudMGPWrapper.utils.ISudFSMStateHandleUtils;

/**
 * Receives a game's callbacks from the game module, parses each state's JSON payload and hands it
 * to the listener's method for that state. It also keeps what the players' states tell: who has
 * taken a seat, and who the captain is. A state with no listener method is answered with success.
 */
public class SudFSMMGDecorator implements ISudFSMMGProxy {
    /**
     * A single shared Gson instance parses every payload in parse, whatever its target type.
     */
    private static final Gson GSON = new Gson();

    /**
     * This field is written without the monitor and read once per callback into a local variable.
     * A null value means the handle callbacks are answered with success and the plain callbacks do
     * nothing.
     */
    private SudFSMMGListener listener;
    /**
     * Holds user ids that reported being seated, keyed to the payload that said so. LinkedHashMap
     * keeps the order in which users first took a seat; a repeated seat message replaces the
     * payload but keeps the user's position.
     */
    private final Map<String, SudMGPMGState.MGCommonPlayerIn> playerInMap = new LinkedHashMap<>();
    /**
     * This holds the user id from the latest captain message that carried isCaptain, or null after
     * destroy or after that same user reports it is no longer captain.
     */
    private String captainUserId;

    /**
     * The listener is read once at the start of each callback, so a callback already in flight
     * keeps using the listener it read.
     */
    public void setSudFSMMGListener(SudFSMMGListener listener) {
        this.listener = listener;
    }

    /** How many players have taken a seat. */
    public synchronized int getPlayerInNumber() {
        return playerInMap.size();
    }

    public synchronized boolean playerIsIn(String userId) {
        return playerInMap.containsKey(userId);
    }

    public synchronized String getCaptainUserId() {
        return captainUserId;
    }

    /** Forgets the players of the game that was loaded, and stops handing on callbacks. */
    public synchronized void destroy() {
        playerInMap.clear();
        captainUserId = null;
        listener = null;
    }

    /**
     * Gson returns null for a null or empty payload, and a JsonSyntaxException covers malformed
     * text. In both cases the fallback is a default instance made through the no-argument
     * constructor. The method returns null only when that reflective construction fails, so
     * listeners normally get a non-null model with default field values.
     */
    private static <T> T parse(String dataJson, Class<T> type) {
        try {
            T model = GSON.fromJson(dataJson, type);
            if (model != null) {
                return model;
            }
        } catch (JsonSyntaxException ignored) {
            // An unreadable payload is handed on as an empty one.
        }
        try {
            return type.newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    @Override
    public void onGameLog(String log) {
        // Copying the field to a local stops a concurrent destroy from turning the null check and
        // the call into a null dereference.
        SudFSMMGListener listener = this.listener;
        if (listener != null) {
            listener.onGameLog(log);
        }
    }

    @Override
    public void onGameLoadingProgress(int stage, int retCode, int progress) {
        // Loading progress carries no handle, so nothing has to be answered when there is no
        // listener.
        SudFSMMGListener listener = this.listener;
        if (listener != null) {
            listener.onGameLoadingProgress(stage, retCode, progress);
        }
    }

    @Override
    public void onGameStarted() {
        SudFSMMGListener listener = this.listener;
        if (listener != null) {
            listener.onGameStarted();
        }
    }

    @Override
    public void onGameDestroyed() {
        SudFSMMGListener listener = this.listener;
        if (listener != null) {
            listener.onGameDestroyed();
        }
    }

    @Override
    public void onExpireCode(ISudFSMStateHandleProxy handle, String dataJson) {
        SudFSMMGListener listener = this.listener;
        if (listener != null) {
            // The payload is passed on as raw JSON, not parsed, for this and the next two handle
            // callbacks.
            listener.onExpireCode(handle, dataJson);
        } else {
            // Without a listener, the handle is still answered, with success.
            ISudFSMStateHandleUtils.handleSuccess(handle);
        }
    }

    @Override
    public void onGetGameViewInfo(ISudFSMStateHandleProxy handle, String dataJson) {
        SudFSMMGListener listener = this.listener;
        if (listener != null) {
            listener.onGetGameViewInfo(handle, dataJson);
        } else {
            ISudFSMStateHandleUtils.handleSuccess(handle);
        }
    }

    @Override
    public void onGetGameCfg(ISudFSMStateHandleProxy handle, String dataJson) {
        SudFSMMGListener listener = this.listener;
        if (listener != null) {
            listener.onGetGameCfg(handle, dataJson);
        } else {
            ISudFSMStateHandleUtils.handleSuccess(handle);
        }
    }

    @Override
    public void onGameStateChange(ISudFSMStateHandleProxy handle, String state, String dataJson) {
        SudFSMMGListener listener = this.listener;
        // A null state is answered before the switch, because switching on a null String throws
        // NullPointerException.
        if (listener == null || state == null) {
            ISudFSMStateHandleUtils.handleSuccess(handle);
            return;
        }
        // Each matched case hands the handle to the listener, which then owns answering it. This
        // method answers the handle itself only for unmatched states and when no listener is set.
        switch (state) {
            case SudMGPMGState.MG_COMMON_SELF_CLICK_READY_BTN:
                listener.onGameMGCommonSelfClickReadyBtn(handle, parse(dataJson, SudMGPMGState.MGCommonSelfClickReadyBtn.class));
                break;
            case SudMGPMGState.MG_COMMON_SELF_CLICK_SHARE_BTN:
                listener.onGameMGCommonSelfClickShareBtn(handle, parse(dataJson, SudMGPMGState.MGCommonSelfClickShareBtn.class));
                break;
            case SudMGPMGState.MG_COMMON_SELF_CLICK_START_BTN:
                listener.onGameMGCommonSelfClickStartBtn(handle, parse(dataJson, SudMGPMGState.MGCommonSelfClickStartBtn.class));
                break;
            case SudMGPMGState.MG_COMMON_SELF_HEADPHONE:
                listener.onGameMGCommonSelfHeadphone(handle, parse(dataJson, SudMGPMGState.MGCommonSelfHeadphone.class));
                break;
            case SudMGPMGState.MG_COMMON_SELF_MICROPHONE:
                listener.onGameMGCommonSelfMicrophone(handle, parse(dataJson, SudMGPMGState.MGCommonSelfMicrophone.class));
                break;
            case SudMGPMGState.MG_COMMON_GAME_COUNTDOWN_TIME:
                listener.onGameMGCommonGameCountdownTime(handle, parse(dataJson, SudMGPMGState.MGCommonGameCountdownTime.class));
                break;
            case SudMGPMGState.MG_COMMON_APP_COMMON_SELF_X_RESP:
                listener.onGameMGCommonAPPCommonSelfXResp(handle, parse(dataJson, SudMGPMGState.MGCommonAPPCommonSelfXResp.class));
                break;
            case SudMGPMGState.MG_COMMON_GAME_ASR:
                listener.onGameMGCommonGameASR(handle, parse(dataJson, SudMGPMGState.MGCommonGameASR.class));
                break;
            case SudMGPMGState.MG_COMMON_GAME_ADD_AI_PLAYERS:
                listener.onGameMGCommonGameAddAIPlayers(handle, parse(dataJson, SudMGPMGState.MGCommonGameAddAIPlayers.class));
                break;
            case SudMGPMGState.MG_COMMON_GAME_BG_MUSIC_STATE:
                listener.onGameMGCommonGameBgMusicState(handle, parse(dataJson, SudMGPMGState.MGCommonGameBgMusicState.class));
                break;
            case SudMGPMGState.MG_COMMON_GAME_CREATE_ORDER:
                listener.onGameMGCommonGameCreateOrder(handle, parse(dataJson, SudMGPMGState.MGCommonGameCreateOrder.class));
                break;
            case SudMGPMGState.MG_COMMON_GAME_DISCO_ACTION:
                listener.onGameMGCommonGameDiscoAction(handle, parse(dataJson, SudMGPMGState.MGCommonGameDiscoAction.class));
                break;
            case SudMGPMGState.MG_COMMON_GAME_DISCO_ACTION_END:
                listener.onGameMGCommonGameDiscoActionEnd(handle, parse(dataJson, SudMGPMGState.MGCommonGameDiscoActionEnd.class));
                break;
            case SudMGPMGState.MG_COMMON_GAME_FPS:
                // This state's payload is parsed into SudMGPAPPState.APPCommonFPS rather than a
                // type from SudMGPMGState.
                listener.onGameMGCommonGameFPS(handle, parse(dataJson, SudMGPAPPState.APPCommonFPS.class));
                break;
            case SudMGPMGState.MG_COMMON_GAME_GET_SCORE:
                listener.onGameMGCommonGameGetScore(handle, parse(dataJson, SudMGPMGState.MGCommonGameGetScore.class));
                break;
            case SudMGPMGState.MG_COMMON_GAME_NETWORK_STATE:
                listener.onGameMGCommonGameNetworkState(handle, parse(dataJson, SudMGPMGState.MGCommonGameNetworkState.class));
                break;
            case SudMGPMGState.MG_COMMON_GAME_SET_SCORE:
                listener.onGameMGCommonGameSetScore(handle, parse(dataJson, SudMGPMGState.MGCommonGameSetScore.class));
                break;
            case SudMGPMGState.MG_COMMON_GAME_SETTLE:
                listener.onGameMGCommonGameSettle(handle, parse(dataJson, SudMGPMGState.MGCommonGameSettle.class));
                break;
            case SudMGPMGState.MG_COMMON_GAME_SOUND:
                listener.onGameMGCommonGameSound(handle, parse(dataJson, SudMGPMGState.MGCommonGameSound.class));
                break;
            case SudMGPMGState.MG_COMMON_GAME_SOUND_LIST:
                listener.onGameMGCommonGameSoundList(handle, parse(dataJson, SudMGPMGState.MGCommonGameSoundList.class));
                break;
            case SudMGPMGState.MG_COMMON_GAME_SOUND_STATE:
                listener.onGameMGCommonGameSoundState(handle, parse(dataJson, SudMGPMGState.MGCommonGameSoundState.class));
                break;
            case SudMGPMGState.MG_COMMON_GAME_STATE:
                listener.onGameMGCommonGameState(handle, parse(dataJson, SudMGPMGState.MGCommonGameState.class));
                break;
            case SudMGPMGState.MG_COMMON_KEY_WORD_TO_HIT:
                listener.onGameMGCommonKeyWordToHit(handle, parse(dataJson, SudMGPMGState.MGCommonKeyWordToHit.class));
                break;
            case SudMGPMGState.MG_COMMON_PLAYER_ROLE_ID:
                listener.onGameMGCommonPlayerRoleId(handle, parse(dataJson, SudMGPMGState.MGCommonPlayerRoleId.class));
                break;
            case SudMGPMGState.MG_COMMON_PUBLIC_MESSAGE:
                listener.onGameMGCommonPublicMessage(handle, parse(dataJson, SudMGPMGState.MGCommonPublicMessage.class));
                break;
            case SudMGPMGState.MG_COMMON_SELF_CLICK_CANCEL_JOIN_BTN:
                listener.onGameMGCommonSelfClickCancelJoinBtn(handle, parse(dataJson, SudMGPMGState.MGCommonSelfClickCancelJoinBtn.class));
                break;
            case SudMGPMGState.MG_COMMON_SELF_CLICK_CANCEL_READY_BTN:
                listener.onGameMGCommonSelfClickCancelReadyBtn(handle, parse(dataJson, SudMGPMGState.MGCommonSelfClickCancelReadyBtn.class));
                break;
            case SudMGPMGState.MG_COMMON_SELF_CLICK_GAME_SETTLE_AGAIN_BTN:
                listener.onGameMGCommonSelfClickGameSettleAgainBtn(handle, parse(dataJson, SudMGPMGState.MGCommonSelfClickGameSettleAgainBtn.class));
                break;
            case SudMGPMGState.MG_COMMON_SELF_CLICK_GAME_SETTLE_CLOSE_BTN:
                listener.onGameMGCommonSelfClickGameSettleCloseBtn(handle, parse(dataJson, SudMGPMGState.MGCommonSelfClickGameSettleCloseBtn.class));
                break;
            case SudMGPMGState.MG_COMMON_SELF_CLICK_JOIN_BTN:
                listener.onGameMGCommonSelfClickJoinBtn(handle, parse(dataJson, SudMGPMGState.MGCommonSelfClickJoinBtn.class));
                break;
            default:
                // Any state name not listed above is acknowledged with success, so new state names
                // from the game need no change here to be answered.
                ISudFSMStateHandleUtils.handleSuccess(handle);
                break;
        }
    }

    @Override
    public void onPlayerStateChange(ISudFSMStateHandleProxy handle, String userId, String state, String dataJson) {
        // Seat and captain tracking runs before the listener check, so it keeps being updated even
        // with no listener set, including after destroy.
        if (SudMGPMGState.MG_COMMON_PLAYER_IN.equals(state)) {
            // The payload is parsed outside the lock, so the synchronized section only touches the
            // map.
            SudMGPMGState.MGCommonPlayerIn playerIn = parse(dataJson, SudMGPMGState.MGCommonPlayerIn.class);
            synchronized (this) {
                // When the payload carries isIn the user is stored; any other payload removes the
                // user. For example, user A reporting isIn true and then false takes
                // getPlayerInNumber from 1 back to 0.
                if (playerIn != null && playerIn.isIn) {
                    playerInMap.put(userId, playerIn);
                } else {
                    playerInMap.remove(userId);
                }
            }
        } else if (SudMGPMGState.MG_COMMON_PLAYER_CAPTAIN.equals(state)) {
            SudMGPMGState.MGCommonPlayerCaptain captain = parse(dataJson, SudMGPMGState.MGCommonPlayerCaptain.class);
            synchronized (this) {
                // A false isCaptain clears the captain only if it comes from the user currently
                // recorded. For example, if A is captain and B then reports isCaptain false, A
                // stays captain.
                if (captain != null && captain.isCaptain) {
                    captainUserId = userId;
                } else if (userId != null && userId.equals(captainUserId)) {
                    captainUserId = null;
                }
            }
        }
        // The listener is read only after the tracking update, so getPlayerInNumber, playerIsIn
        // and getCaptainUserId already reflect this message when the listener runs.
        SudFSMMGListener listener = this.listener;
        if (listener == null || state == null) {
            ISudFSMStateHandleUtils.handleSuccess(handle);
            return;
        }
        switch (state) {
            case SudMGPMGState.MG_COMMON_PLAYER_CAPTAIN:
                // The listener receives a separately parsed instance, not the object used to
                // update the captain field.
                listener.onPlayerMGCommonPlayerCaptain(handle, userId, parse(dataJson, SudMGPMGState.MGCommonPlayerCaptain.class));
                break;
            case SudMGPMGState.MG_COMMON_PLAYER_CHANGE_SEAT:
                listener.onPlayerMGCommonPlayerChangeSeat(handle, userId, parse(dataJson, SudMGPMGState.MGCommonPlayerChangeSeat.class));
                break;
            case SudMGPMGState.MG_COMMON_PLAYER_IN:
                // This model is a fresh parse, distinct from the instance stored in the
                // seated-player map, so changing it does not change the map.
                listener.onPlayerMGCommonPlayerIn(handle, userId, parse(dataJson, SudMGPMGState.MGCommonPlayerIn.class));
                break;
            case SudMGPMGState.MG_COMMON_PLAYER_ONLINE:
                listener.onPlayerMGCommonPlayerOnline(handle, userId, parse(dataJson, SudMGPMGState.MGCommonPlayerOnline.class));
                break;
            case SudMGPMGState.MG_COMMON_PLAYER_PLAYING:
                listener.onPlayerMGCommonPlayerPlaying(handle, userId, parse(dataJson, SudMGPMGState.MGCommonPlayerPlaying.class));
                break;
            case SudMGPMGState.MG_COMMON_PLAYER_READY:
                listener.onPlayerMGCommonPlayerReady(handle, userId, parse(dataJson, SudMGPMGState.MGCommonPlayerReady.class));
                break;
            case SudMGPMGState.MG_COMMON_SELF_CLICK_GAME_PLAYER_ICON:
                listener.onPlayerMGCommonSelfClickGamePlayerIcon(handle, userId, parse(dataJson, SudMGPMGState.MGCommonSelfClickGamePlayerIcon.class));
                break;
            case SudMGPMGState.MG_COMMON_SELF_DIE_STATUS:
                listener.onPlayerMGCommonSelfDieStatus(handle, userId, parse(dataJson, SudMGPMGState.MGCommonSelfDieStatus.class));
                break;
            case SudMGPMGState.MG_COMMON_SELF_OB_STATUS:
                listener.onPlayerMGCommonSelfObStatus(handle, userId, parse(dataJson, SudMGPMGState.MGCommonSelfObStatus.class));
                break;
            case SudMGPMGState.MG_COMMON_SELF_SELECT_STATUS:
                listener.onPlayerMGCommonSelfSelectStatus(handle, userId, parse(dataJson, SudMGPMGState.MGCommonSelfSelectStatus.class));
                break;
            case SudMGPMGState.MG_COMMON_SELF_TURN_STATUS:
                listener.onPlayerMGCommonSelfTurnStatus(handle, userId, parse(dataJson, SudMGPMGState.MGCommonSelfTurnStatus.class));
                break;
            case SudMGPMGState.MG_DG_ERRORANSWER:
                listener.onPlayerMGDGErroranswer(handle, userId, parse(dataJson, SudMGPMGState.MGDGErroranswer.class));
                break;
            case SudMGPMGState.MG_DG_PAINTING:
                listener.onPlayerMGDGPainting(handle, userId, parse(dataJson, SudMGPMGState.MGDGPainting.class));
                break;
            case SudMGPMGState.MG_DG_SCORE:
                listener.onPlayerMGDGScore(handle, userId, parse(dataJson, SudMGPMGState.MGDGScore.class));
                break;
            case SudMGPMGState.MG_DG_SELECTING:
                listener.onPlayerMGDGSelecting(handle, userId, parse(dataJson, SudMGPMGState.MGDGSelecting.class));
                break;
            case SudMGPMGState.MG_DG_TOTALSCORE:
                listener.onPlayerMGDGTotalscore(handle, userId, parse(dataJson, SudMGPMGState.MGDGTotalscore.class));
                break;
            default:
                // Unmatched player states, including ones that only updated the tracking above,
                // are answered with success.
                ISudFSMStateHandleUtils.handleSuccess(handle);
                break;
        }
    }
}
