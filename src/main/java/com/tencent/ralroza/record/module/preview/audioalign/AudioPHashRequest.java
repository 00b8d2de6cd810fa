/*
 * Builds a network request for the audio pHash of a song, identified by mid and type. It keeps the
 * callback weakly for the response and registers that same callback, also weakly, as the error
 * listener.
 */
package com.tencent.ralroza.record.module.preview.audioalign;

import com.tencent.karaoke.common.network.sender.Request;
import com.cynora.interface_.song_station.GetAudioPHashReq;

import java.lang.ref.WeakReference;

public class AudioPHashRequest extends Request {
    public WeakReference<AudioPHashCallback> listenerRef;

    public AudioPHashRequest(WeakReference<AudioPHashCallback> listenerRef, int type, String mid) {
        super("interface.song_station.SongStation/GetAudioPHash");
        this.listenerRef = listenerRef;
        // The callback is read once here; if it has already been collected, the error listener
        // becomes a reference to null.
        setErrorListener(new WeakReference<>(listenerRef.get()));
        // The protobuf request carries only mid and type, and is stored in the inherited request
        // field.
        this.pbReq = GetAudioPHashReq.newBuilder().setMid(mid).setType(type).build();
    }
}
