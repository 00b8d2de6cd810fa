/*
 * Receives one page of FriendRecord items with a total count, paging fields, and clear and cache
 * flags.
 */
package app.callback7;

import app.cache.FriendRecord;

import base.ErrorListener;

import java.util.List;

public interface SongListCallback extends ErrorListener {
    void onSongList(List<FriendRecord> friends, int totalCount, String passback, int flowId, int hasMore, boolean clear, boolean isCache);
}
