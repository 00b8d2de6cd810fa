/*
 * Pairs every state name a mini game can send with a payload class named after it, so a receiver
 * compares the incoming name to these constants, picks the class, and maps the JSON onto it. Many
 * of the classes declare no fields: for those states the app acts on the name alone, and the
 * parsed object is empty. Fields carry the JSON key names as they stand, so a parser that matches
 * by name fills them only while the names agree. Fields that a payload leaves out keep Java's
 * defaults (false, 0, null), which several readings below must allow for.
 */
package tech.sud.mgp.SudMGPWrapper.state;

import java.util.List;

/**
 * The states that a mini game reports to the app: the state names it sends with
 * onGameStateChange (game-wide) and onPlayerStateChange (about one player), and the payload each
 * carries as JSON. Only the payload fields that the app reads are declared; the rest of a payload
 * is left out when it is parsed.
 */
public class SudMGPMGState {
    // Game-wide states.
    public static final String MG_COMMON_PUBLIC_MESSAGE = "mg_common_public_message";
    public static final String MG_COMMON_KEY_WORD_TO_HIT = "mg_common_key_word_to_hit";
    public static final String MG_COMMON_GAME_SETTLE = "mg_common_game_settle";
    public static final String MG_COMMON_SELF_CLICK_JOIN_BTN = "mg_common_self_click_join_btn";
    public static final String MG_COMMON_SELF_CLICK_CANCEL_JOIN_BTN = "mg_common_self_click_cancel_join_btn";
    public static final String MG_COMMON_SELF_CLICK_READY_BTN = "mg_common_self_click_ready_btn";
    public static final String MG_COMMON_SELF_CLICK_CANCEL_READY_BTN = "mg_common_self_click_cancel_ready_btn";
    public static final String MG_COMMON_SELF_CLICK_START_BTN = "mg_common_self_click_start_btn";
    public static final String MG_COMMON_SELF_CLICK_SHARE_BTN = "mg_common_self_click_share_btn";
    public static final String MG_COMMON_GAME_STATE = "mg_common_game_state";
    public static final String MG_COMMON_SELF_CLICK_GAME_SETTLE_CLOSE_BTN = "mg_common_self_click_game_settle_close_btn";
    public static final String MG_COMMON_SELF_CLICK_GAME_SETTLE_AGAIN_BTN = "mg_common_self_click_game_settle_again_btn";
    public static final String MG_COMMON_GAME_SOUND_LIST = "mg_common_game_sound_list";
    public static final String MG_COMMON_GAME_SOUND = "mg_common_game_sound";
    public static final String MG_COMMON_GAME_BG_MUSIC_STATE = "mg_common_game_bg_music_state";
    public static final String MG_COMMON_GAME_SOUND_STATE = "mg_common_game_sound_state";
    public static final String MG_COMMON_GAME_ASR = "mg_common_game_asr";
    public static final String MG_COMMON_SELF_MICROPHONE = "mg_common_self_microphone";
    public static final String MG_COMMON_SELF_HEADPHONE = "mg_common_self_headphone";
    public static final String MG_COMMON_APP_COMMON_SELF_X_RESP = "mg_common_app_common_self_x_resp";
    public static final String MG_COMMON_GAME_ADD_AI_PLAYERS = "mg_common_game_add_ai_players";
    public static final String MG_COMMON_GAME_NETWORK_STATE = "mg_common_game_network_state";
    public static final String MG_COMMON_GAME_GET_SCORE = "mg_common_game_get_score";
    public static final String MG_COMMON_GAME_SET_SCORE = "mg_common_game_set_score";
    public static final String MG_COMMON_GAME_CREATE_ORDER = "mg_common_game_create_order";
    public static final String MG_COMMON_GAME_DISCO_ACTION = "mg_common_game_disco_action";
    public static final String MG_COMMON_GAME_DISCO_ACTION_END = "mg_common_game_disco_action_end";
    /**
     * No payload class for this state is declared in this file; the frame rate it carries is read
     * into SudMGPAPPState.APPCommonFPS, the same class the app uses for app_common_game_fps.
     */
    public static final String MG_COMMON_GAME_FPS = "mg_common_game_fps";
    public static final String MG_COMMON_GAME_COUNTDOWN_TIME = "mg_common_game_countdown_time";
    public static final String MG_COMMON_PLAYER_ROLE_ID = "mg_common_player_role_id";

