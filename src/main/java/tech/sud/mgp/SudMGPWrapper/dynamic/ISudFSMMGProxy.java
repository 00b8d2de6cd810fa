package tech.sud.mgp.SudMGPWrapper.dynamic;

/**
 * The game's callbacks to the app as the dynamically loaded game module hands them on: its log,
 * load progress, start and end, and the states it reports, each with the handle to answer on.
 */
public interface ISudFSMMGProxy {
    void onGameLog(String log);

    void onGameLoadingProgress(int stage, int retCode, int progress);

    void onGameStarted();

    void onGameDestroyed();

    void onExpireCode(ISudFSMStateHandleProxy handle, String dataJson);

    void onGetGameViewInfo(ISudFSMStateHandleProxy handle, String dataJson);

    void onGetGameCfg(ISudFSMStateHandleProxy handle, String dataJson);

    void onGameStateChange(ISudFSMStateHandleProxy handle, String state, String dataJson);

    void onPlayerStateChange(ISudFSMStateHandleProxy handle, String userId, String state, String dataJson);
}
