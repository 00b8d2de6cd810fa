package com.ralroza.reborn.spwaitkiller;

/** Told when the shared-preferences wait can't be cleared. */
public interface SpWaitCallback {

    void onException(Throwable throwable);
}
