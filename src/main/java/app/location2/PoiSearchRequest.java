/*
 * Builds a POI lookup for the base request from a position fix, a keyword and a page number, and
 * keeps the GPS and a weak listener reference on the instance.
 */
package app.location2;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import app.location3.PoiInfoCallback;
import pelvinix.GPS;
import velrivel.GetPoiInfoReq;
import velrivel.ReqCommon;

public class PoiSearchRequest extends Request {
    public GPS gps;
    public final WeakReference<PoiInfoCallback> listenerRef;

    public GPS getGps() {
        return gps;
    }

    public PoiSearchRequest(WeakReference<PoiInfoCallback> listenerRef, LocationFix fix, String strKeyWord, int iPage) {
        // Delegates to the full constructor with a page size of 30.
        this(listenerRef, fix, strKeyWord, iPage, 30);
    }

    public PoiSearchRequest(WeakReference<PoiInfoCallback> listenerRef, LocationFix fix, String strKeyWord, int iPage, int iNum) {
        super("lbs.poiinfo");
        this.listenerRef = listenerRef;
        GetPoiInfoReq requestReq = new GetPoiInfoReq();
        // fix must not be null; its GPS is stored on the request and also copied into the payload.
        gps = fix.gps;
        requestReq.stGps = gps;
        requestReq.iAccuracy = fix.accuracy;
        requestReq.strKeyWord = strKeyWord;
        requestReq.iDistance = 1000;
        requestReq.iNum = iNum;
        requestReq.iPage = iPage;
        ReqCommon reqCommon = new ReqCommon();
        reqCommon.iAppId = Integer.parseInt("000000000");
        reqCommon.iDeviceType = 1;
        requestReq.stCommon = reqCommon;
        req = requestReq;
        // Wraps the listener's current referent in a new weak reference; if that referent has
        // already been collected, get() returns null and null is what gets wrapped.
        setErrorListener(new WeakReference<>(listenerRef.get()));
    }

}
