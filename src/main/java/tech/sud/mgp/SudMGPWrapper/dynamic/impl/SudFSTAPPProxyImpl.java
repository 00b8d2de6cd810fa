package tech.sud.mgp.SudMGPWrapper.dynamic.impl;

import tech.sud.mgp.SudMGPWrapper.dynamic.ISudFSTAPPProxy;

/** Hands a loaded game (the SDK's app handle) through the wrapper to the game module. */
public class SudFSTAPPProxyImpl implements ISudFSTAPPProxy {
    private final Object sudFSTAPP;

    public SudFSTAPPProxyImpl(Object sudFSTAPP) {
        this.sudFSTAPP = sudFSTAPP;
    }

    @Override
    public Object getSudFSTAPPObject() {
        return sudFSTAPP;
    }
}
