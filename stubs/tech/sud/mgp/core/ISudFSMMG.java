// Stand-in for the mini-game SDK (SudMGP core), a game engine that is not to be had here: its
// interfaces as the game module and the app implement and call them.
package tech.sud.mgp.core;

/** A game's callbacks to the app: its log, load progress, start and end, and the states it reports. */
public interface ISudFSMMG {
    void onExpireCode(ISudFSMStateHandle handle, String dataJson);

    void onGameDestroyed();

    void onGameLoadingProgress(int stage, int retCode, int progress);

    void onGameLog(String log);

    void onGameStarted();

    void onGameStateChange(ISudFSMStateHandle handle, String state, String dataJson);

    void onGetGameCfg(ISudFSMStateHandle handle, String dataJson);

    void onGetGameViewInfo(ISudFSMStateHandle handle, String dataJson);

    void onPlayerStateChange(ISudFSMStateHandle handle, String userId, String state, String dataJson);
}
