/*
 * Shared single instance that receives progress and state callbacks. Progress values go unchanged
 * to the single-online view model's static handler, while state changes go to the login helper
 * along with this instance.
 */
package com.tencent.ralroza.record.module.prerecord.viewmodel;

import app.login5.LoginHelper;
import app.login5.ProgressCallback;

public final class PrerecordSingleOnlineListener implements ProgressCallback {
    public static final PrerecordSingleOnlineListener INSTANCE = new PrerecordSingleOnlineListener();

    @Override
    public final void onProgress3(int progress, int total) {
        // Both values pass through as received, with no scaling or range check here.
        PrerecordSingleOnlineViewModel.handleProgress(progress, total);
    }

    @Override
    public void onState(int state) {
        // Passes itself so the helper gets the listener object together with the new state.
        LoginHelper.bind(this, state);
    }
}
