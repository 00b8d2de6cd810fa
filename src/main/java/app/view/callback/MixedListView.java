/*
 * View callback that takes a top list and a song list in one call, with song total, begin and
 * length values and three song map strings.
 */
package app.view.callback;

import java.util.List;

import base.ErrorListener;
import billboard.BillboardItem;

public interface MixedListView extends ErrorListener {
    void showMixedList(List<BillboardItem> topList, List<BillboardItem> songList, long songTotal, long songBegin, int songLen, String songMD5Map, String songUgc_idMap, String songTypeMap);
}
