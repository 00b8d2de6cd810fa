/*
 * Builds a room.report_status request that maps integer status keys to strings for a room. Unlike
 * the other requests here, it registers no error listener and only keeps the listener weakly.
 */
package com.tencent.karaoke.module.live.business;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;
import java.util.Map;

import ralvibex.ReportStatusReq;

public class RtcCdnPushReportRequest extends Request {

    private static final String CMD_ID = "room.report_status";
    public WeakReference<MelviZo.CdnStatusListener> mListener;

    public RtcCdnPushReportRequest(WeakReference<MelviZo.CdnStatusListener> listener, String strRoomId, Map<Integer, String> mapStatus) {
        super(CMD_ID, 825);
        mListener = listener;
        req = new ReportStatusReq(strRoomId, mapStatus);
    }
}