    // Player states.
    public static final String MG_COMMON_PLAYER_IN = "mg_common_player_in";
    public static final String MG_COMMON_PLAYER_READY = "mg_common_player_ready";
    public static final String MG_COMMON_PLAYER_CAPTAIN = "mg_common_player_captain";
    public static final String MG_COMMON_PLAYER_PLAYING = "mg_common_player_playing";
    public static final String MG_COMMON_PLAYER_ONLINE = "mg_common_player_online";
    public static final String MG_COMMON_PLAYER_CHANGE_SEAT = "mg_common_player_change_seat";
    public static final String MG_COMMON_SELF_CLICK_GAME_PLAYER_ICON = "mg_common_self_click_game_player_icon";
    public static final String MG_COMMON_SELF_DIE_STATUS = "mg_common_self_die_status";
    public static final String MG_COMMON_SELF_TURN_STATUS = "mg_common_self_turn_status";
    public static final String MG_COMMON_SELF_SELECT_STATUS = "mg_common_self_select_status";
    public static final String MG_COMMON_SELF_OB_STATUS = "mg_common_self_ob_status";
    /**
     * The mg_dg_ names are listed among the player states and, like most of them, have payload
     * classes with no fields.
     */
    public static final String MG_DG_SELECTING = "mg_dg_selecting";
    public static final String MG_DG_PAINTING = "mg_dg_painting";
    public static final String MG_DG_ERRORANSWER = "mg_dg_erroranswer";
    public static final String MG_DG_TOTALSCORE = "mg_dg_totalscore";
    public static final String MG_DG_SCORE = "mg_dg_score";

    public static class MGCommonPublicMessage {
    }

    public static class MGCommonKeyWordToHit {
    }

    /** The round's result: one entry a player, with the player's id and place. */
    public static class MGCommonGameSettle {
        /**
         * A payload without results leaves the list null, so test it before looping. The uid is a
         * String, unlike the long ids that FeedUserUtil.isMe compares, so matching it to a numeric
         * user id needs a conversion first.
         */
        public List<PlayerResult> results;

        public static class PlayerResult {
            public String uid;
            public int rank;
        }
    }

    public static class MGCommonSelfClickJoinBtn {
        /**
         * A payload that omits the seat leaves 0, which looks like the first seat rather than no
         * seat; APPCommonSelfIn uses -1, not 0, to let the game choose.
         */
        public int seatIndex;
    }

    public static class MGCommonSelfClickCancelJoinBtn {
    }

    public static class MGCommonSelfClickReadyBtn {
    }

    public static class MGCommonSelfClickCancelReadyBtn {
    }

    public static class MGCommonSelfClickStartBtn {
    }

    public static class MGCommonSelfClickShareBtn {
    }

    /** 0 idle (lobby), 1 loading (ready), 2 playing. */
    public static class MGCommonGameState {
        /**
         * A missing key also reads as 0, so an absent state looks like idle; a value outside 0 to
         * 2 matches none of the three.
         */
        public int gameState;
    }

    public static class MGCommonSelfClickGameSettleCloseBtn {
    }

    public static class MGCommonSelfClickGameSettleAgainBtn {
    }

    public static class MGCommonGameSoundList {
    }

    public static class MGCommonGameSound {
    }

    public static class MGCommonGameBgMusicState {
    }

    public static class MGCommonGameSoundState {
    }

    public static class MGCommonGameASR {
    }

    public static class MGCommonSelfMicrophone {
    }

    public static class MGCommonSelfHeadphone {
    }

    public static class MGCommonAPPCommonSelfXResp {
    }

    public static class MGCommonGameAddAIPlayers {
    }

    /** 1 connected; any other value is a lost or failed connection. */
    public static class MGCommonGameNetworkState {
        /**
         * A missing key leaves 0, which under the rule above counts as not connected.
         */
        public int state;
    }

    public static class MGCommonGameGetScore {
    }

    public static class MGCommonGameSetScore {
        /**
         * All three are long, like APPCommonGameScore.score, so totals beyond the int range fit;
         * each is a separate figure, and none is worked out from the others here.
         */
        public long incrementalScore;
        public long lastRoundScore;
        public long totalScore;
    }

    public static class MGCommonGameCreateOrder {
    }

    public static class MGCommonGameDiscoAction {
    }

    public static class MGCommonGameDiscoActionEnd {
    }

    public static class MGCommonGameCountdownTime {
    }

    public static class MGCommonPlayerRoleId {
    }

    /** Whether the player has taken a seat in the game. */
    public static class MGCommonPlayerIn {
        /**
         * False reports the player leaving a seat; it mirrors APPCommonSelfIn.isIn, which the app
         * sends to sit down or stand up.
         */
        public boolean isIn;
        /**
         * Left at 0 when the key is absent.
         */
        public int teamId;
    }

    public static class MGCommonPlayerReady {
    }

    public static class MGCommonPlayerCaptain {
        /**
         * Defaults to false when the key is absent, so a payload without it reads as not captain.
         */
        public boolean isCaptain;
    }

    public static class MGCommonPlayerPlaying {
    }

    public static class MGCommonPlayerOnline {
    }

    public static class MGCommonPlayerChangeSeat {
    }

    /** The player whose icon was clicked. */
    public static class MGCommonSelfClickGamePlayerIcon {
        /**
         * A String like PlayerResult.uid, so the two compare directly; null if the payload carries
         * no uid.
         */
        public String uid;
    }

    public static class MGCommonSelfDieStatus {
    }

    public static class MGCommonSelfTurnStatus {
    }

    public static class MGCommonSelfSelectStatus {
    }

    public static class MGCommonSelfObStatus {
    }

    public static class MGDGSelecting {
    }

    public static class MGDGPainting {
    }

    public static class MGDGErroranswer {
    }

    public static class MGDGTotalscore {
    }

    public static class MGDGScore {
    }
}
