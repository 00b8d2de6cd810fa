package com.lordaren.base.util;

/**
 * The name AppUtils gives ActivityCallbacks: the same holder and listener types.
 */
public final class AppContextHolder extends ActivityCallbacks {
    private AppContextHolder() {
    }
}
