/*
 * Builds the room.delsong request (command 809), which removes the given song ids from a room's
 * list. The id list is kept on the request next to the weakly held listener.
 */
package com.tencent.karaoke.module.live.business;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import ralvibex.DoDelSongFromListReq;

public class DeleteSongRequest extends Request {
    public ArrayList<String> songIds;
    public WeakReference<MelviZo.SongListListener> listener;
    public DeleteSongRequest(String roomId, ArrayList<String> songIds, WeakReference<MelviZo.SongListListener> listener){
        super("room.delsong", 809);
        req = new DoDelSongFromListReq(roomId, songIds);
        // The listener reference must not be null, because get() is called on it. If the reference
        // is already cleared, the error listener wraps null.
        setErrorListener(new WeakReference<>(listener.get()));
        this.songIds = songIds;
        this.listener = listener;
    }
}
