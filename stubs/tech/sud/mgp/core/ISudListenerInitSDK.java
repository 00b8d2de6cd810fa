// Stand-in for the mini-game SDK (SudMGP core), a game engine that is not to be had here: its
// interfaces as the game module and the app implement and call them.
package tech.sud.mgp.core;

/** The result of starting the SDK. */
public interface ISudListenerInitSDK {
    void onSuccess();

    void onFailure(int errorCode, String msg);
}
