/*
 * Forwards each game state-machine callback from the core ISudFSMMG interface to a dynamic
 * ISudFSMMGProxy. Callbacks that carry a state handle wrap it in a new SudFSMStateHandleProxyImpl
 * first, so the proxy receives the dynamic handle type. The remaining callbacks pass their
 * arguments through unchanged. Every method returns silently when the proxy is null, so events are
 * dropped rather than raising an error.
 */
package belmenex;

import tech.sud.mgp.SudMGPWrapper.dynamic.ISudFSMMGProxy;
import tech.sud.mgp.SudMGPWrapper.dynamic.impl.SudFSMStateHandleProxyImpl;
import tech.sud.mgp.core.ISudFSMMG;
import tech.sud.mgp.core.ISudFSMStateHandle;

public class FsmMgProxyForwarder implements ISudFSMMG {

    /**
     * Public and mutable, and each callback reads it at call time. Assigning null later turns
     * every forwarded event into a no-op.
     */
    public ISudFSMMGProxy proxy;

    public FsmMgProxyForwarder(ISudFSMMGProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public void onExpireCode(ISudFSMStateHandle iSudFSMStateHandle, String s) {
        if (proxy == null) return;
        // A fresh wrapper is built on every call. Nothing is cached, so the proxy must not rely on
        // getting the same wrapper object across callbacks.
        SudFSMStateHandleProxyImpl stateHandleProxy = new SudFSMStateHandleProxyImpl(iSudFSMStateHandle);
        proxy.onExpireCode(stateHandleProxy, s);

    }

    @Override
    public void onGameDestroyed() {
        if (proxy == null) return;
        proxy.onGameDestroyed();
    }

    @Override
    public void onGameLoadingProgress(int i, int i1, int i2) {
        if (proxy == null) return;
        proxy.onGameLoadingProgress(i, i1, i2);
    }

    @Override
    public void onGameLog(String s) {
        if (proxy == null) return;
        proxy.onGameLog(s);
    }

    @Override
    public void onGameStarted() {
        if (proxy == null) return;
        proxy.onGameStarted();
    }

    @Override
    public void onGameStateChange(ISudFSMStateHandle iSudFSMStateHandle, String s, String s1) {
        if (proxy == null) return;
        SudFSMStateHandleProxyImpl stateHandleProxy = new SudFSMStateHandleProxyImpl(iSudFSMStateHandle);
        proxy.onGameStateChange(stateHandleProxy, s, s1);
    }

    @Override
    public void onGetGameCfg(ISudFSMStateHandle iSudFSMStateHandle, String s) {
        if (proxy == null) return;
        SudFSMStateHandleProxyImpl stateHandleProxy = new SudFSMStateHandleProxyImpl(iSudFSMStateHandle);
        proxy.onGetGameCfg(stateHandleProxy, s);
    }

    @Override
    public void onGetGameViewInfo(ISudFSMStateHandle iSudFSMStateHandle, String s) {
        if (proxy == null) return;
        SudFSMStateHandleProxyImpl stateHandleProxy = new SudFSMStateHandleProxyImpl(iSudFSMStateHandle);
        proxy.onGetGameViewInfo(stateHandleProxy, s);
    }

    @Override
    public void onPlayerStateChange(ISudFSMStateHandle iSudFSMStateHandle, String s, String s1, String s2) {
        if (proxy == null) return;
        SudFSMStateHandleProxyImpl stateHandleProxy = new SudFSMStateHandleProxyImpl(iSudFSMStateHandle);
        proxy.onPlayerStateChange(stateHandleProxy, s, s1, s2);
    }
}
