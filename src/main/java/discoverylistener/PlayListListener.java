package discoverylistener;

import java.util.ArrayList;

import base.ErrorListener;
import pellerex.ugcInfo;

/** Told the play list that a discovery request loaded (request type 601). */
public interface PlayListListener extends ErrorListener {
    void setPlayListData(ArrayList<ugcInfo> playList, int totalNum, boolean isFirstPage);
}
