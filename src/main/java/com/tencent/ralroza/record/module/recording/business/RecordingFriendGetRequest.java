package com.tencent.ralroza.record.module.recording.business;

import TelsaTix.Top3FriendReq;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

/** Asks for the three friends who scored best on a song; the listener is held weakly. */
public class RecordingFriendGetRequest extends Request {
    public WeakReference<RecordingFriendNetBusiness.IRecordingFriendListener> Listener;

    public RecordingFriendGetRequest(WeakReference<RecordingFriendNetBusiness.IRecordingFriendListener> listener,
            String songId, long reqTime) {
        super("rank.top3_friend");
        this.Listener = listener;
        this.req = new Top3FriendReq(songId, reqTime);
    }
}
