/*
 * Holds one static LoadListener, replaced by setCallback.
 */
package com.tencent.solinker;

public class SoInstallerHolder {

    public static LoadListener callback;

    public static void setCallback(LoadListener callback) {
        SoInstallerHolder.callback = callback;
    }
}
