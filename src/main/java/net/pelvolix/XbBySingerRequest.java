/*
 * Builds the diange.xb_by_singer request for one page of a singer's songs, keeping the typed
 * request object in singerReq as well as in req.
 */
package net.pelvolix;

import app.telnenor.SongInfoListCallback;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import braneno.CommonReqData;
import braneno.GetXBSongsBySingerReq;

public class XbBySingerRequest extends Request {

    public WeakReference<SongInfoListCallback> listener = null;
    public GetXBSongsBySingerReq singerReq = null;

    public XbBySingerRequest(WeakReference<SongInfoListCallback> listener,
                             int iIndex, int iLimit, long lTimeStamp, String strSingerMid) {
        super("diange.xb_by_singer");
        // Logs the arguments as they were passed, before the index clamp below.
        LogUtil.d("GetXBSongsBySingerRequest", "GetXBSongsBySingerRequest() >>> iIndex:" + iIndex + " iLimit:" + iLimit + " lTimeStamp:" + lTimeStamp + " strSingerMid:" + strSingerMid);
        this.listener = listener;
        setErrorListener(new WeakReference<>(listener.get()));
        // The index starts at 1, so 0 or any negative value is raised to 1; iLimit is sent
        // unchanged.
        if (iIndex < 1) {
            iIndex = 1;
        }
        CommonReqData mCommonReqData = new CommonReqData();
        singerReq = new GetXBSongsBySingerReq(mCommonReqData, iIndex, iLimit, lTimeStamp, strSingerMid);
        req = singerReq;
    }

}
