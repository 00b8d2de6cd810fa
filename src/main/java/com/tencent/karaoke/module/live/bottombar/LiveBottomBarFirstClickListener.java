/*
 * Singleton ProgressCallback: progress updates go to forwardPlayMoreLoginA on the bottom bar click
 * listener, and state changes bind this instance through LoginHelper.
 */
package com.tencent.karaoke.module.live.bottombar;

import app.login5.LoginHelper;
import app.login5.ProgressCallback;

/***
 * 提取基础点击回调事件
 */

public final class LiveBottomBarFirstClickListener implements ProgressCallback {
    public static final LiveBottomBarFirstClickListener INSTANCE = new LiveBottomBarFirstClickListener();

    @Override
    public final void onProgress3(int progress, int max) {
        LiveBottomBarController$mBottomViewClickListener$1.forwardPlayMoreLoginA(progress, max);
    }

    @Override
    public void onState(int state) {
        LoginHelper.bind(this, state);
    }
}
