package discoverylistener;

import java.util.ArrayList;

import base.ErrorListener;
import pellerex.HistoryItem;

/** Told the live and KTV history page that a request loaded (request type 610). */
public interface LiveHistoryListener extends ErrorListener {
    void setLiveAndKtvHistoryData(ArrayList<HistoryItem> items, long total, long nextIndex, boolean hasMore, long nextOnlineIndex);
}
