/*
 * View callback that receives billboard items for a rank id, with a total count and a more flag.
 */
package app.view.callback;

import java.util.List;

import base.ErrorListener;
import billboard.BillboardItem;

public interface ContentListView extends ErrorListener {
    void showContents(List<BillboardItem> topList, int rankId, int total, boolean hasMore);
}
