/*
 * Creates one event manager for each of the Tme, Qmkege, Town and Vidol areas and hands them out
 * through getters. All four are built from the same BridgeSendEvent passed to the constructor, so
 * they share one sender.
 */
package com.lordaren.lib_webbridge.api;

import com.lordaren.lib_webbridge.api.qmkege.QmkegeEventManager;
import com.lordaren.lib_webbridge.api.tme.TmeEventManager;
import com.lordaren.lib_webbridge.api.town.TownEventManager;
import com.lordaren.lib_webbridge.api.vidol.VidolEventManager;
import com.lordaren.lib_webbridge.core.BridgeSendEvent;

public class EventManager {

    private final TmeEventManager mTmeEventManager;
    private final QmkegeEventManager mQmkegeEventManager;
    private final TownEventManager mTownEventManager;
    private final VidolEventManager mVidolEventManager;

    /**
     * All four managers are created eagerly here and kept in final fields, so each getter returns
     * the same instance for this object's whole life and never returns null.
     */
    public EventManager(BridgeSendEvent event) {
        mTmeEventManager = new TmeEventManager(event);
        mQmkegeEventManager = new QmkegeEventManager(event);
        mTownEventManager = new TownEventManager(event);
        mVidolEventManager = new VidolEventManager(event);
    }

    public QmkegeEventManager getQmkegeEventManager() {
        return mQmkegeEventManager;
    }

    public TmeEventManager getTmeEventManager() {
        return mTmeEventManager;
    }

    public TownEventManager getTownEventManager() {
        return mTownEventManager;
    }

    public VidolEventManager getVidolEventManager() {
        return mVidolEventManager;
    }
}
