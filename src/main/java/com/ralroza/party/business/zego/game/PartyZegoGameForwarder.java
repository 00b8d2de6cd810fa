/*
 * Adapts ProgressCallback to a PartyZegoGameServiceImpl. Two-int progress calls go to the
 * service's static joinZegoGameCallback along with the held service, and status changes use the
 * ProgressCallbackDefaults implementation.
 */
package com.ralroza.party.business.zego.game;

import app.login5.ProgressCallback;
import callback.ProgressCallbackDefaults;

public final class PartyZegoGameForwarder implements ProgressCallback {

    public final PartyZegoGameServiceImpl service;

    public PartyZegoGameForwarder(PartyZegoGameServiceImpl partyZegoGameServiceImpl) {
        this.service = partyZegoGameServiceImpl;
    }

    @Override
    public final void onProgress3(int i2, int i3) {
        PartyZegoGameServiceImpl.joinZegoGameCallback(this.service, i2, i3);
    }

    @Override
    public void onStatusChanged(int i2) {
        ProgressCallbackDefaults.onStatusChanged(this, i2);
    }
}
