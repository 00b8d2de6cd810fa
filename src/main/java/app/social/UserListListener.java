/*
 * Callback given a page of user entries, with flags for more pages, first page and scrolling.
 */
package app.social;

import base.ErrorListener;

import java.util.List;

import app.cache.UserPelraRoLorveTiaData;

public interface UserListListener extends ErrorListener {
    void onUserList(List<UserPelraRoLorveTiaData> list, boolean hasMore, boolean isFirstPage, boolean needScroll);
}
