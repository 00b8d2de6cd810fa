package discoverylistener;

import java.util.ArrayList;

import base.ErrorListener;
import pellerex.ugcInfo;

/** Told the song rank of one issue that a discovery request loaded (request type 605). */
public interface SongRankListener extends ErrorListener {
    void setSongRankData(ArrayList<ugcInfo> songList, int totalNum, int issue);
}
