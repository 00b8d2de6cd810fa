package discoverylistener;

import base.ErrorListener;
import pellerex.biggieRecRsp;

/** Told the singer recommendation that a discovery request loaded (request type 606). */
public interface SingerRecommendListener extends ErrorListener {
    void setSingerRecommendData(biggieRecRsp rsp);
}
