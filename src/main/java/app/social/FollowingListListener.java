/*
 * Callback given one page of follow records and whether more pages exist.
 */
package app.social;

import base.ErrorListener;

import java.util.List;

import app.cache.FollowRecord;

public interface FollowingListListener extends ErrorListener {
    void onFollowingList(List<FollowRecord> list, boolean hasMore);
}
