package tech.sud.mgp.SudMGPWrapper.dynamic;

/** The result of the game SDK's initialisation, handed on by the game module. */
public interface ISudListenerInitSDKProxy {
    void onSuccess();

    void onFailure(int errorCode, String msg);
}
