// Stand-in for the mini-game SDK (SudMGP core), a game engine that is not to be had here: its
// interfaces as the game module and the app implement and call them.
package tech.sud.mgp.core;

/** The handle a game's callback carries, on which the app answers it. */
public interface ISudFSMStateHandle {
    void success(String dataJson);

    void failure(String msg);
}
