package tech.sud.mgp.SudMGPWrapper.dynamic;

/** The game's answer to a state that the app sent it, handed on by the game module. */
public interface ISudListenerNotifyStateChangeProxy {
    void onSuccess(String dataJson);

    void onFailure(int errorCode, String msg);
}
