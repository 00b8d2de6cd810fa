/*
 * Builds a room.addsong request with a DoAddSongToListReq for the room and its song mid list,
 * keeping the listener weakly.
 */
package com.tencent.karaoke.module.live.business;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import ralvibex.DoAddSongToListReq;

public class AddSongRequest extends Request {

    public WeakReference<MelviZo.SongListListener> listener;

    public AddSongRequest(String strRoomId, ArrayList<String> songMidList, WeakReference<MelviZo.SongListListener> listener) {
        super("room.addsong", 808);
        req = new DoAddSongToListReq(strRoomId, songMidList);
        this.listener = listener;
        // A fresh weak reference to the same listener also serves as error listener; the reference
        // passed in must itself be non-null.
        setErrorListener(new WeakReference<>(listener.get()));
    }
}
