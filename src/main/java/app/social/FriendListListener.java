/*
 * Callback given one page of friend records, whether more exist, and a total count.
 */
package app.social;

import base.ErrorListener;

import java.util.List;

import app.cache.FriendRecord;

public interface FriendListListener extends ErrorListener {
    void onFriendList(List<FriendRecord> list, boolean hasMore, int total);
}
