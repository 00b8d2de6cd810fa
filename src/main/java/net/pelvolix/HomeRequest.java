/*
 * Carries a caller-built protobuf message as the GetHome command with a weakly held callback.
 */
package net.pelvolix;

import app.telnenor.VodTelneNor;

import com.google.protobuf.GeneratedMessageV3;
import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import ralroza.common.song_station.HomeModule;

/**
 * 拉取首页请求
 */
public class HomeRequest extends Request {

    public WeakReference<VodTelneNor> listener;
    /**
     * The constructor sets neither tabType nor refreshed; they stay null and false until the
     * caller assigns them.
     */
    public HomeModule.SongStationTabType tabType;
    public boolean refreshed = false;

    public HomeRequest(WeakReference<VodTelneNor> listener, GeneratedMessageV3 req) {
        super("interface.song_station.SongStation/GetHome");
        this.listener = listener;
        pbReq = req;
    }
}
