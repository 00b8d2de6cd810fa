// Stand-in for the mini-game SDK (SudMGP core), a game engine that is not to be had here: its
// interfaces as the game module and the app implement and call them.
package tech.sud.mgp.core;

import android.app.Activity;
import android.content.Context;

/**
 * The SDK's entry. No game engine is here: starting the SDK answers with a failure, and no game is
 * loaded.
 */
public final class SudMGP {
    /** Reported when the engine is asked for: it is not available. */
    public static final int ERROR_ENGINE_UNAVAILABLE = -1;

    private SudMGP() {
    }

    public static void initSDK(Context context, String appId, String appKey, boolean isTestEnv,
                               ISudListenerInitSDK listener) {
        if (listener != null) {
            listener.onFailure(ERROR_ENGINE_UNAVAILABLE, "mini-game engine not available");
        }
    }

    /** Answers no game: without the engine nothing is loaded. */
    public static ISudFSTAPP loadMG(Activity activity, String userId, String roomId, String code, long gameId,
                                    String language, ISudFSMMG fsmMG) {
        return null;
    }
}
