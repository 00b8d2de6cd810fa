package com.ixtatix.qsea.sdk;

/**
 * Called once the device id is known.
 */
public interface QseaListener {
    void onQseaDispatch(Qsea qsea);
}
