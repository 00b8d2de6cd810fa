// Stand-in for the mini-game SDK (SudMGP core), a game engine that is not to be had here: its
// interfaces as the game module and the app implement and call them.
package tech.sud.mgp.core;

/** The game's answer to a state the app sent it. */
public interface ISudListenerNotifyStateChange {
    void onSuccess(String dataJson);

    void onFailure(int errorCode, String msg);
}
