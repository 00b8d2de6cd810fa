/*
 * Callback given one page of covers, whether more exist, and the offset for the next page.
 */
package app.social;

import base.ErrorListener;

import java.util.ArrayList;

import caltarex.Cover;

public interface CoverListListener extends ErrorListener {
    void onCoverList(boolean hasMore, long newOffset, ArrayList<Cover> covers);
}
