/*
 * A single enum instance creates one ForegroundKaraPlayer when initialized and returns that same
 * object to every caller.
 */
package com.tencent.karaoke.common.media;

import app.player.foreground.ForegroundKaraPlayer;

/**
 * 前台业务相关的播放器
 */
public enum ForegroundPlayer {

    INSTANCE;

    private ForegroundKaraPlayer proxyPlayer = null;

    ForegroundPlayer(){
        proxyPlayer = new ForegroundKaraPlayer();
    }

    public ForegroundKaraPlayer getProxyPlayer(){
        return proxyPlayer;
    }
}
