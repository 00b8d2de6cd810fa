package tech.sud.mgp.SudMGPWrapper.dynamic.impl;

import tech.sud.mgp.SudMGPWrapper.dynamic.ISudFSMStateHandleProxy;

/** Hands a game callback's handle (the SDK's state handle) through the wrapper to the app. */
public class SudFSMStateHandleProxyImpl implements ISudFSMStateHandleProxy {
    private final Object stateHandle;

    public SudFSMStateHandleProxyImpl(Object stateHandle) {
        this.stateHandle = stateHandle;
    }

    @Override
    public Object getStateHandleObject() {
        return stateHandle;
    }
}
