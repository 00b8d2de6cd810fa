package discoverylistener;

import java.util.ArrayList;

import base.ErrorListener;
import pellerex.rankInfo;

/** Told the rank list that a discovery request loaded (request type 603). */
public interface RankListListener extends ErrorListener {
    void setRankListData(ArrayList<rankInfo> rankList);
}
