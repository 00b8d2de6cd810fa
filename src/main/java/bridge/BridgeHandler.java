package bridge;

import com.tencent.mtt.hippy.modules.Promise;

/** Answers a script module's call (event, its JSON params) for the engine it is registered under in PageRegistry. */
public interface BridgeHandler {
    void handle(String event, String params, Promise promise);

    /** handle under the name the module classes call. */
    default void call(String event, String params, Promise promise) {
        handle(event, params, promise);
    }
}
