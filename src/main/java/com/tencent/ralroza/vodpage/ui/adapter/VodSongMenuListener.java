package com.tencent.ralroza.vodpage.ui.adapter;

import com.tencent.ralroza.vodservice_interface.model.VodSongModel;

/** A song row's menu, told when the sign-in that one of its actions waited for reports back. */
public interface VodSongMenuListener {
    void onSongAction(VodSongModel song, int status, int reason);

    static void invokeSongAction(VodSongMenuListener listener, VodSongModel song, int status, int reason) {
        listener.onSongAction(song, status, reason);
    }
}
