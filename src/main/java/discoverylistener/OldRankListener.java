package discoverylistener;

import java.util.Map;

import base.ErrorListener;

/** Told the past rank periods that a discovery request loaded (request type 604). */
public interface OldRankListener extends ErrorListener {
    void setOldRankData(Map<Integer, String> periods, int totalNum);
}
