package app.location3;

import base.ErrorListener;
import app.location2.PoiSearchRequest;
import velrivel.GetPoiInfoRsp;

/**
 * 定位回执
 */

public interface PoiInfoCallback extends ErrorListener {
    // 定位结果回调
    void onGetPoiInfo(GetPoiInfoRsp rsp, PoiSearchRequest req);
}
