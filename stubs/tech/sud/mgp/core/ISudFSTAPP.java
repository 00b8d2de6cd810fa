// Stand-in for the mini-game SDK (SudMGP core), a game engine that is not to be had here: its
// interfaces as the game module and the app implement and call them.
package tech.sud.mgp.core;

import android.view.View;

import java.nio.ByteBuffer;

/** A loaded game as the app drives it: its view, its run state, its states and the app's audio. */
public interface ISudFSTAPP {
    View getGameView();

    void startMG();

    void playMG();

    void reloadMG();

    void pauseMG();

    void stopMG();

    boolean destroyMG();

    String getPlayerState(String playerId, String key);

    String getGameState(String key);

    void notifyStateChange(String state, String dataJson, ISudListenerNotifyStateChange listener);

    void updateCode(String code, ISudListenerNotifyStateChange listener);

    void pushAudio(ByteBuffer data, int sizeInByte);
}
