package discoverylistener;

import java.util.ArrayList;

import base.ErrorListener;
import pellerex.userInfo;

/** Told the recommended singers that a discovery request loaded (request type 602). */
public interface RecommendListener extends ErrorListener {
    void setRecommendData(ArrayList<userInfo> recommendList, int totalNum);
}
