package tech.sud.mgp.SudMGPWrapper.state;

/**
 * The states that the app sends to a mini game (notifyStateChange), with the JSON payload of each.
 * APPCommonFPS also carries the frame rate that the game reports back.
 */
public class SudMGPAPPState {
    public static final String APP_COMMON_SELF_IN = "app_common_self_in";
    public static final String APP_COMMON_SELF_READY = "app_common_self_ready";
    public static final String APP_COMMON_SELF_PLAYING = "app_common_self_playing";
    public static final String APP_COMMON_GAME_SCORE = "app_common_game_score";
    public static final String APP_COMMON_GAME_FPS = "app_common_game_fps";

    /** Take a seat (isIn) or leave it; seatIndex -1 lets the game choose. */
    public static class APPCommonSelfIn {
        public boolean isIn;
        public int seatIndex;
        public boolean isCanKickOut;
        public int teamId;
    }

    public static class APPCommonSelfReady {
        public boolean isReady;
    }

    /** Start or end playing, with the extras and key the game reports with the round's result. */
    public static class APPCommonSelfPlaying {
        public boolean isPlaying;
        public String reportGameInfoExtras;
        public String reportGameInfoKey;
    }

    /** The player's coins as the game counts them. */
    public static class APPCommonGameScore {
        public long score;
    }

    public static class APPCommonFPS {
        public int fps;
    }
}
